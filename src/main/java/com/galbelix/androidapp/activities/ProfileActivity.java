/*
 * Profile screen that inflates its layout and, when the layout has the transparent toolbar, uses
 * it as action bar with a back icon. The openMe overloads all funnel into the one that sends the
 * profile id and a navigation origin. The other two derive that origin from the previous model's
 * type and the activity behind the given context.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.context.ContextUtil;

public class ProfileActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);

		// findViewById returns null when the layout lacks this id, hence the null check before any
		// toolbar setup.
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_transparent);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			toolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);
		}
	}

	/**
	 * A null bean yields a null model type, which the next overload treats as nothing to open.
	 */
	public static void openMe(Context context, String profileId, MainBean mainBean) {
		MetaModel.MODEL_TYPE modelType = null;
		if (mainBean != null) {
			modelType = mainBean.getModelType();
		}
		openMe(context, profileId, modelType);
	}

	public static void openMe(Context context, String profileId, MetaModel.MODEL_TYPE typePreviousModel) {

		// The hosting activity is needed to build the navigation origin
		AppCompatActivity activity = ContextUtil.scanForActivity(context);
		// Nothing is started, and no error is raised, when the context wraps no activity or the
		// previous model type is null.
		if (activity != null) {
			if (typePreviousModel != null) {
				NavigationOrigin navigationOrigin = ConstantsUtils.getNavigationFromModelTypeAndActivity
						(typePreviousModel, activity);
				openMe(context, profileId, navigationOrigin);
			}
		}
	}
	
	public static void openMe(Context context, String profileId, NavigationOrigin navigationOrigin) {
		Intent intent = new Intent();
		intent.setClass(context, ProfileActivity.class);
		intent.putExtra("INTENT_MODEL_ID", profileId);
		intent.putExtra("INTENT_ORIGIN", navigationOrigin);
		context.startActivity(intent);
	}
}
