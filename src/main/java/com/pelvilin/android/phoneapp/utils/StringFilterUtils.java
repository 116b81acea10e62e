/*
 * Checks a new password with FieldVerifyUtil.isLetterOrDigit. On failure it logs, shows a
 * format-hint toast and returns true, so true means rejected.
 */
package com.pelvilin.android.phoneapp.utils;

/**
 * 修改密码的字符过滤
 */

public class StringFilterUtils {


    /**
     * 字符和数字组合
     */
    public static boolean fliterPwdLetterOrDigit(String passwordTextStr) {
        LogUtils.logMe("passwordTextStr length:" + (passwordTextStr == null ? 0 : passwordTextStr.length()));
        if (!FieldVerifyUtil.isLetterOrDigit(passwordTextStr)) {
            LogUtils.logMe("passwordTextStr 不满足条件");
            ToastUtil.showToastMsg("请输入正确格式的新密码");
            return true;
        }
        return false;
    }


}
