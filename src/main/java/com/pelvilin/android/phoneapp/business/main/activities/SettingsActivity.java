/*
 * Drives a user settings screen. It loads the profile from the personal-center repository, shows
 * the avatar, nickname, gender, binding status, phone and two switches, and sends edits back.
 * Nickname, gender and the two switches all go through modifyPersonalInfoNewFun, which always
 * receives both switch flags from fields and reads gender back from the gender label when gender
 * is not the value being changed. Avatar changes run as a chain of activity results: the camera
 * (1000) or the gallery (1001) yields a file, cropRawPhoto asks for a square crop (1002), and
 * onPictureChoosed compresses the cropped file and uploads it through editAvatarFun. Logout clears
 * the cached login state and opens the login screen.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivitySettingsBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.SelectPicPopupWindow;
import com.pelvilin.android.phoneapp.business.login.LoginActivity;
import com.pelvilin.android.phoneapp.business.login.ModifyPwdActivity;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.EditAvatarBean;
import com.pelvilin.android.phoneapp.models.vos.main.ModifyInfoBean;
import com.pelvilin.android.phoneapp.models.vos.main.PersonalInfoBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EditTextUtils;
import com.pelvilin.android.phoneapp.utils.FieldVerifyUtil;
import com.pelvilin.android.phoneapp.utils.FileHelp;
import com.pelvilin.android.phoneapp.utils.FileProvider7;
import com.pelvilin.android.phoneapp.utils.GlideUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.PermissionsUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.raltanex.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding binding;
    /**
     * Each popup field holds the last popup built by its click method. The matching item listener
     * reads that field to dismiss the popup, so every new click replaces the reference before the
     * popup is shown.
     */
    private SelectPicPopupWindow sPopWindow;
    private SelectPicPopupWindow sPopWindow_logout;
    private SelectPicPopupWindow sPopWindow_nickname;
    private SelectPicPopupWindow sPopWindow_sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);

        //7.0及以上允许向其他应用传递 file:// 的 Uri
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

    }

    private void getIntentData() {
        Intent intent = getIntent();
    }

    @Override
    protected void initBinding() {
        // Sets the layout through data binding. Every binding field used below, such as the avatar
        // image, the labels and the switch icons, comes from this object, so it must exist before
        // any of them is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
    }

    @Override
    protected void initView() {
        // Starts the profile request as soon as the view is set up. The labels keep their layout
        // values until the response arrives.
        getPersonalCenterRepositoryFun();
    }

    /**
     * 获取个人中心信息
     */
    private void getPersonalCenterRepositoryFun() {
        // The cached token is the only key sent for the profile. The loading dialog stays up until
        // onNext or onError closes it.
        String memberkeyFromLogin = KeyValueCache.getToken();
        DialogUtils.showLoadingDialog_loading(SettingsActivity.this);
        AppRepository.getPersonalCenterRepository()
                .getPersonalInfo(memberkeyFromLogin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<PersonalInfoBean>() {
                    @Override
                    public void onNext(PersonalInfoBean personalInfoBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("modifyPersonalInfoFun 数据:"
                                + (personalInfoBean != null ? personalInfoBean.toString() : ""));
                        // fillData ignores a null bean, so an empty response only closes the
                        // dialog and leaves the screen unchanged.
                        fillData(personalInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("modifyPersonalInfoFun  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Copies a profile bean onto the labels and also sets the two switch fields. The later toggles
     * and every modify request start from those fields. Several bean getters return Object, so
     * each value is type-checked or cast before use.
     */
    public void fillData(PersonalInfoBean infoBean) {
        if (infoBean != null) {
            String avatar = (String) infoBean.getAvatar();
            infoBean.getAccountKey();

            // A null avatar becomes an empty string, so the image helper always receives a String.
            if (avatar == null) {
                avatar = "";
            }

            GlideUtils.loadCircleImgPhoto(SettingsActivity.this,
                    avatar, binding.ivAvatarSettings);

            binding.tvNicknameSettings.setText(infoBean.getNickname());

            Object genderObj = infoBean.getGender();
            // Gender may arrive as a Double or as an Integer, and both end up as an int. Trace:
            // Double 2.0 gives genderLong 2.0, then int 2, shown as female ("女"). Integer 1 is
            // shown as male ("男"). A null or any other type gives 0, shown as unknown ("未知").
            double genderLong = 0d;
            if (genderObj instanceof Double) {
                genderLong = ((Double) genderObj).doubleValue();
            }
            int genderInt = (int) (genderObj instanceof Integer ? ((Integer) genderObj).intValue() : genderLong);
            String genderTip = genderInt == 2 ? "女" : (genderInt == 1 ? "男" : "未知");

            binding.tvSexSettings.setText(genderTip);

            Object wxIdObj = infoBean.getWxId();
            // The wx id counts as bound ("已绑定") only when it is a non-empty String. A non-null
            // value of another type would fail the cast. The QQ id below follows the same rule.
            boolean wxIdBoolean = wxIdObj != null && !TextUtils.isEmpty((String) wxIdObj);
            binding.tvWechatSettings.setText(wxIdBoolean ? "已绑定" : "未绑定");

            Object qqIdObj = infoBean.getQqId();
            boolean qqIdBoolean = qqIdObj != null && !TextUtils.isEmpty((String) qqIdObj);
            binding.tvQqbindingSettings.setText(qqIdBoolean ? "已绑定" : "未绑定");

            String phone = (infoBean.getPhone());
            boolean phoneTipBoolean = !TextUtils.isEmpty(phone);
            // A null or empty phone shows "未绑定" in place of the number.
            binding.tvMobileSettings.setText(phoneTipBoolean ? phone : "未绑定");

            Object notifyTagObj = infoBean.getNotifyTag();
            // A missing notify tag counts as off, and a non-null value must be a Boolean. The
            // field copy is what clickNewMessage flips and what every modify request sends.
            Boolean notifyTagBoolean = notifyTagObj != null && (Boolean) notifyTagObj;
            if (notifyTagBoolean) {
                binding.ivSwicherNewMessages.setImageResource(R.mipmap.icon_swicher_on);
                this.notifyTagBoolean = true;
            } else {
                binding.ivSwicherNewMessages.setImageResource(R.mipmap.icon_swicher_off);
                this.notifyTagBoolean = false;
            }

            Object audioRankTagObj = infoBean.getAudioRankTag();
            // Same rule for the audio rank tag. Its field copy is what clickProgress flips and
            // what every modify request sends.
            Boolean audioRankTagBoolean = audioRankTagObj != null && (Boolean) audioRankTagObj;
            if (audioRankTagBoolean) {
                binding.ivSwicherVoiceProgress.setImageResource(R.mipmap.icon_swicher_on);
                this.audioRankTagBoolean = true;
            } else {
                binding.ivSwicherVoiceProgress.setImageResource(R.mipmap.icon_swicher_off);
                this.audioRankTagBoolean = false;
            }

        }
    }

    public void onClick(View view) {
        // Dispatches clicks by view id. Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back_toolbar_settings:
                finish();
                break;
            case R.id.ll_nickname_settings:
                clickNickName();
                break;
            case R.id.btn_logout_settings:
                clickLogout();
                break;
            case R.id.ll_modify_pwd_settings:///修改密码界面
                Intent modify_pwd_intent = new Intent(SettingsActivity.this, ModifyPwdActivity.class);
                // The member key is read fresh at click time, kept in the accountKey field and
                // passed to the password screen under the extra name memberKey.
                accountKey = KeyValueCache.getMemberkeyFromLogin();
                LogUtils.logMe("settings   accountKey :" + accountKey);
                modify_pwd_intent.putExtra("memberKey", accountKey);

                startActivity(modify_pwd_intent);
                break;
            case R.id.ll_avartar_settings:
                clickAvartar();
                break;
            case R.id.ll_sex_settings:
                clickSex();
                break;

            case R.id.ll_new_messages_settings://新消息提示开关
                clickNewMessage();
                break;

            case R.id.ll_voice_progress_settings://语音评分等级开关
                clickProgress();
                break;
        }
    }

    private void clickLogout() {
        // The popup gets "退出登录" as its first item text and an empty second one. logoutItemsOnClick
        // acts only on the first item's id.
        sPopWindow_logout =
                new SelectPicPopupWindow(this, "退出登录", "", true, logoutItemsOnClick);
        sPopWindow_logout.showAtLocation(binding.llAvartarSettings, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private View.OnClickListener logoutItemsOnClick = (new View.OnClickListener() {
        public void onClick(View v) {
            // The popup is dismissed before the id is checked, so any item closes it.
            if(sPopWindow_logout != null && sPopWindow_logout.isShowing()){
                sPopWindow_logout.dismiss();
            }
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    ///退出操作
                    KeyValueCache.saveTrainingToken("");//清空训练查看的token
                    UserInfo.userIsLogin = false;
                    UserInfo.avatar = null;
                    UserInfo.accountKey = null;
                    UserInfo.accountId = 0;
                    UserInfo.token = null;
                    UserInfo.nickname = null;
                    UserInfo.learnDay = 0;
                    UserInfo.courseId = 0;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().remove("learnrecord_vo").apply();
                    startActivity(new Intent(SettingsActivity.this, LoginActivity.class));

                    finish();

                    break;
                default:
                    break;
            }
        }
    });

    private void clickProgress() {
        // The icon is set from the old flag before the flag flips, so the icon shows the new
        // state. The request then sends the new flag with the unchanged notify flag. If the
        // request fails, the flag and the icon keep the new value.
        if(!audioRankTagBoolean) {
            binding.ivSwicherVoiceProgress.setImageResource(R.mipmap.icon_swicher_on);
        }else {
            binding.ivSwicherVoiceProgress.setImageResource(R.mipmap.icon_swicher_off);
        }
        audioRankTagBoolean = !audioRankTagBoolean;

        String nickName = binding.tvNicknameSettings.getText().toString();
        String genderTip = (binding.tvSexSettings.getText().toString());
        // Gender is read back from the label rather than kept in a field, so the label text
        // decides which gender value the request repeats.
        int genderInt = getGenderIntFunction(genderTip);

        // An empty nickname is sent with a switch change. modifyPersonalInfoNewFun passes it
        // straight to the repository.
        modifyPersonalInfoNewFun(KeyValueCache.getToken(), "",
                genderInt, notifyTagBoolean , audioRankTagBoolean);
    }

    /**
     * 新消息提示开关
     */
    private void clickNewMessage() {
        // Same pattern as clickProgress: set the icon from the old flag, flip the flag, then send
        // both flags with the audio rank flag unchanged.
        if(!notifyTagBoolean) {
            binding.ivSwicherNewMessages.setImageResource(R.mipmap.icon_swicher_on);
        }else {
            binding.ivSwicherNewMessages.setImageResource(R.mipmap.icon_swicher_off);
        }
        notifyTagBoolean = !notifyTagBoolean;

        String nickName = binding.tvNicknameSettings.getText().toString();
        String genderTip = (binding.tvSexSettings.getText().toString());
        int genderInt = getGenderIntFunction(genderTip);

        modifyPersonalInfoNewFun(KeyValueCache.getToken(), "",
                genderInt, notifyTagBoolean , audioRankTagBoolean);
    }

    private void clickSex() {
        // The sex popup's first item is labelled from str_sex_girl and the second from
        // str_sex_boy. sexItemsOnClick maps those item ids to 2 and 1.
        sPopWindow_sex = new
                SelectPicPopupWindow(SettingsActivity.this,
                getString(R.string.str_sex_girl), getString(R.string.str_sex_boy), false, sexItemsOnClick);

        sPopWindow_sex.showAtLocation(binding.llAvartarSettings, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private View.OnClickListener sexItemsOnClick = (new View.OnClickListener() {
        public void onClick(View v) {
            final String nickName = binding.tvNicknameSettings.getText().toString();
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    // The label is updated before the request goes out. Its text is what
                    // getGenderIntFunction later reads for other edits. Female is sent as 2 here.
                    binding.tvSexSettings.setText(getString(R.string.str_sex_girl));
                    modifyPersonalInfoNewFun(KeyValueCache.getToken(), "", 2,
                            notifyTagBoolean , audioRankTagBoolean);
                    break;

                case R.id.btn_pick_photo:
                    // Male is sent as 1, and the label takes the str_sex_boy text.
                    binding.tvSexSettings.setText(getString(R.string.str_sex_boy));
                    modifyPersonalInfoNewFun(KeyValueCache.getToken(), "", 1,
                            notifyTagBoolean , audioRankTagBoolean);
                    break;
            }
            // The popup is dismissed after the switch, so either item, or any other id, closes it.
            if (sPopWindow_sex != null && sPopWindow_sex.isShowing()) {
                sPopWindow_sex.dismiss();
            }
        }
    });

    private void clickNickName() {
        // Builds the nickname popup from its own layout. The edit text starts filled with the
        // current label text, with the cursor placed after it.
        sPopWindow_nickname = new
                SelectPicPopupWindow(SettingsActivity.this,
                R.layout.layout_pop_settings_modify_nick);

        EditText et_input_nick = ((EditText) sPopWindow_nickname.getView(R.id.et_input_nick));
        String nickName = binding.tvNicknameSettings.getText().toString();
        et_input_nick.setText(nickName);
        et_input_nick.setHint("请输入昵称");
        // The prompt "请输入昵称" is shown as a hint. The cursor lands after the current
        // nickname.
        et_input_nick.setSelection(nickName.length());
        EditTextUtils.modifyEditCursorColor(et_input_nick);
        EditTextUtils.setEditInputNum(et_input_nick);
        TextView tvCancel = (TextView) sPopWindow_nickname.getView(R.id.tv_cancel);
        TextView tv_ok = (TextView) sPopWindow_nickname.getView(R.id.tv_ok);
        // One listener serves both Cancel and OK, and only the OK id sends anything. The popup is
        // dismissed in every case, including an empty or rejected nickname.
        View.OnClickListener itemsOnClick = (new View.OnClickListener() {
            public void onClick(View v) {
                if (v.getId() == R.id.tv_ok) {
                    String nickName = et_input_nick.getText().toString();
                    // An empty entry sends nothing. Otherwise the limit from getMaxInputNumEdit
                    // goes into isChineseEnglishNumber. If that check fails, a toast names the
                    // allowed characters and the label is left as it was.
                    if (!TextUtils.isEmpty(nickName)) {
                        //修改用户昵称
                        //中英文和数字
                        int maxNum = EditTextUtils.getMaxInputNumEdit(nickName, null);
                        boolean isChinese =
                                FieldVerifyUtil.isChineseEnglishNumber(nickName, maxNum);
                        if (!isChinese) {
                            ToastUtil.showToastMsg(getString(R.string.str_nickname_is_chinese_english_num_only));
                        } else {
                            // The label changes before the request goes out. Gender is taken from
                            // its label, so the request repeats the current gender.
                            binding.tvNicknameSettings.setText(nickName);

                            String genderTip = (binding.tvSexSettings.getText().toString());
                            int genderInt = getGenderIntFunction(genderTip);

                            modifyPersonalInfoNewFun(KeyValueCache.getToken(), nickName,
                                    genderInt, notifyTagBoolean , audioRankTagBoolean);
                        }
                    }


                }
                if (sPopWindow_nickname != null && sPopWindow_nickname.isShowing()) {
                    sPopWindow_nickname.dismiss();
                }
            }
        });

        et_input_nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The OK text turns the highlight color when the field has text and black when it
                // is empty. The click handler does its own empty check, so the color is only a
                // cue.
                boolean isgrey = TextUtils.isEmpty(s.toString());
                if (!isgrey) {
                    //可点击
                    tv_ok.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_FFCC23));
                } else {
                    //置灰
                    tv_ok.setTextColor(getResources().getColor(android.R.color.black));

                }
            }
        });

        tvCancel.setOnClickListener(itemsOnClick);
        tv_ok.setOnClickListener(itemsOnClick);
        sPopWindow_nickname.showAtLocation(binding.llAvartarSettings, Gravity.CENTER, 0, 0);
    }

    private void clickAvartar() {
        // Shows the avatar popup. The first item id starts the camera path and the second starts
        // the gallery path.
        sPopWindow = new SelectPicPopupWindow(SettingsActivity.this, avatarItemsOnClick);
        sPopWindow.showAtLocation(binding.llAvartarSettings, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private View.OnClickListener avatarItemsOnClick = (new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            // Both paths ask for the storage-read and camera permissions together. The matching
            // launch runs only in the yes callback, and the no callback shows a toast naming both
            // permissions.
            String[] perrmissons = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};

            switch (id) {
                case R.id.btn_take_photo:
                    PermissionsUtils.getPermissionsYN(SettingsActivity.this, perrmissons,
                            new PermissionsUtils.PermissionsYesListener() {
                                @Override
                                public void onPermissionsYes(List<String> getList) {
                                    //用户已经allow所有权限
                                    //打开手机相机
                                    launchCamera(SettingsActivity.this);

                                }
                            }, new PermissionsUtils.PermissionsNoListener() {
                                @Override
                                public void onPermissionsNo(List<String> getList) {
                                    //用户没有allow所有权限
                                    PermissionsUtils.showToastHasNotPermissons("相机权限、内存权限");
                                }
                            });
                    break;

                case R.id.btn_pick_photo:
                    PermissionsUtils.getPermissionsYN(SettingsActivity.this, perrmissons,
                            new PermissionsUtils.PermissionsYesListener() {
                                @Override
                                public void onPermissionsYes(List<String> getList) {
                                    //用户已经allow所有权限
                                    //打开相册选择图片
                                    launchPictureChoose(SettingsActivity.this);

                                }
                            }, new PermissionsUtils.PermissionsNoListener() {
                                @Override
                                public void onPermissionsNo(List<String> getList) {
                                    //用户没有allow所有权限
                                    PermissionsUtils.showToastHasNotPermissons("相机权限、内存权限");
                                }
                            });
                    break;
                default:
                    break;
            }
            // The popup is dismissed once the permission call returns, whatever item id was
            // clicked.
            if (sPopWindow != null && sPopWindow.isShowing()) {
                sPopWindow.dismiss();
            }
        }

    });

    /**
     * Maps the gender label back to the value sent to the server: "男" gives 1, "女" gives 2, and
     * empty, blank or any other text gives 0. Trace for " 女 ": the first line yields 0 because the
     * trimmed text is not "男", and the second line yields 2. Only exact matches after trimming
     * count.
     */
    private int getGenderIntFunction(String genderTip) {
        int genderInt = 0;
        genderInt = TextUtils.isEmpty(genderTip) || TextUtils.isEmpty(genderTip.trim()) ? 0 : ("男".equals(genderTip.trim()) ? 1 : 0);
        genderInt = TextUtils.isEmpty(genderTip) || TextUtils.isEmpty(genderTip.trim()) ? genderInt : ("女".equals(genderTip.trim()) ? 2 : genderInt);
        return genderInt;
    }


    /**
     * Request codes for the result steps: camera capture and gallery pick, with the crop step
     * under CODE_RESULT_REQUEST (1002). onActivityResult tells the steps apart only by these
     * codes.
     */
    public static final int CODE_REQUEST_LAUNCH_CAMERA = 1000;
    public static final int CODE_REQUEST_LAUNCH_CHOOSE_PICTURE = 1001;
    /**
     * Switch states loaded by fillData, flipped by the toggle methods and sent with every profile
     * update.
     */
    private boolean notifyTagBoolean = false;
    private boolean audioRankTagBoolean = false;

    /**
     * Crop output size and compression target, in pixels. 500 by 500 matches the 1:1 crop ratio.
     */
    private int mChoosePhotoReqWidth = 500;
    private int mChoosePhotoReqHeight = 500;
    protected boolean mIsChoosePhotoCompression = true;
    /**
     * Last member key read for the password screen.
     */
    private String accountKey = "";

    void openCamera() {
        launchCamera(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.logMe("onActivityResult :" + requestCode + " ,resultCode :" + resultCode);
        // Only RESULT_OK is handled. A cancelled camera, gallery or crop step ends the flow there,
        // and super runs in every case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_REQUEST_LAUNCH_CAMERA://拍照
                    LogUtils.logMe("66536  data:" + (data != null ? data.toString() : ""));
                    // The camera was told to write to the fixed camera path through EXTRA_OUTPUT,
                    // so data is not needed to find the file. onCameraResult goes straight to
                    // cropping.
                    onCameraResult(this, data);
                    break;
                case CODE_REQUEST_LAUNCH_CHOOSE_PICTURE://选择图片
                    LogUtils.logMe("66537  data:" + (data != null ? data.toString() : ""));
                    // Exceptions from resolving the picked image are logged and swallowed, so a
                    // failed pick ends the flow without a crop.
                    try {
                        onPictureChooseResult(this, data);
                    } catch (Exception e) {
                        // if error, not to choose
                        e.printStackTrace();
                        LogUtils.logMe("requestcode_launchchoosepicture :" + e.getMessage());
                    }
                    break;
                case CODE_RESULT_REQUEST://截图
                    // The crop was told to write to the fixed cut path and to return no data, so
                    // the file is read from that path and handed on for compression and upload.
                    File file = new File(FileHelp.getPictureCuttedAfterSavePath(this));
                    onPictureChoosed(file.getAbsolutePath(),"");
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 个人基本信息部分进行修改
     *
     * @param token
     */
    public void modifyPersonalInfoNewFun(String token, String nickName, Integer gender,
                                         Boolean notifyTag ,Boolean audioRankTag) {

        // Each call shows the loading dialog and closes it in onNext or onError. The server reply
        // is only logged and a success toast shown; the screen is not reloaded.
        DialogUtils.showLoadingDialog_loading(SettingsActivity.this);
        AppRepository.getPersonalCenterRepository()
                .modifyPersonalInfoNew(token, nickName, gender ,notifyTag ,audioRankTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ModifyInfoBean>() {
                    @Override
                    public void onNext(ModifyInfoBean modifyInfoBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" modifyPersonalInfoFun 数据:"
                                + (modifyInfoBean != null ? modifyInfoBean.toString() : ""));
                        ToastUtil.showToastMsg(getString(R.string.str_update_success));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });
    }

    /**
     * 上传头像
     */
    public void editAvatarFun(String token, File file) {

        DialogUtils.showLoadingDialog_loading(SettingsActivity.this);

        // The image goes as a multipart form part named file, with the file's own name and an
        // image/jpg media type. The form type is set before build.
        MultipartBody.Builder multipartBodybuilder = new MultipartBody.Builder();
        MediaType imgtype = MediaType.parse("image/jpg");
        RequestBody imageBody = RequestBody.create(imgtype, file);

        multipartBodybuilder.addFormDataPart("file", file.getName(), imageBody);
        multipartBodybuilder.setType(MultipartBody.FORM);

        MultipartBody body = multipartBodybuilder.build();
        AppRepository.getPersonalCenterRepository()
                .editAvatar(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<EditAvatarBean>() {
                    @Override
                    public void onNext(EditAvatarBean editAvatarBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("editAvatar   数据:"
                                + (editAvatarBean != null ? editAvatarBean.toString() : ""));
                        // On success the returned avatar URL replaces the displayed image. A null
                        // bean still shows the success toast.
                        if (editAvatarBean != null) {
                            String avatarUrl = (editAvatarBean.getAvatar());
                            GlideUtils.loadCircleImgPhoto(SettingsActivity.this,
                                    avatarUrl, binding.ivAvatarSettings);
                        }
                        ToastUtil.showToastMsg(getString(R.string.str_update_success));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("editAvatar  onError 数据:" + e.getMessage());
                    }
                });
    }

    protected void onPictureChoosed(String filePath, String accountKey) {

        LogUtils.logMe("filePath :" + filePath);
        // An empty path shows "图片获取失败" and stops with no upload.
        if (TextUtils.isEmpty(filePath)) {

            Toast.makeText(this, "图片获取失败", Toast.LENGTH_SHORT).show();

            return;
        }

        File originImgFile = new File(filePath);

        // The file is compressed in place, with the same source and target path, toward the 500 by
        // 500 request size. It is then reopened by path and uploaded with the cached token.
        FileHelp.compressBitmapFile(originImgFile.getAbsolutePath(), originImgFile.getAbsolutePath(),
                mChoosePhotoReqWidth, mChoosePhotoReqHeight);
        File mFile = new File(originImgFile.getAbsolutePath());
        editAvatarFun(KeyValueCache.getToken(), mFile);
    }

    protected void launchCamera(Context context) {
        try {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                File file = new File(FileHelp.getCameraSaveFilePath(context));

                Uri fromFile =
                        FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".file.provider", file);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, fromFile);
            } else {
                Uri fromFile = Uri.fromFile(new File(FileHelp.getCameraSaveFilePath(context)));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fromFile);
            }

            // The directory for the camera path is checked or created before the camera starts, so
            // the capture has somewhere to write.
            FileHelp.checkOrCreateDirectory(FileHelp.getCameraSaveFilePath(context));

            startActivityForResult(intent, CODE_REQUEST_LAUNCH_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logMe("launchCamera  error: " + e.getMessage());
        }
    }

    protected void launchPictureChoose(Context context) {
        try {
            // The chooser only gets an image MIME type and no output location, so the picked image
            // comes back in the result Intent.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

            // The directory is ensured and any old file at the choose path is deleted. This way
            // the exists check in onPictureChooseResult does not find an image left from an
            // earlier pick.
            FileHelp.checkOrCreateDirectory(FileHelp.getPictureChooseFilePath(context));

            FileHelp.deleteFile(FileHelp.getPictureChooseFilePath(context));
            startActivityForResult(intent, CODE_REQUEST_LAUNCH_CHOOSE_PICTURE);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logMe("launchPictureChoose  error: " + e.getMessage());
        }
    }

    public void onCameraResult(Context context, Intent data) {
        // The camera result is read from the fixed path the capture was told to write to, then
        // cropped to the 500 by 500 request size.
        String photoRawPathFileStr = FileHelp.getCameraSaveFilePath(context);

        File photoRawSaveFile = new File(photoRawPathFileStr);

        // start camera crop after camera result.
        cropRawPhoto(context, photoRawSaveFile, mChoosePhotoReqWidth, mChoosePhotoReqHeight);

    }

    /**
     * Resolves the picked image to a file path, then crops it. The tries run in this order: a file
     * already at the choose path; a content Uri queried for its data column, falling back to
     * decoding the image into the choose path; a file Uri passed to FileHelp.copyFile; and last, a
     * Bitmap in the data extra. If every try fails, filePath stays empty and cropRawPhoto receives
     * a File built from that empty path.
     */
    public void onPictureChooseResult(Context context, Intent data) {

        String filePath = "";

        if (data == null) {

        } else {

            String pictureChooseFilePath = FileHelp.getPictureChooseFilePath(this);

            File pictureChooseFile = new File(pictureChooseFilePath);

            if (pictureChooseFile.exists()) {
                filePath = pictureChooseFilePath;

            } else {

                Uri cloudPhotoUri = data.getData();
                File file;
                // A content Uri is queried for the media DATA column. The Images DATA column is
                // tried when the first one returns null.
                if (cloudPhotoUri != null && (cloudPhotoUri + "").startsWith("content")) {
                    // content:// uri, query the real file path
                    String[] filePathColumn = {MediaStore.MediaColumns.DISPLAY_NAME,
                            MediaStore.MediaColumns.DATA, MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(cloudPhotoUri,
                            filePathColumn, null, null, null);
                    try {
                    if (null != cursor && cursor.moveToFirst()) {

                        String displayName =
                                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                        String fileUri =
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));

                        if (fileUri == null) {
                            fileUri = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        }
                        if (fileUri != null) {
                            filePath = fileUri;
                        } else {
                            // When no path is stored, the image is decoded from the Uri, saved to
                            // the choose path and compressed there toward 500 by 500. A decode
                            // failure shows a toast and leaves filePath empty.
                            try {
                                // decoder may error.
                                Bitmap bitmap =
                                        MediaStore.Images.Media.getBitmap(this.getContentResolver(),
                                                cloudPhotoUri);
                                FileHelp.saveBitmapToFile(pictureChooseFilePath, bitmap, 90);

                                FileHelp.compressBitmapFile(pictureChooseFilePath,
                                        pictureChooseFilePath, mChoosePhotoReqWidth, mChoosePhotoReqHeight);

                                filePath = pictureChooseFilePath;
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                ToastUtil.showToastMsg("从相册获取图片失败   error:" + e1.getMessage());
                            }
                        }
                    }
                    } finally {
                        // The cursor is closed in finally, even when a column lookup throws, as
                        // getColumnIndexOrThrow does on a missing column.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (cloudPhotoUri != null && cloudPhotoUri.toString().startsWith("file")) {
                    // A file Uri is used only if its file exists. FileHelp.copyFile gets both
                    // paths, and the choose path is then used as the result.
                    file = new File(cloudPhotoUri.getPath());
                    if (file.exists()) {
                        FileHelp.copyFile(pictureChooseFilePath, file.getPath());
                        filePath = pictureChooseFilePath;
                    }
                } else {
                    // Otherwise the result may carry a Bitmap under the data extra, which is saved
                    // to the choose path.
                    Parcelable parcelable = data.getParcelableExtra("data");

                    if (parcelable != null && parcelable instanceof Bitmap) {
                        FileHelp.saveBitmapToFile(pictureChooseFilePath, (Bitmap) parcelable);
                        filePath = pictureChooseFilePath;
                    }
                }
            }
        }


        // start camera crop after camera result.

        File pictureChoosedFile = new File(filePath);
        cropRawPhoto(context, pictureChoosedFile, mChoosePhotoReqWidth, mChoosePhotoReqHeight);
    }

    public void cropRawPhoto(final Context context, File filePhoto, int reqWidth, int reqHeight) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        FileProvider7.setIntentDataAndType(context, intent, "image/*", filePhoto, true);
        intent.putExtra("crop", "true");
        // 设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 设置裁剪图片宽高
        intent.putExtra("outputX", reqWidth);
        intent.putExtra("outputY", reqHeight);
        File cutted = new File(FileHelp.getPictureCuttedAfterSavePath(this));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cutted));
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }

    /**
     * Request code for the crop step. onActivityResult handles it by reading the fixed cut path
     * and starting the upload.
     */
    public static final int CODE_RESULT_REQUEST = 1002;

}
