// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry here:
// marks an Activity that keeps the system's own density (no screen adaptation).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
