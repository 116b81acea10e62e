/*
 * Lets the user submit an invitation code, then opens either the questionnaire or the main
 * training screen. Two intent extras read in onCreate control the flow: isFirstLogin picks the
 * screen opened after a successful bind, and fromLogin picks what back does. The code is sent
 * through the personal-center repository on an IO thread, and the result comes back on the main
 * thread. Layout clicks reach onClick through the binding listener.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityInvitationCodeBinding;

import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.InvitationCodeDialog;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.main.MainTrainingActivity;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvitationCodeActivity extends BaseActivity implements Presenter {

    ActivityInvitationCodeBinding mBinding;
    private boolean isFirstLogin;
    private boolean fromLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        super.onCreate(savedInstanceState);
        // Defaults to true, so an intent without this extra behaves as if opened from login and
        // back simply pops this screen.
        fromLogin = getIntent().getBooleanExtra("fromLogin", true);
        // Defaults to false, so a successful bind opens MainTrainingActivity unless the caller
        // says otherwise.
        isFirstLogin = getIntent().getBooleanExtra("isFirstLogin", false);
    }

    @Override
    protected void initBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invitation_code);
        // Registering this activity as the binding listener routes layout click bindings to
        // onClick below.
        mBinding.setListener(this);
    }

    @Override
    protected void initView() {
        initToolbar();
        mBinding.etInvitationCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the text colour follows the field; the button stays clickable, so an empty
                // code is caught again in onClick.
                mBinding.btnSure.setTextColor(TextUtils.isEmpty(mBinding.etInvitationCode.getText().toString()) ? Color.GRAY : ContextCompat.getColor(InvitationCodeActivity.this, com.ixdaro.ai.R.color.color_333333));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_sure) {
            String code = mBinding.etInvitationCode.getText().toString();
            // An empty code shows a tip and returns before the loading dialog opens or any request
            // is made.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showTip(this, "邀请码不能为空");
                return;
            }
            DialogUtils.showLoadingDialog_loading(this);
            // Work runs on the IO scheduler and callbacks are observed on the main thread, so they
            // may touch views and dialogs.
            AppRepository.getPersonalCenterRepository().bindInviteCode(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetRespObserver<Object>() {
                        @Override
                        public void onNext(Object object) {
                            DialogUtils.closeLoadingDialog();
                            // This activity is not finished after navigating, so it stays on the
                            // back stack under the next screen.
                            if (isFirstLogin) {
                                Intent intent = new Intent(InvitationCodeActivity.this, QuestionnaireActivity.class);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(InvitationCodeActivity.this, MainTrainingActivity.class));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the dialog closes and the error message is shown, leaving
                            // the user here to retry.
                            super.onError(e);
                            DialogUtils.closeLoadingDialog();
                            ToastUtil.showToastMsg(e.getMessage());
                        }
                    });
        }
        // Checked separately from btn_sure; a view carries one id, so at most one branch runs.
        if (view.getId() == R.id.tv_code_get_way) {
            InvitationCodeDialog dialog = InvitationCodeDialog.newInstance();
            dialog.show(getSupportFragmentManager(), "InvitationCodeDialog");
        }

    }

    private void initToolbar() {
        mBinding.toolbarInvitationCode.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(mBinding.toolbarInvitationCode);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBinding.toolbarInvitationCode.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes through the same back logic as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When not opened from login, back replaces this screen with a fresh LoginActivity and
        // finishes this one instead of returning to the previous screen.
        if (fromLogin) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        }
    }
}
