/*
 * Wraps AuthControllerApi for login, registration, password reset, SMS codes, image-click checks
 * and third-party login. Each method forwards its arguments to one API call and unwraps the
 * response through RepositoryUtils.extractData. Endpoints whose payload is not used come back as
 * Observable<Object>. Two methods choose between two endpoints based on their arguments: a null
 * id, and an smsType of -1, each select the variant that omits that parameter.
 */
package com.pelvilin.android.phoneapp.repository;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.models.RepositoryUtils;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.GetImageCoordinateBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.LoginAppBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.QuestionBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ThirdPlatformBindPhoneBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ThirdPlatformLoginBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ThirdPlatformSetPasswordBean;
import com.pelvilin.android.phoneapp.repository.api.AuthControllerApi;

import io.reactivex.Observable;

import retrofit2.http.POST;

public class AuthControllerRepository {

    private AuthControllerApi authControllerApi;

    AuthControllerRepository(AuthControllerApi authControllerApi) {
        this.authControllerApi = authControllerApi;
    }

    /**
     * 获取图片点击坐标
     * */
    public Observable<GetImageCoordinateBean> getImageCoordinate(String clickData,Long id){
        // A null id selects getImageCoordinateFirst, which takes only clickData; any other id is
        // unboxed and sent, e.g. id 42 goes to getImageCoordinate(clickData, 42).
        if (id != null) {
            return RepositoryUtils.INSTANCE.extractData(authControllerApi.getImageCoordinate(clickData,id.longValue()), GetImageCoordinateBean.class);
        } else {
            return RepositoryUtils.INSTANCE.extractData(authControllerApi.getImageCoordinateFirst(clickData), GetImageCoordinateBean.class);
        }
    }

    /**
     * 手机号登录
     * */
    public Observable<LoginAppBean> loginApp(String phone, String aesCode){
        // phone and aesCode are forwarded as given; the response is unwrapped into LoginAppBean.
        return RepositoryUtils.INSTANCE.extractData(authControllerApi.loginApp(phone,aesCode), LoginAppBean.class);
    }

    /**
     * 手机号,密码,验证码注册
     * */
    public Observable<Object> registerApp(String phone,String password,String verifyCode){
        // The response body is read as a plain Object, so callers only learn whether the call
        // succeeded.
        return RepositoryUtils.INSTANCE.extractData(authControllerApi.registerApp(phone,password,verifyCode), Object.class);
    }

    /**
     * 手机号,验证码,手机号重置密码
     * */
    public Observable<Object> resetPassword(String phone,String password,String verifyCode){
        return RepositoryUtils.INSTANCE.extractData(authControllerApi.resetPassword(phone,password,verifyCode), Object.class);
    }

    /**
     * 手机号,验证码密码类型
     * 发送验证码(参数: phone 手机号)
     * */
    public Observable<Object> sendSmsCode(String phone, String aesCode, String clickData, String sessionId,Integer smsType){
        // smsType must be non-null because this comparison unboxes it; the value -1 selects the
        // endpoint without a type parameter, and any other value is sent, e.g. 2 goes to
        // sendSmsCode(..., 2).
        if (smsType != -1) {
            return RepositoryUtils.INSTANCE.extractData(authControllerApi.sendSmsCode(phone, aesCode, clickData, sessionId,smsType), Object.class);
        }else {
            return RepositoryUtils.INSTANCE.extractData(authControllerApi.sendSmsCodeWithoutType(phone, aesCode, clickData, sessionId), Object.class);
        }
    }

    /**
     *调用第三方平台接口
     *@param platform 第三方平台类型
     *@param openIdOrUid 用户授权登录时的无缩略码
     *@param nickName 用户昵称
     *@param iconUrl  用户头像
     */
    public Observable<ThirdPlatformLoginBean> thirdPlatformLogin  (
            Integer platform, String openIdOrUid,String nickName,String iconUrl){

        // All four values are forwarded in declaration order, with platform passed as an Integer.
        return RepositoryUtils.INSTANCE.extractData(authControllerApi.thirdPlatformLogin(platform, openIdOrUid,nickName,iconUrl), ThirdPlatformLoginBean.class);
    }

    /**
     * 校验验证码
     * */
    public Observable<Object> verifySmsCode(String phone,String smsType){
        // smsType is a String here, unlike the Integer in sendSmsCode, and is passed unchanged.
        return RepositoryUtils.INSTANCE.extractData(authControllerApi.verifySmsCode(phone,smsType), Object.class);
    }

    /**
     *
     * 第三方平台绑定手机（注册流程接口）
     *@param phoneNumber 手机号码
     *@param phoneStatus 手机绑定状态
     *@param phoneMsgCode 验证码信息
     *@param bindSource 绑定来源（登录的第三方平台编码）
     */

    public Observable<ThirdPlatformBindPhoneBean> third_platform_bindPhone(
            Integer phoneStatus, String phoneNumber,String phoneMsgCode,String bindSource){


        // Arguments go to the API in the order phoneStatus, phoneNumber, phoneMsgCode, bindSource,
        // which follows the method signature rather than the order of the doc comment above.
        return RepositoryUtils.INSTANCE.extractData(authControllerApi.third_platform_bindPhone(phoneStatus,phoneNumber,phoneMsgCode,bindSource),ThirdPlatformBindPhoneBean.class);
    }

    @POST("pub/auth/third-platform-setPassword")
    public Observable<ThirdPlatformSetPasswordBean> third_platform_setPassword(
            Integer status, String token,String password,String repeatPassword,String code) {
        // status is unboxed with intValue(), so a null status throws NullPointerException before
        // any request is made.
        return RepositoryUtils.INSTANCE.extractData(authControllerApi.third_platform_setPassword(status.intValue(),token,password,repeatPassword,code), ThirdPlatformSetPasswordBean.class);
    }


    @POST("pub/auth/newListCourse")
    public Observable<QuestionBean> listCourse (
            ) {
        // Passes a Gson TypeToken type instead of a Class; for the non-generic QuestionBean, the
        // anonymous subclass resolves to the QuestionBean type itself.
        return RepositoryUtils.INSTANCE.extractData(authControllerApi.listCourse(), new TypeToken<QuestionBean>() {}.getType());
    }
}
