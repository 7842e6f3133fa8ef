/*
 * Shows the cast and crew of a series in seven grid blocks, narrowed by two spinners: a season
 * spinner that updateView rebuilds from serie() and an episode spinner that onItemSelected
 * rebuilds whenever the season changes. The chosen pair picks the bean. When both are "all" it is
 * the series itself; otherwise it is a season or episode fetched through SeasonsQueries or
 * SeriesQueries, whose callbacks store it in activeCastingBean and call updateBlocks. While a
 * fetch runs, the blocks get null and the waiting view shows. Flags around each spinner keep
 * programmatic selections from sending analytics screen tags, which tag() builds from the form
 * factor and defaultSeason.
 */
package com.galbelix.androidapp.fragments.serie;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.blocks.multimedia.BlockCastingGridHelper;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.series.EpisodeDetails;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class SerieCastingFragment
   extends BlockBaseFragment
   implements AdapterView.OnItemSelectedListener
{
   // CONSTANTS

   public static final String TAG = "SerieCastingFragment";


   // VARIABLES

   public Spinner spinnerSeason;
   public Spinner spinnerEpisode;

   /**
    * False until the season listener has run once after updateView resets it; while false, a
    * season selection rebuilds the episodes without calling tag(), so the selection made by
    * updateView itself is not tagged.
    */
   public boolean mSpinnerSeasonInitialized = false;
   /**
    * Same role for the episode spinner; it is cleared before each new episode adapter, and
    * onItemSelected sets it only when the selection did not happen inside the dynamic selection
    * window.
    */
   public boolean mSpinnerEpisodeInitialized = false;

   /**
    * Bean handed to every block by updateBlocks; null means a query is pending and the waiting
    * view shows.
    */
   public CastingBean activeCastingBean;
   public ScrollView scrollview;

   /**
    * Season to preselect, counted from the end of the season list: 0 means none, 1 the last
    * season, 2 the one before it. Read by updateView and by tag().
    */
   public int defaultSeason = 0;

   /**
    * True only while onItemSelected swaps in a new episode adapter after a season change.
    */
   public boolean mDynamicEpisodeSelection = false;


   // INITIALISATION

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      View rootView = inflater.inflate(R.layout.fragment_serie_casting,container, false);

      scrollview = (ScrollView) rootView.findViewById(R.id.scrollview);

      spinnerSeason = (Spinner) rootView.findViewById(R.id.spinner_selector_season);
      spinnerEpisode = (Spinner) rootView.findViewById(R.id.spinner_selector_episode);
      // Both spinners share this fragment as listener; onItemSelected tells them apart by
      // comparing the AdapterView it receives.
      spinnerSeason.setOnItemSelectedListener(this);
      spinnerEpisode.setOnItemSelectedListener(this);

      // updateBlocks and onConfigurationChanged walk this list in the order the blocks are added
      // here.
      blocks.add(new BlockCastingGridHelper.BlockCastingShowrunnerGrid(this, rootView,R.id.block_showrunner));

      blocks.add(new BlockCastingGridHelper.BlockCastingActorSerieGrid(this, rootView,R.id.block_actors));
      blocks.add(new BlockCastingGridHelper.BlockCastingRealisatorSerieGrid(this,rootView, R.id.block_realisator));
      blocks.add(new BlockCastingGridHelper.BlockCastingSynopsisSerieGrid(this,rootView,R.id.block_synopsis));

      blocks.add(new BlockCastingGridHelper.BlockCastingProductionGrid(this, rootView,R.id.block_production));
      blocks.add(new BlockCastingGridHelper.BlockCastingTechnicalCrewGrid(this, rootView,R.id.block_technical_crew));
      blocks.add(new BlockCastingGridHelper.BlockCastingOtherGrid(this, rootView,R.id.block_other));

      // Init model
      this.loadModel();

      return rootView;
   }


   // SEASONCALLBACK

   public QueryCallback<SeasonDetails> seasonCallback = new QueryCallback<SeasonDetails>()
   {
      // Ignores the reply when the fragment is detached or the id differs from currentQueryId, so
      // a season reply arriving after the user picked something else cannot overwrite the newer
      // selection. A failed query returns without touching the blocks.
      @Override
      public void onQueryFinished(final int queryId, QueryResultInfo queryResultInfo, SeasonDetails result)
      {
         // Currently displayed Fragment ?
         if (getActivity() == null) return;
         if (currentQueryId != queryId) return;

         // Error check
         if (!queryResultInfo.isSuccess())
         {
            return;
         }

         // Yes, display results
         activeCastingBean = result.getSeason();
         updateBlocks();

         // TAGS already updated via the OnItemSelected Listener
      }
   };


   // EPISODECALLBACK

   public QueryCallback<EpisodeDetails> episodeCallback = new QueryCallback<EpisodeDetails>()
   {
      // Same guards as seasonCallback; an accepted reply makes the episode the active bean.
      @Override
      public void onQueryFinished(final int queryId, QueryResultInfo queryResultInfo, EpisodeDetails result)
      {
         // Currently displayed Fragment ?
         if (getActivity() == null) return;
         if (currentQueryId != queryId) return;

         // Error check
         if (!queryResultInfo.isSuccess())
         {
            return;
         }

         // YES, DISPLAY NEW EPISODE
         activeCastingBean = result.getEpisode();
         updateBlocks();

         // TAGS already updated via the OnItemSelected Listener
      }
   };



   // INHERITED INTERFACE : LIFECYCLE - RELOAD

   @Override
   public void updateView(boolean buttonsOnly)
   {
      // With buttonsOnly the spinners are left as they are; otherwise the season list is rebuilt
      // on every call, so newly added seasons appear.
      super.updateView(buttonsOnly);
      // Nothing more to do
      if (buttonsOnly) return;

      // Always RELOAD Seasons (in case of new seasons)
      List<Season> seasons = serie().getSeason();
      // With no season list, both spinners become INVISIBLE, which keeps their space in the
      // layout, unlike the GONE used below.
      if (seasons == null)
      {
         spinnerSeason.setVisibility(View.INVISIBLE);
         spinnerEpisode.setVisibility(View.INVISIBLE);
      }
      else
      {
         List<SeasonAdapted> spinnerAdaptersSeasons = new ArrayList<SeasonAdapted>(5);
         // Single season, no "ALL" selection
         if (serie().getSeason().size() == 1)
         {
            // A lone season gets no "all" entry, so its spinner is hidden and the list holds just
            // that season; the two blocker views are shown in its place.
            spinnerSeason.setVisibility(View.GONE);
            spinnerAdaptersSeasons.add(new SeasonAdapted(serie().getSeason().get(0)));
            View block;
            block = getView().findViewById(R.id.blocker_left);
            block.setVisibility(View.VISIBLE);
            block = getView().findViewById(R.id.blocker_right);
            block.setVisibility(View.VISIBLE);
         }
         // Multiple seasons : "ALL" selection is possible
         else
         {
            // Index 0 is the "all seasons" item (null season), followed by the seasons in the
            // order serie() returns them.
            spinnerAdaptersSeasons.add(new SeasonAdapted());
            for (Season s : serie().getSeason()) spinnerAdaptersSeasons.add(new SeasonAdapted(s));
         }
         ArrayAdapter<SeasonAdapted> adapter2 = new ArrayAdapter<SeasonAdapted>(getActivity(),
               R.layout.utils_text_spinner, android.R.id.text1, spinnerAdaptersSeasons
         );
         // Reset the flag so the selection made here does not send a duplicate tag through the onItemSelected listener
         mSpinnerSeasonInitialized = false;
         spinnerSeason.setAdapter(adapter2);
         OtherUtils.selectRefreshSpinner(spinnerSeason, spinnerAdaptersSeasons.size() - 1, this);
      }

      // Always RELOAD the selection of seasons in the spinner
      int selectionSeason = 0;
      // Maps defaultSeason onto an index counted from the end of the adapter, which includes the
      // "all" item when there are several seasons. With three seasons the count is 4, so
      // defaultSeason 1 selects index 3, the last season, and 3 selects index 1, the first; with
      // one season the count is 1 and defaultSeason 1 gives 0. With defaultSeason 0, or no
      // adapter, index 0 is used.
      if ((defaultSeason > 0) && (spinnerSeason.getAdapter() != null)) selectionSeason = spinnerSeason.getAdapter().getCount() - defaultSeason;
      // Runs after the adapter refresh above, so this is the selection that stands.
      spinnerSeason.setSelection(selectionSeason);
   }


   // INHERITED INTERFACE : ITEM SELECT LISTENER : SPINNER SELECTION

   @Override
   public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
   {
      // Spinner-Season : Reload the Episodes from the selected Seasons
      if (adapterView == spinnerSeason)
      {
         // class SeasonAdapted, class EpisodeAdapted : see below
         List<EpisodeAdapted> spinnerAdaptersEpisodes = new ArrayList<EpisodeAdapted>(10);
         // Index 0 is the "all episodes" item (number -1); numbered items start at 1, so a season
         // with 8 episodes gives items -1, 1 to 8. The "all seasons" item gets only the -1 entry.
         spinnerAdaptersEpisodes.add(new EpisodeAdapted());
         SeasonAdapted seasonAdapted = (SeasonAdapted) spinnerSeason.getSelectedItem();
         if (seasonAdapted.season != null)
            for (int j = 0; j < seasonAdapted.season.getEpisodeCount(); j++)
               spinnerAdaptersEpisodes.add(new EpisodeAdapted(j+1));

         // ******************************************************************************
         // START DYNAMIC EPISODE SELECTION (TO AVOID THE EPISODE TAG IN onItemSelect BELOW)
         mDynamicEpisodeSelection = true;
         // ******************************************************************************
         // Recreate the episodes with the new ones on season change : always index 0
         ArrayAdapter<EpisodeAdapted> adapter = new ArrayAdapter<EpisodeAdapted>(getActivity(),
               R.layout.utils_text_spinner, android.R.id.text1, spinnerAdaptersEpisodes
         );
         // Cleared before the new adapter so the episode selection it causes sends no tag.
         mSpinnerEpisodeInitialized = false;
         spinnerEpisode.setAdapter(adapter);
         OtherUtils.selectRefreshSpinner(spinnerEpisode,0,SerieCastingFragment.this);
         // ******************************************************************************
         // STOP DYNAMIC EPISODE SELECTION
         mDynamicEpisodeSelection = false;
         // ******************************************************************************

         // TAG PART
         if (mSpinnerSeasonInitialized) tag();
         // From here on, season changes are tagged until updateView resets the flag.
         mSpinnerSeasonInitialized = true;
      }

      // Spinner-Episode : Load the Episodes' Season and the callback will do the tag on the Episode
      if (adapterView == spinnerEpisode)
      {
         // The season is read too, because the episode number alone does not say which season to
         // query.
         SeasonAdapted seasonAdapted = (SeasonAdapted) spinnerSeason.getSelectedItem();
         EpisodeAdapted episodeAdapted = (EpisodeAdapted) spinnerEpisode.getSelectedItem();

         // Series only
         if ((seasonAdapted.season == null) && (episodeAdapted.number < 0))
         {
            // All seasons and all episodes: the series bean is already at hand, so no query is
            // needed.
            activeCastingBean = serie();
            updateBlocks();
         }
         // An episode without a season : nothing to load
         else if (seasonAdapted.season == null)
         {}
         // Season only
         else if ((seasonAdapted.season != null) && (episodeAdapted.number < 0))
         {
            // Clearing first shows the waiting view and empties the blocks until seasonCallback
            // delivers the season.
            activeCastingBean = null;
            updateBlocks();

            // The id from useQueryId() comes back as queryId in seasonCallback, which drops the
            // reply unless it still equals currentQueryId.
            SeasonsQueries.getSeason(
               useQueryId(),
               serie().getCode(),
               seasonAdapted.season.getSeasonNumber(),
               seasonCallback
            );
         }
         // Or episode
         else if ((seasonAdapted.season != null) && (episodeAdapted.number >=0))
         {
            activeCastingBean = null;
            updateBlocks();

            // The episode number is the 1-based value built in the season branch, sent together
            // with the season number.
            SeriesQueries.getEpisode(
               useQueryId(),
               serie().getCode(),
               seasonAdapted.season.getSeasonNumber(),
               episodeAdapted.number,
               episodeCallback
            );
         }
         // TAG PART
         if (mSpinnerEpisodeInitialized) tag();
         // A selection made while mDynamicEpisodeSelection is true leaves the flag false, so
         // neither it nor the next episode selection sends a tag; any other selection turns
         // tagging on for the following one.
         mSpinnerEpisodeInitialized = !mDynamicEpisodeSelection;
      }
   }

   /**
    * Required by the listener interface; losing the selection changes nothing here.
    */
   @Override
   public void onNothingSelected(AdapterView<?> adapterView)
   {
      // Nothing selected : not used
   }



   // INTERFACE

   public void setDefaultSeason(int default_season)
   {
      // Takes effect at the next updateView, which turns it into a spinner index, and at the next
      // tag() call.
      defaultSeason = default_season;
   }



   // INHERITED INTERFACE: BLOCK INTERFACE

   @Override
   public void updateBlocks()
   {
      // Blocks are not touched once the fragment is detached.
      if (getActivity() == null) return;

      // YES, TELL PAGE MANAGER to Reload Blocks
      if (activeCastingBean == null)
      {
         // Update waitingView along block data
         showWaitingView(true);

         // Null makes every block drop its content while the waiting view shows.
         for (int i = 0; i < blocks.size(); i++)
            blocks.get(i).updateBean(null);
      }
      else
      {
         // Update waitingView along block data
         showWaitingView(false);

         for (int i = 0; i < blocks.size(); i++)
            blocks.get(i).updateBean(activeCastingBean);

         // Ensure scroll to top of page after updating each block > otherwise, heights change and scroll is not at top
         scrollview.scrollTo(0,0);
      }
   }


   // INHERITED INTERFACE : RELOAD - LIFECYCLE

   @Override
   public void onCreate(Bundle saved)
   {
      super.onCreate(saved);
      // The title is set in onCreate, before onCreateView inflates the layout.
      setTitleBar(R.string.MOVIE_casting_title);
   }


   // TAG
   @Override
   public void tag()
   {
      // Tablets tag according to the type of bean; phones tag the series, or the season picked by
      // defaultSeason, and also send the casting main page tag.
      if (getResources().getBoolean(R.bool.isTablet))
      {
         // Main Page Tab Manager
         if ((bean) instanceof Series) tagSerie((Series) bean);
         else if ((bean) instanceof Season) tagSeason((Season) bean);
      }
      else if (defaultSeason == 0) tagSerie(serie());
      else
      {
         // Here : casting tagged using the automatically selected season
         List<Season> seasons = serie().getSeason();
         // seasons.get(0) is the fallback when the computed index falls outside the list, so this
         // branch expects serie() to hold at least one season.
         Season season = seasons.get(0);
         // Same end-relative counting as the spinner in updateView, without the "all" item: three
         // seasons and defaultSeason 1 give index 2, the last season, matching spinner index 3
         // there; defaultSeason 5 gives -2 and keeps the first season.
         int index = seasons.size() - defaultSeason;;
         if ((index >= 0) && (index < seasons.size()))
         {
            season = seasons.get(index);
         }
         tagSeason(serie(),season);
      }
      // On phones this tag follows every branch above and receives bean rather than the selected
      // season.
      if (!getResources().getBoolean(R.bool.isTablet))DataManager.get().getTagModel().FICHE_SERIE_Casting_saison_main_page.tag(bean);
   }


   // NETFLIX
   @Override
   public boolean useBannerMediation()
   {
      // Banner mediation is off for series that DataManager flags through its check on bean, and
      // on for all others.
      return !DataManager.get().isNetflixSerie(bean);
   }


   // LIFECYCLE
   @Override
   public void onConfigurationChanged(Configuration newConfig)
   {
      // activeCastingBean is not reset here; each block only gets updateBlock to adapt to the new
      // configuration.
      super.onConfigurationChanged(newConfig);

      // Reconfigure blocks
      for (BlockHelperBase b : blocks) b.updateBlock();
   }


   // TAGS
   private void tagSeason(Series s,Season season)
   {
      // Merges season and series custom dimensions into one set for the GA screen; unlike the
      // one-argument overload, it sends no TagManager.krux() screen.
      SparseArray<String> casting_tabs = GoogleAnalyticsTag.mergeCustomDims(
         GoogleAnalyticsTag.getSeasonCustomDims(season), GoogleAnalyticsTag.getSerieCustomDims(s)
      );
      ACTagManager.tagScreen(
         ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Season_Cast").customDimens(casting_tabs)).build()
      );
   }

   /**
    * Used on tablets when bean is a Season: tags the GA screen with season dimensions only, and
    * the same screen name through TagManager.krux() with user and page attributes.
    */
   private void tagSeason(Season season)
   {
      SparseArray<String> casting_tabs = GoogleAnalyticsTag.getSeasonCustomDims(season);

      ACTagManager.tagScreen(
         ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Season_Cast").customDimens(casting_tabs)).build()
      );

      // Krux
      TagManager.krux().screen("Season_Cast")
         .userAttributes(KruxTagger.getKruxUserAttributes())
         .pageAttributes(KruxTagger.getKruxPageAttributes(season))
         .tag();
   }

   /**
    * Tags the series casting screen with series dimensions, then sends WarnerTag's series casting
    * route for serie().
    */
   private void tagSerie(Series s)
   {
      ACTagManager.tagScreen(
         ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_Cast")
            .customDimens(GoogleAnalyticsTag.getSerieCustomDims(s)))
            .build()
      );

      WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_CASTING, getActivity());
   }


   // SPINNER ITEMS

   // Custom spinner item for a season ("all seasons" when no season is set)
   private class SeasonAdapted
   {
      /**
       * Null marks the "all seasons" item.
       */
      public Season season = null;

      public SeasonAdapted() {}
      public SeasonAdapted(Season s) {season = s;}
      /**
       * ArrayAdapter shows each item through toString, so this text is what the season spinner
       * displays.
       */
      @Override
      public String toString()
      {
         if (season == null) return getResources().getString(R.string.SEASON_all);
         else return getResources().getString(R.string.SEASON_title,season.getSeasonNumber());
      }
   }

   // Custom spinner item for an episode ("all episodes" when the number is negative)
   private class EpisodeAdapted
   {
      /**
       * -1 marks "all episodes"; otherwise this holds a 1-based episode number.
       */
      public int number = -1;

      public EpisodeAdapted() {}
      public EpisodeAdapted(int n) {number = n;}
      @Override
      public String toString()
      {
         // Label shown by the episode spinner, through the same toString mechanism.
         if (number < 0) return getResources().getString(R.string.EPISODE_all);
         else return getResources().getString(R.string.EPISODE_title_number_only,""+number);
      }
   }
}
