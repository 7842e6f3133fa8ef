/*
 * Stores and reads one advertising-id string in a private SharedPreferences file named by
 * EASY_SMART_PREFS. Every access goes through static helpers that open the file from the given
 * Context on each call. getAdvertisingIdInfo returns null when the key is absent.
 */
package com.gardenor.core.ads.smart.models;

import android.content.Context;
import android.content.SharedPreferences;

public class EasySmartSharedPreferences {
	public static final String EASY_SMART_PREFS = "easy_smart_prefs";
	public static final String SMART_ADVERTISING_ID_INFO_KEY = "SMART_ADVERTISING_ID_INFO_KEY";

	public static String getAdvertisingIdInfo(Context context) {
		return getSharedPreferences(context).getString(SMART_ADVERTISING_ID_INFO_KEY, null);
	}

	public static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(EASY_SMART_PREFS, Context.MODE_PRIVATE);
	}

	public static boolean isAdvertisingIdInfoStored(Context context) {
		return getSharedPreferences(context).contains(SMART_ADVERTISING_ID_INFO_KEY);
	}

	public static void storeAdvertisingIdInfo(Context context, String name) {
		// apply updates the in-memory preferences at once and writes to disk in the background.
		getSharedPreferences(context).edit().putString(SMART_ADVERTISING_ID_INFO_KEY, name).apply();
	}
}
