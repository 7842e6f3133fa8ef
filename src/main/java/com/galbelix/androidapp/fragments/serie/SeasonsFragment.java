/*
 * Lists every season of serie(), ordered by Season.seasonReverseComparator, and opens
 * SeasonActivity for the tapped season. onCreateView installs the click listener, calls loadModel
 * and removes the list separator. updateView fills the adapter on a non-refresh update. The click
 * handler picks the SeasonActivity arguments from whichever of three identifiers is available. tag
 * reports the all-seasons screen to each tracker.
 */
package com.galbelix.androidapp.fragments.serie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SeasonActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Display the list of the season of a serie
 */
public class SeasonsFragment extends DeeperDetailsListBaseFragment<Season> {

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Season season = adapter.getTypedItem(position);

            // The season's own series code plus season number is preferred. If the season has no
            // series, the fragment's serie() code is used instead. If both are null, the season's
            // own code is opened with the FICHE_SEASON origin.
            if (season.getSerie() != null) {
                SeasonActivity.openMe(getActivity(), season.getSerie().getCode(), season.getSeasonNumber());
            } else {
                if (serie() != null) {
                    SeasonActivity.openMe(getActivity(), serie().getCode(), season.getSeasonNumber());
                } else {
                    SeasonActivity.openMe(getActivity(), season.getCode(), NavigationOrigin.FICHE_SEASON);
                }
            }
        }
    };

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object modelItem, int itemViewType, View convertView, ViewGroup parent) {
                // The cell comes from the adapter's typed item at this position, not from the
                // modelItem argument.
                Season season = adapter.getTypedItem(position);
                View v = SeriesCellAndHeaderBuilderHelper.buildSeasonCell(getActivity(), convertView, parent, position, season, R.layout.cell_season_1);
                return v;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        setCellClickListener(cellClickListener);

        loadModel();

        removeListSeparator();

        return rootView;
    }


    @Override
    public boolean useBannerMediation() {
        // Banner mediation is on unless DataManager's series check on bean returns true.
        return !DataManager.get().isNetflixSerie(bean);
    }

    @Override
    public void tag() {
        ACTagManager.tagScreen(
                ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_Seasons")
                        .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())))
                        .build()
        );
        TagManager.krux().screen("TVSeries_Seasons")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                .tag();

        WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_ALL_SEASON, getActivity());

        // This model tag is sent after the screen tags.
        DataManager.get().getTagModel().FICHE_SERIE_undefinedListe_toutes_les_saisons.tag(bean);
    }

    @Override
    public void updateView(boolean isRefresh) {
        super.updateView(isRefresh);
        // Only a non-refresh update adds the seasons to the adapter.
        if (isRefresh) {
            return;
        }
        Series serie = serie();
        // Sorting a copy leaves the series' own season list in its original order. getSeason()
        // must be non-null here.
        List<Season> seasons = new ArrayList<Season>(serie.getSeason());
        Collections.sort(seasons, Season.seasonReverseComparator);
        adapter.addDatas(seasons);
    }

}
