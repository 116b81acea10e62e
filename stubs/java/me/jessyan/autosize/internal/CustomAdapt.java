// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry here:
// an Activity that names its own design size for screen adaptation.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: the design size is a width in dp; false: a height in dp. */
    boolean isBaseOnWidth();

    /** The design size in dp along the side chosen by isBaseOnWidth (0 uses the manifest's). */
    float getSizeInDp();
}
