/*
 * Answers two network questions without throwing: whether the active network is connected, and
 * which non-loopback interface address the device has.
 */
package com.pelvilin.android.phoneapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtil {

    /**
     * True when the device has a connected network.
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        // Uses the application context for the system service. A missing manager or a missing
        // active network reads as not connected.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The first non-loopback address of the device's network interfaces, IPv4 when useIPv4 is
     * true, otherwise IPv6 (without its zone suffix). "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // Interfaces that are down or loopback are skipped. The first address of the wanted
            // family wins, so the result follows the order in which the system lists interfaces
            // and addresses.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    boolean isIPv4 = address instanceof Inet4Address;
                    if (useIPv4 && isIPv4) {
                        return address.getHostAddress();
                    }
                    if (!useIPv4 && !isIPv4) {
                        String host = address.getHostAddress();
                        // A scoped IPv6 address carries its zone after '%': fe80::1%wlan0 becomes
                        // FE80::1.
                        int zone = host.indexOf('%');
                        return zone < 0 ? host.toUpperCase() : host.substring(0, zone).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while listing interfaces is logged, and the method falls through to
            // return "".
            LogUtils.loge("getIPAddress: " + e.getMessage());
        }
        return "";
    }
}
