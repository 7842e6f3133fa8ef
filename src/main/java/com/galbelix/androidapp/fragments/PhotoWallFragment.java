/*
 * Fills a grid with the photos of the current bean, opens the full-screen slideshow at the tapped
 * position, and sends screen analytics by model type. onCreateView inflates the layout and calls
 * loadModel. The base class then calls updateView, which builds a new StickyManagedAdapter once
 * the data are no longer refreshing. cellBuilder reads items back from that adapter, so the
 * adapter field must be set before the grid asks for cells. tag() and onItemClick both branch on
 * bean.getModelType(), and only some model types get each tag.
 */
package com.galbelix.androidapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.adapters.cells.MediaCellBuilderHelper;
import com.galbelix.androidapp.ads.AcTargets;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.Media;
import com.gardenor.analytics.TagManager;

import java.util.ArrayList;

/**
 * Displays the photo wall of a movie, series, season or person in a grid.
 */
public class PhotoWallFragment extends DeeperDetailsBaseFragment implements AdapterView.OnItemClickListener {

	public static final String LOG_TAG = "PhotoWallFragment";

	public StickyManagedAdapter<Media> adapter;

	/**
	 * Ignores the item argument and reads the Media from the adapter field by position.
	 */
	public AcAdapterViewProvider cellBuilder = new AcAdapterViewProvider() {

		@Override
		public View getCell(int position, Object item, int section, View convertView, ViewGroup parent) {
			Media typedItem = adapter.getTypedItem(position);
			return MediaCellBuilderHelper.buildPhotoWall(getActivity(), convertView, parent, position, typedItem);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View res = inflater.inflate(R.layout.fragment_wall_photos, container, false);

		// Only starts loading; the grid is filled later in updateView once the data arrive.
		loadModel();

		return res;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Stores the bean code in a static field on LocalyticsTag.
		LocalyticsTag.moviePhotoSeen = bean.getCode();

		// The grid position is passed as is, along with ad targets and a navigation value derived
		// from the model type and activity.
		ActivityOpener.openDiapo(getActivity(), bean.getCode(), bean.getModelType(), position,
				AcTargets.getTargets(getContext(), bean), ConstantsUtils.getNavigationFromModelTypeAndActivity(
						bean.getModelType(), getActivity()));
		
		// Only movies and TV series get a full-screen route tag; every other model type sends
		// nothing here.
		switch(bean.getModelType()) {
			case movie:
				WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_PICTURE_FULLSCREEN,  getActivity());
				break;
			case tvserie:
				WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_PICTURE_FULLSCREEN, getActivity());
				break;
			default:
				break;
		}

	}

	@Override
	public void tag() {
		// Each of the four handled model types sends a GA screen with custom dimensions and a Krux
		// screen with user and page attributes. Only movie and tvserie also send a Warner route
		// tag, and any other type sends nothing in this switch.
		switch (bean.getModelType()) {
		case movie:
			ACTagManager.tagScreen(TagManager.ga().screen("Movie_Photos").customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())).build());

			TagManager.krux().screen("Movie_Photos")
					.userAttributes(KruxTagger.getKruxUserAttributes())
					.pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();
			WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_PICTURES, getActivity());
			break;
		case tvserie:
			ACTagManager.tagScreen(TagManager.ga().screen("TVSeries_Photos").customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())).build());

			TagManager.krux().screen("TVSeries_Photos")
					.userAttributes(KruxTagger.getKruxUserAttributes())
					.pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();
			WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_PICTURES, getActivity());
			break;
		case person:
			ACTagManager.tagScreen(TagManager.ga().screen("Star_Photos").customDimens(GoogleAnalyticsTag.getStarCustomDims(person())).build());

			TagManager.krux().screen("Star_Photos")
					.userAttributes(KruxTagger.getKruxUserAttributes())
					.pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();
			break;
		case season:
			ACTagManager.tagScreen(TagManager.ga().screen("Season_Photos").customDimens(GoogleAnalyticsTag.getSeasonCustomDims(season())).build());

			TagManager.krux().screen("Season_Photos")
					.userAttributes(KruxTagger.getKruxUserAttributes())
					.pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();
			break;
		default:
			break;
		}

		// Tablets send one diaporama VIEW tag for any model type. Phones pick a tag-model entry
		// per type and log an error for any type that has no entry.
		if(getResources().getBoolean(R.bool.isTablet)) {
			ACTagManager.tagDiaporama(ACTagManager.TagInterface.Action.VIEW, ACTagManager.getFromName(getActivity()), bean);
		} else {
			switch (bean.getModelType()) {
				case tvserie:
					DataManager.get().getTagModel().FICHE_SERIE_Photos_mosaique.tag(bean);
					break;
				case movie:
					DataManager.get().getTagModel().FICHE_FILM_Photos_mosaique.tag(bean);
					break;
				case season:
					DataManager.get().getTagModel().FICHE_SERIE_undefinedFiche_saisonPhotos.tag(bean);
					break;
				case person:
					DataManager.get().getTagModel().FICHE_STAR_Photos_mosaique.tag(bean);
					break;
				default:
					Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
			}
		}
	}

	@Override
	public void updateView(boolean refreshingData) {
		super.updateView(refreshingData);
		// The grid is left untouched while data are refreshing, so the adapter is only built from
		// finished data.
		if (refreshingData)
			return; // data are not ready yet

		// getView() is used directly, so this method must run after onCreateView has returned a
		// view.
		GridView listView = (GridView) getView().findViewById(android.R.id.list);

		// Set up List + Adapter
		adapter = new StickyManagedAdapter<Media>(new ArrayList<Media>());
		adapter.setListCellBuilder(cellBuilder);
		adapter.setDatas(detailsBean().getMediaPhotos());
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(this);
	}

	@Override
	public boolean useBannerMediation() {
		// Banner mediation is turned off for beans that DataManager reports as a Netflix series.
		return !DataManager.get().isNetflixSerie(bean);
	}
}
