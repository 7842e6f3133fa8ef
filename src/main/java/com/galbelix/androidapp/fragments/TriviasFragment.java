/*
 * Lists the trivia items of a movie or series. The adapter provider builds each cell in the
 * with_plus trivia style from the adapter's item at that position. A click on a cell toggles its
 * description between four lines and no limit. updateView requests a page of trivia for the bean's
 * code and subject and passes queryListCallback to receive the result. tag sends screen analytics
 * and a tag model entry chosen by model type.
 */
package com.galbelix.androidapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.TriviaCellBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.queries.TriviasQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.application.DeviceData;

public class TriviasFragment extends DeeperDetailsListBaseFragment<News> {
	public static final String LOG_TAG = TriviasFragment.class.getSimpleName();

	@Override
	public AcAdapterViewProvider getAdapterCellBuilder() {
		return new AcAdapterViewProvider() {

			@Override
			public View getCell(int position, Object item, int type, View convertView, ViewGroup parent) {
				// The item is read from the adapter by position rather than from the item
				// argument, then cast to News.
				return TriviaCellBuilderHelper.buildTriviaCell(getActivity(), convertView, parent, position, (News) adapter.getTypedItem(position), TriviaCellBuilderHelper.TypeTrivia.with_plus);
			}

			@Override
			public boolean willReachEndOfList() {
				return false;
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = super.onCreateView(inflater, container, savedInstanceState);

		// Attached before loadModel, so clicks are handled from the first filled list onward.
		setCellClickListener(cellClickListener);

		loadModel();

		removeListSeparator();

		return view;
	}

	/**
	 * Maps the bean's class to the subject value sent with the query. Movies give "movie", series
	 * give "tvseries", and any other bean gives an empty string.
	 */
	private String getSubject() {
		MainBean bean = this.bean;
		if (bean instanceof Movie)
			return "movie";
		else if (bean instanceof Series)
			return "tvseries";
		else
			return "";
	}

	@Override
	public void tag() {
        // Only movies and series get these screen tags, and other types pass silently. The second
        // switch then logs those other types as errors.
        switch (bean.getModelType()) {
            case movie:
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Trivia").customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie()))).build());
                TagManager.krux().screen("Movie_Trivia").userAttributes(KruxTagger.getKruxUserAttributes())
                        .pageAttributes(KruxTagger.getKruxPageAttributes(movie())).tag();
                WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_TRIVIA, getActivity());
                break;
            case tvserie:
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_Trivia").customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie()))).build());
                TagManager.krux().screen("TVSeries_Trivia").userAttributes(KruxTagger.getKruxUserAttributes())
                        .pageAttributes(KruxTagger.getKruxPageAttributes(serie())).tag();
                WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_TRIVIA, getActivity());
                break;
            default:
                break;
        }

		switch (bean.getModelType()) {
		case movie:
			DataManager.get().getTagModel().FICHE_FILM_Secrets_de_tournage.tag(bean);
			break;

		case tvserie:
			DataManager.get().getTagModel().FICHE_SERIE_Secrets_de_tournage.tag(bean);
			break;
		default:
			Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
		}
	}

	public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Cells whose adapter item is null ignore the click.
			News item = (News) adapter.getTypedItem(position);
			if (item != null) {
				TextView textView = ViewHelper.findTextView(view, R.id.text_descr);

				// TextView.getMaxLines exists only from API 16, so older devices skip the toggle.
				if (DeviceData.get().getSdk() >= 16 && textView != null) {
					int defaultMaxLineForABreakForAdapter = 4;
					// Toggles the description. An unlimited cell (Integer.MAX_VALUE) collapses to
					// 4 lines, and any other limit expands to unlimited. For example, a cell at 4
					// lines expands on one click and goes back to 4 on the next.
					textView.setMaxLines(textView.getMaxLines() >= Integer.MAX_VALUE ? defaultMaxLineForABreakForAdapter : Integer.MAX_VALUE);
				}
			}
		}
	};

	@Override
	public void updateView(boolean reload) {
		super.updateView(reload);

		// The subject from getSubject and the page count from getPageCount(false) go with the
		// bean's code. Results are delivered to queryListCallback.
		TriviasQueries.getTrivias(this.useQueryId(), bean.getCode(), getSubject(), getPageCount(false), queryListCallback);
	}

	@Override
	public boolean useBannerMediation() {
		// Banner mediation is off for beans that DataManager.isNetflixSerie flags, and on for all
		// others.
		return !DataManager.get().isNetflixSerie(bean);
	}
}
