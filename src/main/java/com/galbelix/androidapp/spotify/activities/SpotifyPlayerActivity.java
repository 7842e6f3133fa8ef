/*
 * Opens the player screen, passing the bean only as its code and model type plus two selection
 * indexes, and forwards new intents to the Batch SDK.
 */
package com.galbelix.androidapp.spotify.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.model.MainBean;
import com.batch.android.Batch;

public class SpotifyPlayerActivity extends BaseActivity {

	public static void openMe(Context context, MainBean item, int selectedItem, int selectedTrack) {
		Intent intent = new Intent(context, SpotifyPlayerActivity.class);
		intent.putExtra("INTENT_MODEL_ID", item.getCode());
		intent.putExtra("INTENT_MODEL_TYPE", item.getModelType());
		// The soundtrack index goes under SELECTED_SOUNDTRACK and the track index inside it under
		// SELECTED_TRACK; the three-argument overload passes track 0.
		intent.putExtra("SELECTED_SOUNDTRACK", selectedItem);
		intent.putExtra("SELECTED_TRACK", selectedTrack);
		context.startActivity(intent);
	}

	public static void openMe(Context context, MainBean item, int selectedItem) {
		openMe(context, item, selectedItem, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spotify_player);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Batch.onNewIntent(this, intent);
	}
}
