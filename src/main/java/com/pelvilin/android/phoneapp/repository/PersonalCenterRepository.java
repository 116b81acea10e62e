/*
 * Wraps each PersonalCenterApi call for the personal center, home page and word books as an
 * Observable of a typed bean. Every public method builds the API observable from its arguments and
 * hands it to RepositoryUtils.INSTANCE.extractData, along with the class or generic Type to read
 * the result as. Apart from the API reference, no state is kept between calls. Most methods pass
 * the token through unchanged; bindInviteCode sends only the invitation code.
 */
package com.pelvilin.android.phoneapp.repository;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.models.RepositoryUtils;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.EditAvatarBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.GetRecordListBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.MyMessageBean;
import com.pelvilin.android.phoneapp.models.vos.main.AccountDTOBean;
import com.pelvilin.android.phoneapp.models.vos.main.GetAmountBean;
import com.pelvilin.android.phoneapp.models.vos.main.GetEnglishAnalyzeBean;
import com.pelvilin.android.phoneapp.models.vos.main.ModifyInfoBean;
import com.pelvilin.android.phoneapp.models.vos.main.MoveBookBean;
import com.pelvilin.android.phoneapp.models.vos.main.PersonalInfoBean;
import com.pelvilin.android.phoneapp.models.vos.main.SyntaxIdBean;
import com.pelvilin.android.phoneapp.models.vos.main.WordBookBean;
import com.pelvilin.android.phoneapp.repository.api.PersonalCenterApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.POST;

/**
 * <p>
 * 首页和我的翻翻卡数据层
 */
public class PersonalCenterRepository {
    /**
     * Set once by the constructor and used by every method. It is never null-checked, so a null
     * API throws a NullPointerException on the first call.
     */
    private PersonalCenterApi personalCenterApi;

    /**
     * Package-private, so only code in this package can create the repository and supply its API
     * object.
     */
    PersonalCenterRepository(PersonalCenterApi personalCenterApi) {
        this.personalCenterApi = personalCenterApi;
    }

    /**
     * 获取个人信息
     */
    public Observable<PersonalInfoBean> getPersonalInfo(String token) {
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.getPersonalInfo(token), PersonalInfoBean.class);
    }


    /**
     * 修改个人信息
     */
    public Observable<Object> modifyPersonalInfo(String token, AccountDTOBean accountInfo) {
        // The result is read as plain Object, so callers get no typed fields back from this call.
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.modifyPersonalInfo(token, accountInfo), Object.class);
    }

    /**
     * 修改个人信息/昵称修改
     */
    public Observable<ModifyInfoBean> modifyPersonalInfoNew(String token, String userName, Integer sex, Boolean showRank, Boolean studyNotification) {
        // An empty or null userName picks the endpoint that leaves the name out. For userName
        // "abc" the first branch sends the name, sex, showRank and studyNotification. For "" or
        // null, the ModifySex call sends only the last three with the token, so a blank name is
        // never sent.
        if (!TextUtils.isEmpty(userName)) {
            return RepositoryUtils.INSTANCE.extractData(personalCenterApi.modifyPersonalInfoNew(token, userName, sex, showRank, studyNotification), ModifyInfoBean.class);
        } else {
            return RepositoryUtils.INSTANCE.extractData(personalCenterApi.modifyPersonalInfoNew_ModifySex(token, sex, showRank, studyNotification), ModifyInfoBean.class);
        }
    }

    /**
     * 根据书本id获取对应句库信息
     */
    public Observable<List<SyntaxIdBean>> getBookSyntaxDetail(String token, Long bookId) {
        // The anonymous TypeToken subclass keeps the List<SyntaxIdBean> element type, which a
        // class literal cannot express. getType() hands that full parameterized type to
        // extractData.
        TypeToken<List<SyntaxIdBean>> type = new TypeToken<List<SyntaxIdBean>>() {
        };
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.getBookSyntaxDetail(token, bookId), type.getType());
    }

    /**
     * 移动所属分组
     */
    public Observable<MoveBookBean> moveBook(String token, Long bookId, Integer book_occ) {
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.moveBook(token, bookId, book_occ), MoveBookBean.class);
    }

    /**
     * 移动所属分组 单词系列
     */
    public Observable<Object> moveBookNew(String token, String bookId, Integer book_occ) {
        // Differs from moveBook in taking bookId as a String and reading the result as Object
        // instead of MoveBookBean.
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.moveBookNew(token, bookId, book_occ), Object.class);
    }


    /**
     * 获取书本目录
     */
    public Observable<WordBookBean> getBookList(String token, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize go to the API as given; nothing here checks them for null or range.
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.getBookList(token, pageNum, pageSize), WordBookBean.class);
    }


    /**
     * 获取余额,金额
     */
    public Observable<GetAmountBean> getAmount(String token) {
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.getAmount(token), GetAmountBean.class);
    }

    /**
     * 编辑头像
     */
    public Observable<EditAvatarBean> editAvatar(String token, MultipartBody multipart) {
        // The multipart body is built by the caller and forwarded as is.
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.editAvatar(token, multipart), EditAvatarBean.class);
    }

    /**
     * 获取学习记录
     */
    public Observable<GetRecordListBean> getRecordList(String token, Integer pageNum, Integer pageSize) {
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.getRecordList(token, pageNum, pageSize), GetRecordListBean.class);
    }

    /**
     * 获取英语数据
     */
    @POST("api/personal-center/getEnglishAnalyze")
    public Observable<GetEnglishAnalyzeBean> getEnglishAnalyze(String token) {
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.getEnglishAnalyze(token), GetEnglishAnalyzeBean.class);
    }

    /**
     * 获取消息列表
     */
    public Observable<MyMessageBean> getListMessage(String token, Integer pageNum, Integer pageSize) {
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.getListMessage(token, pageNum, pageSize), MyMessageBean.class);
    }

    /**
     * 设置消息已读
     */
    public Observable<Object> setMessageIsRead(String token, Long id) {
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.setMessageIsRead(token, id), Object.class);
    }

    /**
     * 修改密码
     */
    public Observable<Object> changePassword(String token, String oldPassword, String newPassword) {
        // Both passwords are forwarded exactly as received; no comparison or validation happens
        // here.
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.changePassword(token, oldPassword, newPassword), Object.class);
    }

    /**
     * 绑定邀请码
     */
    public Observable<Object> bindInviteCode(String invitationCode) {
        // The only method in this class that takes no token argument.
        return RepositoryUtils.INSTANCE.extractData(personalCenterApi.bindInviteCode(invitationCode), Object.class);
    }
}
