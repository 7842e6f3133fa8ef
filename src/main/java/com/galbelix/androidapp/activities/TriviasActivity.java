/*
 * Opens the trivia screen for one item, given its code and model type, and sets the trivia type
 * for ads. The layout supplies the content, and the toolbar becomes the action bar.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.utils.MetaModel;

public class TriviasActivity extends BaseActivity {

    public static void openMe(Activity context, String code, MetaModel.MODEL_TYPE currentType) {
        Intent detailIntent = new Intent();
        detailIntent.setClass(context, TriviasActivity.class);
        detailIntent.putExtra("INTENT_MODEL_ID", code);
        // The type of the item whose trivia is shown, kept apart from the ad type, which is always
        // trivia.
        detailIntent.putExtra("INTENT_MODEL_TYPE", currentType);
        detailIntent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.trivia);
        context.startActivity(detailIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trivias);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }
}
