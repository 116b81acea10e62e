/*
 * Runs a resend countdown on a TextView. While ticking, it disables clicks and shows a grey retry
 * count; on finish, it restores the send text, clickability and theme colour.
 */
package com.raltanex.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ixdaro.ai.R;

//验证码倒计时
public class TimeCount extends CountDownTimer{
    /**
     * Shown count, starting at 60 and lowered by one on each tick whatever millisInFuture is. With
     * 60000 ms and 1000 ms ticks, the label reads 60, then 59, and so on.
     */
    int codenum=60;
    Context mContext;
    TextView tv;
    public TimeCount(Context context,long millisInFuture, long countDownInterval,TextView tv) {
        super(millisInFuture, countDownInterval);
        this.mContext=context;
        this.tv=tv;
        codenum=60;
    }
    @Override
    public void onFinish() {//计时完毕时触发
        codenum=60;
        tv.setText("发送验证码");
        tv.setClickable(true);
        tv.setTextColor(mContext.getResources().getColor(R.color.theme_orange));
    }
    @Override
    public void onTick(long millisUntilFinished){//计时过程显示
        tv.setClickable(false);
        tv.setText("重新发送（" + (codenum--) + "）");
        tv.setTextColor(mContext.getResources().getColor(R.color.gray));
    }
}
