/*
 * Integer error codes used to tell apart parameter errors, server connection failures and server
 * result failures.
 */
package com.pelvilin.android.phoneapp.models.vos.singsong;

public class SingSongErrorCode {

    public static final int TYPE_PARM_ERROR = 51000; //ERROR发生错误

    public static final int TYPE_CONNECT_SERVE_FAILE = 16385; // 网络连接服务器失败

    public static final int TYPE_RESULT_SERVE_FAILE = 60010;

}
