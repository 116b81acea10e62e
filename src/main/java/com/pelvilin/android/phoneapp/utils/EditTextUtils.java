/*
 * Provides EditText helpers: an input filter that caps length, cursor styling through reflection,
 * and a wrapper that forwards only afterTextChanged. setEditInputNum installs AdnNameLengthFilter.
 * On each edit, the filter asks getMaxInputNumEdit for the cap and trims the inserted text to fit.
 */
package com.pelvilin.android.phoneapp.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import java.lang.reflect.Field;

public class EditTextUtils {


    public EditTextUtils() {
    }


    /**
     * Replaces any filters already on the field with this single length filter. A null field is
     * ignored.
     */
    public static void setEditInputNum(EditText edit) {
        if (edit == null)
            return;
        edit.setFilters(new InputFilter[]{new AdnNameLengthFilter()});
    }

    // 限制输入的最大字符数
    public static class AdnNameLengthFilter implements InputFilter {
        private int nMax;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // The cap is recomputed on every keystroke or paste from the current text and the
            // incoming text.
            nMax = getMaxInputNumEdit(source, dest);
            int destCnt = (dest == null) ? 0 : dest.length();
            // The room left is the cap minus the text that survives the edit. Example: with a cap
            // of 20, 18 characters present and nothing selected (dend-dstart is 0), this gives 2,
            // so pasting 5 characters keeps only the first 2.
            int sourceCnt = nMax - (destCnt - (dend - dstart));

            // Under the InputFilter contract, returning "" rejects the input and returning null
            // accepts it unchanged.
            if (sourceCnt <= 0) {
                return "";
            } else if (sourceCnt >= (end - start)) {
                return null;
            } else {
                return (source != null) ? source.subSequence(start, sourceCnt + start) : "";
            }
        }
    }

    /**
     * Every branch yields 20, so the Chinese check does not change the cap.
     */
    public static int getMaxInputNumEdit(CharSequence source, Spanned dest) {
        if ((dest != null) && (IsChineseOrNotUtils.isChinese(dest.toString()))) {
            return 20;
        } else if ((source != null)
                && (IsChineseOrNotUtils.isChinese(source.toString()))) {
            return 20;
        }
        return 20;
    }

    /**
     *  修改光标的颜色
     * @param editText
     */
    public static void modifyEditCursorColor(EditText editText) {
        try {
            // Sets the private TextView field by reflection so the cursor uses the app's drawable.
            // If the field cannot be found or set, the error is only logged and the default cursor
            // stays.
            Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            fCursorDrawableRes.set(editText, R.drawable.shape_edit_cursor_color);
        } catch (Exception e) {
            Log.e("666","修改光标的颜色 Exception: "+e.getMessage());
        }
    }

    /**
     * Adds a watcher without removing existing ones, so each call adds another. With a null
     * listener the watcher does nothing.
     */
    public static void setAfterTextChangedListener(EditText et, final AfterTextChangedLisener afterTextChangedLisener) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (afterTextChangedLisener!=null) {
                    afterTextChangedLisener.onAfterTextChanged(editable);
                }
            }
        });
    }

    public interface AfterTextChangedLisener{
        void onAfterTextChanged(Editable editable);
    }
}
