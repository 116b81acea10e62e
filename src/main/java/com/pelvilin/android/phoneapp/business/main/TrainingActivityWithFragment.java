/*
 * Shows a training screen that hosts MainTrainingFragment in the frame layout under a toolbar with
 * a fixed title. Pressing back, either from the toolbar arrow or the system key, closes this
 * screen and brings up MainActivity.
 */
package com.pelvilin.android.phoneapp.business.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.raltanex.activities.MainActivity;

public class TrainingActivityWithFragment extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textHeadTitle)
    TextView textHeadTitle;

    MainTrainingFragment mainTrainingFragment;

    @Override
    protected void initBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_with_fragment);
        ButterKnife.bind(this);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one and adding again would stack a second copy. In that
        // case mainTrainingFragment stays null.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            mainTrainingFragment = new MainTrainingFragment();
            fragmentManager.beginTransaction().add(R.id.frameLayout, mainTrainingFragment).commitAllowingStateLoss();
        }
        initToolBar(toolbar);
        textHeadTitle.setText("智能训练");
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity. An explicit intent with
        // FLAG_ACTIVITY_CLEAR_TOP then brings up MainActivity and clears any activities above an
        // existing instance of it.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
