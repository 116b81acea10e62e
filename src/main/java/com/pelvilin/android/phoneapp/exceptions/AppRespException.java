/*
 * Turns a failed AppResponse into a checked exception that carries the response's code and
 * message, so callers can branch on getStatusCode.
 */
package com.pelvilin.android.phoneapp.exceptions;

import com.pelvilin.android.phoneapp.models.AppResponse;

public class AppRespException extends Exception {

    private final int mStatusCode;
    /**
     * getMessage returns this copy, which holds the same text that was passed to super.
     */
    private String message;

    public AppRespException(AppResponse response) {
        super(response.getMessage());
        mStatusCode = response.getCode();
        message = response.getMessage();
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
