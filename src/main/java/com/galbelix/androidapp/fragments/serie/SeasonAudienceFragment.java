/*
 * Draws a bar chart of first-airing viewer counts for the episodes of one season of serie(), on
 * top of DiagramBaseFragment. The spinner lists the season titles in the order of
 * serie().getSeason(). loadData takes the selected index from that list, clears the chart, and
 * queries the season details. seasonCallback turns the answer into a single SeasonDataItem that
 * holds one EpisodeDataItem bar per episode with a non-zero count, then hands it to dataLoded.
 * buildBatonView renders each bar's episode label, and the season item supplies the title and the
 * average-audience subtitle.
 */
package com.galbelix.androidapp.fragments.serie;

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
import com.galbelix.androidapp.fragments.DiagramBaseFragment;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Display the list of the audience history of all episode of a serie
 */
public class SeasonAudienceFragment extends DiagramBaseFragment {
	public QueryCallback<SeasonDetails> seasonCallback = new QueryCallback<SeasonDetails>() {
		@Override
		public void onQueryFinished(int refId, QueryResultInfo info, SeasonDetails object) {
			// A null activity means the fragment has been detached, so no view is touched.
			if(getActivity() == null) {
				return;
			}
			hideCenterWaiting();
			if(!info.isSuccess()) {
				showErrorMessage(R.string.GLOBAL_list_error);
				return;
			}
			Season season = object.getSeason();

			List<DataItemBaton> batons = new ArrayList<DataItemBaton>(1);
			if(season != null && season.getEpisode() != null) {
				for(Episode episode : season.getEpisode()) {
					// Episodes with no statistics or a zero count get no bar. This is why getCount
					// in practice only sees positive values.
					if(episode.getStatistics() == null || episode.getStatistics().getFirstAiringViewerCount() == 0) {
						continue;
					}
					EpisodeDataItem seasonBaton = new EpisodeDataItem();
					seasonBaton.episode = episode;
					batons.add(seasonBaton);
				}
			}
			// Exactly one season item is always delivered, even when the season is null or no bar
			// survives. Its subtitle then falls back to the unknown-information text.
			List<DataItem> datas = new ArrayList<DataItem>(1);
			SeasonDataItem item = new SeasonDataItem();
			item.batons = batons;
			item.season = season;
			datas.add(item);
			dataLoded(datas);
		}
	};

	public SeasonAudienceFragment() {}


	@Override
	public boolean useBannerMediation() {
		return !DataManager.get().isNetflixSerie(bean);
	}

	@Override
	public void tagChoice() {
		ACTagManager.tagScreen(
				((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_Audience")
					.customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())))
					.build()
		);
		TagManager.krux().screen("TVSeries_Audience")
				.userAttributes(KruxTagger.getKruxUserAttributes())
				.pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
				.tag();
		
		WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_VIEWERSHIP, getActivity());

		// Spinner index 0 gets the plain audience tag. Any other selected season gets the
		// season-filter tag.
		if(activeSpinnerIndex == 0) {
			DataManager.get().getTagModel().FICHE_SERIE_undefinedDetailsAudiences.tag(bean);
		} else {
			DataManager.get().getTagModel().FICHE_SERIE_undefinedDetailsAudiencesFiltre_par_saison.tag(bean);
		}

		
	}
	
	@Override
	public int getMaxBoxHeight() {
		int height = (int)getResources().getDimension(R.dimen.diagram_baton_height);
		// The tallest bar is the diagram_baton_height dimension minus 34dp, which is converted to
		// pixels for the current screen density.
		height -= DeviceData.get().dipToPixels(34);
		return height;
	}
	
	@Override
	public int getEmptyListLayoutOffset() {
		return DeviceData.get().dipToPixels(50);
	}

	@Override
	public List<String> getSpinnerValues() {
		Series serie = serie();
		List<String> datas = new ArrayList<String>(serie.getSeasonCount());
		for(Season season : serie.getSeason()) {
			datas.add(ModelHelper.getTitleSeason(getActivity(), season));
		}
		return datas;
	}

	@Override
	public void loadData(String label, int position) {
		// The position indexes the same serie().getSeason() list that getSpinnerValues walked, so
		// spinner entries and seasons line up.
		Season season = serie().getSeason().get(position);
		layoutList.removeAllViews();
		showCenterWaiting();
		hideErrorMessage();
		SeasonsQueries.getSeason(useQueryId(), season.getCode(), seasonCallback);
		
	}

	/**
	 * An episode
	 */
	private class EpisodeDataItem extends DataItemBaton {
		public Episode episode;
		@Override
		public int getCount() {
			if(episode.getStatistics() == null) {
				return 0;
			}
			return episode.getStatistics().getFirstAiringViewerCount();
		}
		@Override
		public String getCountText(int count) {
			// "%,d" inserts the default locale's grouping separator. For example, 1234567 becomes
			// "1,234,567" in an English locale.
			return String.format("%,d", count);
		}
	}

	/**
	 * A season
	 */
	private class SeasonDataItem extends DataItem {
		public Season season;

		@Override
		public String getTitle() {
			return ModelHelper.getTitleSeason(getActivity(), season);
		}
		@Override
		public String getSubtitle() {
			// The average divides the summed counts by every episode in the season, including
			// those without statistics, using integer division. For example, counts of 3,000,000
			// and 1,000,000 plus one episode without statistics give 4,000,000 / 3 = 1,333,333.
			String averageText = "";
			String nat = "";

			int sum=0;
			if(season != null && season.getEpisode() != null) {
				for(Episode episode : season.getEpisode()) {
					if(episode.getStatistics() != null) {
						sum += episode.getStatistics().getFirstAiringViewerCount();
					}
				}
				if(sum != 0) {
					averageText = StringUtilsAc.getMillions(getActivity(), sum / season.getEpisode().size());
				}

			}
			// A zero sum covers a null season, a null episode list and all-zero counts. This
			// return also keeps season from being dereferenced as null below.
			if(sum == 0) {
				return getResources().getString(R.string.GLOBAL_unknown_information);
			}
			// When the original channel or its country is missing, the nationality part stays an
			// empty string.
			if(season.getOriginalChannel() != null && season.getOriginalChannel().getCountry() != null) {
				nat = season.getOriginalChannel().getCountry().getValue();
			}
			return getResources().getString(R.string.SERIE_audience_average, averageText, nat);
		}
	}

	/**
	 * Create a batonView
	 */
	@Override
	public View buildBatonView(DataItemBaton item, ViewGroup parent) {
		// The cast holds because seasonCallback only ever builds EpisodeDataItem bars.
		EpisodeDataItem episodeItem = (EpisodeDataItem) item;
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.cell_box_audience, parent, false);
		TextView textEpidsode = (TextView) view.findViewById(R.id.text_episode);
		textEpidsode.setText(ModelHelper.getEpisodeTitle(getActivity(), episodeItem.episode));
		return view;
	}
}
