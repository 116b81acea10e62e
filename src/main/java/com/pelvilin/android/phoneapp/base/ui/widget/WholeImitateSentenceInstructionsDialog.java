/*
 * Shows a centred, non-cancelable instructions dialog whose title and body come from fragment
 * arguments and reach the data-bound layout through two observable fields. The window is sized in
 * onStart, and the binding and background colours are set in onViewCreated. The click handler
 * stores the cbUnremind checkbox state in default shared preferences before dismissing, and
 * dismissal is forwarded to an optional listener.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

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
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.DialogWholeImitateSentenceInstructionsBinding;

import com.pelvilin.android.phoneapp.utils.DisplayUtil;

public class WholeImitateSentenceInstructionsDialog extends DialogFragment {

    /**
     * Both fields are refilled from the arguments on every onStart, so values set on them directly
     * are overwritten when the dialog starts again.
     */
    public ObservableField<String> dialog_title = new ObservableField<>();
    public ObservableField<String> dialog_context = new ObservableField<>();
    private DialogWholeImitateSentenceInstructionsBinding binding;
    private DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * onStart reads only these arguments, so the dialog must be built here; without them
     * getArguments returns null in onStart.
     */
    public static WholeImitateSentenceInstructionsDialog newInstance(String title, String context) {
        WholeImitateSentenceInstructionsDialog dialog = new WholeImitateSentenceInstructionsDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("title", title);
        bundle.putSerializable("context", context);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        dialog_title.set(arguments.getString("title"));
        dialog_context.set(arguments.getString("context"));

        Window dialogWindow = getDialog().getWindow();
        // The transparent window background leaves only the layout's own background visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.gravity = Gravity.CENTER;
        // Integer arithmetic multiplies before dividing: a 1080 px screen gives 3240 / 4 = 810 px.
        lp.width = DisplayUtil.getScreenWidthPixels(getContext()) * 3 / 4;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_whole_imitate_sentence_instructions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The same fragment is passed as both binding variables, so the layout can reach its
        // public fields and methods under either name.
        binding.setDialog(this);
        binding.setMessage(this);

        // Both casts require the inflated backgrounds to be GradientDrawables; setColor replaces
        // their fill colour and keeps their shape.
        GradientDrawable btn = (GradientDrawable) binding.btnClose.getBackground();
        btn.setColor(ContextCompat.getColor(getContext(), com.ixdaro.ai.R.color.color_FCC31E));

        GradientDrawable background = (GradientDrawable) binding.llRoot.getBackground();
        background.setColor(ContextCompat.getColor(getContext(), com.ixdaro.ai.R.color.color_white));

        // With back press and outside touches disabled, the dialog closes only through code that
        // dismisses it, such as click.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is called after the fragment's own dismiss handling, and only if one was
        // set.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void click(View v) {
        // commit writes synchronously before dismiss is called, so the flag is already stored when
        // the dismiss listener runs.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sp.edit().putBoolean("instryctions_showned", binding.cbUnremind.isChecked()).commit();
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
