package com.pelvanex.baselib.repository;

import com.pelvanex.baselib.repository.api.For360ApiClient;
import com.pelvanex.baselib.repository.api.For360AwardApi;
import com.pelvanex.baselib.repository.api.For360HomeApi;
import com.pelvanex.baselib.repository.api.For360LoginApi;
import com.pelvanex.baselib.repository.api.For360reviewClassApi;
import com.pelvanex.baselib.repository.datasource.AwardDataRepository;
import com.pelvanex.baselib.repository.datasource.HomeDataRepository;
import com.pelvanex.baselib.repository.datasource.LoginDataRepository;
import com.pelvanex.baselib.repository.datasource.ReviewClassDataRepository;

/**
 * Entry to the repositories of the web-shell APIs. init() builds them once over For360ApiClient:
 * the for360 APIs on its main base URL, the award (mcMemBadgeApi) API on the Mc base URL. A
 * getter called before init() builds them first.
 */
public class For360Repository {
    private static HomeRepository homeRepository;
    private static LoginRepository loginRepository;
    private static ReviewClassRepository reviewClassRepository;
    private static ReviewClassRepository mcReviewClassRepository;
    private static AwardRepository awardRepository;

    public static synchronized void init() {
        if (homeRepository != null) {
            return;
        }
        homeRepository = new HomeDataRepository(For360ApiClient.create(For360HomeApi.class));
        loginRepository = new LoginDataRepository(For360ApiClient.create(For360LoginApi.class));
        reviewClassRepository = new ReviewClassDataRepository(For360ApiClient.create(For360reviewClassApi.class));
        mcReviewClassRepository = new ReviewClassDataRepository(For360ApiClient.createMc(For360reviewClassApi.class));
        awardRepository = new AwardDataRepository(For360ApiClient.createMc(For360AwardApi.class));
    }

    public static HomeRepository getHomeRepository() {
        init();
        return homeRepository;
    }

    public static LoginRepository getLoginRepository() {
        init();
        return loginRepository;
    }

    /**
     * @param isMc true for the review-class API on the Mc base URL, false for the for360 one
     */
    public static ReviewClassRepository getReviewClassRepository(boolean isMc) {
        init();
        return isMc ? mcReviewClassRepository : reviewClassRepository;
    }

    public static AwardRepository getAwardRepository() {
        init();
        return awardRepository;
    }
}
