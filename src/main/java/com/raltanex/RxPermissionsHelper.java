/*
 * Wraps RxPermissions in a singleton that requests runtime permissions and reports through a
 * two-method callback. The per-permission variant calls back for each permission's result, and the
 * combined variant calls back once for the whole set. Each request binds a new RxPermissions to
 * the given activity and stores it in a shared field that the stream clears when it completes or
 * fails; a second request made before then overwrites it.
 */
package com.raltanex;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RxPermissionsHelper {
    private static final String TAG = "RxPermissionsHelper";

    private static class Holder {
        private static RxPermissionsHelper INSTANCE = new RxPermissionsHelper();
    }

    public static RxPermissionsHelper getInstance() {
        return Holder.INSTANCE;
    }

    private RxPermissions mRxPermissions;

    /**
     * 申请多个权限，每个权限单独回调
     *
     * @param activity
     */
    public void requestPermissionEnsureEach( FragmentActivity activity, For360PermissionsCallBack callBack, String... permissions) {
        mRxPermissions = new RxPermissions(activity);
        // The 10 ms timer emits the single item that ensureEach turns into the permission request,
        // which then yields one result per permission.
        Observable.timer(10, TimeUnit.MILLISECONDS)
            .compose(mRxPermissions.ensureEach(permissions))
            .subscribe(
                    permission -> {
                        Log.i(TAG, "Permission result " + permission);
                        // A denial that can still be asked again reaches neither callback method.
                        if (permission.granted) {

                            callBack.granted();
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            callBack.deniedNeverAgain();
                        }
                    },
                    e -> {
                        mRxPermissions = null;
                        Log.e(TAG, "onError", e);
                    },
                    () ->{
                        // The field is cleared when the stream completes or fails.
                        mRxPermissions=null;
                        Log.i(TAG, "OnComplete");
                    }
            );
    }

    /**
     * 申请多个权限，合并为一次回调
     *
     * @param activity
     */
    public void requestPermissionEnsureEachCombined(FragmentActivity activity, For360PermissionsCallBack callBack, String... permissions) {
        mRxPermissions = new RxPermissions(activity);
        // Emits one combined result that is granted only when every requested permission is
        // granted.
        mRxPermissions.requestEachCombined(permissions)
                .subscribe(
                        permission -> { // will emit 1 Permission object
                            if (permission.granted) {
                                callBack.granted();
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                // Always denied permission
                                // Need to go to the settings
                                callBack.deniedNeverAgain();
                            }
                        },
                        e -> {
                            mRxPermissions = null;
                            Log.e(TAG, "onError", e);
                        },
                        () -> mRxPermissions = null);
    }

    /**
     * Only called back for a grant or for a denial the user asked not to see again.
     */
    public interface For360PermissionsCallBack {
        void granted();

        void deniedNeverAgain();
    }


}
