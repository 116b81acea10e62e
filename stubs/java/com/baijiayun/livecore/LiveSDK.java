// Stand-in for the Baijiayun live SDK's global settings: the customer's environment (domain) prefix.
package com.baijiayun.livecore;

public class LiveSDK {
    public static String customEnvironmentPrefix;
}
