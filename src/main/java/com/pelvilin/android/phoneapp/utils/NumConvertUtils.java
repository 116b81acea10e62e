/*
 * Converts a numeric value held as an Object (Double, Float, Integer or Long) into an int, long,
 * float or double, or into a one-decimal string. Null and any other type fall back to zero. Each
 * converter tests the four boxed types in separate checks, and at most one of them matches because
 * these classes are unrelated. The display helper uses the int converter to cap counts at "999+".
 */
package com.pelvilin.android.phoneapp.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumConvertUtils {

    public static int getIntValueFromObj(Object obj) {
        int result = 0;
        if (obj != null) {
            // Narrowing follows Java casts: Double 3.9 gives 3, -3.9 gives -3, and a Long outside
            // the int range keeps only its low 32 bits.
            if (obj instanceof Double) {
                result = ((Double) obj).intValue();
            }
            if (obj instanceof Float) {
                result = ((Float) obj).intValue();
            }
            if (obj instanceof Integer) {
                result = (Integer) obj;
            }
            if (obj instanceof Long) {
                result = ((Long) obj).intValue();
            }

        }
        return result;
    }


    public static long getLongValueFromObj(Object obj) {
        long result = 0;
        if (obj != null) {
            if (obj instanceof Double) {
                result = ((Double) obj).longValue();
            }
            if (obj instanceof Float) {
                result = ((Float) obj).longValue();
            }
            if (obj instanceof Integer) {
                result = ((Integer) obj).intValue();
            }
            if (obj instanceof Long) {
                result = (Long) obj;
            }

        }
        return result;
    }


    public static String getFloatStrValueFromObj(Object obj) {
        String result = "";
        // The pattern keeps exactly one decimal and uses the default locale, so the separator may
        // be a comma; Integer 3 becomes "3.0".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        float result2 = 0f;
        if (obj != null) {
            if (obj instanceof Double) {
                result2 = ((Double) obj).floatValue();
            }
            if (obj instanceof Float) {
                result2 = (Float) obj;
            }
            if (obj instanceof Integer) {
                result2 = (Integer) obj * 1.0f;
            }
            if (obj instanceof Long) {
                result2 = (Long) obj * 1.0f;
            }
        }

        result = decimalFormat.format(result2);

        return result;
    }


    public static float getFloatValueFromObj_float(Object obj) {
        // US symbols force a dot separator so that Float.valueOf can parse the rounded text back;
        // Double 2.46 formats to "2.5" and returns 2.5f.
        DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        float result = 0f;
        if (obj != null) {
            if (obj instanceof Double) {
                result = ((Double) obj).floatValue();
            }
            if (obj instanceof Float) {
                result = (Float) obj;
            }
            if (obj instanceof Integer) {
                result = (Integer) obj * 1.0f;
            }
            if (obj instanceof Long) {
                result = (Long) obj * 1.0f;
            }
        }

        return Float.valueOf(decimalFormat.format(result));
    }


    public static double getDoubleValueFromObj(Object obj) {
        double result = 0;
        if (obj != null) {
            if (obj instanceof Double) {
                result = (Double) obj;
            }
            if (obj instanceof Float) {
                result = (Float) obj;
            }
            if (obj instanceof Integer) {
                result = (Integer) obj * 1.0;
            }
            if (obj instanceof Long) {
                result = (Long) obj * 1.0;
            }

        }
        return result;
    }

    /**
     * Object转int后转成显示用的字符串
     *
     * @param obj 传入被Object接住的数值参数
     * @return 大于999则为 "999+"， 否则为实际数值
     */
    public static String convert2Bigger999(Object obj) {
        // Logs the raw argument before conversion; null is logged as the text "null" and then
        // counts as 0.
        LogUtils.logMe(obj != null ? obj.toString() : "null");
        int value = getIntValueFromObj(obj);
        // Only values strictly above 999 are capped: 1000 gives "999+", while 999 gives "999".
        if (value > 999) {
            return "999+";
        } else {
            return value + "";
        }
    }

}
