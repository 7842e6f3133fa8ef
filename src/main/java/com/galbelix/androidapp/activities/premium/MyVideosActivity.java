/*
 * Shows the user's premium video list, reachable only when the premium feature is enabled. Callers
 * open it through openMe, and the toolbar title is set when the base class refreshes the toolbar.
 */
package com.galbelix.androidapp.activities.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.utils.Features;

public class MyVideosActivity extends BaseActivity
{
	/**
	 * Does nothing when Features.hasPremium() is false, so callers need no check of their own.
	 */
	public static void openMe(final Context context)
	{
		if (Features.hasPremium())
		{
			final Intent intent = new Intent(context, MyVideosActivity.class);
			context.startActivity(intent);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_videos);
	}

	@Override
	public void updateToolbar()
	{
		super.updateToolbar();
		// Runs after the base setup so that this title replaces whatever title the base class set.
		setTitle(R.string.MENU_PLUS_premium_my_videos);
	}
}
