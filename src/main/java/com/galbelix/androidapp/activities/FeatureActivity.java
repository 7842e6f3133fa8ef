/*
 * Opens a feature detail screen either from a full bean or from an ID. The bean overload sends
 * only the MainBean. The ID overload sends the ID, the fixed feature model type and a navigation
 * origin. onCreate only sets the layout and toolbar without reading these extras.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

public class FeatureActivity extends BaseActivity {

	// =========================================================================
	// Static methods
	// =========================================================================
	/**
	 * Open Me
	 * @param context Android context
	 * @param bean Feature bean
	 */
    public static void openMe(Context context, MainBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, FeatureActivity.class);
        // Unlike the ID overload, no navigation origin is sent here, so a reader of INTENT_ORIGIN
        // finds none on this path.
        intent.putExtra("INTENT_MODEL_INSTANCE", bean);

        context.startActivity(intent);
	}

    public static void openMe(Context context, String id, NavigationOrigin origin) {
        Intent intent = new Intent();
        intent.setClass(context, FeatureActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        // The type is fixed to feature because the ID alone does not carry it.
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.feature);
        intent.putExtra("INTENT_ORIGIN", origin);

        context.startActivity(intent);
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feature);
    setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    }
}
