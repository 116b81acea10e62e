/*
 * Wraps AppVersionApi so the latest-version query reaches callers as an Observable of
 * AppversionBean through RepositoryUtils.extractData.
 */
package com.pelvilin.android.phoneapp.repository;

import com.pelvilin.android.phoneapp.models.RepositoryUtils;
import com.pelvilin.android.phoneapp.models.vos.version.AppversionBean;
import com.pelvilin.android.phoneapp.repository.api.AppVersionApi;

import io.reactivex.Observable;

public class AppVersionRepository {

    private AppVersionApi mAppVersionApi;

    AppVersionRepository(AppVersionApi mAppVersionApi) {
        this.mAppVersionApi = mAppVersionApi;
    }

    public Observable<AppversionBean> getRecentVersion(){
        // The fixed argument 0 is always sent to getRecentVersion; callers cannot vary it.
        return RepositoryUtils.INSTANCE.extractData(mAppVersionApi.getRecentVersion(0), AppversionBean.class);
    }
}
