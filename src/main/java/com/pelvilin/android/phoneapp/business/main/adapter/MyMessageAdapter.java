/*
 * Binds each received message into a list row: the title joins the operator's nickname, a phrase
 * chosen by message type and the content, a relative time is shown, and read rows are greyed.
 * Tapping a row opens VoiceCommentActivity for the message's relevance id. An unread row is first
 * reported as read through the personal-center repository. Only when that request succeeds is the
 * local list rebuilt with the row marked read and the screen opened.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.business.voiceprogress.VoiceCommentActivity;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.MyMessageBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.GlideUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<MyMessageBean.ListBean, BaseViewHolder> {

    /**
     * Scratch buffer for the rebuilt row list; it is cleared at the start of every successful
     * mark-read response, refilled from getData() and handed to replaceData.
     */
    List<MyMessageBean.ListBean> dataList = new ArrayList<>();

    public MyMessageAdapter() {
        super(R.layout.item_my_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyMessageBean.ListBean item) {

        String operatorAvatar = item.getOperatorAvatar();
        String content = item.getContent();
        String createTime = item.getCreateTime();

        LinearLayout ll = helper.getView(R.id.ll_message);
        ImageView iv_photo = helper.getView(R.id.iv_avatar_mymessage);
        GlideUtils.loadCircleImgPhoto(mContext, operatorAvatar, iv_photo);
        String operatorNickname = item.getOperatorNickname();
        Object o = item.getType();
        int atAccountid = NumConvertUtils.getIntValueFromObj(item.getAtAccountId());
        String atAccountNickname = item.getAtAccountNickname();
        // The phrase is chosen in three steps on the numeric type. Type 1 gives the my-recording
        // phrase when atAccountId converts to 0, otherwise a phrase naming atAccountNickname. Type
        // 2 replaces that with the my-comment phrase, and type 3 or any other type leaves it
        // empty. For example, type 2 gives an empty first step, then the fixed phrase, which step
        // three keeps.
        String s_type_1 = NumConvertUtils.getIntValueFromObj(o) == 1 ? (atAccountid == 0 ? "评论了我的录音: " : "评论了" + atAccountNickname + "的评论: ") : "";
        String s_type_2 = NumConvertUtils.getIntValueFromObj(o) == 2 ? "评论了我的评论: " : s_type_1;
        String s_type_3 = NumConvertUtils.getIntValueFromObj(o) == 3 ? "" : s_type_2;
        helper.setText(R.id.tv_title_mymessage, operatorNickname + s_type_3 + content);

        long time = DateUtil.getTimeChangedZone(createTime);

        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logMe("currentTimeMillis:" + currentTimeMillis);
        // Elapsed milliseconds between now and the creation time after DateUtil's zone conversion;
        // when createTime is empty the shown text is blank, though the difference is still
        // computed and logged.
        long mTime = currentTimeMillis - time;
        LogUtils.logMe("currentTimeMillis: " + currentTimeMillis / 1000 / 60 / 60 + ",time: " + time / 1000 / 60 / 60 + ",createTime: " + createTime + " , diff : " + mTime / 1000 / 60 / 60 + "h");
        helper.setText(R.id.tv_time_mymessage, (!TextUtils.isEmpty(createTime) ? DateUtil.formatSecondToTimeStrCustom(mTime) : ""));


        // Both branches set both colours, so a recycled row never keeps the previous message's
        // read or unread styling.
        if (item.isIsRead()) {
            helper.setTextColor(R.id.tv_title_mymessage, ContextCompat.getColor(mContext, com.ixdaro.ai.R.color.color_bg_b4));
            helper.setTextColor(R.id.tv_time_mymessage, ContextCompat.getColor(mContext, com.ixdaro.ai.R.color.color_bg_b4));
        } else {
            helper.setTextColor(R.id.tv_title_mymessage, ContextCompat.getColor(mContext, com.ixdaro.ai.R.color.color_333333));
            helper.setTextColor(R.id.tv_time_mymessage, ContextCompat.getColor(mContext, com.ixdaro.ai.R.color.color_999999));

        }

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read messages navigate at once; unread ones go through the mark-read request
                // with the cached token as authorization, and that request navigates only on
                // success.
                if (item.isIsRead()) {
                    //已查看过了
                    jumpt2VoiceComment(item);
                } else {
                    //将该条消息状态改为已读取 然后在跳转  本地状态改为已读

                    setMessageIsReadFun(KeyValueCache.getToken(), NumConvertUtils.getLongValueFromObj(item.getId()), item);

                }

            }
        });

    }

    /**
     * Passes relevanceId, converted to int, as the rankId extra.
     */
    private void jumpt2VoiceComment(MyMessageBean.ListBean item) {
        Intent intent = new Intent(mContext, VoiceCommentActivity.class);
        intent.putExtra("rankId", NumConvertUtils.getIntValueFromObj(item.getRelevanceId()));
        mContext.startActivity(intent);
    }


    /**
     * The request runs on the io scheduler and results arrive on the main thread, so the list
     * update and navigation in onNext happen on the UI thread. The loading dialog is closed on
     * both success and error.
     */
    public void setMessageIsReadFun(String authorization, Long id, MyMessageBean.ListBean item) {
        DialogUtils.showLoadingDialog_loading(mContext);

        AppRepository.getPersonalCenterRepository()
                .setMessageIsRead(authorization, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object s) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" setMessageIsRead 数据:" + (s != null ? s.toString() : ""));

                        LogUtils.logMe("getData  before:" + getData().toString());

                        // Copies every non-null row into dataList in order and sets isRead on the
                        // row whose id, compared as int, matches the tapped item; null rows are
                        // dropped. For example, ids 5, 8 and 9 with item id 8 give the same three
                        // rows with row 8 now read.
                        dataList.clear();
                        for (int i = 0; i < getData().size(); i++) {
                            MyMessageBean.ListBean bean = getData().get(i);
                            if (bean != null) {
                                int id = NumConvertUtils.getIntValueFromObj(bean.getId());
                                int idItem = NumConvertUtils.getIntValueFromObj(item.getId());
                                if (id == idItem) {
                                    //定位到了 需要修改的item
                                    new MyMessageBean.ListBean();
                                    bean.setIsRead(true);
                                    dataList.add(bean);
                                } else {
                                    dataList.add(bean);
                                }
                            }
                        }

                        LogUtils.logMe("getData after:" + dataList);

                        // Replacing the data rebinds the rows, so the tapped row is redrawn with
                        // read colours before the comment screen opens.
                        replaceData(dataList);

                        jumpt2VoiceComment(item);


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(t.getMessage());
                        LogUtils.logMe("setMessageIsRead  onError 数据:" + t.getMessage());
                    }
                });
    }

}
