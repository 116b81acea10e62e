package com.raltanex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class BitmapUtil {

    /**
     * Decodes a Base64 image (without any "data:" prefix). Returns null if it is not a valid
     * image.
     */
    public static Bitmap stringtoBitmap(String string) {
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
