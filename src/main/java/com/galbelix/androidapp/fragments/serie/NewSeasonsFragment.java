/*
 * A floating-toolbar container for renewed-series sections. getFragment picks the grid type from
 * the section's navigation title: the most-awaited and on-TV sections get a plain GridFragment,
 * and the "next" section gets a MonthPickerGridFragment with a minimum date. Any other title
 * yields null. All sections share one five-entry tag map. updateCurrentFragment launches the
 * banner and tags the current section.
 */
package com.galbelix.androidapp.fragments.serie;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.fragments.home.MonthPickerGridFragment;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

import java.util.Calendar;
import java.util.HashMap;

/**
 * This is a {@link FloatingToolbarFragment} showing the renewed series subnavigation items
 *
 */
public class NewSeasonsFragment extends FloatingToolbarFragment {

    @Override
    public Fragment getFragment(int sectionNumber) {

        HashMap<String, String> tagMap = new HashMap<> ();
        tagMap.put ("SERIES_Renouveleesattendues", "TVSeries_Renewed_Awaited");
        tagMap.put ("SERIES_RenouveleesReprennent_Tous_pays", "TVSeries_Renewed_TV");
        tagMap.put ("SERIES_RenouveleesReprennent_France", "TVSeries_Renewed_TV_Fr");
        tagMap.put ("SERIES_RenouveleesA_venir_Tous_pays", "TVSeries_Renewed_Comingsoon");
        tagMap.put ("SERIES_RenouveleesA_venir_France", "TVSeries_Renewed_Comingsoon_Fr");

        TagMap tagMapString = new TagMap(tagMap, null);
        NavigationN1 mNavigation = getNavigation(sectionNumber);

        GridFragment frag = null;

        // The switch uses the title string resource id, so a section whose title matches none of
        // the three cases gets no fragment.
        switch (mNavigation.getTitleKeyStringId(getActivity())) {
            case R.string.MENU_SERIES_most_await_short:
            case R.string.MENU_SERIES_on_tv:
                frag = (GridFragment) GridFragment.getInstance(mNavigation,
                        tagMapString, getNavigationFilters());
                break;
        case R.string.MENU_SERIES_next:
                frag = (GridFragment) MonthPickerGridFragment.getInstance(mNavigation,
                        tagMapString, getNavigationFilters());
                // Starts from the current time and sets the day of the month to 1, so the picker's
                // minimum date lies on the first day of the current month.
                final Calendar minDate = Calendar.getInstance();
                minDate.set(Calendar.HOUR, 1);
                minDate.set(Calendar.DATE, 1);
                ((MonthPickerGridFragment) frag).setMinDate(minDate);
            break;
            default:
                break;
        }
        // Skipped when no case matched; this method then returns null.
        if( frag != null ) {
            frag.setDisplayNetflixEmptyViews(true);
        }

        return frag;
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.new_seasons_navigation_filters;
    }

    @Override
    public void updateCurrentFragment(){
        // No banner or tag is sent when there is no current fragment.
        FloatingToolBarViewsFragment fragment = ((FloatingToolBarViewsFragment) getCurrentFragment());
        if (fragment != null) {
            fragment.launchBanner();
            fragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

}
