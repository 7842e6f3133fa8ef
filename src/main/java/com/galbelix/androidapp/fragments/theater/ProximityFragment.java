/*
 * Hosts the nearby-showtimes tabs in a floating-toolbar container: position 0 is SallesFragment, 1
 * is TheatersFragment, and any other position gets a plain Fragment. Each tab change reports a
 * screen name to analytics. When theater filtering is enabled, the options menu's filter item
 * opens SingleFilterDialogFragment with the member cards from DataManager. The dialog returns its
 * choice through onActivityResult under FILTER_DIALOG_FRAGMENT, and the choice is applied to the
 * current tab if it is a SeancesFragment.
 */
package com.galbelix.androidapp.fragments.theater;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.fragments.dialog.SingleFilterDialogFragment;
import com.galbelix.androidapp.fragments.home.SallesFragment;
import com.galbelix.androidapp.fragments.home.SeancesFragment;
import com.galbelix.androidapp.fragments.home.TheatersFragment;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.model.Term;
import com.gardenor.analytics.TagManager;

import java.io.Serializable;
import java.util.List;

public class ProximityFragment extends FloatingToolbarFragment {

    /**
     * Request code given to the dialog as its target and checked in onActivityResult.
     */
    public static final int FILTER_DIALOG_FRAGMENT = 15;
    /**
     * Kept so that reopening the dialog preselects the last chosen term.
     */
    public Term selectedFilters;

    /**
     * Maps a tab fragment to its analytics screen name, or null when the tab has none.
     */
    @Nullable
    private String getFragmentScreenName(Fragment fragment) {
        if (fragment == null) {
            return null;
        } else if (fragment instanceof SallesFragment) {
            return "Showtimes_Nearby_Theaters";
        } else if (fragment instanceof TheatersFragment) {
            return "Showtimes_Nearby_Showtimes";
        } else {
            return null;
        }
    }

    @Override
    public Fragment getFragment(int position) {
        return position == 0 ? new SallesFragment() : position == 1 ? new TheatersFragment() : new Fragment();
    }

    @Override
    public void updateCurrentFragment() {
        // Tabs without a screen name are not tagged.
        String screenName = getFragmentScreenName(getCurrentFragment());
        if (screenName != null) {
            ACTagManager.tagScreen(TagManager.ga().screen(screenName).build());
        }
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.proximity_navigation_filters;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result extra must be present before the request code and the result are checked.
        if (data != null && data.getExtras() != null && data.getExtras().containsKey("RESULT_SELECTED_FILTER_OBJECT")) {
            if (requestCode == FILTER_DIALOG_FRAGMENT && resultCode == Activity.RESULT_OK) {
                selectedFilters = (Term) data.getSerializableExtra("RESULT_SELECTED_FILTER_OBJECT");
                // The filter is stored for every tab but only applied and re-requested when the
                // current tab is a SeancesFragment.
                if (getCurrentFragment() instanceof SeancesFragment) {
                    SeancesFragment aSeancesFragment = (SeancesFragment) getCurrentFragment();
                    aSeancesFragment.setFilters(selectedFilters);
                    aSeancesFragment.launchRequest(false);
                    String screenName = getFragmentScreenName(getCurrentFragment());
                    if (screenName != null) {
                        // The screen name gets the term label as a suffix, so "X" with the label
                        // "Y" is tagged as "X_Y".
                        ACTagManager.tagScreen(TagManager.ga().screen(screenName + "_" + selectedFilters.getLabel()).build());
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Enables the fragment's options menu once its view exists.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && Features.hasTheaterFiltering()) {
            inflater.inflate(R.menu.menu_proximity, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            promptFilter();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The cast to Serializable only works if DataManager returns a serializable list
     * implementation.
     */
    public void promptFilter() {
        final SingleFilterDialogFragment dialog = new SingleFilterDialogFragment();
        // Makes the dialog report back through this fragment's onActivityResult with request code
        // 15.
        dialog.setTargetFragment(this, FILTER_DIALOG_FRAGMENT);
        List<Term> aTermList = DataManager.get().getMemberCards();

        Bundle aArguments = new Bundle();
        aArguments.putString("BUNDLE_DIALOG_TITLE", getString(R.string.MEMBER_CARD_title_filter));
        aArguments.putSerializable("ARGS_FILTER_LIST", (Serializable) aTermList);
        if (selectedFilters != null) {
            aArguments.putSerializable("ARGS_SELECTED_FILTER_OBJECT", selectedFilters);
        }
        dialog.setArguments(aArguments);
        dialog.show(getFragmentManager(), "");
    }

}
