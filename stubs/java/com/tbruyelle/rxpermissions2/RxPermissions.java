// Stand-in for rxpermissions2 (com.tbruyelle.rxpermissions2), not served by any registry here:
// checks each permission with ContextCompat.checkSelfPermission (so one granted beforehand, e.g. with
// Robolectric's ShadowApplication.grantPermissions, is granted at once) and asks the system for the
// rest through a view-less fragment, emitting granted or denied for each.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** One combined Permission: granted only if every one of them is granted. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return request(permissions).toList().toObservable().map(Permission::new);
    }

    /** For each item from upstream, asks for the permissions and emits one Permission per name. */
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(o -> request(permissions));
    }

    private Observable<Permission> request(final String... permissions) {
        return Observable.defer(() -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return requestOnMainThread(permissions);
            }
            return Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                    .flatMap(o -> requestOnMainThread(permissions));
        });
    }

    private Observable<Permission> requestOnMainThread(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        FragmentActivity host = activity != null ? activity : fragment.requireActivity();
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment asker = null;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (asker == null) {
                asker = askerFragment();
            }
            answers.add(asker.subjectFor(permission));
            toAsk.add(permission);
        }
        if (!toAsk.isEmpty()) {
            asker.ask(toAsk.toArray(new String[0]));
        }
        return Observable.concat(answers);
    }

    private RxPermissionsFragment askerFragment() {
        FragmentManager manager = activity != null
                ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RxPermissionsFragment asker = (RxPermissionsFragment) manager.findFragmentByTag(RxPermissionsFragment.TAG);
        if (asker == null) {
            asker = new RxPermissionsFragment();
            manager.beginTransaction().add(asker, RxPermissionsFragment.TAG).commitNowAllowingStateLoss();
        }
        return asker;
    }
}
