/*
 * Shows the Disney screen defined by the activity_disney layout. openMe starts it from any Context
 * with an explicit intent that carries no extras.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

/**
 * Disney activity
 *
 */
public class DisneyActivity extends BaseActivity {

    public static void openMe(Context context) {
        Intent intent = new Intent(context, DisneyActivity.class);
        context.startActivity(intent);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disney);
    }
}
