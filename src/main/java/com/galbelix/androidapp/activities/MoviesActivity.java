/*
 * Movie list screen, opened either normally or from a push that carries a filter string.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class MoviesActivity extends BaseActivity {

    static public void openFromPush(Context context, String filter) {
        Intent intent = new Intent();
        intent.setClass(context, MoviesActivity.class);

        // With CLEAR_TOP and SINGLE_TOP together, an existing instance in the task is brought to
        // the front, the activities above it are cleared, and it receives the new intent instead
        // of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("INTENT_FILTER", filter);
        intent.putExtra("INTENT_FROM_EXT", true);
        context.startActivity(intent);
    }

    public static void openMe(Context context) {
        Intent intent = new Intent(context, MoviesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
    }
}
