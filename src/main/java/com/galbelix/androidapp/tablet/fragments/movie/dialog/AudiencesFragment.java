/*
 * Loads the series' seasons one query at a time and shows a group of episode bars for each season
 * that has audience figures, sized by first-airing viewer counts. loadData resets the queue
 * through startLoadSeason, and loadNextSeason takes the last queued season and issues its query.
 * seasonCallback turns each result into one SeasonDataItem holding EpisodeDataItem bars, then
 * calls loadNextSeason again. The chain ends when the queue is empty, a query fails or the
 * activity is gone, and the screen is tagged for analytics on every resume.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * This fragment show the season audiences
 */
public class AudiencesFragment extends DiagramsBaseFragment {

    /**
     * Seasons still waiting to be queried; startLoadSeason rebuilds it and loadNextSeason drains
     * it from its end.
     */
    public LinkedList<Season> pendingSeasons = new LinkedList<Season>();

    private void loadNextSeason(){
        if( pendingSeasons.isEmpty() ){
            return;
        }
        // pollLast takes the last queued season, so seasons are requested in reverse of the series
        // order: with seasons [S1, S2, S3] the queries go S3, S2, S1.
        Season s = pendingSeasons.pollLast();
        SeasonsQueries.getSeason(useQueryId(), s.getCode(), seasonCallback);
    }

    private void startLoadSeason(){
        // A new list replaces any seasons left from an earlier load, so calling loadData again
        // queues the full season list.
        pendingSeasons = new LinkedList<Season>();
        for (int i = 0; i < serie().getSeason().size(); i++) {
            pendingSeasons.add(serie().getSeason().get(i));
        }
        loadNextSeason();
    }

    @Override
    public View buildBatonView(DataItemBaton item, ViewGroup parent) {
        // The cast relies on every baton here being an EpisodeDataItem, which holds because
        // seasonCallback only builds batons of that type.
        EpisodeDataItem episodeItem = (EpisodeDataItem)item;
        LinearLayout layout = (LinearLayout)LayoutInflater.from(getActivity()).inflate(
                R.layout.cell_box_audience, parent, false);
        TextView episodeText = (TextView) layout.findViewById(R.id.text_episode);
        episodeText.setText(ModelHelper.getEpisodeTitle(getActivity(), episodeItem.episode));
        return layout;
    }

    @Override
    public int getEmptyListLayoutOffset() {
        return DeviceData.get().dipToPixels(50);
    }

    @Override
    public int getMaxBoxHeight() {
        float margin = DeviceData.get().dipToPixels(34);
        // The bar area is the baton height dimension minus 34 dp, both in pixels; for example, a
        // 200 px dimension on a screen where 34 dp is 68 px leaves 132 px.
        return (int) getResources().getDimension(R.dimen.diagram_baton_height) - (int) margin;
    }

    @Override
    public void loadData() {
        showCenterWaiting();
        hideErrorMessage();
        startLoadSeason();
    }

    public QueryCallback<SeasonDetails> seasonCallback = new QueryCallback<SeasonDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo info, SeasonDetails model) {
            // A response that arrives after the fragment has left its activity is dropped, which
            // also stops the chain of season queries.
            if( getActivity() == null ){
                return;
            }
            // Delete waiting view
            hideCenterWaiting();
            // On failure the error is shown and loadNextSeason is not reached, so seasons still
            // queued are never requested.
            if( ! info.isSuccess() ){
                showErrorMessage(R.string.GLOBAL_list_error);
                return;
            }
            // Remove empty rows
            Season s = model.getSeason();
            List<DiagramsBaseFragment.DataItemBaton> list = new ArrayList<DiagramsBaseFragment.DataItemBaton>(1);
            if (s != null && s.getEpisode() != null) {
                for (Episode episode : s.getEpisode()) {
                    // Episodes with no statistics or a zero first-airing count get no bar, and a
                    // season left with none adds nothing.
                    if (episode.getStatistics() != null && episode.getStatistics().getFirstAiringViewerCount() != 0) {
                        EpisodeDataItem d = new EpisodeDataItem();
                        d.episode = episode;
                        list.add(d);
                    }
                }
            }
            // Only add if contains data
            if( ! list.isEmpty() ) {
                List<DataItem> items = new ArrayList<DataItem>(1);
                SeasonDataItem item = new SeasonDataItem();
                item.batons = list;
                item.season = s;

                items.add(item);
                // Each season goes to the base fragment as its own one-item list, so seasons
                // arrive one by one as their queries finish.
                dataLoaded(items);
            }

            // Reached after every successful response, whether or not the season had data, so an
            // empty season does not break the chain.
            loadNextSeason();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Tags are sent on each resume, not only on the first display.
        tagChoice();
    }

    //tag ga & krux
    @Override
    public void tagChoice() {
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_Audience")
                .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie()))).build());
        TagManager.krux().screen("TVSeries_Audience")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                .tag();
        WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_VIEWERSHIP, getActivity());
        // The tablet resource flag picks which fiche tag is sent; bean is inherited from the base
        // fragment.
        if(getResources().getBoolean(R.bool.isTablet))
            ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.AUDIENCES);
        else
            DataManager.get().getTagModel().FICHE_SERIE_undefinedDetailsAudiences.tag(bean);
    }

    private class SeasonDataItem extends DiagramsBaseFragment.DataItem {

        public Season season;

        @Override
        public String getSubtitle() {
            String country = "";
            String avg = "";
            int total = 0;
            // The total covers every episode that has statistics, and it is divided by all
            // episodes with integer division: counts of 3,000,000 and 2,000,000 plus one episode
            // without statistics give 5,000,000 / 3 = 1,666,666 before millions formatting.
            if (season != null && season.getEpisode() != null) {
                List<Episode> episodes = season.getEpisode();
                for (Episode e : episodes) {
                    if (e.getStatistics() != null)
                        total += e.getStatistics().getFirstAiringViewerCount();
                }
                avg = StringUtilsAc.getMillions(getActivity(), total / season.getEpisode().size());
            }
            // A zero total, which includes a null season or a null episode list, yields the
            // unknown-information text instead of an average.
            if (total == 0)
                return getString(R.string.GLOBAL_unknown_information);

            // The country stays empty when the season has no original channel or the channel has
            // no country.
            if (season != null && season.getOriginalChannel() != null && season.getOriginalChannel().getCountry() != null) {
                country = season.getOriginalChannel().getCountry().getValue();
            }
            return getResources().getString(R.string.SERIE_audience_average, avg, country);
        }

        @Override
        public String getTitle() {
            return ModelHelper.getTitleSeason(getActivity(), season);
        }
    }

    private class EpisodeDataItem extends DiagramsBaseFragment.DataItemBaton {

        public Episode episode;

        @Override
        public int getCount() {
            // Missing statistics count as zero.
            if (episode.getStatistics() == null)
                return 0;
            else
                return episode.getStatistics().getFirstAiringViewerCount();
        }

        @Override
        public String getCountText(int count) {
            // Formats with the default locale's grouping separator; for example, 1234567 becomes
            // "1,234,567" in an English locale.
            return String.format("%,d", count);
        }
    }

}
