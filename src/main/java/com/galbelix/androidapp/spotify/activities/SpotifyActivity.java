/*
 * Opens a screen whose content comes entirely from the activity_spotify layout; the two static
 * helpers differ only in how the launch is made.
 */
package com.galbelix.androidapp.spotify.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class SpotifyActivity extends BaseActivity {

	public static void openFromPush(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, SpotifyActivity.class);
		// CLEAR_TOP closes everything above an existing instance in the task, and SINGLE_TOP then
		// hands it this intent instead of creating a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("INTENT_FROM_EXT", true);
		context.startActivity(intent);
	}

	public static void openMe(Context context) {
		Intent intent = new Intent(context, SpotifyActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spotify);
	}

}
