/*
 * Shows a centred, non-cancellable reminder dialog with confirm and cancel buttons and a checkbox
 * for not being reminded again. click reports the pressed button to OnBtnListener, stores the
 * checkbox state in the app's default shared preferences under "remind_n_dialog_next", and
 * dismisses. onDismiss then forwards to the optional dismiss listener, and callers can read the
 * stored choice through isDontRemind before showing the dialog again.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import cn.calmeria.foreign.databinding.DialogNextRemindBinding;

import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.raltanex.App;

public class NextRemindDialog extends DialogFragment {

    private DialogNextRemindBinding binding;

    private OnBtnListener mOnBtnListener;
    private DialogInterface.OnDismissListener mOnDismissListener;

    @Override
    public void onStart() {
        // Window attributes are set here because the dialog window exists by onStart. The width is
        // 70% of the screen: 1080 px gives 1080 * 7 / 10 = 756 px, and the height wraps the
        // content. The transparent window background lets the layout's own background show.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = DisplayUtil.getScreenWidthPixels(getContext()) * 7 / 10;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because DialogFragment places the returned view into the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_next_remind,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both layout variables receive this fragment, so the layout's bindings can reach click on
        // it.
        binding.setDialog(this);
        binding.setMessage(this);
        // The cast assumes the root background is a GradientDrawable; setting its colour keeps its
        // shape while filling it white.
        GradientDrawable rootDrawable = (GradientDrawable) binding.llRoot.getBackground();
        rootDrawable.setColor(ContextCompat.getColor(getContext(), com.ixdaro.ai.R.color.color_white));
        // With outside touches and the back key both ignored, the dialog closes only through click
        // or a direct dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        mOnBtnListener = onBtnListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first so the fragment finishes its own dismissal before the external listener
        // reacts.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void click(View view) {
        // The two id checks are independent; a view matching neither still reaches the save and
        // dismiss steps below.
        if (view.getId() == R.id.btn_sure) {
            if (mOnBtnListener != null) {
                mOnBtnListener.onSure();
            }
        }
        if (view.getId() == com.ixdaro.livegame.R.id.btn_cancel) {
            if (mOnBtnListener != null) {
                mOnBtnListener.onCancle();
            }

        }
        // The checkbox state is saved on every click, whichever button, so cancelling also records
        // the choice.
        PreferenceManager.getDefaultSharedPreferences(App.getInstance())

                .edit().putBoolean("remind_n_dialog_next", binding.cbUnremind.isChecked()).apply();
        getDialog().dismiss();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns false until click has saved a value; reads the same key and preferences that click
     * writes.
     */
    public boolean isDontRemind() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return sharedPreferences.getBoolean("remind_n_dialog_next", false);

    }

    public interface OnBtnListener {
        void onSure();

        void onCancle();
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }


}
