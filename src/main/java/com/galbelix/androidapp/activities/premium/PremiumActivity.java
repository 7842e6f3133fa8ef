/*
 * Presents the premium offer as a screen that slides up over the current one and closes to the
 * side. It is launched through openMe, closes itself for users who already have premium, and
 * passes activity results on to the in-app billing helper so that purchases started here can
 * complete.
 */
package com.galbelix.androidapp.activities.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.GalbelixApplication;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.Features;
import com.gardenor.util.context.ContextUtil;

public class PremiumActivity extends BaseActivity
{
	/**
	 * Launches only when Features.hasPremium() is true, then swaps in the slide-up animation on
	 * the calling activity.
	 */
	public static void openMe(final Context context)
	{
		if (Features.hasPremium())
		{
			final Intent intent = new Intent(context, PremiumActivity.class);
			context.startActivity(intent);
			// The context may wrap an activity or may not be one at all; with no activity found,
			// the default transition is kept.
			final Activity activity = ContextUtil.scanForActivity(context);
			if (activity != null)
			{
				activity.overridePendingTransition(R.anim.move_up, android.R.anim.fade_out);
			}
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded after the base handling so that the billing helper gets the
		// outcome of purchase flows it started.
		GalbelixApplication.getInAppBilling().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Users who already have premium get nothing from this screen; finish() only asks the
		// system to close it, so the layout below is still set.
		if (PremiumManager.isPremium())
		{
			finish();
		}
		setContentView(R.layout.activity_premium);
	}

	@Override
	public void updateToolbar()
	{
		super.updateToolbar();
		// The layout might have no toolbar, hence the null check before the close icon replaces
		// the navigation icon.
		final Toolbar toolbar = findViewById(R.id.toolbar);
		if (toolbar != null)
		{
			toolbar.setNavigationIcon(R.drawable.bt_close);
		}
		setTitle(R.string.MENU_PLUS_premium);
	}
}
