/*
 * Runs a login request for the login screen and reports its progress to the view. login shows a
 * loading state, creates a fresh use case and executes it with LoginObserver, which turns the
 * result into success, failure or hide-loading calls. onAttach only stores the view and context,
 * so the use case exists only once login has run.
 */
package com.raltanex.mvp.presenter;

import android.content.Context;

import com.pelvanex.baselib.domain.For360DefaultObserver;
import com.pelvanex.baselib.model.LoginResponse;
import com.raltanex.domain.For360LoginUseCase;
import com.raltanex.mvp.contract.LoginContract;

public class LoginPresenter implements LoginContract.Presenter {

    private For360LoginUseCase for360LoginUseCase;
    private LoginContract.View loginView;
    private Context mContext;

    @Override
    public void onAttach(LoginContract.View loginView, Context context) {
        this.loginView = loginView;
        this.mContext = context;
    }

    @Override
    public void onDestroy() {
        // the use case only exists once login() has been called
        if (for360LoginUseCase != null) {
            for360LoginUseCase.dispose();
        }
        loginView = null;
    }

    @Override
    public void login(String userName, String password) {
        loginView.showLoading();
        // The use case is created here rather than in onAttach, so onDestroy disposes only the one
        // from the latest login call.
        for360LoginUseCase = new For360LoginUseCase();
        for360LoginUseCase.execute(new LoginObserver(), For360LoginUseCase.Params.forLogin(userName, password));
        for360LoginUseCase.execute(new For360DefaultObserver<LoginResponse>() {
            @Override
            public void onNext(LoginResponse loginResponse) {
                super.onNext(loginResponse);

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, For360LoginUseCase.Params.forLogin(userName, password));
    }

    /**
     * This is an inner class so that it can reach loginView. hideLoading is called only from
     * onComplete, so after an error the view gets the failure text, for example "登陆失败" followed by
     * the exception message, but no hide call.
     */
    private final class LoginObserver extends For360DefaultObserver<LoginResponse> {
        @Override
        public void onNext(LoginResponse loginResponse) {
            loginView.onLoginSuccess();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            loginView.hideLoading();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loginView.onLoginFail("登陆失败" + e.getMessage());

        }
    }

}
