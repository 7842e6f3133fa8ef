/*
 * List screen that inflates its layout and sets the toolbar as action bar. Its only launcher,
 * openFromPush, passes a movie id filter, the menu's model type and an external-launch flag. It
 * also reuses an instance already in the task.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.utils.MetaModel;

public class PushListActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_push_list);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
	}

	public static void openFromPush(Context context, MetaModel.MODEL_TYPE filterMenu, String movieID) {
		Intent intent = new Intent();
		intent.setClass(context, PushListActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// The movie id travels as INTENT_FILTER and the menu filter as INTENT_MODEL_TYPE.
		intent.putExtra("INTENT_FILTER", movieID);
		intent.putExtra("INTENT_FROM_EXT", true);
		intent.putExtra("INTENT_MODEL_TYPE", filterMenu);
		context.startActivity(intent);
	}

}
