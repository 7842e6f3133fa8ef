/*
 * Shows a paged list of videos for the inherited model (movie, TV series, season or person) and
 * opens the player when a row is tapped. onCreateView registers the click listener and requests
 * the first page. The cell provider requests each next page as the list nears its end, and the
 * query results go to the inherited queryListCallback. Each row is drawn from the adapter's Media
 * item by VideoCellBuilderHelper, download state changes just redraw the list, and tag() sends
 * screen analytics chosen by the bean's model type.
 */
package com.galbelix.androidapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.VideoCellBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

/**
 * A fragment containing a list of lonely videos
 */
public class VideoListFragment extends DeeperDetailsListBaseFragment<Media> {

  public static final String LOG_TAG = VideoListFragment.class.getSimpleName();

  /**
   * Provides views for the list cells
   */
  @Override public AcAdapterViewProvider getAdapterCellBuilder() {
    // A new provider is built on each call; both callbacks read this fragment's inherited adapter
    // and query state.
    return new AcAdapterViewProvider() {
      @Override
      public View getCell(int position, Object item, int backgroundId, View convertView, ViewGroup parent) {
        //Retrieve the typed item
        Media media = adapter.getTypedItem(position);
        // convertView is passed through so the helper may reuse an existing row view; the final
        // false is forwarded unchanged.
        return VideoCellBuilderHelper.buildVideoCell(getContext(), convertView, parent, media, false);
      }

      @Override
      public boolean willReachEndOfList() {
        // Requests the next page every time the list nears its end and returns true regardless of
        // what the query later yields.
        loadModel(true);
        return true;
      }
    };
  }

  /**
   * The subject comes from the inherited model type and id, so one call covers every page type.
   * getPageCount turns isNextPage into a page number: false for the first load from onCreateView,
   * true for later pages. Results arrive in queryListCallback, and afterwards the no-argument
   * loadModel of the base class runs.
   */
  public void loadModel(boolean isNextPage) {
    VideosQueries.Subject mode = VideosQueries.Subject.getSubject(getModelType(), getModelId());
    VideosQueries.getVideoList(useQueryId(), null, mode, null, getPageCount(isNextPage), queryListCallback);
    loadModel();
  }

  /**
   * The base view must exist before separators and the click listener are changed, so the first
   * page is requested only after the list is set up.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    //Remove the default list separators
    removeListSeparator();

    //Customize the click on list video results
    setCellClickListener(cellClickListener);

    //Launches the call
    loadModel(false);

    return v;
  }

  /**
   * Link the results click to the player
   */
  public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      //Retrieve the typed item
      Media result = adapter.getTypedItem(position);
      // The video code is stored in a static field of LocalyticsTag before the player is opened,
      // so it is already set when the player starts.
      LocalyticsTag.movieVideoPlayed = result.getCode();
      // The page's bean is passed to the player along with the video code.
      VideoPlayerActivity.openMe(getActivity(), result.getCode(), bean);
    }
  };

  /**
   * To be used after a download to refresh to have the right downloaded state
   *
   * @param code  the code of the video whose state has changed
   * @param state the new state of the video
   */
  @Override
  public void onDownloadVideoStateChanged(String code, int state) {
    // code and state are not read; every visible row is redrawn instead of locating the matching
    // one.
    adapter.notifyDataSetChanged();
  }

  /**
   * **************** TAGS **************
   */

  @Override
  public void tag() {
    // Each known type sends a Google Analytics screen with type-specific custom dimensions, a Krux
    // screen with user and page attributes, and a tag model event. Movies and series also send a
    // Warner tag; seasons and persons do not. Any other type is only logged.
    switch (bean.getModelType()) {
      case movie:
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Videos")
            .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie()))).build());
        TagManager.krux().screen("Movie_Videos")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();

        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_VIDEOS_WALL, getActivity());
        DataManager.get().getTagModel().FICHE_FILM_Videosliste.tag(bean);
        break;
      case tvserie:
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_Videos")
            .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie()))).build());
        TagManager.krux().screen("TVSeries_Videos")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();
        WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_VIDEOS, getActivity());
        DataManager.get().getTagModel().FICHE_SERIE_Videosliste.tag(bean);
        break;
      case season:
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Season_Videos")
            .customDimens(GoogleAnalyticsTag.getSeasonCustomDims(season()))).build());
        TagManager.krux().screen("Season_Videos")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();
        DataManager.get().getTagModel().FICHE_SERIE_undefinedFiche_saisonVideos.tag(bean);
        break;
      case person:
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Star_Videos")
            .customDimens(GoogleAnalyticsTag.getStarCustomDims(person()))).build());
        TagManager.krux().screen("Star_Videos")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();
        DataManager.get().getTagModel().FICHE_STAR_Videosliste.tag(bean);
        break;
      default:
        Log.e(LOG_TAG, "Cannot tag this page for bean " + bean.getModelType());
        break;
    }
  }
}
