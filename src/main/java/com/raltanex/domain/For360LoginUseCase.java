/*
 * Performs a login. Params holds a login name and password, and buildUseCaseObservable passes them
 * to the login repository's login method and returns the resulting LoginResponse observable.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.LoginResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360LoginUseCase extends UseCase<LoginResponse, For360LoginUseCase.Params> {

    @Override
    public Observable<LoginResponse> buildUseCaseObservable(Params params) {
        return For360Repository.getLoginRepository().login(params.loginName, params.loginPwd);
    }

    public static final class Params {
        private final String loginPwd;
        private final String loginName;

        /**
         * The constructor takes the name first and the password second. Fields are declared in the
         * other order, but each is assigned to the correct one by name.
         */
        public Params(String loginName, String loginPwd) {
            this.loginPwd = loginPwd;
            this.loginName = loginName;
        }

        /**
         * The argument order matches the constructor, name then password. Swapping them compiles
         * but sends the password as the login name.
         */
        public static Params forLogin(String loginName, String loginPwd) {
            return new Params(loginName, loginPwd);
        }
    }
}
