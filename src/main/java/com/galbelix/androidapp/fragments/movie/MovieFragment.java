/*
 * Shows a movie detail screen built from child part fragments inside a scroll view. onCreateView
 * collects the parts by layout id and queries the movie by the code found in the activity intent.
 * When that answer carries the current query id, the movie becomes the bean and each part is
 * rebound. A showtime child fragment is swapped in, and a presale-ticket ad may be requested; its
 * answer is stored on the movie and pushed to the parts again. The scroll listener, attached from
 * onResume to onPause, starts visibility hits on parts that support them. The alerting listener,
 * attached from onStart to onStop, refreshes the alert icon by invalidating the options menu.
 */
package com.galbelix.androidapp.fragments.movie;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.NativeButtonDelegate;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.fragments.movie.part.MovieFooterFragment;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.fragments.movie.showtime.MovieShowtimeControllerFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.spotify.fragments.SpotifyFicheFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidapp.view.INativeAdHitVisibility;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.application.ShortcutsUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Map;

public class MovieFragment extends DeeperDetailsBaseFragment implements ViewTreeObserver.OnScrollChangedListener, AlertingManager.AlertingListener {

    private final static String TAG = "MovieFragment";
    /**
     * Alert state for this movie code, loaded in onResume and replaced by onAlertingChanged; when
     * null, the menu icon depends only on the universe subscription check.
     */
    public Alerting mMovieAlerting;
    public ScrollView mScrollView;
    public View mContainer;
    public SpotifyFicheFragment mSpotifyFragment;
    public EmptyView mEmptyView;
    public ProgressBar progressBarLoading;

    /**
     * Keyed by each part's layout id; only parts actually found in the layout are stored, so its
     * size can be smaller than getPartFragmentIds().length.
     */
    public SparseArray<IPartFragment> mFragments;

    /**
     * Only successful shares are tagged: GA always, Krux only when the bean yields an id attribute
     * name, and Warner only for the Facebook and Twitter targets.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {

        @Override
        public void shareFinished(boolean succeed, boolean cancelled, String errorMessage, ShareActions.SHARE_TARGET socialNetwork) {
            if(!succeed){
                return;
            }
            LocalyticsTag.sharedSocialNetwok = socialNetwork.name();
            TagManager.ga().event(Category.CRM, "Share").label("Share_Movie")
                    .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())).tag();

            // The id attribute is also used as the attribute key below, so the Krux event is
            // skipped when it is null.
            if(KruxTagger.getKruxBeanIdAttribute(bean) != null) {
                TagManager.krux().event(KruxEvents.SHARE)
                        .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                        .attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode()).tag();
            }
            if(socialNetwork.equals(ShareActions.SHARE_TARGET.FACEBOOK)){
                WarnerTag.tagSharing(bean, "clicked-on-facebook", getActivity());
            }else if(socialNetwork.equals(ShareActions.SHARE_TARGET.TWITTER)){
                WarnerTag.tagSharing(bean, "clicked-on-twitter", getActivity());
            }

        }
    };

    public NativeButtonDelegate mNativeButtonDelegate;

    /**
     * True only after some scrolling, once the bottom of the visible window, measured in container
     * coordinates, passes the part's vertical midpoint. Example: scrollY 300, height 1000,
     * container y 100, padding 0 gives 1200; a part at y 900, height 400 has midpoint 1100, so it
     * counts as visible. At scrollY 0 it is false even if the part is on screen, and the part's
     * view must be non-null.
     */
    public boolean isPartFragmentVisibleOnScreen(final Fragment fragment){
        return mScrollView.getScrollY() > 0 && (mScrollView.getScrollY() + mScrollView.getHeight() - mContainer.getY() - mScrollView.getPaddingTop()) > (fragment.getView().getY() + fragment.getView().getHeight() / 2);
    }

    public QueryCallback<MovieDetails> movieCallback = new QueryCallback<MovieDetails>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, MovieDetails movieDetails) {
            // Drops stale answers from an earlier query id and answers that arrive after the
            // fragment has left its activity.
            if (MovieFragment.this.currentQueryId != i || getActivity() == null) {
                return;
            }
            // The empty view is hidden first and shown again only through displayStandardError on
            // failure.
            mEmptyView.setVisibility(View.GONE);
            if (!queryResultInfo.isSuccess() || movieDetails == null || movieDetails.getMovie() == null) {
                mEmptyView.displayStandardError(getContext());
            } else {
                // Writes the full movie back into the activity intent, so later reads of
                // INTENT_MODEL_INSTANCE find the loaded object.
                getActivity().getIntent().putExtra("INTENT_MODEL_INSTANCE", movieDetails.getMovie());
                // setBean must come first: updateView and the presale check both read movie().
                setBean(movieDetails.getMovie());
                updateView(false);
                requestPreSaleTicketAndUpdateShowTimesFragmentIfNeeded();
                // Adds a dynamic launcher shortcut that reopens this movie through its deep link.
                ShortcutsUtil.addDynamicShortcuts(getContext(),
                        DeepLinkingManager.buildOpenMovieLink(getContext(), movieDetails.getMovie().getCode()),
                        R.drawable.historique_fiche_film,
                        movieDetails.getMovie().getTitle());
            }
        }
    };

    /**
     * Raw callback, so the answer arrives as Object and is used only when the query succeeded and
     * it is a SmartAdAnswer.
     */
    public QueryCallback preSaleTicketCallback = new QueryCallback() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, Object smartAdAnswer) {
            if (!queryResultInfo.isSuccess() || smartAdAnswer == null || !(smartAdAnswer instanceof SmartAdAnswer)) {
                return;
            }
            SmartAdAnswer.SmartAdData sad = ((SmartAdAnswer) smartAdAnswer).getAd();
            // Only updates while the view exists; the ad data is stored on the movie and all parts
            // are rebound with it.
            if (getView() != null) {
                // Update Movie
                movie().setPresaleTicket(sad);
                updatePartFragments(movie());
            }
        }
    };

    /**
     * Shows the spinner when movie is null and hides it otherwise, then passes the same, possibly
     * null, movie to every part; does nothing when the fragment is not added.
     */
    private void bindData(@Nullable Movie movie) {
        if (!isAdded()) {
            return;
        }
        if (progressBarLoading != null) {
            progressBarLoading.setVisibility(movie != null ? View.GONE : View.VISIBLE);
        }
        if (mFragments != null) {
            for (int i = 0; i < mFragments.size(); i++) {
                mFragments.valueAt(i).bindData(movie);
            }
        }
    }

    public String getCode() {
        // Requires an attached activity; the code comes from the intent extras through
        // ConstantsUtils.
        return ConstantsUtils.getModelId(getActivity().getIntent().getExtras());
    }

    /**
     * SparseArray iterates by ascending key, so this order only affects the index printed in the
     * missing-part warning, not the binding order.
     */
    public int[] getPartFragmentIds() {
        return new int[]{
                R.id.block_title_movie,
                R.id.block_reviews,
                R.id.block_my,
                R.id.block_videos,
                R.id.block_casting,
                R.id.block_photos,
                R.id.block_trivias,
                R.id.block_outbrain,
                R.id.block_news,
                R.id.block_similar,
                R.id.block_comments,
                R.id.movie_footer,
                R.id.block_achome_banner
        };
    }

    public void loadMovie() {
        // Passing currentQueryId lets movieCallback recognise and keep only the answer to this
        // request.
        MovieQueries.getMovie(currentQueryId, getCode(), movieCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_movie, container, false);

        mScrollView = (ScrollView) v.findViewById(R.id.scrollview);
        mContainer = v.findViewById(R.id.container);

        // updateView(false) calls bindData on this without a null check, so the layout must
        // provide it.
        mSpotifyFragment = (SpotifyFicheFragment) getChildFragmentManager().findFragmentById(R.id.frag_spotify_fiche);

        progressBarLoading = (ProgressBar) v.findViewById(R.id.pg_loading_fiche);
        ViewHelper.paintProgressBar(progressBarLoading);

        mEmptyView = (EmptyView) v.findViewById(R.id.empty_view);
        // The banner is hidden whenever the empty view is showing.
        mEmptyView.setViewToHide(v.findViewById(R.id.banner));

        FragmentManager fm = getChildFragmentManager();
        mFragments = new SparseArray<IPartFragment>();
        int[] fragmentIds = getPartFragmentIds();
        for(int i = 0; i < fragmentIds.length; ++i){
            int part = fragmentIds[i];
            // Every fragment found at these ids must implement IPartFragment, or this cast throws
            // ClassCastException.
            IPartFragment partFragment = (IPartFragment) fm.findFragmentById(part);
            if(partFragment != null){
                mFragments.put(part, partFragment);
            } else {
                // A missing part is logged and skipped, so the screen still works with fewer
                // parts.
                Log.w(TAG, "Fragment at position " + i + " (id:" + part + ") can't be found.");
            }
        }

        // Created before loadMovie because setBean, reached from movieCallback, uses it.
        mNativeButtonDelegate = new NativeButtonDelegate(getContext());
        mNativeButtonDelegate.hookView(v);

        // With init true this shows the spinner and binds parts with the current movie(), possibly
        // null, but skips app indexing and Spotify.
        updateView(true);
        loadMovie();
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the menu callbacks below are invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The feature flag decides whether the alert item exists at all; onPrepareOptionsMenu uses
        // the same flag before looking the item up.
        inflater.inflate(Features.hasAlerting() ? R.menu.menu_alert_share : R.menu.menu_share, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (Features.hasAlerting()) {
            // Counts as alerted if the movie's own alerts have something set or the user
            // subscribes to the movie's universe alerting.
            boolean alerted = (mMovieAlerting != null && Alerting.alertedForSomething(mMovieAlerting)) || (movie() != null && AlertingManager.get(getContext()).isUserSubscribedToUniverseAlerting(movie()));
            menu.findItem(R.id.action_alert).setIcon(alerted ? R.drawable.ic_added_alert : R.drawable.ic_add_alert);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.action_alert:
                if (movie() != null) {
                    GoogleAnalyticsTag.tagAlertingMenuItemCliked(movie());
                    AlertingActivity.openMe(getContext(), movie(), NavigationOrigin.FICHE_MOVIE);
                }
                break;
            case R.id.action_share:
                // The dialog is shown only while added; an IllegalStateException from show is
                // swallowed, so the share then silently does nothing.
                FragmentManager fm = getFragmentManager();
                DialogFragment shareFragment = ShareDialogFragment.openMe(new ShareActions(getActivity(),
                        ShareActions.SHARE_ACTION.suggest, mShareListener, movie()));
                if (isAdded()) {

                    try {
                        shareFragment.show(fm, "share_fragment");
                    } catch (IllegalStateException ignored) {}
                }

                break;
        }
        // Handled items still return whatever the base class returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean canLoadAdOnResume() {
        // Ads are not loaded on resume while the bean is a preview.
        return !isBeanPreview;
    }

    /**
     * Rebinds every part with m; the footer spacer is hidden when the footer part declines to
     * show, and nothing here makes it visible again.
     */
    public void updatePartFragments(Movie m) {
        if (mFragments == null) {
            return;
        }
        for (int i = 0; i<mFragments.size(); i++) {
            IPartFragment partFragment = mFragments.valueAt(i);
            partFragment.bindData(m);

            if (partFragment instanceof MovieFooterFragment && !partFragment.showPartFragment()) {
                if (getView() != null) {
                    getView().findViewById(R.id.footer_spacer).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onScrollChanged() {
        for (int i = 0; i< mFragments.size(); i++) {
            // get(keyAt(i)) returns the same part as valueAt(i); each scroll event re-checks every
            // part and can call startHitOnVisible repeatedly while it stays visible.
            Fragment partFragment = (Fragment) mFragments.get(mFragments.keyAt(i));
            if (partFragment instanceof INativeAdHitVisibility && isPartFragmentVisibleOnScreen(partFragment)) {
                ((INativeAdHitVisibility) partFragment).startHitOnVisible();
            }
        }
    }

    @Override
    public void setBean(MainBean bean) {
        super.setBean(bean);
        // A null bean only reaches the base class.
        if (bean != null) {

            mNativeButtonDelegate.handleNativeButtonDisplay(bean,getAdTargetToLoad());

            // The Localytics movie event is created once, with the origin read from the intent's
            // INTENT_ORIGIN extra; bean must be a Movie for the cast.
            if(lEvent == null){
                String entryPoint = "Movie summary";
                NavigationOrigin navigationOrigin = (NavigationOrigin) getActivity().getIntent().getSerializableExtra(
                        "INTENT_ORIGIN");

                lEvent = LocalyticsTagManager.getInstance().setMovie(entryPoint, (Movie) bean, navigationOrigin);
            }
        }
    }

    @Override
    public void updateView(boolean init){
        super.updateView(init);

        if (progressBarLoading != null) {
            progressBarLoading.setVisibility(movie() != null ? View.GONE : View.VISIBLE);
        }

        updatePartFragments(movie());

        if(movie() != null) {
            // Each call with a loaded movie replaces the showtime block with a new instance.
            FragmentUtil.replaceFragment(getActivity(), getChildFragmentManager(),
                    R.id.block_seances, MovieShowtimeControllerFragment.newInstance(movie()));
        }

        // App indexing starts only after loading; onStop ends it with an action built the same
        // way.
        if(!init){
            // Tag for app indexing
            if (bean != null && bean instanceof Movie && getActivity() != null) {
                AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionMovie(getActivity(), movie()));
            }

            mSpotifyFragment.bindData(movie());
        }
        // Invalidating the menu makes onPrepareOptionsMenu recompute the alert icon.
        updateAlertingView();
    }

    @Override
    public void tag() {
        // Runs the non-Krux tags first, then the Krux screen, Warner and Tradelab tags.
        tagWithoutKrux();
        TagManager.krux().screen("Movie_Page").pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                .userAttributes(KruxTagger.getKruxUserAttributes()).tag();
        //TAG WARNER PART

        WarnerTag.tagMovie(movie(),getActivity());
        TradelabTagManager.get().tag("moviepage", bean);

    }
    public void tagWithoutKrux() {
        DataManager.get().getTagModel().FICHE_FILM_Main_page.tag(bean);

        mGATagger.tagScreen("Movie_Page", GoogleAnalyticsTag.getMovieCustomDims(movie()));
        LocalyticsTagManager.getInstance().tagScreen("Movie details");
        NavigationOrigin navigationOrigin = mGATagger.getNavigationOrigin();
        TagManager.loca().event("Movie Details").attributes(LocalyticsTag.getDetailedMovieAttributes(movie(),
                navigationOrigin != null ? navigationOrigin.name() : null)).tag();
        Map<String, String> attrs = LocalyticsTag.getMovieUserActionAttributes(movie());
        // Sent only when the map has more than one entry; a single-entry map is skipped like null.
        if(attrs != null && attrs.size() > 1)
            TagManager.loca().event("Movie User Actions").attributes(attrs).tag();

        attrs = LocalyticsTag.getMovieMACAttributes(movie());
        if(attrs != null && attrs.size() > 1)
            TagManager.loca().event("Movie MAC").attributes(attrs).tag();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with removeListener in onStop so alert changes are received only while started.
        AlertingManager.get(getContext()).addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with removal in onPause, so scroll hits are tracked only while resumed.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        if (getCode() != null) {
            if (Features.hasAlerting()) {
                // Alerts are looked up by the intent code and only when the feature is on.
                mMovieAlerting = AlertingManager.get(getContext()).getMovieAlerts(getCode());
                updateAlertingView();
            }
        }
    }

    @Override
    public void onAlertingChanged(String modelType, String modelId, Alerting alerting) {
        // Ignores changes for other model types or for any model id other than this fragment's.
        if (!TextUtils.equals(modelType, MetaModel.MODEL_TYPE.movie.name()) || !TextUtils.equals(modelId, getModelId())) {
            return;
        }
        mMovieAlerting = alerting;
        updateAlertingView();
    }

    public void updateAlertingView() {
        // Needs an attached activity to invalidate its menu.
        if (Features.hasAlerting() && getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onPause() {
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        // Mirrors the app-indexing start done in updateView after loading.
        if (bean != null && bean instanceof Movie && getActivity() != null) {
            AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionMovie(getActivity(), movie()));
        }
        AlertingManager.get(getContext()).removeListener(this);
        super.onStop();
    }

    public void requestPreSaleTicketAndUpdateShowTimesFragmentIfNeeded() {
        // Requests the fiche_films NativePreview ad only for movies with a presale ticket, reusing
        // currentQueryId; the answer goes to preSaleTicketCallback.
        if (PreviewHelper.hasPresaleTicket(movie())) {
            AdManager.SmartAdModel model = AdManager.get().getSmartAdsData().fiche_films;
            // Request pre selling ticket
            AdManager.loadNativeAd(
                    currentQueryId,
                    model.NativePreview,
                    getActivity(),
                    true,
                    preSaleTicketCallback,
                    getAdTargetToLoad(),
                    false);
        }
    }
}
