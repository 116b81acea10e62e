/*
 * Static registry that builds every network repository once and hands them out by class.
 * initialize creates a single NetClient, asks it for each API interface, wraps each API in its
 * repository and stores it in a concurrent map keyed by the repository class. It then calls
 * initializeRocky, which fills a second map from a separate NetClientRocky. The getters only read
 * from these maps, so they return null until initialize has run. Calling initialize again replaces
 * every stored repository with a new instance.
 */
package com.pelvilin.android.phoneapp.repository;

import android.content.Context;

import com.pelvilin.android.phoneapp.repository.api.ActualTrainApi;
import com.pelvilin.android.phoneapp.repository.api.AppVersionApi;
import com.pelvilin.android.phoneapp.repository.api.AuthControllerApi;
import com.pelvilin.android.phoneapp.repository.api.HomeIndexApi;
import com.pelvilin.android.phoneapp.repository.api.PersonalCenterApi;
import com.pelvilin.android.phoneapp.repository.api.ThoughtMoveApi;
import com.pelvilin.android.phoneapp.repository.api.UserApi;
import com.pelvilin.android.phoneapp.repository.api.WholeImitateApi;
import com.pelvilin.android.phoneapp.repository.api.WordFlashApi;
import com.pelvilin.android.phoneapp.repository.rocky.rockyapi.LoginApi;
import com.pelvilin.android.phoneapp.repository.rocky.rockyrepository.LoginRepository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * description:App仓库，用于获取数据接口对象
 */

public class AppRepository {


    /**
     * 存储所有Repository的Map
     */
    private static final Map<Class<?>, Object> sServiceMap = new ConcurrentHashMap<>();

    /**
     * Must run before any getter is used, typically once at application start; every repository
     * created here shares the reqClient built on the next line.
     */
    public static void initialize(Context context) {
        // One client serves all the API interfaces below, so the repositories share its
        // configuration.
        NetClient reqClient = new NetClient(context);
        UserRepository userRepository = new UserRepository(reqClient.createApi(UserApi.class));
        //出声训练
        WholeImitateRepository wholeImitateRepository = new WholeImitateRepository(reqClient.createApi(WholeImitateApi.class));
        PersonalCenterRepository personalCenterRepository = new PersonalCenterRepository(reqClient.createApi(PersonalCenterApi.class));
        ActualTrainRepository actualTrainRepository = new ActualTrainRepository(reqClient.createApi(ActualTrainApi.class));
        WordFlashRepository wordFlashRepository = new WordFlashRepository(reqClient.createApi(WordFlashApi.class));
        
        HomeIndexRepository homeIndexRepository = new HomeIndexRepository(reqClient.createApi(HomeIndexApi.class));

        AuthControllerRepository authControllerRepository = new AuthControllerRepository(reqClient.createApi(AuthControllerApi.class));

        ThoughtMoveRepository thoughtMoveRepository = new ThoughtMoveRepository(reqClient.createApi(ThoughtMoveApi.class));

        AppVersionRepository appVersionRepository = new AppVersionRepository(reqClient.createApi(AppVersionApi.class));

        // The map keys are the repository classes themselves, which is exactly what each getter
        // looks up; a repository built above but not put here would read back as null.
        sServiceMap.put(UserRepository.class, userRepository);
        sServiceMap.put(WholeImitateRepository.class, wholeImitateRepository);
        sServiceMap.put(PersonalCenterRepository.class, personalCenterRepository);
        sServiceMap.put(ActualTrainRepository.class, actualTrainRepository);
        sServiceMap.put(WordFlashRepository.class, wordFlashRepository);
        sServiceMap.put(HomeIndexRepository.class, homeIndexRepository);
        sServiceMap.put(AuthControllerRepository.class, authControllerRepository);
        sServiceMap.put(ThoughtMoveRepository.class, thoughtMoveRepository);
        sServiceMap.put(AppVersionRepository.class, appVersionRepository);



        // Runs last, so the Rocky login repository is available only after all the main
        // repositories have been registered.
        initializeRocky(context);
    }

    public static UserRepository getUserRepository() {
        // Class.cast returns null when the key is absent, so a call made before initialize yields
        // null instead of throwing.
        return UserRepository.class.cast(sServiceMap.get(UserRepository.class));
    }

    public static PersonalCenterRepository getPersonalCenterRepository() {
        return PersonalCenterRepository.class.cast(sServiceMap.get(PersonalCenterRepository.class));
    }

    public static WordFlashRepository getWordFlashRepository() {
        return WordFlashRepository.class.cast(sServiceMap.get(WordFlashRepository.class));
    }

    public static WholeImitateRepository getWholeImitateRepository() {
        return WholeImitateRepository.class.cast(sServiceMap.get(WholeImitateRepository.class));
    }

    public static HomeIndexRepository getHomeIndexRepository() {
        return HomeIndexRepository.class.cast(sServiceMap.get(HomeIndexRepository.class));
    }

    /**
     * Same lookup pattern as the other getters; the instance returned is the one stored by the
     * most recent initialize call.
     */
    public static ActualTrainRepository getActualTrainRepository() {
        return ActualTrainRepository.class.cast(sServiceMap.get(ActualTrainRepository.class));
    }

    public static AuthControllerRepository getAuthControllerRepository() {
        return AuthControllerRepository.class.cast(sServiceMap.get(AuthControllerRepository.class));
    }

    public static ThoughtMoveRepository getThoughtMoveRepository() {
        return ThoughtMoveRepository.class.cast(sServiceMap.get(ThoughtMoveRepository.class));
    }

    public static AppVersionRepository getAppVersionRepository() {
        return AppVersionRepository.class.cast(sServiceMap.get(AppVersionRepository.class));
    }


    /**
     * 存储所有Rocky项目中Repository的Map
     */
    private static final Map<Class<?>, Object> sServiceMapRocky = new ConcurrentHashMap<>();

    /**
     * Public, so it can also be called on its own; it uses its own NetClientRocky and fills only
     * the Rocky map.
     */
    public static void initializeRocky(Context context) {
        NetClientRocky reqClientRocky = new NetClientRocky(context);
        LoginRepository loginRepository = new LoginRepository(reqClientRocky.createApi(LoginApi.class));

        sServiceMapRocky.put(LoginRepository.class, loginRepository);

    }

    /**
     * 获取LoginRepository类，用于调用Rocky项目中的登录接口
     * @return LoginRepository
     */
    public static LoginRepository getLoginRepositoryRocky() {
        // Reads from the Rocky map, not sServiceMap, and returns null if initializeRocky has not
        // run.
        return LoginRepository.class.cast(sServiceMapRocky.get(LoginRepository.class));
    }
}
