/*
 * Shows the dialog_invitation_code layout through data binding as a centered dialog on a
 * transparent window, three quarters of the screen wide, and closes it from click. onCreateView
 * inflates the layout and gives its binding this fragment, onViewCreated tints the backgrounds,
 * and onStart sizes the window.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.DialogInvitationCodeBinding;

import com.pelvilin.android.phoneapp.utils.DisplayUtil;

public class InvitationCodeDialog extends DialogFragment {

    private DialogInvitationCodeBinding binding;

    public static InvitationCodeDialog newInstance() {
        return new InvitationCodeDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here, after the dialog has been created; on a 1080-pixel-wide
        // screen the width becomes 810 and the height wraps the content.
        Window window = getDialog().getWindow();
        // Set background to transparent
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;  //设置弹窗居中
        layoutParams.width = DisplayUtil.getScreenWidthPixels(getContext()) * 3 / 4;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding.setDialog(this) gives the layout's binding this fragment, through which click
        // can be reached.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_invitation_code, container, false);
        binding.setDialog(this);
        return binding.getRoot();
    }

    /**
     * Both backgrounds are recolored in place, so they must be GradientDrawable instances or the
     * cast throws; the colors come from the com.ixdaro.ai resources.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((GradientDrawable) binding.btnClose.getBackground()).setColor(ContextCompat.getColor(getContext(), com.ixdaro.ai.R.color.color_FCC31E));
        ((GradientDrawable) binding.llRoot.getBackground()).setColor(ContextCompat.getColor(getContext(), com.ixdaro.ai.R.color.color_white));
    }

    /**
     * Dismisses the Dialog directly; the View argument is not used.
     */
    public void click(View view) {
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }
}
