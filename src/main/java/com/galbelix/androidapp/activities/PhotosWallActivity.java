/*
 * Photo wall screen whose onCreate only inflates its layout. The static openMe puts the picture
 * id, the caller's model type and a fixed photoWall ad type into the launching intent.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.utils.MetaModel;

public class PhotosWallActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wall_photos);
	}

	public static void openMe(Activity activity, String pictureId, MetaModel.MODEL_TYPE modelType) {
		Intent intent = new Intent();

		intent.setClass(activity, PhotosWallActivity.class);
		intent.putExtra("INTENT_MODEL_ID", pictureId);
		intent.putExtra("INTENT_MODEL_TYPE", modelType);
		intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.photoWall);

		// Together these flags make an instance already in the task come to the top, dropping the
		// screens above it, rather than starting a second copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}
}
