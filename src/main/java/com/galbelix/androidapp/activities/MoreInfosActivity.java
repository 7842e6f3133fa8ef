/*
 * Abstract tabbed screen of extra details about a model loaded by the parent class. A subclass
 * lists its tab types in getTabType. onCreate adds one tab per type, using titleForType for the
 * label and classForType for the fragment, and selects the tab named by the INTENT_TAB_INDEX
 * extra. When the model loads, updateView calls updateTabs, so subclasses can enable or disable
 * tabs based on the data.
 */
package com.galbelix.androidapp.activities;

import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.DeeperDetailsBaseTabbedActivity;
import com.galbelix.androidapp.activities.base.MainBeanLoader;
import com.galbelix.androidapp.fragments.festival.FestivalFragment;
import com.galbelix.androidapp.fragments.SynopsisDetailsFragment;
import com.galbelix.androidapp.fragments.movie.BoxOfficeFragment;
import com.galbelix.androidapp.fragments.serie.SeasonAudienceFragment;
import com.galbelix.androidapp.fragments.star.FilmographyFilterFragment;
import com.galbelix.androidapp.fragments.star.FilmographyTopFragment;

public abstract class MoreInfosActivity extends DeeperDetailsBaseTabbedActivity implements MainBeanLoader.MeanBeanLoadedView {

    public enum MoreInfoItemType {
        MORE_INFO_PERSON_BIOGRAPHY,
        MORE_INFO_BIOGRAPHY_SYNOPSIS,
        MORE_INFO_BO,
        MORE_INFO_AUDIENCE,
        MORE_INFO_PERSON_AWARDS,
        MORE_INFO_AWARDS,
        MORE_INFO_ALL_FILMOGRAPHY,
        MORE_INFO_TOP_FILMOGRAPHY
    }

    /**
     * Biography and synopsis share SynopsisDetailsFragment, and both award types share
     * FestivalFragment; subclasses may override this, and a null class is passed to addTab
     * unchanged.
     */
    public Class classForType(MoreInfoItemType type) {
        switch (type) {
        case MORE_INFO_PERSON_BIOGRAPHY:
            return SynopsisDetailsFragment.class;
        case MORE_INFO_PERSON_AWARDS:
            return FestivalFragment.class;
        case MORE_INFO_BIOGRAPHY_SYNOPSIS:
            return SynopsisDetailsFragment.class;
        case MORE_INFO_BO:
            return BoxOfficeFragment.class;
        case MORE_INFO_AUDIENCE:
            return SeasonAudienceFragment.class;
        case MORE_INFO_AWARDS:
            return FestivalFragment.class;
        case MORE_INFO_ALL_FILMOGRAPHY:
            return FilmographyFilterFragment.class;
        case MORE_INFO_TOP_FILMOGRAPHY:
            return FilmographyTopFragment.class;
        default:
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which leaves the first tab selected.
        MoreInfoItemType currentMenu = (MoreInfoItemType)getIntent().getSerializableExtra("INTENT_TAB_INDEX");
        int selectedTab = 0;
        MoreInfoItemType[] menuItems = getTabType();
        // Tab positions follow the array order from getTabType. For example,
        // MoreMovieInfosActivity opened with MORE_INFO_AWARDS matches at position 2.
        for (int position = 0; position < menuItems.length; position++) {
            MoreInfoItemType menuType = menuItems[position];
            addTab(titleForType(menuType), classForType(menuType), null);
            if (null != currentMenu && currentMenu.equals(menuType)) {
                selectedTab = position;
            }
        }
        tabHost.setCurrentTab(selectedTab);
        // Run once before loading, so tabs that depend on the model can be disabled while no data
        // exists yet.
        updateTabs();
        loadModel();
    }

    public abstract MoreInfoItemType[] getTabType();

    /**
     * Any type not listed here gets an empty label.
     */
    public String titleForType(MoreInfoItemType type) {
        switch (type) {
        case MORE_INFO_PERSON_BIOGRAPHY:
            return getString(R.string.BIOGRAPHY_tab_biography);
        case MORE_INFO_PERSON_AWARDS:
            return getString(R.string.BIOGRAPHY_tab_awards);
        case MORE_INFO_BIOGRAPHY_SYNOPSIS:
            return getString(R.string.MORE_INFOS_synopsis_tab_title);
        case MORE_INFO_BO:
            return getString(R.string.MORE_INFOS_boxoffice_tab_title);
        case MORE_INFO_AUDIENCE:
            return getString(R.string.MORE_INFOS_audience_tab_title);
        case MORE_INFO_AWARDS:
            return getString(R.string.MORE_INFOS_rewards_tab_title);
        case MORE_INFO_ALL_FILMOGRAPHY:
            return getString(R.string.FILMOGRAPHY_tab_all_films);
        case MORE_INFO_TOP_FILMOGRAPHY:
            return getString(R.string.FILMOGRAPHY_tab_top_films);
        default:
            return "";
        }
    }

    @Override
    public void updateView(boolean animate) {
        updateTabs();
    }

    /**
     * The base version does nothing; subclasses override it to enable tabs that have data.
     */
    public void updateTabs() {}
}
