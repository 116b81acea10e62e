// Stand-in for the SingSound evaluation SDK's offline resource sets (which languages the on-device
// engine loads). The stand-in needs no resources.
package com.constraint;

public enum OffLineSourceEnum {
    SOURCE_BOTN("both");

    private final String value;

    OffLineSourceEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
