/*
 * A day-picker grid that, when the current navigation's query filter is one of the episode-guide
 * filters, regroups the loaded episodes under their series. getInstance creates and configures the
 * fragment, filterData reshapes the list, and itemSelected adds a view tag before the parent
 * handles the selection.
 */
package com.galbelix.androidapp.fragments.serie;

import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.home.DayPickerGridFragment;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.series.Episode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DailyEpisodesGridFragment extends DayPickerGridFragment {

    /**
     * Same as the four-argument overload with combinedGuideDisplayed set to false.
     */
    public static GridFragment getInstance(NavigationN1 mNavigation, TagMap tagMap, int navigationFilterId){
        return getInstance (mNavigation, tagMap, navigationFilterId, false);
    }

    public static GridFragment getInstance(NavigationN1 mNavigation, TagMap tagMap, int navigationFilterId, boolean combinedGuideDisplayed){
        GridFragment newGrid = new DailyEpisodesGridFragment ();
        GridFragment.configureFragment(newGrid, GridFragment.buildConfig(mNavigation, tagMap, navigationFilterId, combinedGuideDisplayed));
        return newGrid;
    }

    /**
     * Grouping applies only to the "episode_all" and "guide" query filters.
     */
    private boolean isEpisodesGuide () {
        String queryFilter = getCurrentNavigation().getQueryFilter ();
        return "episode_all".equals (queryFilter) || "guide".equals (queryFilter);
    }

    /**
     * In grouping mode the result alternates series headers with their episodes, in order of each
     * series' first appearance. For example, [E1 of A, E2 of B, E3 of A] becomes [A, E1, E3, B,
     * E2]. Items that are not Episodes are dropped. If several episodes carry the same series
     * code, the series bean from the last one is kept as the header.
     */
    @Override
    public List<MainBean> filterData(List<MainBean> datas) {

        if (isEpisodesGuide ()) {

            // Regroupe les episodes sous leur serie, dans l'ordre d'apparition des series
            Map<String, MainBean> seriesHashMap = new HashMap<> ();
            Map<String, List<Episode>> episodesHashMap = new HashMap<> ();
            // The LinkedHashSet fixes the output order by first appearance; the two HashMaps are
            // used only for lookup by series code.
            Set<String> seriesCodes = new LinkedHashSet<> ();

            List<MainBean> newDatas = new ArrayList<> ();

            for (MainBean mainbean : datas) {
                if (mainbean instanceof Episode) {
                    Episode e = (Episode) mainbean;
                    MainBean series = e.getParentSeries ().getTvseries ();
                    String serCode = series.getCode ();
                    seriesHashMap.put (serCode, series);

                    List<Episode> episodes = episodesHashMap.get (series.getCode ());
                    if (episodes == null) {
                        episodes = new ArrayList<> ();
                    }

                    episodes.add (e);

                    episodesHashMap.put (serCode, episodes);
                    seriesCodes.add (serCode);
                }
            }

            for (String code : seriesCodes) {
                newDatas.add (seriesHashMap.get (code));
                newDatas.addAll (episodesHashMap.get (code));
            }

            return newDatas;
        }

        // For other filters, the input list is returned as given after being passed to the
        // parent's filterData.
        super.filterData (datas);
        return datas;
    }

    @Override
    public void itemSelected(Object obj) {
        // Tags before delegating, so the view tag is sent before the parent handles the selection.
        tag(ACTagManager.TagInterface.Action.VIEW);
        super.itemSelected(obj);
    }
}
