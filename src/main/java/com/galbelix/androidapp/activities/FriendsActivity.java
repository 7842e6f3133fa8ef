/*
 * Shows a friends screen for a slug passed under INTENT_MODEL_ID, using a transparent toolbar as
 * the action bar with a back-arrow icon.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class FriendsActivity extends BaseActivity {


	/**
	 * Open friends fragment with given data
	 * @param context Android context
	 * @param slug slug
	 */
	public static void openMe(Context context, String slug) {
		Intent intent = new Intent();
		intent.setClass(context, FriendsActivity.class);
		intent.putExtra("INTENT_MODEL_ID", slug);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_transparent);
		// The null check lets the layout omit toolbar_transparent, in which case no action bar or
		// navigation icon is set.
		if (toolbar != null){
			setSupportActionBar(toolbar);
			toolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);
		}
	}
}
