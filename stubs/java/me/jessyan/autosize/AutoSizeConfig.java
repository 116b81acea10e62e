// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry here: once started
// (by InitProvider, registered in the manifest), it adapts each created Activity's density so that the
// design size in dp spans the screen: the Activity's CustomAdapt size, else the manifest meta-data
// design_width_in_dp / design_height_in_dp; without a design size, and for CancelAdapt, the system
// density is kept.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * AndroidAutoSize's own AutoSizeConfig also has setBaseOnWidth, setExcludeFontScale, setLog,
 * setCustomFragment, getExternalAdaptManager and getUnitsManager. This stub offers only the
 * setters below, and it adapts Activities only, never Fragments.
 */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private boolean useDeviceSize;
    private onAdaptListener onAdaptListener;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private int designHeightInDp;
    private float initDensity;
    private float initScaledDensity;
    private int initDensityDpi;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** true: the screen height counts the status bar too. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    /** Starts adapting every Activity created from now on; called once by InitProvider. */
    synchronized void init(Application app) {
        if (application != null) {
            return;
        }
        application = app;
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        initDensity = dm.density;
        initScaledDensity = dm.scaledDensity;
        initDensityDpi = dm.densityDpi;
        int[] size = ScreenUtils.getScreenSize(app);
        screenWidth = size[0];
        screenHeight = size[1];
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
                designHeightInDp = info.metaData.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no design size: only CustomAdapt activities are adapted
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Activity activity) {
        if (activity instanceof CancelAdapt) {
            apply(activity, initDensity, initScaledDensity, initDensityDpi);
            return;
        }
        boolean baseOnWidth = true;
        float designDp = designWidthInDp;
        if (activity instanceof CustomAdapt) {
            CustomAdapt custom = (CustomAdapt) activity;
            baseOnWidth = custom.isBaseOnWidth();
            designDp = custom.getSizeInDp();
            if (designDp <= 0) {
                designDp = baseOnWidth ? designWidthInDp : designHeightInDp;
            }
        } else if (designDp <= 0 && designHeightInDp > 0) {
            baseOnWidth = false;
            designDp = designHeightInDp;
        }
        if (designDp <= 0) {
            apply(activity, initDensity, initScaledDensity, initDensityDpi);
            return;
        }
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptBefore(activity, activity);
        }
        int side = baseOnWidth ? screenWidth
                : (useDeviceSize ? screenHeight : screenHeight - ScreenUtils.getStatusBarHeight(activity));
        float density = side / designDp;
        float scaledDensity = density * (initScaledDensity / initDensity);
        apply(activity, density, scaledDensity, (int) (density * 160));
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptAfter(activity, activity);
        }
    }

    private void apply(Activity activity, float density, float scaledDensity, int densityDpi) {
        set(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        set(application.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
    }

    private static void set(DisplayMetrics dm, float density, float scaledDensity, int densityDpi) {
        dm.density = density;
        dm.scaledDensity = scaledDensity;
        dm.densityDpi = densityDpi;
    }
}
