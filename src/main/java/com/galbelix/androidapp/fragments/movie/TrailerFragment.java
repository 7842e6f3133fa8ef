/*
 * Hosts the trailer tabs, filtered by a raw resource, with one grid page for each tab that shows
 * Netflix-style empty views. When a video's download state changes, the current grid is redrawn.
 * Each tab change starts the current page's banner and logs a view.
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

public class TrailerFragment extends FloatingToolbarFragment {

    @Override
    public int getNavigationFilters() {
        return R.raw.trailer_navigation_filters;
    }

    @Override
    public Fragment getFragment(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("FILMS_Bandes_annonces_undefined_ne_pas_manquer", "Cinema_Trailers_Main");
        map.put("FILMS_Bandes_annonces_Les_plus_recentes", "Cinema_Trailers_Recent");
        // Both extract orderings map to Cinema_Trailers_Teasers, so the two tabs share one tag
        // name.
        map.put("FILMS_Bandes_annonces_Extraits_par_nombre_de_vues", "Cinema_Trailers_Teasers");
        map.put("FILMS_Bandes_annonces_Extraits_par_date", "Cinema_Trailers_Teasers");
        final TagMap tagMap = new TagMap(map, null);
        final GridFragment gridFragment = GridFragment.getInstance(getNavigation(position), tagMap
                , getNavigationFilters());

        gridFragment.setDisplayNetflixEmptyViews(true);
        return gridFragment;
    }

    @Override
    public void onDownloadVideoStateChanged(String idVideo, int downloadState) {
        // Only a current page that is a GridFragment is refreshed, and every row of its adapter is
        // rebound, not just the row for the changed video.
        if (getCurrentFragment() instanceof GridFragment) {
            ((GridFragment) getCurrentFragment()).getRecyclerView().getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void updateCurrentFragment() {
        // When there is no current page, both the banner and the view tag are skipped.
        FloatingToolBarViewsFragment fragment = (FloatingToolBarViewsFragment) getCurrentFragment();
        if (fragment != null) {
            fragment.launchBanner();
            fragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }
}
