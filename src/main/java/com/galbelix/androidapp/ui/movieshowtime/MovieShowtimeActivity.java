/*
 * Shows one movie's showtimes in a fragment built from intent extras: a movie code, an optional
 * theater code and an optional date. A theater code fixes the theater; without one, an integer
 * index chooses the mode. The toolbar carries a theater search whose picks go to the fragment, and
 * collapsing that search closes the screen. Shared filter state is cleared when the activity is
 * destroyed.
 */
package com.galbelix.androidapp.ui.movieshowtime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilterManager;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.search.SearchAutocomplete;
import com.galbelix.androidapp.utils.search.TheaterAutocompleteHelper;
import com.galbelix.androidsdk.interfaces.Searchable;
import com.galbelix.androidsdk.model.AutoCompleteItem;

import java.util.Date;

public class MovieShowtimeActivity extends BaseCoordinatorActivity {

    public TheaterAutocompleteHelper mSearchAutocomplete;

    public static void openMe(Context context, String movieCode, String theaterCode) {
        openMe(context, movieCode, theaterCode, null);
    }

    /**
     * The date may be null. It is attached with the two codes through BundleManager and read back
     * in getContentFragment.
     */
    public static void openMe(Context context, String movieCode, String theaterCode, @Nullable Date date) {
        Intent intent = new Intent(context, MovieShowtimeActivity.class);

        new BundleManager()
                .attachMovieCode(movieCode)
                .attachTheaterCode(theaterCode)
                .attachDate(date)
                .into(intent);

        context.startActivity(intent);
    }

    @Override
    public Fragment getContentFragment() {
        BundleManager manager = new BundleManager().from(this);

        // An empty or absent theater code selects the index overload, which uses the integer extra
        // in place of a theater. Otherwise the theater-code overload is used.
        return TextUtils.isEmpty(manager.extractTheaterCode())
                ? MovieShowtimeFragment.newInstance(manager.extractMovieCode(), manager.extractInt(), manager.extractDate())
                : MovieShowtimeFragment.newInstance(manager.extractMovieCode(), manager.extractTheaterCode(), manager.extractDate());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.toolbar.setFocusableInTouchMode(true);
        LocalyticsTagManager.getInstance().updateCounterView("Showtime details");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_movie_showtime_search, menu);

        // The helper is rebuilt each time the menu is created, replacing any previous one.
        mSearchAutocomplete = new TheaterAutocompleteHelper();
        mSearchAutocomplete.init(MovieShowtimeActivity.this, menu, R.id.search, (Toolbar) findViewById(R.id.toolbar), true);
        mSearchAutocomplete.colorizeFromHabillage();
        mSearchAutocomplete.setOnSearchItemClick(new TheaterAutocompleteHelper.ItemClickListener() {
            @Override
            public void onItemClick(Searchable searchable) {

                // With no picked item, the typed query is wrapped in an AutoCompleteItem as its
                // second title, so the fragment still receives a Searchable.
                if (searchable == null) {
                    AutoCompleteItem item = new AutoCompleteItem();
                    item.setTitle2(mSearchAutocomplete.getQuery());
                    searchable = item;
                }

                showMovieShowtimeSearchResult(searchable);
            }
        });

        mSearchAutocomplete.setOnActionExpandListener(new SearchAutocomplete.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Expanding is always allowed. Collapsing finishes the activity, so leaving the
                // search leaves the screen.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Finish this activity;
                MovieShowtimeActivity.this.finish();
                return true;
            }
        });

        BundleManager bundleManager = new BundleManager().from(this);
        // The SEARCH index shows the search action and expands it; other modes only expand it.
        if (bundleManager.extractInt() == MovieShowtimeIndex.SEARCH) {
            mSearchAutocomplete.showAndExpand();
        } else {
            mSearchAutocomplete.expand();
        }

        return true;
    }

    private void showMovieShowtimeSearchResult(Searchable searchable) {
        // Only a MovieShowtimeFragment in the container receives results. Any other fragment, or
        // an empty container, drops them.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (fragment instanceof MovieShowtimeFragment) {
            ((MovieShowtimeFragment) fragment).showSearchResults(searchable);
        }
    }

    @Override
    public void onDestroy() {
        // The filter manager is shared through get(), so clearing it here keeps this screen's
        // filters from carrying into the next one.
        MovieShowtimeFilterManager.get().clear();
        super.onDestroy();
    }
}
