/*
 * Proximity screen that only inflates its layout. openMe starts it with no extras. openFromPush
 * reuses an instance already in the task and passes the movie id as INTENT_FILTER, with
 * INTENT_FROM_EXT set to true.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class ProximityActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_proximity);
	}

	public static void openFromPush(Context context, String movieID) {
		Intent intent = new Intent();
		intent.setClass(context, ProximityActivity.class);
		
		// CLEAR_TOP with SINGLE_TOP brings an existing instance forward instead of stacking a new
		// one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		intent.putExtra("INTENT_FILTER", movieID);
		intent.putExtra("INTENT_FROM_EXT", true);
		
		context.startActivity(intent);
	}

	public static void openMe(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, ProximityActivity.class);
		context.startActivity(intent);
	}

}
