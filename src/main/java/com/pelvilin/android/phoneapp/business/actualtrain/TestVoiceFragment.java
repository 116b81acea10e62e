/*
 * A test screen for the SingSong recorder. The engine is set up in onCreate, records against a
 * fixed sentence while a hint dialog is shown, writes the raw result text into a text view, and
 * can play back the last recording. The record toggle and the dialog are linked both ways:
 * checking shows the dialog and starts recording, unchecking cancels it and stops, and dismissing
 * the dialog unchecks the toggle, which stops recording too. Engine callbacks post their view
 * updates, and onDestroy releases the engine set up in onCreate.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentVoiceTestBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.RecordHintDialog;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.SceneActualAdapter;
import com.ixdaro.ai.singsong.SingSongUtils;

public class TestVoiceFragment extends BaseFragment {
    private SceneActualAdapter adapter;
    private FragmentVoiceTestBinding binding;
    private boolean isCheck = false;
    private RecordHintDialog dialog;
    private SingSongUtils.SingSongRecordStartListener startListener;
    private SingSongUtils.SingSongRecordEndListener endListener;
    private SingSongUtils.SingSongPlayRecordListener playRecordListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine is set up with the activity before any record or playback call; onDestroy is
        // the matching release.
        SingSongUtils.getInstance().initSingEnge(getActivity());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_test, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void setListener() {
        startListener = new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {
                Log.e("tag","onRecordStart");
            }

            @Override
            public void onRecordStartError() {
                Log.e("tag","onRecordStartError");
            }

            @Override
            public void onRecordStartTimeOut(String s) {
                Log.e("tag","onRecordStartTimeOut="+s);
                // Cancelling the dialog fires its dismiss listener, which unchecks the toggle, so
                // a start timeout still ends in recordStop with endListener.
                if(dialog!= null ){
                    dialog.cancel();
                }
            }
        };
        endListener = new SingSongUtils.SingSongRecordEndListener() {
            @Override
            public void onRecordPath(String wavPath) {
                Log.e("tag","wavPath="+wavPath);
            }

            @Override
            public void onRecordResult(final String result) {
                Log.e("tag","返回result结果="+result);
                // The update is posted to the view's message queue, so the text is set on the UI
                // thread.
                binding.tvTranslateSentence.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvTranslateSentence.setText(result);
                    }
                });
            }
        };
        playRecordListener = new SingSongUtils.SingSongPlayRecordListener() {
            @Override
            public void onPlayRecordFinish() {
                // When playback finishes, the play toggle is unchecked so it shows the stopped
                // state; this also calls stopPlayBack through its listener.
                binding.cbPlayBack.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cbPlayBack.setChecked(false);
                    }
                });
            }
        };
    }

    private void initView() {
        dialog = new RecordHintDialog(getContext());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The isChecked check stops a loop: unchecking the toggle cancels the dialog
                // again, and this dismiss then finds the toggle already off.
                binding.ivRecord.post(new Runnable() {
                    @Override
                    public void run() {
                        if(binding.ivRecord.isChecked()){
                            binding.ivRecord.setChecked(false);
                        }
                    }
                });
            }
        });
        binding.ivRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    dialog.show();
                    // The evaluation always uses the fixed text "who are you?", not question data.
                    SingSongUtils.getInstance().recordStart("2","who are you?","100",20f,startListener);
                } else {
                    dialog.cancel();
                    SingSongUtils.getInstance().recordStop(endListener);
                }
            }
        });
        binding.cbPlayBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Playback uses the engine's last recording; unchecking stops it early.
                    SingSongUtils.getInstance().playBack(playRecordListener);
                }else {
                    SingSongUtils.getInstance().stopPlayBack();
                }
            }
        });

    }


    @Override
    public void onDestroy() {
        // Releases the engine set up in onCreate before the base class finishes destruction.
        SingSongUtils.getInstance().onDestroy();
        super.onDestroy();
    }
}
