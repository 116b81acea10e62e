/*
 * Each public static method here fires one backend request from AppRepository and reports only its
 * outcome, through LogUtils.logMe and ToastUtil, without returning anything to the caller. Every
 * call follows the same path: pick a sub-repository from AppRepository, call one endpoint with
 * caller-supplied or fixed arguments, subscribe on the RxJava io scheduler, deliver callbacks on
 * the Android main thread, then log the result or toast and log the error. The methods share no
 * state and need no call order, apart from the token each caller must supply. The private
 * loginApplication method is the only one that builds its own request data, an MD5-signed login
 * request sent through a second login repository.
 */
package com.pelvilin.android.phoneapp.utils;

import com.pelvanex.baselib.BaseConstans;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserverRocky;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.GetImageCoordinateBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.LoginAppBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.MyMessageBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ThirdPlatformBindPhoneBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ThirdPlatformLoginBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ThirdPlatformSetPasswordBean;
import com.pelvilin.android.phoneapp.models.vos.homeindex.ChooseCourseBean;
import com.pelvilin.android.phoneapp.models.vos.login.LoginInfoBean;
import com.pelvilin.android.phoneapp.models.vos.main.AccountDTOBean;
import com.pelvilin.android.phoneapp.models.vos.main.GetEnglishAnalyzeBean;
import com.pelvilin.android.phoneapp.models.vos.main.ModifyInfoBean;
import com.pelvilin.android.phoneapp.models.vos.main.PersonalInfoBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateChallengeReportBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCommitChallengeResultHolo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateGetChallengeDetailBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateReqBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlashReqBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitChallengeResultBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitLearnResultBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetChallengeContentBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetLearnContentBeanVo;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerReportBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerUpdateProgressBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no fields, so any method can be called at any time and from any thread; the io and
 * main-thread schedulers in each chain move the work off and back onto the UI thread.
 */
public class TestInterfaceUtils {


    public static void listCourse() {

    }


    /**
     * Passes the token and both passwords to the personal-center changePassword endpoint
     * unchanged; no check on them is done here.
     */
    public static void changePasswordFun(String token, String oldPassword, String newPassword) {
        // subscribeOn(Schedulers.io()) runs the network call on the io pool, and
        // observeOn(AndroidSchedulers.mainThread()) moves onNext and onError to the UI thread,
        // which the toast in onError needs; removing either line changes which thread the
        // callbacks run on.
        AppRepository.getPersonalCenterRepository().changePassword(token, oldPassword, newPassword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        // The null check keeps logging from throwing: a null result logs the label
                        // with nothing after it, and a non-null one logs its toString().
                        LogUtils.logMe(" changePassword 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This override replaces NetRespObserver's own onError without calling
                        // super, so the only error handling is this toast plus the log line below.
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("changePassword  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Same chain as changePasswordFun with only the token as input; the result is typed as Object,
     * so the log shows whatever toString() the response object gives.
     */
    public static void getAmountFun(String token) {
        AppRepository.getPersonalCenterRepository().getAmount(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe(" getAmount 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getAmount  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Requests the book list with the two fixed numeric arguments 2 and -1; only the token comes
     * from the caller.
     */
    public static void getBookListFun(String token) {
        AppRepository.getPersonalCenterRepository().getBookList(token, 2, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe(" getBookList 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getBookList  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Moves a book using the fixed id 1L and the fixed int 1, so every call targets the same
     * record; use moveBookNew to pass a real id and type.
     */
    public static void moveBookFun(String token) {
        AppRepository.getPersonalCenterRepository().moveBook(token, 1L, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe(" moveBook 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("moveBook  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Unlike moveBookFun, the book id arrives as a String and the type as a nullable Integer, both
     * passed straight to moveBookNew; the log labels match moveBookFun, so the two calls look the
     * same in the log.
     */
    public static void moveBookNew(String token,String bookId,Integer bookType) {
        AppRepository.getPersonalCenterRepository().moveBookNew(token, bookId, bookType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe(" moveBook 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("moveBook  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Only onNext is overridden here, so any error falls through to NetRespObserver's own onError
     * rather than to a toast in this class.
     */
    public static void getPersonInfoFun(String token) {
        AppRepository.getPersonalCenterRepository().getPersonalInfo(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<PersonalInfoBean>() {
                    @Override
                    public void onNext(PersonalInfoBean t) {
                        LogUtils.logMe("getPersonalInfo 数据:" + (t != null ? t.toString() : ""));
                    }
                });
    }

    /**
     * Sends a fixed AccountDTOBean filled with the literal values "string", 0 and false, so the
     * request body is the same on every call whatever the user's real data is.
     */
    public static void modifyPersonalInfoFun(String token) {
        AccountDTOBean accountDTOBean = new AccountDTOBean(false, "string", 0, "string", false, "string",
                "string", "string", "string");
        AppRepository.getPersonalCenterRepository().modifyPersonalInfo(token, accountDTOBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe(" modifyPersonalInfoFun 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The only onError here that calls super first, so NetRespObserver's own
                        // error handling runs before the toast; this method does not log the
                        // error.
                        super.onError(e);
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });
    }

    /**
     * Forwards each caller value unchanged, including the two nullable Boolean switches; the
     * response is typed as ModifyInfoBean, and on error only a toast is shown, with nothing
     * logged.
     */
    public static void modifyPersonalInfoNewFun(String token, String nickName, Integer gender, Boolean reminderNogifyOnoff, Boolean soundNotifyOnoff) {
        AppRepository.getPersonalCenterRepository().modifyPersonalInfoNew(token, nickName, gender, reminderNogifyOnoff,
                soundNotifyOnoff).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<ModifyInfoBean>() {
                    @Override
                    public void onNext(ModifyInfoBean t) {
                        LogUtils.logMe(" modifyPersonalInfoFun 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });
    }

    /**
     * Loads challenge content for the fixed id 1L; the token is the only caller input.
     */
    public static void getChallengeContentFun(String token) {
        AppRepository.getWordFlashRepository().getChallengeContent(token, 1L).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<WordFlickerGetChallengeContentBean>() {
                    @Override
                    public void onNext(WordFlickerGetChallengeContentBean t) {
                        LogUtils.logMe(" getChallengeContent 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getChallengeContent  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Builds a fixed request before sending, so the server always receives the same three results
     * whatever state the app is in.
     */
    public static void commitChallengeResultFun(String token) {
        ArrayList<WordFlashReqBean.ResultListBean> list = new ArrayList<>();
        // The three entries differ only in their last argument, 1, 2 and 3; the other four
        // arguments are the same literals in each.
        list.add(new WordFlashReqBean.ResultListBean("10", false, "hello", "nihao", 1));
        list.add(new WordFlashReqBean.ResultListBean("10", false, "hello", "nihao", 2));
        list.add(new WordFlashReqBean.ResultListBean("10", false, "hello", "nihao", 3));
        // The fixed values 20, false, 1 and 3 wrap the three-entry list; this is the same request
        // body that commitLearnResultFun sends to a different endpoint.
        WordFlashReqBean wordFlashReqBean = new WordFlashReqBean(20, false, 1, 3, list);
        AppRepository.getWordFlashRepository().commitChallengeResult(token, wordFlashReqBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<WordFlickerCommitChallengeResultBean>() {
                    @Override
                    public void onNext(WordFlickerCommitChallengeResultBean t) {
                        LogUtils.logMe(" commitChallengeResult 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("commitChallengeResult  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Builds exactly the same WordFlashReqBean as commitChallengeResultFun but sends it to
     * commitLearnResult, whose response is typed WordFlickerCommitLearnResultBean.
     */
    public static void commitLearnResultFun(String token) {
        ArrayList<WordFlashReqBean.ResultListBean> list = new ArrayList<>();
        list.add(new WordFlashReqBean.ResultListBean("10", false, "hello", "nihao", 1));
        list.add(new WordFlashReqBean.ResultListBean("10", false, "hello", "nihao", 2));
        list.add(new WordFlashReqBean.ResultListBean("10", false, "hello", "nihao", 3));
        WordFlashReqBean wordFlashReqBean = new WordFlashReqBean(20, false, 1, 3, list);
        AppRepository.getWordFlashRepository().commitLearnResult(token, wordFlashReqBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<WordFlickerCommitLearnResultBean>() {
                    @Override
                    public void onNext(WordFlickerCommitLearnResultBean t) {
                        LogUtils.logMe(" commitLearnResult 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("commitLearnResult  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Fetches learn content for the fixed id 1L; the observer is typed as a List, so the log shows
     * the list's toString(), which covers every element.
     */
    public static void getLearnContentFun(String token) {
        AppRepository.getWordFlashRepository().getLearnContent(token, 1L).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<List<WordFlickerGetLearnContentBeanVo>>() {
                    @Override
                    public void onNext(List<WordFlickerGetLearnContentBeanVo> t) {
                        LogUtils.logMe(" getLearnContent 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getLearnContent  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Uses the whole-imitate repository with the fixed int 1 as the second argument; the Holo
     * suffix in the log labels tells these lines apart from the word-flash challenge calls.
     */
    public static void getChallengeDetailFunHolo(String token) {
        AppRepository.getWholeImitateRepository().getChallengeDetail(token, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<WholeImitateGetChallengeDetailBean>() {
                    @Override
                    public void onNext(WholeImitateGetChallengeDetailBean t) {
                        LogUtils.logMe(" getChallengeDetail Holo 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getChallengeDetail Holo  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Sends a WholeImitateReqBean made with its no-argument constructor, so whatever that
     * constructor leaves in its fields is exactly what the request carries.
     */
    public static void commitChallengeResultFunHolo(String token) {
        ArrayList<WordFlashReqBean.ResultListBean> list = new ArrayList<>();
        WholeImitateReqBean wholeImitateReqBean = new WholeImitateReqBean();
        AppRepository.getWholeImitateRepository().commitChallengeResult(token, wholeImitateReqBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<WholeImitateCommitChallengeResultHolo>() {
                    @Override
                    public void onNext(WholeImitateCommitChallengeResultHolo t) {
                        LogUtils.logMe(" commitChallengeResult  Holo 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("commitChallengeResult  Holo   onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Calls chooseCourse with the fixed ints 1 and 1; only the token varies between calls.
     */
    public static void chooseCourseFun(String token) {
        AppRepository.getHomeIndexRepository().chooseCourse(token, 1, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<ChooseCourseBean>() {
                    @Override
                    public void onNext(ChooseCourseBean t) {
                        LogUtils.logMe(" chooseCourse 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("chooseCourse  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Passes type and courseId straight through; no token is sent to this auth-controller
     * endpoint.
     */
    public static void getImageCoordinate(String type, Long courseId) {
        AppRepository.getAuthControllerRepository().getImageCoordinate(type, courseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<GetImageCoordinateBean>() {
                    @Override
                    public void onNext(GetImageCoordinateBean t) {
                        LogUtils.logMe("getImageCoordinate 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getImageCoordinate  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Sends mobile and password as given to the auth-controller loginApp; no hashing or signing is
     * done here, unlike the private loginApplication below.
     */
    public static void loginAppFun(String mobile, String password) {
        AppRepository.getAuthControllerRepository().loginApp(mobile, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<LoginAppBean>() {
                    @Override
                    public void onNext(LoginAppBean t) {
                        LogUtils.logMe("loginApp 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("loginApp  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Registration takes mobile, password and nickname unchanged and treats the reply as a plain
     * Object, so only its toString() reaches the log.
     */
    public static void registerApp(String mobile, String password, String nickname) {
        AppRepository.getAuthControllerRepository().registerApp(mobile, password, nickname).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe("registerApp 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("registerApp  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Resets the password with the SMS code the caller already has; this method does not request
     * or check that code itself.
     */
    public static void resetPassword(String mobile, String password, String code) {
        AppRepository.getAuthControllerRepository().resetPassword(mobile, password, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe("resetPassword   数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("resetPassword  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Forwards the four caller strings and adds a fixed trailing 1, so every SMS request from here
     * uses that same last argument.
     */
    public static void sendSmsCode(String mobile, String randStr, String ticket, String token) {
        AppRepository.getAuthControllerRepository().sendSmsCode(mobile, randStr, ticket, token, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe("sendSmsCode   数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("sendSmsCode  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Forwards platformType, openId, phone and avatar unchanged to the third-platform login; the
     * reply is typed ThirdPlatformLoginBean.
     */
    public static void thirdPlatformLogin(Integer platformType, String openId, String phone, String avatar) {
        AppRepository.getAuthControllerRepository().thirdPlatformLogin(platformType, openId, phone, avatar).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<ThirdPlatformLoginBean>() {
                    @Override
                    public void onNext(ThirdPlatformLoginBean t) {
                        LogUtils.logMe("thirdPlatformLogin   数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("thirdPlatformLogin  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Checks a mobile number against a code; the outcome shows up only in the log or in a toast.
     */
    public static void verifySmsCode(String mobile, String code) {
        AppRepository.getAuthControllerRepository().verifySmsCode(mobile, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe("verifySmsCode   数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("verifySmsCode  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Uploads one image file as a multipart form; picFile must be non-null, since its name is read
     * while the body is built, before any request is made.
     */
    public static void editAvatarFun(String token, File picFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();//创建
        // The body is declared as image/jpg whatever the file's real format, and
        // RequestBody.create with a File streams the file's bytes when the request is written, not
        // at this point.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), picFile);
        builder.addFormDataPart("file", picFile.getName(), imageBody);//添加图片数据，body创建的请求体
        // FORM makes the body multipart/form-data; the part must be added before build(), since
        // OkHttp's build() throws when a multipart body has no parts.
        builder.setType(MultipartBody.FORM);
        MultipartBody multiBody = builder.build();
        AppRepository.getPersonalCenterRepository().editAvatar(token, multiBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe("editAvatar   数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("editAvatar  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Passes the paging values through unchanged; both are nullable Integers, so a null page
     * number or size goes to the repository as it is.
     */
    public static void getRecordListFun(String token, Integer pageNumber, Integer pageSize) {
        AppRepository.getPersonalCenterRepository().getRecordList(token, pageNumber, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe(" getRecordList 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getRecordList  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * The token parameter is never passed on: only pageNumber, pageSize, page and type reach
     * getWholeImitateChallengeRecordList.
     */
    public static void getRecordListFunHolo(String token, Integer pageNumber, Integer pageSize, Integer page, Integer type) {
        AppRepository.getWholeImitateRepository().getWholeImitateChallengeRecordList(pageNumber, pageSize, page, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<WholeImitateChallengeReportBean>() {
                    @Override
                    public void onNext(WholeImitateChallengeReportBean t) {
                        LogUtils.logMe(" getWholeImitateStudyRecordList 全息挑战数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other handlers here, this one only logs the error and shows
                        // no toast.
                        LogUtils.logMe("getWholeImitateStudyRecordList  onError 全息挑战数据:" + e.getMessage());
                    }
                });
    }

    /**
     * startDate and endDate go through as plain Strings, so their format is whatever the caller
     * builds; no parsing or checking is done here.
     */
    public static void getReportListFun(String token, Long id, String startDate, String endDate) {
        AppRepository.getWordFlashRepository().getReportList(token, id, startDate, endDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<WordFlickerReportBean>() {
                    @Override
                    public void onNext(WordFlickerReportBean t) {
                        LogUtils.logMe(" getReportList 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getReportList  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Sends the level and progress as given; the observer expects a list of
     * WordFlickerUpdateProgressBean back.
     */
    public static void updateProcess(String token, Long currentWordLevel, Long progress) {
        AppRepository.getWordFlashRepository().updateProcess(token, currentWordLevel, progress).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<List<WordFlickerUpdateProgressBean>>() {
                    @Override
                    public void onNext(List<WordFlickerUpdateProgressBean> t) {
                        LogUtils.logMe(" updateProcess 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("updateProcess  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * Takes only the token, and the reply is typed GetEnglishAnalyzeBean.
     */
    public static void getEnglishAnalyzeFun(String token) {
        AppRepository.getPersonalCenterRepository().getEnglishAnalyze(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<GetEnglishAnalyzeBean>() {
                    @Override
                    public void onNext(GetEnglishAnalyzeBean t) {
                        LogUtils.logMe(" getEnglishAnalyze 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getEnglishAnalyze  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Binds a phone number to a third-platform account with the caller's code; the log lines reuse
     * the getEnglishAnalyze label, so search the log by that label to find this call.
     */
    public static void third_platform_bindPhone(Integer platformType, String code, String openId, String phone) {
        AppRepository.getAuthControllerRepository().third_platform_bindPhone(platformType, code, openId, phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<ThirdPlatformBindPhoneBean>() {
                    @Override
                    public void onNext(ThirdPlatformBindPhoneBean t) {
                        LogUtils.logMe(" getEnglishAnalyze 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getEnglishAnalyze  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Sets a password for a third-platform account, forwarding all five values unchanged; the log
     * lines also reuse the getEnglishAnalyze label.
     */
    public static void third_platform_setPassword(Integer platformType, String avatar, String nickname, String openId, String password) {
        AppRepository.getAuthControllerRepository().third_platform_setPassword(platformType, avatar, nickname, openId, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<ThirdPlatformSetPasswordBean>() {
                    @Override
                    public void onNext(ThirdPlatformSetPasswordBean t) {
                        LogUtils.logMe(" getEnglishAnalyze 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getEnglishAnalyze  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Pages through messages with the caller's page number and size; the reply is typed
     * MyMessageBean.
     */
    public static void getListMessageFun(String token, Integer pageNumber, Integer pageSize) {
        AppRepository.getPersonalCenterRepository().getListMessage(token, pageNumber, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<MyMessageBean>() {
                    @Override
                    public void onNext(MyMessageBean t) {
                        LogUtils.logMe(" getListMessage 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getListMessage  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Marks the single message with the given id as read; the reply is ignored apart from being
     * logged.
     */
    public static void setMessageIsReadFun(String token, Long id) {
        AppRepository.getPersonalCenterRepository().setMessageIsRead(token, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        LogUtils.logMe(" setMessageIsRead 数据:" + (t != null ? t.toString() : ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("setMessageIsRead  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Builds a signed login request: it hashes the password, joins the parameters in key order
     * with a hashed secret on the end, takes an MD5 of that text as the signature, and sends it
     * through getLoginRepositoryRocky with a NetRespObserverRocky.
     */
    private void loginApplication(String account, String password) {

        // The timestamp is a 14-digit string, four digits of year and then two each for month,
        // day, hour, minute and second; the same string is both signed as authTime and sent, so it
        // has to be made once and reused.
        String timestamp = DateUtil.format(new Date(), "yyyyMMddHHmmss");
        // The address is read once and reused for both ipAddress in the signed text and the
        // request argument, so the two always hold the same value.
        String addr = NetworkUtil.getIPAddress(true);
        // The raw password never goes into the request; the salted hash made with the
        // "password.salt" setting is both signed and sent as the password.
        String psw = Md5Utils.encryptByMD5(password, BaseConstans.getSetting("password.salt"));
        String plateKey = "PLATE_KEY_PLACEHOLDER";
        String weixinType = "1";
        // signed text: sorted request parameters followed by the hashed app secret
        String sortField = new StringBuffer().append("authTime=" + timestamp).append("&ipAddress=" + addr)
                .append("&mobile=" + account).append("&password=" + psw)
                .append("&plateKey=" + plateKey).append("&weixinType=" + weixinType)
                .append(Md5Utils.EncoderByMd5("APP_SECRET_PLACEHOLDER")).toString();

        // Any difference in value or order between the signed text and the arguments given to
        // loginApp changes this digest, so a parameter added to one must be added to the other in
        // the same position.
        String signature = Md5Utils.EncoderByMd5(sortField);

        // Arguments go in the order signature, timestamp, addr, account, psw, plateKey, then the
        // literal "1", which equals the weixinType that was signed; changing one without the other
        // makes the signature stop matching the sent values.
        AppRepository.getLoginRepositoryRocky().loginApp(signature, timestamp, addr, account,
                psw, plateKey, "1").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserverRocky<LoginInfoBean>() {
                    @Override
                    public void onNext(LoginInfoBean t) {

                        // The response is logged through toString() without the null check used in
                        // the other handlers.
                        LogUtils.logMe("loginApp:" + t.toString());
                        LoginInfoBean.MemberBean member = t.getMember();
                        // Shows the member id when the response holds a member, and an empty
                        // suffix after "member:" when getMember() returns null.
                        ToastUtil.showToastMsg("member:" + (member != null ? member.getMemberId() : "") + "");

                    }

                    @Override
                    public void onError(Throwable e) {

                        // This error toast adds a "loginApp onError:" prefix, unlike the other
                        // handlers, which show only the bare message.
                        ToastUtil.showToastMsg("loginApp onError:" + e.getMessage());
                        LogUtils.logMe("loginApp  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Reads the cached token and does nothing else with it.
     */
    public static void testInterFaceFunSum() {

        // The value from KeyValueCache.getToken() is discarded, so this line only has whatever
        // effect the getter itself has.
        KeyValueCache.getToken();

    }
}
