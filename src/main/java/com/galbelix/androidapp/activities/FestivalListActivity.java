package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.ads.FestivalConfig;

public class FestivalListActivity extends BaseActivity {
	// =========================================================================
	// Static methods
	// =========================================================================
	/**
	 * Open festival list page
	 * @param context Android context
	 * @param festivalConfig Festival configuration
	 * @param contentType Type of content listed
	 * @param position Position of movie in UI list
	 */
	public static void openMe(Context context, FestivalConfig festivalConfig, AutoReloadRecyclerAdapter.ContentType contentType, int position) {

		// The keys "position" and "contentType" are plain, without the INTENT_ prefix used
		// elsewhere, so readers must use exactly these names.
		Intent intent = new Intent(context, FestivalListActivity.class);
		intent.putExtra("INTENT_FESTIVAL_CFG_ID", festivalConfig);
		intent.putExtra("position", position);
		// Stored by enum name, so readers need ContentType.valueOf. contentType must be non-null.
		intent.putExtra("contentType", contentType.name());

		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_festival_list);
	}

}
