package com.pelvanex.baselib.model.bean;

/**
 * Start-up data of a live-class player; held by the web page but not read here.
 */
public class GSInitInfo {
}
