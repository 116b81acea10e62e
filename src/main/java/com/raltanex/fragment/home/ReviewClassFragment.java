/*
 * Shows one page of a paged letter review: the letter, its two phonetic texts, a description, a
 * sized picture, and a play icon that animates while the letter's audio plays. The host passes the
 * page data through setLetterClassInfo before the view is made, and initView fills the views from
 * it. Audio goes through the media player from For360AppHelper. When a clip finishes and the host
 * activity implements LetterClassCallBack, a task is posted that calls the host's next with this
 * page's index three seconds later. stopPlay and onDestroyView cancel that task.
 */
package com.raltanex.fragment.home;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.model.bean.home.ReviewClassDetailBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.For360AppHelper;
import com.raltanex.for360player.KisPlayerCallBack;
import com.raltanex.imageloader.For360ImageLoaderUtils;

public class ReviewClassFragment extends LazyFragment {


    @BindView(R.id.textLetterClassPage)
    TextView textLetterClassPage;
    @BindView(R.id.imageLetter)
    ImageView imageLetter;
    @BindView(R.id.textLetter)
    TextView textLetter;
    @BindView(R.id.textEnglish)
    TextView textEnglish;
    @BindView(R.id.textAmerica)
    TextView textAmerica;
    @BindView(R.id.textLetterDesc)
    TextView textLetterDesc;
    @BindView(R.id.imageLetterPlay)
    ImageView imageLetterPlay;
    @BindView(R.id.linerTextLetter)
    LinearLayout linerTextLetter;

    private ReviewClassDetailBean reviewClassDetailBean;
    /**
     * Set in onAttach only when the context implements LetterClassCallBack; otherwise it stays
     * null and no page advance is ever scheduled.
     */
    private LetterClassCallBack letterClassCallBack;
    /**
     * Taken from the play image's drawable on the first initView and set to loop; started when the
     * audio is prepared, stopped on completion or in stopPlay.
     */
    private AnimationDrawable animationDrawable;
    private int pageCount;
    /**
     * Zero based, so page 0 of 5 is shown as 1/5.
     */
    private int pageIndex;
    private Unbinder unbinder;
    /**
     * Reads pageIndex when it runs. It is kept as a single instance so removeCallbacks can cancel
     * exactly the task that was posted.
     */
    private final Runnable nextPageTask = () -> letterClassCallBack.next(pageIndex);

    /**
     * Cancels any pending page advance as well as stopping the animation and the player, so a page
     * that is left does not trigger next later.
     */
    public void stopPlay(){
        if (animationDrawable != null){
            animationDrawable.stop();
        }
        HandleUtils.sUiHandler.removeCallbacks(nextPageTask);
        For360AppHelper.getInstance().getMediaPlayer().onStop();
    }

    public void startPlay(){
        // If the player reports it is already playing, the call returns without starting this
        // page's clip or animation.
        if(For360AppHelper.getInstance().getMediaPlayer().isPlaying()){
            return;
        }
        // setLetterClassInfo must have been called first; a null bean throws here.
        String letterMp3 = reviewClassDetailBean.getLetterMp3();
        if(TextUtils.isEmpty(letterMp3)){
            ToastUtil.showToastMsg("没有相关音频文件");
            return;
        }
        Log.e("播放-----",letterMp3);
        For360AppHelper.getInstance().getMediaPlayer().play(letterMp3, new KisPlayerCallBack() {
            @Override
            public void onPrepared() {
                // Callbacks can arrive after the view is destroyed and unbind has nulled the
                // field, so each callback returns early on null.
                if(imageLetterPlay == null){
                    return;
                }
                imageLetterPlay.setImageDrawable(animationDrawable);
                animationDrawable.start();
            }

            @Override
            public void onComplete() {
                if(imageLetterPlay == null){
                    return;
                }
                imageLetterPlay.setImageResource(R.mipmap.icon_review_class_play3);
                animationDrawable.stop();
                if (letterClassCallBack != null){
                    // Posted on the UI handler with a 3000 ms delay: a clip that ends at time t
                    // calls next(pageIndex) at t+3s, unless stopPlay or onDestroyView removes the
                    // task first.
                    HandleUtils.sUiHandler.postDelayed(nextPageTask,3*1000);
                }
            }

            @Override
            public void onError(int what) {
                if(imageLetterPlay == null){
                    return;
                }
                imageLetterPlay.setImageResource(R.mipmap.icon_review_class_play3);
                ToastUtil.showToastMsg("播放音频失败"+what);
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_letter_class, container, false);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof LetterClassCallBack){
            letterClassCallBack = (LetterClassCallBack) context;
        }
    }

    public ReviewClassDetailBean getReviewClassInfo(){
        return reviewClassDetailBean;
    }
    public void setLetterClassInfo(ReviewClassDetailBean detailBean,int pageCount,int pageIndex){
        this.reviewClassDetailBean = detailBean;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }

    private void initView() {
        // Without data the inflated layout keeps its defaults, so setLetterClassInfo has to come
        // before the view is created for the page to be filled.
        if(reviewClassDetailBean==null){
            return;
        }
        textLetterClassPage.setText((pageIndex+1)+"/"+pageCount);
        textLetter.setText(reviewClassDetailBean.getLetter());


            // The phonetic row is hidden only when both texts are empty; if just one is present,
            // both are set and the other shows blank.
            if(TextUtils.isEmpty(reviewClassDetailBean.getLetterAmerica())&&TextUtils.isEmpty(reviewClassDetailBean.getLetterEnglish())){
                linerTextLetter.setVisibility(View.GONE);
            }else {

                textAmerica.setText(reviewClassDetailBean.getLetterAmerica());
                textEnglish.setText(reviewClassDetailBean.getLetterEnglish());

            }





        textLetterDesc.setText(reviewClassDetailBean.getLetterDesc());
        int screenWidth = QMUIDisplayHelper.getScreenWidth(getActivity());
        // For a screen 1080 px wide, the width is 1080*0.45866665 ≈ 495.36 and the height is
        // 495.36*1.0755813953488371 ≈ 532.8; both are truncated, giving 495 by 532 px.
        float width = screenWidth*0.45866665f;
        float height = width*1.0755813953488371f;
        ViewGroup.LayoutParams params1 = imageLetter.getLayoutParams();
        params1.height = (int) height;
        params1.width = (int) width;
        imageLetter.setLayoutParams(params1);
        For360ImageLoaderUtils.getInstance().loadImage(reviewClassDetailBean.getLetterImage(),imageLetter,0,0);
        if (animationDrawable == null){
            // The cast requires the play image's drawable to be an AnimationDrawable, otherwise it
            // throws ClassCastException. Looping stays on until stop is called.
            animationDrawable = (AnimationDrawable) imageLetterPlay.getDrawable();
            animationDrawable.setOneShot(false);

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending advance so that next is not called for a page whose view is gone.
        HandleUtils.sUiHandler.removeCallbacks(nextPageTask);
        // Guarded and nulled so that unbind runs only once; a second unbind would throw.
        if (unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        For360AppHelper.getInstance().getMediaPlayer().onPause();

    }
    /**
     * Pausing the player here, in onStop and in onDestroy stops audio whenever the page pauses,
     * stops or is destroyed.
     */
    @Override
    public void onPause() {
        super.onPause();
        For360AppHelper.getInstance().getMediaPlayer().onPause();

    }
    @Override
    public void onStop() {
        super.onStop();
        For360AppHelper.getInstance().getMediaPlayer().onPause();
    }

    @Override
    public void fetchData() {

    }


    @OnClick(R.id.imageLetterPlay)
    public void onViewClicked() {


    }

    /**
     * Implemented by the host activity; next receives the index of the page whose audio just
     * finished.
     */
    public interface LetterClassCallBack{
        void next(int pageIndex);
    }
}
