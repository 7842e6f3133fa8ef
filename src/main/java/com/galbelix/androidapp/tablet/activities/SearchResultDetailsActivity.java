/*
 * Shows the detail grid for one search result. OpenMe packs the selected bean, feed and query into
 * the intent as extras, and both onCreate and onNewIntent read them back to place a
 * SearchResultDetailsGridFragment in the container.
 */
package com.galbelix.androidapp.tablet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.tablet.fragments.search.SearchResultDetailsGridFragment;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericGalbelixBean;

public class SearchResultDetailsActivity extends BaseActivity {

    public static final String ARG_DATA = "arg_data";
    public static final String ARG_FEED = "arg_feed";
    public static final String ARG_QUERY = "arg_query";

    public static void OpenMe(Context from, GenericGalbelixBean data, FeedGeneric feed, String query) {
        Intent intent = new Intent(from, SearchResultDetailsActivity.class);
        intent.putExtra(ARG_QUERY, query);
        intent.putExtra(ARG_DATA, data);
        intent.putExtra(ARG_FEED, feed);
        from.startActivity(intent);
    }

    /**
     * replace swaps out any grid already in the container, so a new intent shows only the latest
     * result. The transaction is not added to the back stack.
     */
    private void attachSearchFragment(GenericGalbelixBean data, FeedGeneric feed, String query) {
        SearchResultDetailsGridFragment fragment = SearchResultDetailsGridFragment.getInstance(data, feed, query);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Back always ends this activity, whatever fragment is showing.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);
        setTitle("");
        attachSearchFragment((GenericGalbelixBean) getIntent().getSerializableExtra(ARG_DATA), (FeedGeneric) getIntent().getSerializableExtra(ARG_FEED), getIntent().getStringExtra(ARG_QUERY));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new extras, so the bean and feed read on the next
        // line come from the new intent rather than the one the activity started with.
        setIntent(intent);
        attachSearchFragment((GenericGalbelixBean) getIntent().getSerializableExtra(ARG_DATA), (FeedGeneric) getIntent().getSerializableExtra(ARG_FEED), intent.getStringExtra(ARG_QUERY));
    }
}
