/*
 * Shows the about screen with the app's version name read from the package, and closes when any
 * click is routed to onClick.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityAboutUsBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.utils.AppUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;

public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
    }

    @Override
    protected void initBinding() {
        // The binding inflates and sets the layout in one step, so its fields such as the version
        // text view can be used in initView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
    }

    @Override
    protected void initView() {
        // The version code and name are logged together with the package name, but the shown text
        // uses only the version name with a "v" prefix.
        LogUtils.logMe("getPackageName() :"+getPackageName()+", code: "+ AppUtil.getVersionCode(this)+", name: "+AppUtil.getVersionName(this,getPackageName()));
        binding.tvVersionNumAboutUs.setText("当前版本: v"+ AppUtil.getVersionName(this,getPackageName()));

    }

    /**
     * Any view routed here finishes the activity, whichever view was clicked.
     */
    public void onClick(View view) {
        finish();
    }
}
