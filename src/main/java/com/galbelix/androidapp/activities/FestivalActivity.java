/*
 * Opens a festival details screen either from a FestivalConfig or from an ID, each sent with a
 * navigation origin. onCreate sets the layout and increments a Localytics view counter named
 * "Festival details".
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidsdk.model.ads.FestivalConfig;

public class FestivalActivity extends BaseActivity {

	// =========================================================================
	// Static methods
	// =========================================================================
	/**
	 * Open festival details page
	 * @param context Android context
	 * @param festivalConfig Festival configuration
	 * @param origin Navigation origin
	 */
	public static void openMe(Context context, FestivalConfig festivalConfig, NavigationOrigin origin) {

		Intent intent = new Intent();
		intent.setClass(context, FestivalActivity.class);
		// The config travels under INTENT_FESTIVAL_CFG_ID while the ID overload uses
		// INTENT_MODEL_ID, so code reading these extras has to handle either key.
		intent.putExtra("INTENT_FESTIVAL_CFG_ID", festivalConfig);
		intent.putExtra("INTENT_ORIGIN", origin);

		context.startActivity(intent);
	}

	public static void openMe(Context context, String id, NavigationOrigin origin) {

		Intent intent = new Intent();
		intent.setClass(context, FestivalActivity.class);
		intent.putExtra("INTENT_MODEL_ID", id);
		intent.putExtra("INTENT_ORIGIN", origin);

		context.startActivity(intent);
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_festival);
		// onCreate also runs when the activity is recreated, for example after rotation, so each
		// recreation counts as another view.
		LocalyticsTagManager.getInstance().updateCounterView("Festival details");
    }

}
