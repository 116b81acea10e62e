package com.raltanex.util;

import com.pelvanex.baselib.repository.UrlManger;

/**
 * Addresses of the web shell. All of them come from the one server setting through UrlManger.
 */
public class HttpUtil {
    /**
     * H5 pages, ends with "/".
     */
    public static final String URL_BASE_H5 = UrlManger.getFor360H5Url();
    /**
     * Web-shell API, ends with "/".
     */
    public static final String URL_BASE_API = UrlManger.getFor360Api();
    public static final String URL_SHORT_LOGIN = URL_BASE_API + "loginApi/shortLogin";
    public static final String URL_INDEX = URL_BASE_H5 + "index.html";
}
