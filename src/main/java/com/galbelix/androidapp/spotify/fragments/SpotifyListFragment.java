/*
 * Builds the soundtrack list screen from the SpotifyFilter in the hosting activity's intent
 * extras. For the song and album filters, getFragment forwards the bean, position and optional
 * soundtrack from the intent to a SpotifyFinishedListFragment. For every other filter it returns a
 * GridFragment driven by the raw navigation filter resource that getNavigationFilters picks. When
 * the current page changes, updateCurrentFragment launches that page's banner and tags a view.
 */
package com.galbelix.androidapp.spotify.fragments;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.spotify.activities.SpotifyListActivity;
import com.galbelix.androidapp.tablet.adapters.FinishedAdapter;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;

/**
 * Soundtracks list screen
 */
public class SpotifyListFragment extends FloatingToolbarFragment {

    @Override
    public Fragment getFragment(int pagerPosition) {
        // Reads the filter from the intent on every call, so the intent extras must be present.
        SpotifyListActivity.SpotifyFilter spotifyFilter = (SpotifyListActivity.SpotifyFilter) getActivity().getIntent().getExtras().getSerializable(SpotifyListActivity.SPOTIFY_FILTER_KEY);
        if (SpotifyListActivity.SpotifyFilter.LIST_SOUNG.equals(spotifyFilter) || SpotifyListActivity.SpotifyFilter.LIST_ALBUM.equals(spotifyFilter)) {
            // The intent uses the same keys as the list fragment's own arguments, so the values
            // pass through unchanged.
            MainBean mainBean = (MainBean) getActivity().getIntent().getExtras().getSerializable("INTENT_MODEL_INSTANCE");
            int position = getActivity().getIntent().getExtras().getInt("SELECTED_ITEM");
            SoundTrack selectedSoundTrack = null;

            if (getActivity().getIntent().getExtras().containsKey("SELECTED_SOUNDTRACK")) {
                selectedSoundTrack = (SoundTrack) getActivity().getIntent().getExtras().get("SELECTED_SOUNDTRACK");
            }

            // LIST_SOUNG shows the tracks of one soundtrack and LIST_ALBUM shows the soundtracks
            // of the bean.
            FinishedAdapter.ContentType contentType = SpotifyListActivity.SpotifyFilter.LIST_SOUNG.equals(spotifyFilter) ?
                    FinishedAdapter.ContentType.SPOTIFY_LIST_SOUNG : FinishedAdapter.ContentType.SPOTIFY_LIST_ALBUM;

            return SpotifyFinishedListFragment.getInstance(contentType,
                    mainBean, position, selectedSoundTrack);
        } else {
            // Grid pages use the navigation for this pager position and the raw filter resource
            // chosen below.
            return GridFragment.getInstance(getNavigation(pagerPosition), null, getNavigationFilters(), true);
        }
    }

    /**
     * @return the raw file resource for the navigation tab.
     */
    @Override
    public int getNavigationFilters() {
        // A null or unlisted filter fails every equals test and falls through to the popular
        // filter.
        SpotifyListActivity.SpotifyFilter spotifyFilter = (SpotifyListActivity.SpotifyFilter) getActivity().getIntent().getExtras().getSerializable(SpotifyListActivity.SPOTIFY_FILTER_KEY);
        if (SpotifyListActivity.SpotifyFilter.MOVIES.equals(spotifyFilter)) {
            return R.raw.spotify_movies_navigation_filter;
        } else if (SpotifyListActivity.SpotifyFilter.SERIES.equals(spotifyFilter)) {
            return R.raw.spotify_series_navigation_filter;
        } else if (SpotifyListActivity.SpotifyFilter.LAST.equals(spotifyFilter)) {
            return R.raw.spotify_last_navigation_filter;
        } else {
            return R.raw.spotify_popular_navigation_filter;
        }
    }

    @Override
    public void updateCurrentFragment() {
        // Only pages that are FloatingToolBarViewsFragment instances get a banner and a view tag;
        // other pages are left untouched.
        if (getCurrentFragment() instanceof FloatingToolBarViewsFragment) {
            FloatingToolBarViewsFragment floatingToolBarViewsFragment = (FloatingToolBarViewsFragment) getCurrentFragment();
            if (floatingToolBarViewsFragment != null) {
                floatingToolBarViewsFragment.launchBanner();
                floatingToolBarViewsFragment.tag(ACTagManager.TagInterface.Action.VIEW);
            }
        }
    }
}
