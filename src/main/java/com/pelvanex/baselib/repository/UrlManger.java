/*
 * Each endpoint is the server.url setting with one folder appended. For server.url "x/", getMcApi
 * returns "x/rockyMC_api/" and getTrainingApi returns "x/training/".
 */
package com.pelvanex.baselib.repository;

import com.pelvanex.baselib.BaseConstans;

/**
 * Every server address of the app, built on the one setting server.url (ending in "/").
 */
public class UrlManger {

    public static String getServerUrl() {
        return BaseConstans.getSetting("server.url");
    }

    public static String getTrainingApi() {
        return getServerUrl() + "training/";
    }

    public static String getFor360Api() {
        return getServerUrl() + "for360/";
    }

    public static String getMcApi() {
        return getServerUrl() + "rockyMC_api/";
    }

    public static String getFor360H5Url() {
        return getServerUrl() + "h5/";
    }

    public static String getFor360ImageDomain() {
        return getServerUrl() + "files/";
    }

    /**
     * Resolves to the same "files/" folder as getFor360ImageDomain.
     */
    public static String getAdAndNewsImageDomain() {
        return getServerUrl() + "files/";
    }
}
