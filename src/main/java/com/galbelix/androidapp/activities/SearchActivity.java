/*
 * Search screen that keeps the current query and optional model type in fields and shows results
 * by swapping in a ResultFragment. handleIntent stores the extras, and handleSearch, run from
 * onCreateOptionsMenu because it needs the autocomplete helper built there, shows them. onDestroy
 * reports a cancelled search to Localytics while the shared search parameters still hold a query.
 */
package com.galbelix.androidapp.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.fragments.search.ResultFragment;
import com.galbelix.androidapp.utils.search.SearchAutocomplete;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;

public class SearchActivity extends BaseActivity implements SearchAutocomplete.OnActionExpandListener {

	/**
	 * Created in onCreateOptionsMenu and null before then, which is why onNewIntent checks it.
	 */
	public SearchAutocomplete autocompleteHelper;

	/**
	 * Set by handleIntent from SearchManager.QUERY; also sent as GA custom dimension 21 and as the
	 * Krux query attribute.
	 */
	public String query;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_search);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_home, menu);

		autocompleteHelper = new SearchAutocomplete();
		autocompleteHelper.init(this, menu, R.id.search, (Toolbar) findViewById(R.id.toolbar), false);
		autocompleteHelper.setOnActionExpandListener(this);
		autocompleteHelper.colorizeFromHabillage();

		// Shows results for whatever query and model type handleIntent has stored by this point.
		handleSearch();

		return true;
	}

	/**
	 * A null query skips filling the search box but still opens a results fragment, with a null
	 * text argument.
	 */
	public void handleSearch() {
		if (query != null) {
			autocompleteHelper.expand();
			autocompleteHelper.setQuery(query);
		}
		openResult(query, modelType);
	}

	/**
	 * Passed to ResultFragment as INTENT_TAB_TYPE and used by getScreenName; handleIntent sets it
	 * only when the intent has INTENT_TAB_TYPE.
	 */
	public MetaModel.MODEL_TYPE modelType;

	public static void openMe(Context context, String query) {
		openMe(context, query, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// openMe puts the query key into the shared Localytics params; while it is still there,
		// the search is tagged with a Cancel exit and no clicked result.
		if(LocalyticsTagManager.getInstance().searchParams.containsKey("query")) {
			LocalyticsTagManager.getInstance().searchParams.put("Exit method","Cancel");
			LocalyticsTagManager.getInstance().searchParams.put("Click position","Unclicked");
			LocalyticsTagManager.getInstance().searchParams.put("Kind clicked","");
			LocalyticsTagManager.getInstance().tagSearch();
		}
	}

	public static void openMe(Context context, String query, MetaModel.MODEL_TYPE modelType) {
		Intent intent = new Intent(context, SearchActivity.class);
		intent.putExtra(SearchManager.QUERY, query);
		if (modelType != null) {
			intent.putExtra("INTENT_TAB_TYPE", modelType);
		}

		// Records the query in the shared Localytics params that onDestroy later checks.
		LocalyticsTagManager.getInstance().searchParams.put("query",query);
		context.startActivity(intent);
	}

	@Override
	public void onNewIntent(Intent intent) {
		if (getIntent().getExtras().containsKey(SearchManager.QUERY)) {
			handleIntent(intent);
			// Before the menu exists, onCreateOptionsMenu applies the new query itself.
			if (autocompleteHelper != null) {
				handleSearch();
			}
		}
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		handleIntent(getIntent());
	}

	@Override
	public void onResume() {
		super.onResume();

		LocalyticsTagManager.getInstance().updateCounterView("Search");

		ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga()
				.screen(getScreenName())
				.customDimens(21, query))
				.build());

		LocalyticsTagManager.getInstance().tagScreen("Search");
		TagManager.krux().event(KruxEvents.SEARCH)
				.attribute("app_ac_query", query)
				.tag();
	}

	/**
	 * Build the GA screen name.
	 *
	 * @return the built screen name
	 */
	private String getScreenName() {

		// Example: a null type, or a type with no case such as playlist, gives Search_Results;
		// movie gives Search_Films.
		if (modelType == null) {
			return "Search_Results";
		}

		switch (modelType) {
			default:
				return "Search_Results";

			case media:
				return "Search_Videos";

			case movie:
				return "Search_Films";

			case tvserie:
				return "Search_TVSeries";

			case news:
				return "Search_News";

			case person:
				return "Search_Stars";

			case theater:
				return "Search_Theaters";
		}
	}

	public void openResult(String query) {
		openResult(query, null);
	}

	public void openResult(String query, MetaModel.MODEL_TYPE modelType) {
		// destroyed is inherited state; returning here keeps a fragment transaction from running
		// on a destroyed activity.
		if (destroyed) {
			return;
		}

		Fragment fragment = new ResultFragment();
		Bundle arguments = new Bundle();
		arguments.putString("INTENT_TEXT", query);
		if (modelType != null) {
			arguments.putSerializable("INTENT_TAB_TYPE", modelType);
		}
		fragment.setArguments(arguments);
		// Each call replaces any earlier result fragment in R.id.fragments.
		// commitAllowingStateLoss lets the commit proceed after state was saved, though the change
		// can then be lost on restore.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragments, fragment).commitAllowingStateLoss();
		setTitle(query);
	}

	private void handleIntent(Intent intent) {
		// Each extra is read only when present, so values from an earlier intent survive when a
		// later one lacks them.
		if (intent.getExtras().containsKey(SearchManager.QUERY)) {
			query = intent.getStringExtra(SearchManager.QUERY);
		}

		if (intent.getExtras().containsKey("INTENT_TAB_TYPE")) {
			modelType = (MetaModel.MODEL_TYPE) intent.getSerializableExtra("INTENT_TAB_TYPE");
		}

		// A speech recognizer result in the intent marks the search as spoken, and it is tagged as
		// a Vocal_Search UX event.
		if (intent.getExtras().containsKey(RecognizerIntent.EXTRA_RESULTS)) {
			((GAEventTag.GAEventTagBuilder) TagManager.ga()
					.event(Category.UX, "Search")
					.label("Vocal_Search")
					.customDimens(21, query)
			).tag();
		}
	}

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		return true;
	}

	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		// Collapsing the search box ends the screen, which also runs the cancel tagging in
		// onDestroy.
		finish();
		return true;
	}

}
