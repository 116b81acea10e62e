// Stand-in for the Baijiayun playback SDK's helpers: turns a failure into an LPError (an HTTP
// failure keeps its status code, any other failure gets -1).
package com.baijiayun.playback.util;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiayun.playback.context.LPError;

public class PBUtils {
    public static LPError convertException(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return new LPError(((HttpException) throwable).getCode(), throwable.getMessage());
        }
        String message = throwable == null ? "unknown error" : String.valueOf(throwable.getMessage());
        return new LPError(-1, message);
    }
}
