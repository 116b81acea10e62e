/*
 * Login contract: the view also gets LoadingView hooks, and login reports success or a failure
 * message.
 */
package com.raltanex.mvp.contract;

import com.raltanex.mvp.BasePresenter;
import com.raltanex.mvp.LoadingView;

public interface LoginContract {

    interface View extends LoadingView{
        void onLoginSuccess();
        void onLoginFail(String message);
    }

    interface Presenter extends BasePresenter<View>{
        void login(String mobile,String psw);
    }

}
