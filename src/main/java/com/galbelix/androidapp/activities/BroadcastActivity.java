package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.utils.MetaModel;

public class BroadcastActivity extends BaseActivity {

    /**
     * Open Broadcast activity with given data
     * @param activity source activity
     * @param modelId movie ID
     * @param type MetaModel type
     * @param channel channel id where movie is broadcasted
     */
    public static void openMe(Activity activity, String modelId, MetaModel.MODEL_TYPE type, int channel) {
        // onCreate reads none of these extras, so the key names are the only link to whatever
        // reads them and must stay unchanged.
        Intent intent = new Intent();
        intent.setClass(activity, BroadcastActivity.class);
        intent.putExtra("INTENT_MODEL_ID", modelId);
        intent.putExtra("INTENT_MODEL_TYPE", type);
        // The model type goes in as a Serializable enum and the channel as an int.
        intent.putExtra("INTENT_CHANNEL",channel);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_broadcast);
        // Must come after setContentView, because the toolbar only exists once the layout is
        // inflated.
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    }

}
