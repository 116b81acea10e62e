/*
 * Shows the lines of one exercise sentence, each rendered by SpanController into a TextView with
 * blanks. A word picked elsewhere comes in through onClickView, fills the next blank through
 * SpanController.setData, and its source view is greyed and disabled. verify then compares the
 * filled answers with the expected words, and the result goes to OnCallBackVerify together with
 * the number of lines shown. Tapping a filled span through OnClick empties it and re-enables the
 * view that supplied its word.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.ReplaceSpanSelect;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.SpanController;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtHintSent;

import java.util.List;

public class ThoughtContentAdapter extends BaseQuickAdapter<ThoughtHintSent, BaseViewHolder> implements ReplaceSpanSelect.OnClick {
    private Context context;
    /**
     * helper, spanController, tvSentence and currentWords are overwritten on each convert, so they
     * refer to the most recently bound line, which is the one that gets filled and verified.
     */
    private BaseViewHolder helper;
    private SpanController spanController;
    private TextView tvSentence;
    private List<String> currentWords;

    public static final int TYPE_SUCCESS = 0;//正确
    public static final int TYPE_ERROR = 1;

    public ThoughtContentAdapter(int layoutResId, @Nullable List<ThoughtHintSent> data) {
        super(layoutResId, data);
    }

    public ThoughtContentAdapter(Context context) {
        super(R.layout.item_thought_chat_content);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughtHintSent item) {
        this.helper = helper;
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        spanController = new SpanController(this);
        tvSentence = helper.getView(R.id.tv_thought_hint);
        spanController.makeData(tvSentence, item.getSentence());
        // These are the expected words for this line's blanks as read from SpanController after
        // makeData; verify compares the user's answers against them.
        currentWords = spanController.getCurrentWords();
        binding.executePendingBindings();
    }

    /**
     * TYPE_SUCCESS gives the normal divider colour and any other type the red one, applied to the
     * last bound row; nothing happens before the first bind.
     */
    public void setDeviderColor(int type) {
        if (helper != null) {
            if (type == TYPE_SUCCESS) {
                helper.setBackgroundColor(R.id.view_content_divider, helper.itemView.getResources().getColor(com.ixdaro.ai.R.color.color_divider));
            } else {
                helper.setBackgroundColor(R.id.view_content_divider, helper.itemView.getResources().getColor(com.ixdaro.ai.R.color.color_divider_red));
            }
        }

    }

    @Override
    public void OnClick(TextView mTvSentence, int mSpanIndex, ReplaceSpanSelect mSelect) {
        if (mSelect.mObject == null)
            return;
        Object imgTag = mSelect.mObject;
        if (imgTag != null) {
            if (imgTag instanceof View) {
                setTvColor((View) imgTag, true);
            }
        }
        mSelect.mText = "";
        mSelect.mObject = null;
        tvSentence.invalidate();

    }

    /**
     * Empty text or a null view is ignored. Only when SpanController.setData does not return -1 is
     * the source view greyed and disabled; the line is then verified and the result reported with
     * the count of lines shown.
     */
    public void onClickView(View view, String text) {
        if (TextUtils.isEmpty(text) || view == null) {
            return;
        }

        if (spanController != null && spanController.setData(text, view) != -1) {
            setTvColor(view, false);

            if (onCallBackVerify != null) {
                int type = verify();
                onCallBackVerify.callBackVerify(type, spanController.getAllListAnswer(), getItemCount());
            }

        }
    }

    /**
     * Enabled views are black and disabled ones take the divider colour; views that are not
     * TextViews only change their enabled state.
     */
    private void setTvColor(@NonNull View view, boolean isAble) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(((TextView) view).getResources().getColor(isAble ? android.R.color.black : com.ixdaro.ai.R.color.color_divider));

        }
        view.setEnabled(isAble);
    }

    private OnCallBackVerify onCallBackVerify;

    /**
     * 判断结果：0 全部正确，1 未填完，2 有错误
     */
    private int verify() {
        // listAsk must be at least as long as currentWords, since both loops index it by
        // currentWords. Example with expected [a, b]: answers [a, ""] give 1, [a, c] give 2, and
        // [a, b] give TYPE_SUCCESS; an empty list on either side gives 2.
        List<String> listAsk = spanController.getAllListAnswer();


        if (currentWords.size() > 0 && listAsk.size() > 0) {
            boolean isSuccess = true;
            for (int i = 0; i < currentWords.size(); i++) {//验证谁家的空没填完
                if (TextUtils.isEmpty(listAsk.get(i))) {
                    isSuccess = false;
                }
            }

            for (int i = 0; i < currentWords.size(); i++) {//验证谁家的空答案正确
                if (!TextUtils.isEmpty(listAsk.get(i)) && !currentWords.get(i).equals(listAsk.get(i))) {
                    return 2;
                }
            }

            return isSuccess ? TYPE_SUCCESS : 1;
        }

        return 2;
    }

    public void setOnCallBackVerify(OnCallBackVerify onCallBackVerify) {
        this.onCallBackVerify = onCallBackVerify;
    }

    public interface OnCallBackVerify {
        void callBackVerify(int type, List<String> result, int currentPosition);
    }
}
