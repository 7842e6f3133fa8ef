/*
 * Shows the list of a series' seasons: openMe packs the series id and model type plus a separate
 * advertising type, and onCreate inflates the seasons layout and sets its toolbar as the action
 * bar.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.utils.MetaModel;

public class SerieSeasonsActivity extends BaseActivity {
    /**
     * Starting from an Activity context means no new-task flag is needed.
     */
    public static void openMe(Activity activity, String id) {
        Intent intent = new Intent();
        intent.setClass(activity, SerieSeasonsActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.tvserie);
        //Separate model type used for the advertising of this screen
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.tvserieSeasons);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seasons);
        setSupportActionBar(findViewById(R.id.toolbar));
    }
}
