/*
 * Opens the watch-again screen for a model id and type, passed as INTENT_MODEL_ID and
 * INTENT_MODEL_TYPE extras. The bean overload reduces the bean to those two values and delegates
 * to the id and type overload. onCreate does not read the extras; they remain on the intent. It
 * only sets the layout and installs the toolbar as the action bar.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.utils.MetaModel;

public class WatchAgainMovieActivity extends BaseActivity {

    public static void openMe(Activity activity, MainDetailsBean mainDetailsBean) {

        // The bean's code serves as the model id.
        openMe(activity, mainDetailsBean.getCode(), mainDetailsBean.getModelType());
    }

    public static void openMe(Activity activity, String modelId, MetaModel.MODEL_TYPE modelType) {
        final Intent intent = new Intent(activity, WatchAgainMovieActivity.class);
        intent.putExtra("INTENT_MODEL_ID", modelId);
        intent.putExtra("INTENT_MODEL_TYPE", modelType);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_again_movie);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }
}
