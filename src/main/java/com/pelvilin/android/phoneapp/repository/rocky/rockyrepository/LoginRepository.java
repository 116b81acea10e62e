package com.pelvilin.android.phoneapp.repository.rocky.rockyrepository;

import com.google.gson.Gson;
import com.pelvilin.android.phoneapp.models.vos.login.LoginInfoBean;
import com.pelvilin.android.phoneapp.repository.rocky.rockyapi.LoginApi;

import io.reactivex.Observable;

/**
 * Login, change-password and forgot-password calls of the Rocky member API. Its answers are not
 * wrapped in AppResponse, so they are passed on as they come; the login answer is read as a
 * LoginInfoBean.
 */
public class LoginRepository {

    private final LoginApi loginApi;
    private final Gson gson = new Gson();

    public LoginRepository(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    public Observable<LoginInfoBean> loginApp(String authSign, String authTime, String ipAddress, String mobile,
                                              String password, String plateKey, String weixinType) {
        return loginApi.loginApp(authSign, authTime, ipAddress, mobile, password, plateKey, weixinType)
                .map(data -> gson.fromJson(gson.toJsonTree(data), LoginInfoBean.class));
    }

    public Observable<Object> changePwd(String memberKey, String oldPassword, String newPassword,
                                        String authSign, String authTime, String plateKey) {
        return loginApi.changePwd(memberKey, oldPassword, newPassword, authSign, authTime, plateKey);
    }

    public Observable<Object> forgetPwd(String mobile, String password, String authSign, String authTime,
                                        String plateKey) {
        return loginApi.forgetPwd(mobile, password, authSign, authTime, plateKey);
    }
}
