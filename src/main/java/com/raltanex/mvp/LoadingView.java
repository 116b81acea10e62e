/*
 * View contract adding loading, error and retry-button display hooks.
 */
package com.raltanex.mvp;

public interface LoadingView extends IView {
    void showLoading();
    void hideLoading();
    void showError(String msg);

    //重新加载按钮
    void showRetry();
    void hideRetry();
}
