package com.pelvanex.baselib.utils;

import com.baijiayun.live.ui.utils.PreferencesUtil;

/**
 * The app's preferences helpers: the same as PreferencesUtil (getString/setString/getBoolean/
 * setBoolean in the "FingertipSZ" file, setStringValue in the package-named file).
 */
public class SharedPreferencesUtil extends PreferencesUtil {
}
