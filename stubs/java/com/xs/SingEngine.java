// Stand-in for the SingSound evaluation SDK's engine class (the vendor engine is not rebuilt):
// see BaseSingEngine for what it does.
package com.xs;

import android.content.Context;

public class SingEngine extends BaseSingEngine {

    protected SingEngine(Context context) {
        super(context);
    }

    public static SingEngine newInstance(Context context) {
        return new SingEngine(context);
    }
}
