/*
 * Collection screen for the given model id, using a transparent toolbar as its action bar.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class MyCollectionActivity extends BaseActivity {

	public static void openMe(Context ctx, String id) {
		Intent intent = new Intent();
		intent.setClass(ctx, MyCollectionActivity.class);
		intent.putExtra("INTENT_MODEL_ID", id);
		ctx.startActivity(intent);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);

        Toolbar toolbar = findViewById(R.id.toolbar_transparent);
        // The toolbar is optional: a layout without toolbar_transparent skips the action bar and
        // back icon setup.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
			toolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);
        }
    }
}
