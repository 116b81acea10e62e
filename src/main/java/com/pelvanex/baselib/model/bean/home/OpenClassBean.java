/*
 * Declares two private string fields, classId and classImageUrl, and nothing else.
 */
package com.pelvanex.baselib.model.bean.home;

public class OpenClassBean {
    private String classId;
    private String classImageUrl;
}
