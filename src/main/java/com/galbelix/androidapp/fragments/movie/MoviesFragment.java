/*
 * Hosts paged movie grids behind a floating toolbar and adds a filter menu. Each page is a
 * GridFragment built from the navigation filters resource, with a tag map that renames two page
 * keys. The filter action opens a DoubleFilterDialogFragment targeted back at this fragment with
 * request code FILTER_DIALOG_FRAGMENT. Its result arrives in onActivityResult, where it is stored
 * in selectedFilters and applied to the current grid. updateCurrentFragment reapplies
 * selectedFilters whenever it runs, so one filter choice carries over to the other pages.
 */
package com.galbelix.androidapp.fragments.movie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.AcHomeFloatingToolbarFragment;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.dialog.DoubleFilterDialogFragment;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidsdk.model.Term;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MoviesFragment extends AcHomeFloatingToolbarFragment {

    /**
     * Filter map last returned by the dialog. It is null until a result is accepted, and it is
     * passed back to the dialog so the dialog opens with the earlier choice.
     */
    public Map<String, Term> selectedFilters;
    /**
     * Request code tying the dialog's result to this fragment; onActivityResult ignores any other
     * code.
     */
    public static final int FILTER_DIALOG_FRAGMENT = 15;

    @Override
    public int getTitleTextId() {
        return R.string.ac_home_discover_more_movies;
    }

    @Override
    public String getSource() {
        return "Cinema_BestRated_ACHome";
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.movies_navigation_filters;
    }

    @Override
    public Fragment getFragment(int index) {
        // Maps two navigation keys to the page names used when those grids are tagged; the
        // TagMap's second argument is left null.
        Map<String, String> customTagTree = new HashMap<>();
        customTagTree.put("FILMS_A_l_afficheLes_meilleurs_spectateurs", "Cinema_Best_Users");
        customTagTree.put("FILMS_A_l_afficheLes_meilleurs_Presse", "Cinema_Best_Press");
        GridFragment fragment = GridFragment.getInstance(getNavigation(index), new TagMap(customTagTree, null), getNavigationFilters());
        fragment.setDisplayNetflixEmptyViews(true);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is applied only when it has extras holding either filter key, carries request
        // code FILTER_DIALOG_FRAGMENT and returns RESULT_OK. Only RESULT_SELECTED_FILTER_MAP is
        // read into selectedFilters.
        if (data != null && data.getExtras() != null) {
            if (data.getExtras().containsKey("RESULT_SELECTED_FILTER_OBJECT")
                    || data.getExtras().containsKey("RESULT_SELECTED_FILTER_MAP")) {
                if (requestCode == FILTER_DIALOG_FRAGMENT && resultCode == Activity.RESULT_OK) {
                    selectedFilters = (Map<String, Term>) data.getSerializableExtra("RESULT_SELECTED_FILTER_MAP");
                    ((GridFragment) getCurrentFragment()).reloadFilteredData(selectedFilters);
                }
            }
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_movies, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter action opens the dialog, and the item is still passed on to the base class
        // afterwards.
        if (item.getItemId() == R.id.action_filter) {
            promptFilter();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call, Android never calls onCreateOptionsMenu for this fragment, and the
        // filter action would not appear.
        setHasOptionsMenu(true);
    }

    /**
     * Builds the dialog arguments: the genre, decade and country lists keyed by their localized
     * section titles, the dialog title and any earlier selection. setTargetFragment with
     * FILTER_DIALOG_FRAGMENT lets the dialog address its result to this fragment.
     */
    public void promptFilter() {
        DoubleFilterDialogFragment filterDialogFragment = new DoubleFilterDialogFragment();
        filterDialogFragment.setTargetFragment(this, FILTER_DIALOG_FRAGMENT);
        HashMap<String, Object> filters = new HashMap<>();
        filters.put(getString(R.string.MENU_FILTER_genres_title), DataManager.get().getGenres());
        filters.put(getString(R.string.MENU_FILTER_decades_title), DataManager.get().getDecades());
        filters.put(getString(R.string.MENU_FILTER_countries_title), DataManager.get().getCountries());

        Bundle arguments = new Bundle();
        arguments.putString("ARGS_DIALOG_TITLE", getString(R.string.MENU_FILTER_title));
        arguments.putSerializable("ARGS_FILTER_MAP", filters);
        if (selectedFilters != null) {
            // The cast is needed because the field is typed as Map, while Bundle accepts only a
            // Serializable.
            arguments.putSerializable("ARGS_SELECTED_FILTER_MAP", (Serializable) selectedFilters);
        }
        filterDialogFragment.setArguments(arguments);

        filterDialogFragment.show(getFragmentManager(), "");
    }

    @Override
    public void updateCurrentFragment() {
        // Only a GridFragment page gets a banner, a view tag and the saved filters; the instanceof
        // check is false for null as well.
        if (getCurrentFragment() != null && getCurrentFragment() instanceof GridFragment) {
            GridFragment currentFragment = (GridFragment) getCurrentFragment();
            currentFragment.launchBanner();
            currentFragment.tag(ACTagManager.TagInterface.Action.VIEW);
            if (selectedFilters != null) {
                ((GridFragment) getCurrentFragment()).reloadFilteredData(selectedFilters);
            }
        }
    }
}
