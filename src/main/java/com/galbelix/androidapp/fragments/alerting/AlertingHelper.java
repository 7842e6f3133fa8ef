package com.galbelix.androidapp.fragments.alerting;

import android.content.SharedPreferences;

import com.localytics.android.Localytics;

import fr.teltaria.android.application.DeviceData;

/**
 * Class tool for update alerting from outside AlertingFragment;
 */
public class AlertingHelper {

	/**
	 * Update "Top News" Alerting value to Localytics.
	 *
	 * @param active whether the "Top News" alerting is enabled.
	 */
	public static void updateTopNews(boolean active) {
		// Top_News holds 1 when enabled and 0 when disabled. The opposite value is removed before
		// adding, so the set holds only one of them.
		long[] value = {1};
		long[] removeValue = {0};

		if (!active) {
			Localytics.removeProfileAttributesFromSet("Top_News", value);
			Localytics.addProfileAttributesToSet("Top_News", removeValue);

		} else {
			Localytics.removeProfileAttributesFromSet("Top_News", removeValue);
			Localytics.addProfileAttributesToSet("Top_News", value);

		}

		// Saving value in sharedPrefs.
		SharedPreferences.Editor preferences = DeviceData.get().getPreferences().edit();
		preferences.putBoolean("alerting_top_news", active);
		// commit writes synchronously before returning.
		preferences.commit();
	}

}
