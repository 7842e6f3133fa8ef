/*
 * Hosts the coming-soon tabs, whose filters come from a raw resource, and builds one grid page for
 * each tab. Tabs before PREVIEW_INDEX get a plain grid and later tabs get a preview grid. On each
 * tab change the current page starts its banner and logs a view, and each preview grid that has
 * been built is told whether it is now current.
 */
package com.galbelix.androidapp.fragments.movie;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.PreviewGridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

import java.util.HashMap;

public class SoonFragment extends FloatingToolbarFragment {
    /**
     * Zero-based tab position where preview grids begin: with 2, tabs 0 and 1 are plain grids and
     * tab 2 onward are previews.
     */
    public static final int PREVIEW_INDEX = 2;

    @Override
    public int getNavigationFilters() {
        return R.raw.soon_navigation_filters;
    }


    @Override
    public Fragment getFragment(int position) {
        // A new tag map is built on every call, and the premieres key maps to itself as its tag
        // name.
        HashMap<String, String> map = new HashMap<>();
        map.put("FILMS_ProchainementLesattendus_spectateurs", "Cinema_Comingsoon_Popular_Users");
        map.put("FILMS_ProchainementLesattendus_presse_membres_AC", "Cinema_Comingsoon_Popular_Members");
        map.put("FILMS_ProchainementCalendrier_des_sorties", "Cinema_Comingsoon_Weekly");
        map.put("Cinema_Comingsoon_Premieres", "Cinema_Comingsoon_Premieres");
        final TagMap tagMap = new TagMap(map, null);

        final GridFragment fragment;
        final NavigationN1 navigation = getNavigation(position);

        if (position < PREVIEW_INDEX) {
            fragment = GridFragment.getInstance(navigation,
                    tagMap,
                    getNavigationFilters());
        } else {
            fragment = PreviewGridFragment.getInstance(navigation,
                    tagMap,
                    getNavigationFilters());
        }
        // Applies to both grid kinds, because the PreviewGridFragment is also held in the
        // GridFragment variable.
        fragment.setDisplayNetflixEmptyViews(true);
        return fragment;
    }

    @Override
    public void updateCurrentFragment() {
        FloatingToolBarViewsFragment fragment = (FloatingToolBarViewsFragment) getCurrentFragment();
        // When there is no current page, the banner and view tag are skipped, but the preview loop
        // below still runs.
        if (fragment != null) {
            fragment.launchBanner();
            fragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
        // The cast relies on `getFragment` building a `PreviewGridFragment` from `PREVIEW_INDEX` on.
        // Change both together.
        for (int i = PREVIEW_INDEX; i < mAdapter.getCount(); i++) {
            PreviewGridFragment previewGridFragment = (PreviewGridFragment) findFragment(i);
            if (previewGridFragment != null) {
                // Runs on every tab change, so each preview grid learns both when it becomes the
                // current tab and when it stops being it.
                previewGridFragment.setCurrentFragment(getCurrentPosition() == i);
            }
        }
    }
}
