/*
 * Shows the new series list. It can be opened normally, or from a push message that carries a
 * filter string through intent extras.
 */
package com.galbelix.androidapp.activities.serie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class NewSeriesActivity extends BaseActivity
{
	/**
	 * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and drops the screens above
	 * it, rather than stacking a second copy. INTENT_FILTER carries the given filter, and
	 * INTENT_FROM_EXT is set to true.
	 */
	public static void openFromPush(final Context context, final String intentFilter)
	{
		Intent intent = new Intent();
		intent.setClass(context, NewSeriesActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("INTENT_FILTER", intentFilter);
		intent.putExtra("INTENT_FROM_EXT", true);
		context.startActivity(intent);
	}

	public static void openMe(final Context context)
	{
		final Intent intent = new Intent(context, NewSeriesActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_series);
	}
}
