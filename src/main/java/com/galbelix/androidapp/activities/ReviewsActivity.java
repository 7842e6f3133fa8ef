/*
 * Tabbed reviews screen for one model. onCreate reads the model id, model type and wanted tab from
 * the intent, then adds up to three ReviewListFragment tabs in a fixed order: desk when the
 * feature is on, press unless the model is a season, public users always. Each tab's bundle
 * carries its review type, its position and whether the series is listed on Netflix. A parallel
 * list of the added types converts the wanted review type into the tab position to select.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.TabbedActivity;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.review.ReviewListFragment;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.ArrayList;
import java.util.List;

public class ReviewsActivity extends TabbedActivity {

	/**
	 * Review type of the tab to open; it defaults to press when the intent names none.
	 */
	public ReviewQueries.REVIEW_TYPE type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle infos;

		String modelId = getIntent().getStringExtra("INTENT_MODEL_ID");

		if (getIntent().hasExtra("INTENT_TAB_SELECTED")) {
			type = (ReviewQueries.REVIEW_TYPE) getIntent().getSerializableExtra("INTENT_TAB_SELECTED");
		} else {
			type = ReviewQueries.REVIEW_TYPE.press;
		}

		MetaModel.MODEL_TYPE modelTypeToAddQmiAnalytics = null;
		if (getIntent().hasExtra("INTENT_MODEL_TYPE")) {
			modelTypeToAddQmiAnalytics = (MetaModel.MODEL_TYPE) getIntent().getSerializableExtra("INTENT_MODEL_TYPE");
		}

		boolean isCurrentSerieOnNetflix = false;
		// Only tvserie models with a non-empty id are looked up in DataManager; every other case
		// leaves the flag false.
		if (modelTypeToAddQmiAnalytics != null && modelTypeToAddQmiAnalytics == MetaModel.MODEL_TYPE.tvserie) {
			if (!TextUtils.isEmpty(modelId)) {
				isCurrentSerieOnNetflix = DataManager.get().isNetflixSerie(modelId);
			}
		}

		List<ReviewQueries.REVIEW_TYPE> types = new ArrayList<ReviewQueries.REVIEW_TYPE>();
		// Pre-incremented for each added tab, so indices run 0, 1, 2 in the order tabs are added
		// and match positions in types.
		int index = -1;

		if (Features.hasMovieDeskReview()) {
			infos = new Bundle();
			infos.putSerializable("INTENT_TAB_TYPE", ReviewQueries.REVIEW_TYPE.desk);
			infos.putInt("INTENT_TAB_INDEX", ++index);
			infos.putBoolean("is_serie_netflix", isCurrentSerieOnNetflix);
			addTab(R.string.REVIEW_tab_edito, ReviewListFragment.class, infos);

			types.add(ReviewQueries.REVIEW_TYPE.desk);
		}

		// Seasons have no press tab
		if (modelTypeToAddQmiAnalytics != MetaModel.MODEL_TYPE.season) {
			infos = new Bundle();
			infos.putSerializable("INTENT_TAB_TYPE", ReviewQueries.REVIEW_TYPE.press);
			infos.putInt("INTENT_TAB_INDEX", ++index);
			infos.putBoolean("is_serie_netflix", isCurrentSerieOnNetflix);
			addTab(R.string.REVIEW_tab_press, ReviewListFragment.class, infos);
			types.add(ReviewQueries.REVIEW_TYPE.press);
		}
		infos = new Bundle();
		infos.putSerializable("INTENT_TAB_TYPE", ReviewQueries.REVIEW_TYPE.public_users);
		infos.putInt("INTENT_TAB_INDEX", ++index);
		infos.putBoolean("is_serie_netflix", isCurrentSerieOnNetflix);
		addTab(R.string.REVIEW_tab_users, ReviewListFragment.class, infos);
		types.add(ReviewQueries.REVIEW_TYPE.public_users);

		// Example: with desk off and a season model, types is [public_users]. A wanted press tab
		// then gives indexOf -1, which is passed to setCurrentTab as is.
		tabHost.setCurrentTab(types.indexOf(type));
	}

	public static void openMe(Activity activity, String movieId, MetaModel.MODEL_TYPE modelType,
			ReviewQueries.REVIEW_TYPE currentTab) {
		Intent intent = new Intent();
		intent.setClass(activity, ReviewsActivity.class);
		intent.putExtra("INTENT_MODEL_ID", movieId);
		intent.putExtra("INTENT_MODEL_TYPE", modelType);
		intent.putExtra("INTENT_TAB_SELECTED", currentTab);
		activity.startActivity(intent);
	}

	/**
	 * Unlike openMe, this only builds the intent for the caller to start. It takes the id and type
	 * from the bean and adds a review ad type.
	 */
	public static final Intent buildIntent(Context context, MainBean bean, ReviewQueries.REVIEW_TYPE currentTab) {
		Intent intent = new Intent(context, ReviewsActivity.class);
		intent.putExtra("INTENT_MODEL_ID", bean.getCode());
		intent.putExtra("INTENT_MODEL_TYPE", bean.getModelType());
		intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.review);
		intent.putExtra("INTENT_TAB_SELECTED", currentTab);
		return intent;
	}
}
