/*
 * A DialogFragment whose content comes from a data-binding layout. onCreateView inflates the
 * layout, and onViewCreated binds this fragment into it and blocks closing by a touch outside.
 * onStart gives the window a transparent background, centres it and makes it three quarters of the
 * screen wide.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.DialogWholeImitateSentenceTimeUpBinding;

import com.pelvilin.android.phoneapp.utils.DisplayUtil;

/**
 * Tells the user the sentence study has reached its time; its button (click) closes it.
 */
public class WholeImitateSentenceTimeUpDialog extends DialogFragment {

    /**
     * Set in onCreateView and read in onViewCreated, which the fragment runs afterwards.
     */
    private DialogWholeImitateSentenceTimeUpBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // For example, a 1080-pixel-wide screen gives 1080 * 3 / 4 = 810 pixels.
        lp.width = DisplayUtil.getScreenWidthPixels(getContext()) * 3 / 4;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_whole_imitate_sentence_time_up, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The layout's button calls click() through the dialog variable.
        binding.setDialog(this);
        // Only touches outside are blocked; the back key can still close the dialog, since
        // cancelable is left unchanged.
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Takes the clicked view so that the layout's click binding can call it; it only dismisses the
     * fragment.
     */
    public void click(View v) {
        dismiss();
    }
}
