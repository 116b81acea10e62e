// Stand-in for the SingSound evaluation SDK's engine kinds: cloud or on-device. The stand-in
// evaluates on the device either way.
package com.constraint;

public enum CoreProvideTypeEnum {
    CLOUD("cloud"), NATIVE("native");

    private final String value;

    CoreProvideTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
