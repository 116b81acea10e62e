/*
 * Exposes two UserApi calls, each turned into a typed Observable by
 * RepositoryUtils.INSTANCE.extractData. Both calls use fixed arguments, so the methods take no
 * parameters.
 */
package com.pelvilin.android.phoneapp.repository;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.models.PageList;
import com.pelvilin.android.phoneapp.models.RepositoryUtils;
import com.pelvilin.android.phoneapp.models.vos.TestVo;
import com.pelvilin.android.phoneapp.models.vos.main.VeckansValueVo;
import com.pelvilin.android.phoneapp.repository.api.UserApi;

import io.reactivex.Observable;

/**
 * <p>
 * 首页数据层 测试作用
 */
public class UserRepository {

    private UserApi userApi;

    UserRepository(UserApi userApi) {
        this.userApi = userApi;
    }

    public Observable<PageList<TestVo>> getTestList() {
        // The anonymous TypeToken subclass keeps the PageList<TestVo> generic type for
        // extractData. The request always sends 1 and 10.
        TypeToken<PageList<TestVo>> type = new TypeToken<PageList<TestVo>>() {
        };
        return RepositoryUtils.INSTANCE.extractData(userApi.getHomepageTopics(1, 10), type.getType());
    }

    public Observable<VeckansValueVo> getVeckansValue() {
        // The argument is fixed, so every call makes the same request.
        return RepositoryUtils.INSTANCE.extractData(userApi.getHomeVeckansValue(111111),
                VeckansValueVo.class);
    }
}
