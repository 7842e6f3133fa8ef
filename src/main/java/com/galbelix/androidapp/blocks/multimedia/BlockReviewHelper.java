/*
 * Renders one rating row of a casting bean for a single review type. isVisible decides visibility
 * and, as a side effect, sets note, resourceTitle and noClick from the bean's statistics, so it
 * must run before fillBlock renders them. For the friends type, a logged-in user triggers an
 * asynchronous average query whose callback updates those fields and refills the row. A click
 * opens the reviews activity on the tab matching this type.
 */
package com.galbelix.androidapp.blocks.multimedia;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.ReviewsActivity;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.RatingAverage;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class BlockReviewHelper extends BlockHelperBase<CastingBean> implements View.OnClickListener {

	public ReviewQueries.REVIEW_TYPE type;

	public BlockReviewHelper(Fragment f, View v, int position, ReviewQueries.REVIEW_TYPE type) {
		super(f, v, position, null);
		this.type = type;
	}

	/**
	 * These are written by isVisible and the friends callback, and read by fillBlock.
	 */
	public boolean noClick;
	public double note;
	public int resourceTitle;

	@Override
	public void fillBlock() {
		ViewHelper.findTitle(view).setText(resourceTitle);
		ViewHelper.fillNoteLayout(view, note, noClick);
		ImageView arrow = ViewHelper.findImageView(view, R.id.image_indicator);

		// A non-clickable row hides the arrow, drops the listener and is made neither clickable
		// nor focusable.
		if (noClick) {
			if (arrow != null) {
				arrow.setVisibility(View.GONE);
			}
			view.setOnClickListener(null);
			view.setClickable(false);
			view.setFocusable(false);
		} else {
			if (arrow != null) {
				arrow.setVisibility(View.VISIBLE);
			}
			view.setOnClickListener(this);
		}
	}

	@Override
	public boolean isVisible() {
		if (bean == null) {
			return false;
		}

		switch (type) {
			case press:
				// Press ratings are never shown for a season.
				if (bean instanceof Season) {
					return false;
				}
				note = bean.getStatistics().getPressRating();
				resourceTitle = R.string.MOVIE_review_press;
				// The row is clickable only when there is both a press rating and at least one
				// press review.
				noClick = bean.getStatistics().getPressRating() == 0 || bean.getStatistics().getPressReviewCount() == 0;
				return true;
			case public_users:
				note = bean.getStatistics().getUserRating();
				resourceTitle = R.string.MOVIE_review_users;
				noClick = bean.getStatistics().getUserRating() == 0;
				return true;
			case friends:
				note = 0;
				resourceTitle = R.string.MOVIE_review_friends;
				// Friends starts non-clickable with a note of 0. Only a logged-in user makes it
				// clickable and starts the average query.
				noClick = true;
				User user = LoginManager.get().getLoggedInUser();
				if (user != null) {
					noClick = false;
					MovieQueries.getFriendAverageRating(9, bean.getId(), user.getId(), friendRatingAverageCallback2);
				}
				return true;
			case desk:
				// The editorial row exists only when the feature flag is on.
				if (!Features.hasMovieDeskReview())
					return false;

				note = bean.getStatistics().getEditorialRating();
				resourceTitle = R.string.MOVIE_review_edito;
				noClick = bean.getStatistics().getEditorialRating() == 0 || bean.getStatistics().getEditorialRatingCount() == 0;
				return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), ReviewsActivity.class);
		intent.putExtra("INTENT_MODEL_ID", bean.getCode());
		intent.putExtra("INTENT_MODEL_TYPE", bean.getModelType());
		intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.review);
		// The selected tab is this row's review type, so each row opens the reviews activity on
		// its own tab.
		intent.putExtra("INTENT_TAB_SELECTED", type);
		fragment.getActivity().startActivity(intent);
	}

	public QueryCallback<ClientResult> friendRatingAverageCallback = new QueryCallback<ClientResult>() {
		public void onQueryFinished(int wType, QueryResultInfo info, ClientResult data) {
			if (info.isSuccess() && data != null) {
				// On success this logs the result and changes nothing else.
				Log.i("INFO", "data = " + data);
			}
		}
	};

	/**
	 * Keeps the last rating that has reviews; the block is not clickable when none has.
	 */

	public QueryCallback<RatingAverage> friendRatingAverageCallback2 = new QueryCallback<RatingAverage>() {
		public void onQueryFinished(int wType, QueryResultInfo info, RatingAverage data) {
			if (info.isSuccess() && data != null) {
				noClick = true;
				// Each rating with reviews overwrites note, so the last one wins. For example,
				// values of 3.5 with 2 reviews and then 4 with none give 3.5 and a clickable row.
				for (RatingAverage.Rating rating : data.values) {
					if (rating.reviewCount > 0) {
						note = Double.valueOf(rating.value);
						noClick = false;
					}
				}

				// The row is filled again because fillBlock may already have run with the defaults
				// set by isVisible.
				fillBlock();
			}
		}
	};
}
