/*
 * Builds the settings panel from its layout and wires one label that toggles the shared
 * LiveSDKWithUI.forbidCamera flag; the presenter and view callbacks have empty bodies, so the
 * click listener is the only behavior.
 */
package com.baijiayun.live.ui.rightsetting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.BaseFragment;

public class RightSettingFragment extends BaseFragment implements RightSettingContract.View {

    private TextView forbidVideo;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_right_setting;
    }

    @Override
    public void setPresenter(RightSettingContract.Presenter presenter) { }


    @Override
    public void showForbidCamera(boolean forbid) { }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        forbidVideo = view.findViewById(R.id.imageForbidVideo);
        // The label's current text serves as the toggle state: each click flips the static flag
        // and swaps both the text and the top drawable, so the strings set in each branch must
        // match the string compared against.
        forbidVideo.setOnClickListener(v->{
            if(forbidVideo.getText().equals("禁摄像")){
                LiveSDKWithUI.forbidCamera = true;
                forbidVideo.setText("摄像");
                forbidVideo.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.icon_live_video_open,0,0);
            }else{
                LiveSDKWithUI.forbidCamera = false;
                forbidVideo.setText("禁摄像");
                forbidVideo.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.icon_live_video_close,0,0);
            }

        });
    }
}
