/*
 * Shows a movie's detail page on tablets. onCreateView inflates the layout, finds the child
 * fragments declared in it and queries the movie whose id is in the activity intent. movieCallback
 * passes the result to bindData, which fills every child fragment, starts the banner and
 * analytics, and may request a presale-ticket ad that later rebinds the showtime rows. Two scroll
 * listeners share mScrollView: one drives the parallax blur image and banner offset, the other
 * (this fragment) reports ad rows once half of each is on screen. A local broadcast receiver,
 * registered in onAttach and removed in onDetach, reveals the content and relaunches the banner
 * when a popup ends.
 */
package com.galbelix.androidapp.tablet.fragments.movie;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.AcHomeBlockFragment;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.NativeButtonDelegate;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.OutbrainFragment;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.movie.preview.MoviePreviewNativeFragment;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.fragments.netflix.NetflixHelper;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.pub.SushiShopFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.DisqusShortFragment;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.SynopsisFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.application.ShortcutsUtil;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class MovieFragment extends FloatingToolBarViewsFragment implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Fraction of the scroll distance applied to the blur image; a scrollY of 100 px moves it up
     * by 60 px.
     */
    public static final float PARALLAX_OFFSET = 0.6f;
    /**
     * Fixed when the fragment is created; movieCallback drops any result carrying another id, and
     * the presale ad request reuses the same id.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    /**
     * Returns false; banner movement here comes from the parallax listener calling scrollBanner.
     */
    @Override
    public boolean isHandlingBannerScrolling() {
        return false;
    }

    /**
     * No-op, because this screen scrolls a ScrollView and not a RecyclerView.
     */
    @Override
    public void setRecyclerViewScroll(int verticalOffSet) {

    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener scrollListener) {

    }

    @Override
    public void attachTouchListener(View.OnTouchListener touchListener) {
        // not used now
    }

    /**
     * These views and child fragments are null until onCreateView assigns them, so bindData and
     * onScrollChanged rely on the view having been created.
     */
    public ProgressBar progressBarLoading;
    public TitleFragment titleFragment;
    public SynopsisFragment synopsisFragment;
    public ReviewFragment reviewsFragment;
    public DisqusShortFragment disqusFragment;
    public PreviewFragment previewFragment;
    public MoviePreviewNativeFragment moviePresaleTicketSaleFragment;
    public SharedRowFragment videosFragment;
    public SharedRowFragment newsFragment;
    public SeanceFragment seanceFragment;
    public SushiShopFragment sushiShopFragment;
    public ScrollView mScrollView;
    public ViewGroup mContainer;
    public Movie movie;
    public View mContainerNetflix;
    /**
     * The layout may not hold a frag_vod fragment, which is why bindData checks this one for null.
     */
    @Nullable
    public ProductFragmentVOD productFragment;
    public SharedRowFragment picturesFragment;
    public SharedRowFragment triviasFragment;
    public SharedRowFragment similarFragment;
    public EmptyView mEmptyView;
    public ImageViewAc imgBlur;
    public AcHomeBlockFragment acHomeBlockFragment;

    public NativeButtonDelegate mNativeButtonDelegate;

    public OutbrainFragment outbrainFragment;
    /**
     * Cache for getBannerTarget; once built it is never cleared, so it stays tied to the first
     * movie bound.
     */
    public String SMART_TARGET;

    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override
        public void shareFinished(boolean success, boolean fromBam, String target, ShareActions.SHARE_TARGET shareTarget) {
            // Failed or cancelled shares record nothing.
            if (!success)
                return;
            // tag localytics

            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share", "YES");

            // Shares started from the BAM path are tagged per network, and targets other than
            // Facebook, Twitter and Google+ record nothing here.
            if (fromBam) {
                switch (shareTarget) {
                    case FACEBOOK:
                        tag(ACTagManager.TagInterface.Action.SHARE_BAM_FACEBOOK);
                        break;
                    case TWITTER:
                        tag(ACTagManager.TagInterface.Action.SHARE_BAM_TWITTER);
                        break;
                    case GPLUS:
                        tag(ACTagManager.TagInterface.Action.SHARE_BAM_GPLUS);
                        break;
                    default:
                        break;
                }

            } else {
                // Other shares use the generic SHARE action with a null first element and the
                // current network name as the second.
                tag(ACTagManager.TagInterface.Action.SHARE, null, DeviceData.get().getCurrentNetworkName());
            }
            // Facebook and Twitter shares also get the Warner sharing tag, whatever path started
            // them.
            if (shareTarget.equals(ShareActions.SHARE_TARGET.FACEBOOK)) {
                WarnerTag.tagSharing(movie, "clicked-on-facebook", getActivity());
            } else if (shareTarget.equals(ShareActions.SHARE_TARGET.TWITTER)) {
                WarnerTag.tagSharing(movie, "clicked-on-twitter", getActivity());
            }


        }
    };

    /**
     * Passed to sushiShopFragment.loadNativeAd, so the visibility check reruns once the ad loads
     * and counts a row that is already on screen.
     */
    public Runnable shushishopLoaded = new Runnable() {
        @Override
        public void run() {
            onScrollChanged();
        }
    };
    /**
     * This callback get Movie informations
     */
    public QueryCallback movieCallback = new QueryCallback<MovieDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, MovieDetails movieDetails) {
            // Stale responses and responses arriving after the fragment left its activity are
            // ignored.
            if (currentQueryId != queryId || getActivity() == null)
                return;

            if (queryResultInfo.isSuccess() && movieDetails != null && movieDetails.getMovie() != null) {
                mEmptyView.setVisibility(View.GONE);
                // Stores the loaded movie in the activity's intent under "INTENT_MODEL_INSTANCE",
                // so the intent carries the full model and not just its id.
                getActivity().getIntent().putExtra("INTENT_MODEL_INSTANCE", movieDetails.getMovie());
                bindData(movieDetails.getMovie());

                // Adds a launcher shortcut whose deep link reopens this movie by code.
                ShortcutsUtil.addDynamicShortcuts(getContext(), DeepLinkingManager.buildOpenMovieLink(getContext(), movieDetails.getMovie().getCode()), R.drawable.historique_fiche_film, movieDetails.getMovie().getTitle());

                // Set by onResume when it ran before the data arrived; the flag is cleared so this
                // deferred VIEW tag is sent once.
                if (mTagWhenDataArrived) {
                    tag(ACTagManager.TagInterface.Action.VIEW, movieDetails.getMovie());
                    mTagWhenDataArrived = false;
                }
                mNativeButtonDelegate.handleNativeButtonDisplay(movieDetails.getMovie(), getBannerTarget());
            } else {
                // A failed query or an empty answer shows the standard error in the empty view.
                mEmptyView.displayStandardError(getContext());
            }
        }
    };


    /**
     * Registered from a posted runnable in onCreateView and removed in onDestroyView and
     * onDestroy.
     */
    public ViewTreeObserver.OnScrollChangedListener mParallaxEffectListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (imgBlur == null)
                return;
            // Math.max stops a negative scrollY from pushing the image down; a scrollY of 200
            // gives a translation of -120.
            final float transY = -Math.max(0, PARALLAX_OFFSET * mScrollView.getScrollY());
            imgBlur.setTranslationY(transY);
            // The banner is moved by the same offset as the image.
            scrollBanner(transY);
        }
    };

    public boolean mTagWhenDataArrived = false;

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //extract our message from intent
            if (intent.getAction().equals("ENABLED_ITEM") && getActivity() != null) {
                // Only acts when the broadcast id equals the model id in the activity extras; it
                // then shows the blur image and scroll view and hides the progress bar.
                if (intent.getStringExtra(Constants.BROADCAST_ID).equals(ConstantsUtils.getModelId(getActivity().getIntent().getExtras()))) {
                    if (imgBlur != null)
                        imgBlur.setVisibility(View.VISIBLE);
                    mScrollView.setVisibility(View.VISIBLE);
                    progressBarLoading.setVisibility(View.GONE);
                }
            }

            // The popup_end case runs only while resumed and relaunches the banner, plus a VIEW
            // tag if the movie has loaded; popup_start is registered but has no branch.
            if (intent.getAction().equals("popup_end") && getActivity() != null && isResumed()) {
                launchBanner();
                if (movie != null) {
                    tag(ACTagManager.TagInterface.Action.VIEW, movie);
                }

            }

        }
    };

    /**
     * Does not check the query id; it accepts only a SmartAdAnswer and skips the work once the
     * view is gone.
     */
    public QueryCallback presaleTicketCallback= new QueryCallback() {

        @Override
        public void onQueryFinished(final int i, final QueryResultInfo queryResultInfo, final Object o) {
            if (queryResultInfo.isSuccess() && o != null && o instanceof SmartAdAnswer) {
                SmartAdAnswer.SmartAdData ad = ((SmartAdAnswer) o).getAd();

                if (getView() != null) {
                    // The ad is stored on the movie itself, so every fragment rebound afterwards
                    // sees the presale ticket.
                    movie.setPresaleTicket(ad);
                    moviePresaleTicketSaleFragment.bindData(movie);

                    updateSceancesFragments(movie);
                }
            }
        }
    };

    /**
     * Associate movie object to fragment :
     * -Update data
     * -Launch banner if needed
     *
     * @param movie the movie to associate
     */
    private void bindData(Movie movie) {
        // Returns when detached, since the steps below need the activity and resources.
        if (!isAdded())
            return;
        this.movie = movie;
        // Must follow the assignment above because the request reads this.movie and the banner
        // target built from it.
        requestPreSaleTicketAndUpdateShowTimesFragmentIfNeeded();
        // Reads the NavigationOrigin placed in the activity's "INTENT_ORIGIN" extra and keeps the
        // Localytics event in lEvent.
        lEvent = LocalyticsTagManager.getInstance().setMovie("Movie summary", movie, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
        updateBlurImage();
        // Launched after movie is set, because getBannerTarget returns null while movie is null.
        launchBanner();

        titleFragment.bindData(movie);
        synopsisFragment.bindData(movie);
        reviewsFragment.bindData(movie);
        seanceFragment.bindData(movie);
        previewFragment.bindData(movie);
        disqusFragment.bindData(movie);
        if (productFragment != null) {
            productFragment.bindData(movie);
        }
        // From here on, each scroll of mScrollView runs this fragment's onScrollChanged visibility
        // checks.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        newsFragment.createNativeAdsManager();

        sushiShopFragment.loadNativeAd(movie, shushishopLoaded, getBannerTarget());
        acHomeBlockFragment.bindData(movie);
        // The Netflix block stays hidden unless DataManager marks the movie as a Netflix title;
        // its click handler opens Netflix for the current movie.
        if (DataManager.get().isNetflixMovie(movie)) {
            mContainerNetflix.setVisibility(View.VISIBLE);
        }
        outbrainFragment.bindData(movie);

        //Start AppIndexing action
        if (getActivity() != null)
            AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionMovie(getActivity(), movie));

        // Each row gets a tagger built from its own screen name and route for this movie.
        this.videosFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForMovie("Movie_Videos", movie, WarnerTag.SiteRoute.MOVIE_VIDEOS_WALL));
        this.picturesFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForMovie("Movie_Photos", movie, WarnerTag.SiteRoute.MOVIE_PICTURES));
        this.triviasFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForMovie("Movie_Trivia", movie, WarnerTag.SiteRoute.MOVIE_TRIVIA));
        this.similarFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForMovie("Movie_Similar", movie, WarnerTag.SiteRoute.MOVIE_SIMILAR));
        this.newsFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForMovie("Movie_News", movie, WarnerTag.SiteRoute.MOVIE_NEWS));
    }


    /**
     * Sends the model id from the activity's intent extras; the result comes back through
     * movieCallback under currentQueryId.
     */
    private void loadMovie() {
        Bundle bundle = getActivity().getIntent().getExtras();
        MovieQueries.getMovie(currentQueryId, ConstantsUtils.getModelId(bundle), movieCallback);
    }



    /**
     * Rebinds the showtime, preview and presale fragments after presaleTicketCallback has attached
     * the ad to the movie.
     */
    private void updateSceancesFragments(Movie movie) {
        seanceFragment.bindData(movie);
        previewFragment.bindData(movie);
        moviePresaleTicketSaleFragment.bindData(movie);
    }

    /**
     * Registers on the application context; onDetach unregisters with the same context, keeping
     * the two calls paired.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ENABLED_ITEM");
        intentFilter.addAction("popup_start");
        intentFilter.addAction("popup_end");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, intentFilter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to run and add the share item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie, container, false);
        progressBarLoading = (ProgressBar) view.findViewById(R.id.progressbar_fiche);
        ViewHelper.paintProgressBar(progressBarLoading);
        mEmptyView = (EmptyView) view.findViewById(R.id.empty_view);
        // When the error view shows, it also hides the banner view.
        mEmptyView.setViewToHide(view.findViewById(R.id.banner));

        // The child fragments are declared in fragment_movie, so they can only be found after the
        // inflate above.
        titleFragment = (TitleFragment) getChildFragmentManager().findFragmentById(R.id.frag_title);
        synopsisFragment = (SynopsisFragment) getChildFragmentManager().findFragmentById(R.id.frag_synopsis);
        reviewsFragment = (ReviewFragment) getChildFragmentManager().findFragmentById(R.id.frag_reviews);
        seanceFragment = (SeanceFragment) getChildFragmentManager().findFragmentById(R.id.frag_seance);
        previewFragment = (PreviewFragment) getChildFragmentManager().findFragmentById(R.id.frag_preview);
        disqusFragment = (DisqusShortFragment) getChildFragmentManager().findFragmentById(R.id.fragment_comments);
        sushiShopFragment = (SushiShopFragment) getChildFragmentManager().findFragmentById(R.id.frag_sushishop);
        newsFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_news);
        productFragment = (ProductFragmentVOD) getChildFragmentManager().findFragmentById(R.id.frag_vod);
        videosFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_trailer);
        picturesFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_pic_square);
        triviasFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_trivias);
        similarFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_similar_movie);
        moviePresaleTicketSaleFragment = (MoviePreviewNativeFragment) getChildFragmentManager().findFragmentById(R.id.frag_presale);
        acHomeBlockFragment = (AcHomeBlockFragment) getChildFragmentManager().findFragmentById(R.id.frag_achome_banner);
        outbrainFragment = (OutbrainFragment) getChildFragmentManager().findFragmentById(R.id.fragment_outbrain);
        mScrollView = (ScrollView) view.findViewById(R.id.scrollview);
        mContainerNetflix = view.findViewById(R.id.frame_netflix);
        mContainerNetflix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetflixHelper.openNetflixFromMovie(getContext(), movie);
            }
        });

        // Posted so the parallax listener is added later on the UI thread rather than during
        // inflation.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.getViewTreeObserver().addOnScrollChangedListener(mParallaxEffectListener);
            }
        });

        mContainer = (ViewGroup) view.findViewById(R.id.container);
        imgBlur = (ImageViewAc) view.findViewById(R.id.image_poster_blur);

        // The blur image stays hidden until an ENABLED_ITEM broadcast for this model reveals it.
        if (imgBlur != null) {
            imgBlur.setVisibility(View.GONE);
        }

        // Hooked to the view now, while handleNativeButtonDisplay runs only once the movie arrives
        // in movieCallback.
        mNativeButtonDelegate = new NativeButtonDelegate(getContext());
        mNativeButtonDelegate.hookView(view);

        // Called last, so every field above is set before the movie can be bound.
        loadMovie();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes both scroll listeners through the base-class helper before the view is torn
        // down.
        removeWindowScrollListeners(this, mParallaxEffectListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the drawable's callback and clears the bitmap so the image can be released, and
        // removes the parallax listener again in case the view outlived onDestroyView.
        if (imgBlur != null) {
            if (imgBlur.getDrawable() != null) {
                imgBlur.getDrawable().setCallback(null);
            }
            imgBlur.setImageBitmap(null);
        }
        if (mScrollView != null) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mParallaxEffectListener);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the share dialog for the current movie; its outcome comes back through
        // mShareListener.
        if (item.getItemId() == R.id.action_share) {
            FragmentManager fm = getFragmentManager();
            ShareDialogFragment.openMe(new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, movie)).show(fm, "share_fragment");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Tags the view now if the movie is known; otherwise movieCallback tags it when the data
        // arrives.
        if (movie != null) {
            tag(ACTagManager.TagInterface.Action.VIEW, movie);
        } else {
            mTagWhenDataArrived = true;
        }
        super.onResume();
        // Asks the news row for fresh native ads and rechecks which rows are already visible.
        newsFragment.requestNewNativeAds();
        onScrollChanged();
    }



    @Override
    public void onScrollChanged() {
        // The left side is the bottom of the visible area in container coordinates, and the test
        // passes once it passes a row's midpoint: scrollY 200, height 1000, container y 50 and
        // padding 100 give 1050, past a row at y 800 of height 400 (midpoint 1000). Nothing fires
        // while scrollY is 0, and the hit methods run again on every later scroll event.
        if (mScrollView.getScrollY() > 0 && (mScrollView.getScrollY() + mScrollView.getHeight() - mContainer.getY() - mScrollView.getPaddingTop()) > (newsFragment.getView().getY() + newsFragment.getView().getHeight() / 2)) {
            newsFragment.isDisplayed();
        }
        if (mScrollView.getScrollY() > 0 && (mScrollView.getScrollY() + mScrollView.getHeight() - mContainer.getY() - mScrollView.getPaddingTop()) > (sushiShopFragment.getView().getY() + sushiShopFragment.getView().getHeight() / 2)) {
            sushiShopFragment.startHitOnVisible();
        }
        if (mScrollView.getScrollY() > 0 && (mScrollView.getScrollY() + mScrollView.getHeight() - mContainer.getY() - mScrollView.getPaddingTop()) > (moviePresaleTicketSaleFragment.getView().getY() + moviePresaleTicketSaleFragment.getView().getHeight() / 2)) {
            moviePresaleTicketSaleFragment.startHitOnVisible();
        }
    }

    @Override
    public void onStop() {
        // Ends the app-indexing action started in bindData, only when a movie was bound.
        if (movie != null && getActivity() != null)
            AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionMovie(getActivity(), movie));

        super.onStop();
    }

    /**
     * Requests the movie page's NativePreview ad only when PreviewHelper finds a presale ticket;
     * the answer goes to presaleTicketCallback.
     */
    public void requestPreSaleTicketAndUpdateShowTimesFragmentIfNeeded() {
        if (PreviewHelper.hasPresaleTicket(movie)) {
            final AdManager.SmartAdModel adList = AdManager.get().getSmartAdsData().fiche_films;
            AdManager.loadNativeAd(currentQueryId, adList.NativePreview, getActivity(), true, presaleTicketCallback, getBannerTarget(), false);
        }
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... elments) {
        // Nothing is tagged off tablets or when detached; the movie-specific tags need a loaded
        // movie, while tagFicheMovie runs for every action.
        if (getActivity() != null && getResources().getBoolean(R.bool.isTablet)) {
            if (movie != null) {
                switch (action) {
                    case VIEW :
                        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Page").customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie))).build());
                        LocalyticsTagManager.getInstance().tagScreen("Movie details");
                        TagManager.krux()
                                .screen("Movie_Page")
                                .pageAttributes(KruxTagger.getKruxPageAttributes(movie))
                                .userAttributes(KruxTagger.getKruxUserAttributes())
                                .tag();
                        WarnerTag.tagMovie(movie,getActivity());
                        TradelabTagManager.get().tag("moviepage", movie);
                        break;
                    case SHARE:
                        ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Share").label("Share_Movie").customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie))).tag();
                        // The Krux share event is sent only when the movie yields an id attribute
                        // name.
                        if (KruxTagger.getKruxBeanIdAttribute(movie) != null) {
                            TagManager.krux()
                                    .event(KruxEvents.SHARE)
                                    .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(movie))
                                    .attribute(KruxTagger.getKruxBeanIdAttribute(movie), movie.getCode())
                                    .tag();
                        }
                        break;
                    default:
                        break;
                }
            }
            ACTagManager.tagFicheMovie(action, elments);
        }

    }

    /**
     * Uses the first video whose thumbnail has an href; with no such video the blur image keeps
     * its current content.
     */
    public void updateBlurImage() {
        if (movie == null)
            return;

        List<Media> mediaVideos = movie.getMediaVideosWithThumbnail();

        if (mediaVideos == null) {
            return;
        }

        if (imgBlur == null) {
            return;
        }

        Media media = null;

        for (int index = 0; index < mediaVideos.size(); index++) {
            Media currentMedia = mediaVideos.get(index);
            if (currentMedia.getThumbnail() != null && currentMedia.getThumbnail().getHref() != null) {
                media = currentMedia;
                break;
            }
        }

        if (media != null) {
            imgBlur.loadImage(media.getThumbnail().getHref(), getActivity());
        }
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {
        // Pushes the content below the banner; with a blur image, a 90 px banner gives a top
        // padding of 90 plus cell_spacer_30 and a 90 px top margin on the image.
        if (mScrollView == null || !isAdded()) {
            return;
        }
        int vodMarginHeight = 0;
        if (imgBlur != null) {
            vodMarginHeight = getResources().getDimensionPixelSize(R.dimen.cell_spacer_30);

            ViewHelper.setMargins(imgBlur, 0, bannerHeight, 0, 0);

        }

        mScrollView.setPadding(
                mScrollView.getPaddingLeft(),
                bannerHeight + vodMarginHeight,
                mScrollView.getPaddingRight(),
                mScrollView.getPaddingBottom()
        );

    }

    @Override
    public void adjustScrollablePadding() {
        // not used as the @adjustViewWithBannerHeight is doing the job

    }

    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().fiche_films;
    }

    @Override
    public String getContentUrl() {
        return AdManager.getContentUrlFromBean(movie);
    }

    @Override
    public View[] getCollapsibleViews() {
        // Empty, so nothing on this screen collapses.
        return new View[0];
    }

    @Override
    public ScrollView getScrollView() {
        // Gives the base class the scroll view only in layouts without a blur image; with one it
        // returns null.
        if (imgBlur == null) {
            return mScrollView;
        } else {
            return null;
        }
    }

    @Override
    public String getBannerTarget() {
        // Joins the movie code, each genre code and the distributor code, with
        // Constants.SMART_PATERN after the code and after each genre; code "C", genres "G1" and
        // "G2" and distributor "D" give C+P+G1+P+G2+P+D, and without a distributor the string ends
        // with P.
        if (movie == null) {
            return null;
        } else {
            if (SMART_TARGET == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("");
                if (movie.getCode() != null) {
                    sb.append(movie.getCode()).append(Constants.SMART_PATERN);
                }

                if (movie.getGenre() != null && movie.getGenre().size() > 0) {
                    for (GenericGalbelixBean genericBean : movie.getGenre()) {
                        sb.append(genericBean.getCode()).append(Constants.SMART_PATERN);
                    }
                }
                if (movie.getRelease() != null && movie.getRelease().getDistributor() != null && movie.getRelease().getDistributor().getCode() != null) {
                    sb.append(movie.getRelease().getDistributor().getCode());
                }

                SMART_TARGET = sb.toString();
            }

            return SMART_TARGET;
        }
    }

}
