/*
 * Review details screen that inflates its layout and sets the toolbar as action bar. Two openMe
 * overloads start it with the same id, model type and review type extras. They differ only in
 * whether a Review goes under INTENT_MODEL_REVIEW or an Opinion under INTENT_MODEL_OPINION.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.androidsdk.utils.MetaModel;

public class ReviewDetailsActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_details);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
	}


	/**
	 * reviewType is sent under INTENT_TAB_TYPE, whereas ReviewsActivity reads its wanted tab from
	 * INTENT_TAB_SELECTED.
	 */
	public static void openMe(Activity activity, Review review, ReviewQueries.REVIEW_TYPE reviewType, String idModel,
			MetaModel.MODEL_TYPE modelType) {
		Intent intent = new Intent();
		intent.setClass(activity, ReviewDetailsActivity.class);
		intent.putExtra("INTENT_MODEL_REVIEW", review);
		intent.putExtra("INTENT_MODEL_ID", idModel);
		intent.putExtra("INTENT_MODEL_TYPE", modelType);
		intent.putExtra("INTENT_TAB_TYPE", reviewType);
		activity.startActivity(intent);
	}
	
	
	public static void openMe(Activity activity, Opinion opinion, ReviewQueries.REVIEW_TYPE reviewType, String idModel,
			MetaModel.MODEL_TYPE modelType) {
		Intent intent = new Intent();
		intent.setClass(activity, ReviewDetailsActivity.class);
		// Sets INTENT_MODEL_OPINION only; INTENT_MODEL_REVIEW stays absent on this path.
		intent.putExtra("INTENT_MODEL_OPINION", opinion);
		intent.putExtra("INTENT_MODEL_ID", idModel);
		intent.putExtra("INTENT_MODEL_TYPE", modelType);
		intent.putExtra("INTENT_TAB_TYPE", reviewType);
		activity.startActivity(intent);
	}

}
