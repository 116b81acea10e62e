/*
 * Presenter lifecycle: attach a typed view with context, later destroy it.
 */
package com.raltanex.mvp;

import android.content.Context;

public interface BasePresenter<T extends IView> {

    void onAttach(T view, Context context);

    void onDestroy();

}
