/*
 * Shows an editorial row of movies for the filter string given to getInstance, asking for at most
 * 3 items per page. loadData advances the page and queries MovieQueries with that filter. The
 * callback takes the total count and the feed's title and subtitle, updates the header views, and
 * hands the beans to queryFinished. Tapping "all content" opens EditoActivity with the same title
 * and filter.
 */
package com.galbelix.androidapp.fragments.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.EditoActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.MovieQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class EditoFragment extends SharedRowFragment {

    public String subTitle;
    public String title;

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric response) {
            // The count stays 0 when there is no response or no feed, and is passed to
            // queryFinished that way.
            int nb = 0;
            if (response != null && response.getFeed() != null) {
                nb = response.getFeed().getTotalResults();
            }
            // Feed can be null, so make sure to check everything
            if (response != null && response.getFeed() != null && response.getFeed().getTitle() != null) {
                EditoFragment.this.title = response.getFeed().getTitle();
                EditoFragment.this.subTitle = response.getFeed().getSubtitle();
                updateTitleAndSubTitle();
            }
            // A null response passes null beans together with a count of 0.
            queryFinished(queryId, queryResultInfo, response != null ? response.getBeans() : null, nb);
        }
    };

    public static EditoFragment getInstance(String filter) {
        EditoFragment fragment = new EditoFragment();

        Bundle args = new Bundle();
        args.putString("arg_filter", filter);
        args.putInt("arg_max_items", 3);
        fragment.setArguments(args);

        return fragment;
    }

    private void updateTitleAndSubTitle() {
        // A query can finish after the fragment is detached; returning early keeps it away from
        // views that are gone.
        if (!isAdded()) {
            return;
        }

        TextView lTitle = ViewHelper.findTextView(getView(), R.id.text_title);

        lTitle.setText(this.title);
        lTitle.setVisibility(View.VISIBLE);

        // An empty or null subtitle leaves the subtitle view as the layout set it.
        if (this.subTitle != null && !this.subTitle.equals("")) {
            TextView lsubTitle = ViewHelper.findTextView(getView(), R.id.sub_title);
            lsubTitle.setText(this.subTitle);
            lsubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void allContentClickedSmartphone(View view) {
        EditoActivity.openMe(getActivity(), title, (String) getArguments().get("arg_filter"));
    }

    @Override
    public void initializeFromArguments() {
        navigationOrigin = NavigationOrigin.SEARCH;
        isFromSearch = false;
        // getInstance never sets "arg_nb_items", so count keeps its current value unless the
        // caller added that key.
        count = getArguments().getString("arg_nb_items", count);
        // With the default arguments this is 3; without the key it falls back to 0.
        maxItems = getArguments().containsKey("arg_max_items") ? getArguments().getInt("arg_max_items") : 0;
        contentType = AutoReloadRecyclerAdapter.ContentType.MOVIE_HOME_SMARTPHONE;

        mTitleid = R.string.GLOBAL_string_empty;
        mNextId = R.string.GLOBAL_string_empty;
    }

    @Override
    public void loadData() {
        // A request is made for the first load (no adapter yet) or when doLoadMore allows another
        // page.
        if (recyclerView.getAdapter() == null || doLoadMore()) {
            // The page is advanced before the request, so each call asks for the page after the
            // last one requested.
            currentPage++;
            hasPendingRequest = true;

            String filter = (String) getArguments().get("arg_filter");

            MovieQueries.getMovies(currentQueryId, filter,
                    null, null, currentPage, maxItems,
                    mQueryListCallback);
        }
    }
}
