package com.galbelix.androidapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** Network state of the device, read from ConnectivityManager; written from its callers. */
public class ReachabilityHelper {

    private static BroadcastReceiver receiver;
    public static boolean connected = true;

    public static void startListening(Context context) {
        if (receiver != null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                connected = isConnected(c);
            }
        };
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void stopListening(Context context) {
        if (receiver == null) return;
        context.getApplicationContext().unregisterReceiver(receiver);
        receiver = null;
    }

    private static NetworkInfo info(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo i = info(context);
        return i != null && i.isConnected();
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo i = info(context);
        return i != null && i.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isBluetoothConnected(Context context) {
        NetworkInfo i = info(context);
        return i != null && i.getType() == ConnectivityManager.TYPE_BLUETOOTH && i.isConnected();
    }

    public static String getNetworkClass(Context context) {
        NetworkInfo i = info(context);
        if (i == null || i.getType() != ConnectivityManager.TYPE_MOBILE) return "Unknown";
        switch (i.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE: case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT: case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return "Unknown";
            default:
                return "3G";
        }
    }
}
