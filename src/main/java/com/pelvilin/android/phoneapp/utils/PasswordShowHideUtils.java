/*
 * Toggles an EditText between masked and plain text and swaps the eye icon on the given ImageView
 * to match.
 */
package com.pelvilin.android.phoneapp.utils;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import cn.calmeria.foreign.R;

public class PasswordShowHideUtils {



	public static void switchPwdShowOrHide(EditText editText, ImageView iv) {


		// Only an exact text-password input type counts as hidden; any other input type is
		// switched to hidden.
		if(editText.getInputType()==(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)){
			iv.setBackgroundResource(R.mipmap.icon_eye_unclose);
			editText.setInputType(InputType.TYPE_CLASS_TEXT);// 显示密码
		}else {
			iv.setBackgroundResource(R.mipmap.icon_eye_close);
			editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);// 隐藏密码
		}

	}

}
