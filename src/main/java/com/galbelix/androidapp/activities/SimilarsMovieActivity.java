/*
 * Shows items similar to a given model: openMe stores its id and whatever model type the caller
 * passes, and onCreate inflates the similar-movies layout and installs its toolbar.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.utils.MetaModel;

public class SimilarsMovieActivity extends BaseActivity {
    public static void openMe(Activity activity, String id, MetaModel.MODEL_TYPE type) {
        Intent intent = new Intent();
        intent.setClass(activity, SimilarsMovieActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        // The model type is the caller's, not a fixed value as in the sibling screens.
        intent.putExtra("INTENT_MODEL_TYPE", type);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_similar_movies);
        setSupportActionBar(findViewById(R.id.toolbar));
    }
}
