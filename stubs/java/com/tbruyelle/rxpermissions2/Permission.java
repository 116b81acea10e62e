// Stand-in for rxpermissions2 (com.tbruyelle.rxpermissions2), not served by any registry here:
// the answer for one permission, or for several combined (granted only if all were granted).
package com.tbruyelle.rxpermissions2;

import java.util.List;

public class Permission {
    public final String name;
    public final boolean granted;
    /** For a denial: whether the system would still show the request again (not "never ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    Permission(List<Permission> permissions) {
        StringBuilder names = new StringBuilder();
        boolean all = true;
        boolean rationale = false;
        for (Permission p : permissions) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(p.name);
            all &= p.granted;
            if (!p.granted) {
                rationale |= p.shouldShowRequestPermissionRationale;
            }
        }
        this.name = names.toString();
        this.granted = all;
        this.shouldShowRequestPermissionRationale = rationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
