/*
 * Shows an editorial feed screen whose title comes either from the caller or from the feed itself.
 * openMe passes both a title and a filter. openFromPush passes only the deep link as filter, plus
 * a from-external flag. In postCreate a given title wins; otherwise a movie query runs on the
 * filter, and mQueryListCallback sets the feed's title when the result arrives.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.MovieQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/**
 * Edito activity
 *
 */
public class EditoActivity extends BaseActivity {

	/**
	 * Open edito activity with given params
	 * @param context Android context
	 * @param title Title of the activity
	 * @param filter Filter of the activity
	 */
	public static void openMe(Context context, String title, String filter) {
		Intent intent = new Intent(context, EditoActivity.class);
		intent.putExtra("INTENT_FILTER_EDITO", filter);
		intent.putExtra("INTENT_TITLE", title);
		context.startActivity(intent);
	}

	/**
	 * Open edito activity with given params
	 * @param context Android context
	 * @param deepLink filter of the activity
	 */
	public static void openFromPush(Context context, String deepLink){
		Intent intent = new Intent();
		intent.setClass(context, EditoActivity.class);
		// With CLEAR_TOP and SINGLE_TOP together, an EditoActivity already in the task is brought
		// to the front with the activities above it cleared, and it receives the intent through
		// onNewIntent instead of being recreated.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("INTENT_FROM_EXT", true);
		intent.putExtra("INTENT_FILTER_EDITO", deepLink);
		context.startActivity(intent);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edito);
    }

	@Override
	public void postCreate(Bundle savedInstanceState) {
		super.postCreate(savedInstanceState);
		// Both the intent and its extras are checked, so a launch without extras simply keeps the
		// default title.
		if (getIntent() != null && getIntent().getExtras() != null) {
			// An explicit title takes priority, so the network query only runs when no title was
			// passed, as on the push path.
			if (getIntent().getExtras().containsKey("INTENT_TITLE")) {
				setTitle(getIntent().getExtras().getString("INTENT_TITLE"));
			} else if (getIntent().getExtras().containsKey("INTENT_FILTER_EDITO")) {
				// No title given: fetch the feed to use its title
				MovieQueries.getMovies(VolleyHelper.getUniqueQueryId(),
                        getIntent().getExtras().getString("INTENT_FILTER_EDITO"),
                        null, null, 1, 20, mQueryListCallback);
			}
		}
    }

    /**
     * The title is applied only when a support action bar exists; otherwise it is silently
     * dropped.
     */
    public void setTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
	}

    /**
     * The callback runs when the query started in postCreate finishes. If the result, its feed or
     * the feed title is null, the current title is left unchanged.
     */
    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryInfo, FeedGeneric result) {
            if (result != null && result.getFeed() != null && result.getFeed().getTitle() != null) {
                setTitle(result.getFeed().getTitle());
            }
        }
    };
}
