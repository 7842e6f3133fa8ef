/*
 * Supplies the pages of a floating-toolbar screen of films now showing. Each page is a
 * GridFragment built from the navigation entry for its position, a tag map and the affiche filter
 * resource. On update, the page currently shown launches its banner and sends a view tag.
 */
package com.galbelix.androidapp.fragments.movie;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

import java.util.HashMap;

public class AfficheFragment extends FloatingToolbarFragment {

    @Override
    public Fragment getFragment(int position) {
        // Maps each navigation key to the analytics screen name for that grid. A new map is built
        // on every call.
        HashMap<String, String> tags = new HashMap<>();
        tags.put("FILMS_A_l_affichetous", "Cinema_NowShowing_Main");
        tags.put("FILMS_A_l_affichesorties_de_la_semaine", "Cinema_NowShowing_Weekly");
        tags.put("FILMS_A_l_afficheLes_meilleurs_spectateurs", "Cinema_NowShowing_Best_Users");
        tags.put("FILMS_A_l_afficheLes_meilleurs_Presse","Cinema_NowShowing_Best_Press");

        final GridFragment gridFragment = GridFragment.getInstance(getNavigation(position), new TagMap(tags, null), getNavigationFilters());
        gridFragment.setDisplayNetflixEmptyViews(true);
        return gridFragment;
    }

    @Override
    public void updateCurrentFragment() {
        // When no current page is returned, neither the banner nor the view tag is sent.
        final FloatingToolBarViewsFragment gridFragment = (FloatingToolBarViewsFragment) getCurrentFragment();
        if ( gridFragment != null ) {
            gridFragment.launchBanner();
            gridFragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.affiche_navigation_filters;
    }
}
