/*
 * Supplies the pages of a floating-toolbar screen that lists festival content. Each page is a
 * FestivalGridFragment built from the navigation entry for its position, a one-entry tag map and
 * the raw navigation-filter resource. The navigation entry takes its content type from the hosting
 * activity's intent extra "contentType", and that type picks the grid cell layout. When the
 * current page changes, the visible page launches its banner and sends a view tag.
 */
package com.galbelix.androidapp.fragments.festival;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

import java.util.HashMap;
import java.util.Map;

public class FestivalListFragment extends FloatingToolbarFragment {

    @Override
    public Fragment getFragment(int position) {
        // One key is mapped to one replacement value; the second TagMap argument is passed as
        // null.
        Map<String, String> uberHashMap = new HashMap<String, String>();
        uberHashMap.put("SERIES_Guide_des_episodesfiltre_jour", "TVSeries_Episodes");

        return FestivalGridFragment.getInstance(getNavigation(position), new TagMap(uberHashMap, null), getNavigationFilters());
    }

    @Override
    public NavigationN1 getNavigation(int position) {
        NavigationN1 fragmentNavigation = super.getNavigation(position);
        // The content type comes from the activity intent rather than the navigation entry itself,
        // so every page of this screen shares the same type.
        fragmentNavigation.setContentType(getActivity().getIntent().getStringExtra("contentType"));
        // SERIES uses the series cell, while STAR and JURY share the star cell; any other type
        // keeps the layout set by the parent class.
        if (fragmentNavigation.getViewContentType() == AutoReloadRecyclerAdapter.ContentType.SERIES) {
            fragmentNavigation.setLayoutId(R.layout.cell_serie_festival);
        } else if (fragmentNavigation.getViewContentType() == AutoReloadRecyclerAdapter.ContentType.STAR
                || fragmentNavigation.getViewContentType() == AutoReloadRecyclerAdapter.ContentType.JURY) {
            fragmentNavigation.setLayoutId(R.layout.cell_star_festival);
        }
        return fragmentNavigation;
    }

    @Override
    public void updateCurrentFragment() {
        // The cast assumes every page is a FloatingToolBarViewsFragment; the null check covers the
        // case where no page has been created yet.
        FloatingToolBarViewsFragment fr = (FloatingToolBarViewsFragment) getCurrentFragment();
        if (null != fr) {
            fr.launchBanner();
            fr.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.festival_list_navigation_filters;
    }
}
