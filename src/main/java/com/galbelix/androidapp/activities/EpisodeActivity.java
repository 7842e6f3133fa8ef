/*
 * Opens an episode detail screen either from a full bean or from an ID alone. The bean overload
 * puts the MainBean itself in the intent. The ID overload sends the ID with the episode model type
 * fixed. Both add the navigation origin, and onCreate only sets the layout and toolbar without
 * reading these extras.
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

public class EpisodeActivity extends BaseActivity {

	// =========================================================================
	// Static methods
	// =========================================================================
	/**
	 * Open Me
	 * @param context Android context
	 * @param bean Episode bean
	 * @param origin Origin of the user navigation
	 */
    public static void openMe(Context context, MainBean bean, NavigationOrigin origin) {
        Intent intent = new Intent();
        intent.setClass(context, EpisodeActivity.class);
        // Passing the bean through putExtra requires MainBean to be Parcelable or Serializable, so
        // the whole object travels in the intent.
        intent.putExtra("INTENT_MODEL_INSTANCE", bean);
        intent.putExtra("INTENT_ORIGIN", origin);

        context.startActivity(intent);
	}

	public static void openMe(Context context, String id, NavigationOrigin origin) {

		Intent intent = new Intent();
		intent.setClass(context, EpisodeActivity.class);
		intent.putExtra("INTENT_MODEL_ID", id);
		// An ID alone does not say what kind of model it is, so the type is fixed to episode for
		// the receiving code.
		intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.episode);
		intent.putExtra("INTENT_ORIGIN", origin);

		context.startActivity(intent);
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.old_activity_episode);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    }

}
