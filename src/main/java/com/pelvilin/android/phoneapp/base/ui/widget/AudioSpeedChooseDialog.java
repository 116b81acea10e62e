/*
 * Bottom dialog listing playback speeds for the user to pick from. newInstance stores the current
 * speed and the speed strings in the arguments. onCreate keeps only parseable speeds up to 3.0 and
 * falls back to "1.0" when none remain. onViewCreated shows them in a vertical RecyclerView with
 * dividers, handing the adapter both the list and the current speed. Tapping a row dismisses the
 * dialog and then passes that row's string to the listener set through setAudioSpeedChangeLinster.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.DialogAudioSpeedChooseBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.AudioSpeedChooseAdpater;
import com.pelvilin.android.phoneapp.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ImitateAudioDetailActivity 的倍速选择dialog
 */

public class AudioSpeedChooseDialog extends DialogFragment {

    private AudioSpeedChooseAdpater mSpeedChooseAdpater;
    private DialogAudioSpeedChooseBinding binding;
    private List<String> mDatas;
    private String currentSpeed;
    private AudioSpeedChangeLinster mAudioSpeedChangeLinster;

    /**
     * Public no-argument constructor, which the framework needs when it recreates the fragment;
     * state comes from the arguments.
     */
    public AudioSpeedChooseDialog() {

    }

    /**
     * Values go into the arguments bundle, which the framework restores with the fragment, rather
     * than into fields.
     */
    public static AudioSpeedChooseDialog newInstance(String currentSpeed, ArrayList<String> speeds) {

        AudioSpeedChooseDialog fragment = new AudioSpeedChooseDialog();
        Bundle args = new Bundle();
        args.putString("currentSpeed", currentSpeed);
        args.putStringArrayList("speeds", speeds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        //内容填充
        //填充背景色(如果不填充会覆盖对话框视图填充父View)
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        //弹出效果
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog sits at the bottom, fills the screen width and wraps its height, over a
        // transparent background.
        wl.gravity = Gravity.BOTTOM;//紧贴底部

        //内容宽铺满
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        //内容高自适应
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //数据为数字字符串，将3倍速以上的排除掉
        ArrayList<String> speeds = getArguments().getStringArrayList("speeds");
        mDatas = new ArrayList<>();
        // Requires "speeds" in the arguments, so newInstance must be used. For example, ["0.5",
        // "1.0", "4.0", "x"] keeps "0.5" and "1.0": "4.0" exceeds 3 and "x" fails to parse and is
        // skipped.
        for (String speed : speeds) {
            try {
                float floatSpeed = Float.parseFloat(speed);
                if (floatSpeed <= 3.0f) {
                    // The original string is kept, not a reformatted number, so "3" and "3.00"
                    // both pass unchanged.
                    mDatas.add(speed);
                }
            } catch (NumberFormatException e) {

            }

        }
        //没有可用倍速时默认为1.0
        if (mDatas.isEmpty()) {
            mDatas.add("1.0");
        }

        // Falls back to "1.0" when the arguments lack a current speed.
        currentSpeed = getArguments().getString("currentSpeed", "1.0");


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated uses it to reach the RecyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_audio_speed_choose, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        // Exposes this dialog to the layout's variable so layout expressions can reach its
        // methods.
        binding.setDialog(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvSpeeds.setLayoutManager(layoutManager);
        // Divider size and color come from another module's resources.
        binding.rvSpeeds.addItemDecoration(ListUtils.getHorDivider(getActivity(), com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider_eb));

        mSpeedChooseAdpater = new AudioSpeedChooseAdpater(R.layout.item_audio_speed, mDatas, currentSpeed);
        binding.rvSpeeds.setAdapter(mSpeedChooseAdpater);
        mSpeedChooseAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选择切换的倍速，
                dismiss();
                // Fires after dismiss and passes the filtered list's string at that row, for
                // example "1.0".
                if (mAudioSpeedChangeLinster != null) {
                    mAudioSpeedChangeLinster.onSpeedChanged(adapter.getData().get(position).toString());
                }


            }
        });

    }

    /**
     * Dismisses the fragment and then its dialog directly.
     */
    public void click(View view) {
        dismiss();
        getDialog().dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    /**
     * Held only in a field, so it must be set on each instance before a row is tapped.
     */
    public void setAudioSpeedChangeLinster(AudioSpeedChangeLinster audioSpeedChangeLinster) {
        this.mAudioSpeedChangeLinster = audioSpeedChangeLinster;
    }

    /**
     * 选择倍速的接口
     */
    public interface AudioSpeedChangeLinster {
        void onSpeedChanged(String speed);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
