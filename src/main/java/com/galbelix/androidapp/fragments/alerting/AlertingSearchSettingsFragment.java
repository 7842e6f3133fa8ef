/*
 * Hosts the alert search screen: an action-bar SearchView and a child AlertingSearchResultFragment
 * declared in its layout. Each change of the search text goes to the result fragment, expanding
 * the search item shows the results and collapsing it hides them. The options menu is enabled in
 * onViewCreated, after onCreateView has looked up the result fragment that the menu listeners
 * call.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingSearchSettingsActivity;
import com.gardenor.analytics.TagManager;

public class AlertingSearchSettingsFragment extends Fragment implements SearchView.OnQueryTextListener, MenuItemCompat.OnActionExpandListener {

	public SearchView searchView;
	public AlertingSearchResultFragment resultFragment;

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.menu_home, menu);

		MenuItem searchItem = menu.findItem(R.id.search);
		SearchManager searchManager = (SearchManager) getContext().getSystemService(Context.SEARCH_SERVICE);

		// Get the SearchView and set the searchable configuration
		searchView = (SearchView) searchItem.getActionView();
		// The searchable configuration is read from AlertingSearchSettingsActivity's component.
		searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(getContext().getApplicationContext(), AlertingSearchSettingsActivity.class)));
		searchView.setOnQueryTextListener(this);
		MenuItemCompat.setOnActionExpandListener(searchItem, this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_alerting_search, container, false);

		resultFragment = (AlertingSearchResultFragment) getChildFragmentManager().findFragmentById(R.id.alerting_result_fragment);

		return rootView;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submit to the SearchView's default handling; results already
		// follow every text change.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Every text change starts a new query; the result fragment drops responses to earlier
		// text.
		resultFragment.requestQuery(newText);
		return true;
	}

	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		resultFragment.dismiss();
		return true;
	}

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		resultFragment.show();
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Tags the screen view on every resume.
		TagManager.ga().screen("Alerting_AddSubject").build().tag();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setHasOptionsMenu(true);


	}
}
