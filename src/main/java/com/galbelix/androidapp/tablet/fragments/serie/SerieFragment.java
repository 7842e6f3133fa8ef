/*
 * Shows a TV series detail page on tablets. It inflates a scrolling layout, looks up the child
 * fragments for title, synopsis, reviews, comments, seasons and media rows, then requests the
 * series by the id in the activity intent. When the callback returns for the current query id,
 * bindData stores the series, fills the child fragments, loads the blurred header image and the
 * banner, and adds scroll listeners. Scrolling moves the blurred image for a parallax effect and
 * starts native ad loading once the news or seasons row is half visible. A local broadcast
 * receiver reveals the content and re-tags the page after a popup.
 */
package com.galbelix.androidapp.tablet.fragments.serie;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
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
import com.galbelix.androidapp.databinding.ViewSeriesFooterBinding;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.movie.ReviewFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.DisqusShortFragment;
import com.galbelix.androidapp.tablet.fragments.shared.FicheRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.SynopsisFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.series.SeriesFooterVM;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.series.SeriesDetails;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.application.ShortcutsUtil;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class SerieFragment extends FloatingToolBarViewsFragment implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Fraction of the scroll distance applied to the blurred header. For example, scrollY 200
     * gives a translation of -120.
     */
    public static final float PARALLAX_OFFSET = 0.6f;

    /**
     * Gestion du titre
     */
    public TitleFragment titleFragment;
    public SynopsisFragment synopsisFragment;
    /**
     * Set by onResume when the series is not loaded yet, so the first successful query sends the
     * VIEW tag once and then clears the flag.
     */
    public boolean mTagWhenDataArrived = false;
    public ReviewFragment reviewsFragment;
    public DisqusShortFragment disqusFragment;
    public SharedRowFragment videosFragment;
    public SharedRowFragment picturesFragment;
    /**
     * Obtained once per fragment instance; serieCallback drops any result whose query id differs
     * from this one.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    public FicheRowFragment saisonsFragment;
    public SharedRowFragment newsFragment;
    public SharedRowFragment castingFragment;
    public SharedRowFragment triviaFragment;
    /**
     * Null until the first successful query reaches bindData; most handlers check it before use.
     */
    public Series serie;
    public ImageViewAc imgBlur;
    public ScrollView mScrollView;
    public ViewSeriesFooterBinding mFooterBinding;
    public ViewGroup mContainer;
    public NativeButtonDelegate mNativeButtonDelegate;
    public EmptyView mEmptyView;
    public ProgressBar progressBarLoading;
    /**
     * Passed to the seasons row's ad loader so that, once the ad is loaded, the visibility check
     * runs again without waiting for a scroll.
     */
    public Runnable shushishopLoaded = new Runnable() {
        @Override
        public void run() {
            SerieFragment.this.onScrollChanged();
        }
    };

    /**
     * Lazily built cache for getBannerTarget. Once built from a non-null series it is returned
     * unchanged.
     */
    public String SMART_TARGET;

    public QueryCallback<SeriesDetails> serieCallback = new QueryCallback<SeriesDetails>() {
        @Override public void onQueryFinished(int queryId, QueryResultInfo queryInfo, SeriesDetails queryModel) {
            // Ignores results from queries this fragment did not start with its current id.
            if (currentQueryId == queryId) {
                if (getActivity() != null) {
                    // A success flag alone is not enough; a null model is handled as an error too.
                    if (queryInfo.isSuccess() && queryModel != null) {
                        mEmptyView.setVisibility(View.GONE);
                        // Puts the loaded series in the activity intent under
                        // "INTENT_MODEL_INSTANCE" before the page is bound.
                        Intent i = getActivity().getIntent();
                        i.putExtra("INTENT_MODEL_INSTANCE", queryModel.getTvseries());
                        bindData(queryModel.getTvseries());
                        // Sends the VIEW tag deferred by onResume, now that serie is set by
                        // bindData.
                        if(mTagWhenDataArrived) {
                            tag(ACTagManager.TagInterface.Action.VIEW, queryModel.getTvseries());
                            mTagWhenDataArrived = false;
                        }

                        //Native banners handling
                        mNativeButtonDelegate.handleNativeButtonDisplay(queryModel.getTvseries(), getBannerTarget());
                    } else {
                        // Covers both a failed query and a successful query without a model.
                        mEmptyView.displayStandardError(getContext());
                    }
                }
            }
        }
    };

    /**
     * Receives the share outcome from the dialog opened in onOptionsItemSelected. Failed shares
     * are not tracked.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override public void shareFinished(boolean success, boolean isBam, String shareText,
                                            ShareActions.SHARE_TARGET shareTarget) {
            if (success) {
                // Marks the most recent Localytics element as shared.
                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share","YES");

                // BAM shares map each of the three targets to its own tag action. Non-BAM shares
                // are tagged as SHARE with the current network name.
                if (isBam) {
                    switch (shareTarget) {
                        case FACEBOOK:
                            SerieFragment.this.tag(ACTagManager.TagInterface.Action.SHARE_BAM_FACEBOOK, null, null);
                            break;
                        case TWITTER:
                            SerieFragment.this.tag(ACTagManager.TagInterface.Action.SHARE_BAM_TWITTER, null, null);
                            break;
                        case GPLUS:
                            SerieFragment.this.tag(ACTagManager.TagInterface.Action.SHARE_BAM_GPLUS, null, null);
                            break;
                    }
                } else {
                    SerieFragment.this.tag(ACTagManager.TagInterface.Action.SHARE, null, DeviceData.get().getCurrentNetworkName());
                }

                // The Warner sharing tag depends only on the target, so it is sent for both BAM
                // and non-BAM Facebook and Twitter shares.
                if (shareTarget.equals(ShareActions.SHARE_TARGET.FACEBOOK)) {
                    WarnerTag.tagSharing(serie ,"clicked-on-facebook", getActivity());
                } else if (shareTarget.equals(ShareActions.SHARE_TARGET.TWITTER)) {
                    WarnerTag.tagSharing(serie ,"clicked-on-twitter", getActivity());
                }
            }
        }
    };

    public ViewTreeObserver.OnScrollChangedListener mParallaxEffectListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override public void onScrollChanged() {
            if (null != imgBlur) {
                // Math.max clamps negative scroll values to zero, so the image never moves below
                // its rest position. The banner gets the same offset to keep both aligned.
                float offset = -Math.max(0,mScrollView.getScrollY()  * PARALLAX_OFFSET);
                imgBlur.setTranslationY(offset);
                scrollBanner(offset);
            }
        }
    };

    /**
     * The receiver is registered on the application context's LocalBroadcastManager, so onDetach
     * has to unregister it from the same manager.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        IntentFilter filter = new IntentFilter("ENABLED_ITEM");
        filter.addAction("popup_start");
        filter.addAction("popup_end");

        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(
            mMessageReceiver, filter);
    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // Reveals the page only when the broadcast id matches the model id in this activity's
            // intent extras. It shows the scroll view and the blurred image, and hides the
            // progress bar.
            if (intent.getAction().equals("ENABLED_ITEM")) {
                if (getActivity() != null) {
                    String id_enabled = intent.getStringExtra(Constants.BROADCAST_ID);
                    String id = ConstantsUtils.getModelId(getActivity().getIntent().getExtras());
                    if (id_enabled.equals(id)) {
                        if (imgBlur != null) {
                            imgBlur.setVisibility(View.VISIBLE);
                        }
                        mScrollView.setVisibility(View.VISIBLE);
                        progressBarLoading.setVisibility(View.GONE);
                    }
                }
            }

            // Relaunches the banner and re-tags the view only while resumed. When not resumed,
            // onResume does the view tag itself.
            if (intent.getAction().equals("popup_end")) {
                //On repasse dans le onResume donc pas besoin de traiter la popup fermée

                if (getActivity() != null && isResumed()) {
                    launchBanner();
                    if (serie != null) {
                        tag(ACTagManager.TagInterface.Action.VIEW, serie);
                    }
                }
            }
        }
    };

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the share action appears.
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_serie, container, false);

        progressBarLoading = (ProgressBar) rootView.findViewById(R.id.progressbar_fiche);
        ViewHelper.paintProgressBar(progressBarLoading);

        //Récupération des divers fragments
        titleFragment =
            (TitleFragment) getChildFragmentManager().findFragmentById(R.id.frag_title);
        // Each child fragment is declared in fragment_serie and looked up in the child fragment
        // manager. Later code calls them without null checks, so the layout must contain every id.
        synopsisFragment =
            (SynopsisFragment) getChildFragmentManager().findFragmentById(R.id.frag_synopsis);
        reviewsFragment =
            (ReviewFragment) getChildFragmentManager().findFragmentById(R.id.frag_reviews);
        disqusFragment = (DisqusShortFragment) getChildFragmentManager().findFragmentById(
            R.id.fragment_comments);
        saisonsFragment =
            (FicheRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_list_seasons);
        newsFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_news);
        videosFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_trailer);
        picturesFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_pic_square);
        castingFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_casting);
        triviaFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_trivias);

        // mContainer's Y position is used in onScrollChanged to convert scroll positions into
        // container coordinates.
        mContainer = (ViewGroup) rootView.findViewById(R.id.container);
        mScrollView = ((ScrollView) rootView.findViewById(R.id.scrollview));
        // The parallax listener is added in a posted runnable, which runs after onCreateView
        // returns.
        mScrollView.post(new Runnable() {

            @Override public void run() {
                mScrollView.getViewTreeObserver().addOnScrollChangedListener(mParallaxEffectListener);
            }
        });
        imgBlur = (ImageViewAc) rootView.findViewById(R.id.image_poster_blur);
        // The blurred header stays hidden until a matching ENABLED_ITEM broadcast arrives. Some
        // layouts may not contain it, hence the null checks.
        if (null != imgBlur) {
            imgBlur.setVisibility(View.GONE);
        }
        // The footer is inflated with data binding and added to its frame here; its view model is
        // only set in bindData once the series exists.
        mFooterBinding = DataBindingUtil.inflate(inflater, R.layout.view_series_footer, container, false);
        ViewGroup footerFrame = (ViewGroup) rootView.findViewById(R.id.frame_netflix);
        footerFrame.addView(mFooterBinding.getRoot());
        // The delegate is hooked to the root view now, and the serieCallback later asks it to show
        // native buttons for the loaded series.
        mNativeButtonDelegate = new NativeButtonDelegate(getContext());
        mNativeButtonDelegate.hookView(rootView);

        mEmptyView = (EmptyView) rootView.findViewById(R.id.empty_view);
        mEmptyView.setViewToHide( rootView.findViewById(R.id.banner));

        //Chargement de la série via le sdk
        loadSerie();

        return rootView;
    }

    /**
     * Starts the SDK query for the id taken from the activity intent extras. The result reaches
     * serieCallback together with currentQueryId.
     */
    private void loadSerie() {
        SeriesQueries.getSerie(currentQueryId,
            ConstantsUtils.getModelId(getActivity().getIntent().getExtras()), serieCallback);
    }

    /**
     * Une fois le set effectué et les données disponibles, on peut gérer les données
     */
    private void bindData(Series bean) {

        // The callback may arrive after detachment; nothing is bound without an activity.
        if (null == getActivity()) {
            // Si l'activite est null, on ne fait rien
            return;
        }

        //La série est désormais définie
        this.serie = bean;


        //Tracking Localytics
        lEvent = LocalyticsTagManager.getInstance().setSerie("Tvshow summary", bean, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));

        //Lancement de l'image floutee
        updateBlurImage();

        //Lancement de la banniere
        launchBanner();

        //Initialisation des différents fragments
        titleFragment.bindData(bean);
        // Each child fragment builds its own section from the same bean.
        synopsisFragment.bindData(bean);
        reviewsFragment.bindData(bean);
        disqusFragment.bindData(bean);


        //Initialisation du scroller
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        // The news ads manager is created before the scroll listener can call isDisplayed on it.
        newsFragment.createNativeAdsManager();
        // Seasons ads load asynchronously and call shushishopLoaded when done.
        saisonsFragment.loadNativeAdShushiShop(bean,shushishopLoaded);

        //Tags
        if (getActivity() != null && bean != null) {
            // App indexing started here is ended in onStop. A dynamic shortcut to this series is
            // also added.
            AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionSerie(getActivity(), bean));
            ShortcutsUtil.addDynamicShortcuts(getContext(), DeepLinkingManager.buildOpenSeriesLink(getContext(),bean.getCode()), R.drawable.historique_fiche_serie,bean.getTitle());
        }

        // Each media row gets a tagger that carries its own screen label and Warner site route.
        videosFragment.setTagger(
                GoogleAnalyticsTag.getSharedRowFragmentTaggerForSerie("TVSeries_Videos", bean, WarnerTag.SiteRoute.SERIES_VIDEOS));
        picturesFragment.setTagger(
                GoogleAnalyticsTag.getSharedRowFragmentTaggerForSerie("TVSeries_Photos", bean, WarnerTag.SiteRoute.SERIES_PICTURES));
        triviaFragment.setTagger(
                GoogleAnalyticsTag.getSharedRowFragmentTaggerForSerie("TVSeries_Trivia", bean, WarnerTag.SiteRoute.SERIES_TRIVIA));
        newsFragment.setTagger(
                GoogleAnalyticsTag.getSharedRowFragmentTaggerForSerie("TVSeries_News", bean, WarnerTag.SiteRoute.SERIES_NEWS));

        // Binds the footer now that the series is known.
        mFooterBinding.setViewModel(new SeriesFooterVM(getContext(), bean));
    }

    @Override
    public void onDestroyView() {
        // Removes this fragment and the parallax listener as scroll listeners before the view is
        // torn down.
        removeWindowScrollListeners(this, mParallaxEffectListener);
        super.onDestroyView();
    }

    /**
     * Detaches the drawable callback and clears the bitmap so the image view no longer holds onto
     * the blurred image. The parallax listener is also removed here.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (null != imgBlur) {
            if (imgBlur.getDrawable() != null) {
                imgBlur.getDrawable().setCallback(null);
            }
            imgBlur.setImageBitmap(null);
        }
        if (null != mScrollView) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mParallaxEffectListener);
        }
    }

    /**
     * Balances the receiver registration done in onAttach.
     */
    @Override public void onDetach() {
        super.onDetach();
    /* Local Broadcast */
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
            .unregisterReceiver(mMessageReceiver);
    }

    @Override public boolean onOptionsItemSelected(
        MenuItem item) {
        // The share dialog is built around the current serie and reports back through
        // mShareListener.
        if (item.getItemId() == R.id.action_share) {
            FragmentManager fm = getFragmentManager();

            DialogFragment shareDialogFragment = ShareDialogFragment.openMe(
                new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, this.mShareListener,
                    serie));

            // show() is only attempted while the fragment is added.
            if (isAdded()) {
                try {
                    shareDialogFragment.show(fm, "share_fragment");
                } catch (IllegalStateException exception) {
                    //show() peut lever une IllegalStateException, on l'ignore
                }
            }
        }

        // Always defers to the parent, even after handling the share action.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tags the view right away when data is already loaded; otherwise it sets the deferred flag
     * used by serieCallback. The trailing onScrollChanged call starts ads for rows that are
     * already visible.
     */
    @Override public void onResume() {
        if (serie != null) {
            tag(ACTagManager.TagInterface.Action.VIEW, null, serie);
        } else {
            mTagWhenDataArrived = true;
        }
        super.onResume();

        //recharge les native ads du fragment des news
        newsFragment.requestNewNativeAds();

        //debut du chargement des native ads des fragments déjà visibles
        onScrollChanged();
    }

    /**
     * The left side is the bottom edge of the visible area in container coordinates, and the row
     * counts as visible once that edge passes its midpoint. For example, scrollY 300, height 800,
     * container Y 100, padding 0 gives 1000, which is past a row at Y 900 with height 160
     * (midpoint 980). scrollY must be positive, so nothing fires at the top of the page.
     */
    @Override public void onScrollChanged() {
        if (mScrollView.getScrollY() > 0
            && mScrollView.getScrollY() + mScrollView.getHeight() - mContainer.getY()
            - mScrollView.getPaddingTop() > newsFragment.getView().getY() + newsFragment.getView()
            .getHeight() / 2) {
            //loading and displaying native ads
            newsFragment.isDisplayed();
        }
        // Same half-visibility test, applied to the seasons row to start its ad hits.
        if (mScrollView.getScrollY() > 0 && mScrollView.getScrollY() + mScrollView.getHeight() - mContainer.getY()
            - mScrollView.getPaddingTop() > saisonsFragment.getView().getY() + saisonsFragment.getView()
            .getHeight() / 2) {
            //chargement des nativeAds dans un shushi shop
            saisonsFragment.startHitOnVisibleFragmentSushiShop();
        }
    }

    /**
     * Ends the app indexing action started in bindData, but only if a series was loaded.
     */
    @Override public void onStop() {
        if (serie != null && getActivity() != null) {
            AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionSerie(getActivity(), this.serie));
        }
        super.onStop();
    }

    /**
     * Tags only when attached and the isTablet resource is true. The switch sends the extra
     * trackers for each action; tagFicheSerie then runs for every action, including those outside
     * the switch.
     */
    @Override public void tag(ACTagManager.TagInterface.Action action, Object... params) {
        if (getActivity() == null || !getResources().getBoolean(R.bool.isTablet)) {
            return;
        }

        switch (action) {
            case CLICK_MORE:
                // Only the seasons list's "more" click sends the Warner all-seasons tag.
                if (!IterUtil.isEmpty(params) && params[0].equals(AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS)) {
                    WarnerTag.tagSeries(serie ,WarnerTag.SiteRoute.SERIES_ALL_SEASON, getActivity());
                }
                break;
            // The VIEW trackers read the serie field, not params, so they describe whatever series
            // is currently bound.
            case VIEW:
                //Gestion des dimensions pour la page
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_Page")
                        .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie)))
                        .build());

                LocalyticsTagManager.getInstance().tagScreen("Tv show details");

                TagManager.krux().screen("TVSeries_Page")
                    .pageAttributes(KruxTagger.getKruxPageAttributes(serie))
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .tag();
                WarnerTag.tagSeries(serie , getActivity());
                break;
            // The GA share event is always sent, while the Krux event is sent only when an id
            // attribute is known for the series.
            case SHARE:
                //Gestion des dimensions pour la page
                ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM,"Share")
                        .label("Share_TVSeries")
                        .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie)))
                        .tag();

                if (KruxTagger.getKruxBeanIdAttribute(serie) != null) {
                    TagManager.krux().event(KruxEvents.SHARE)
                        .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(serie))
                        .attribute(KruxTagger.getKruxBeanIdAttribute(serie), serie.getCode())
                        .tag();
                }
                break;
        }
        ACTagManager.tagFicheSerie(action, params);
    }

    /**
     * Uses the first video media that has a thumbnail. Nothing happens before the series is
     * loaded, when the list is empty, or when the layout has no blurred header.
     */
    public void updateBlurImage() {
        List<Media> mediaList = getMediasToShowOnTop();
        if (mediaList != null && mediaList.size() > 0 && imgBlur != null) {
            final Media blurredImageMedia = mediaList.get(0);
            imgBlur.loadImage(blurredImageMedia.getThumbnail().getHref(), getActivity());
        }
    }

    /**
     * The banner skips mediation when DataManager reports the series as a Netflix one.
     */
    @Override public boolean useMediationForBanner() {
        return !DataManager.get().isNetflixSerie(serie);
    }

    /**
     * This page scrolls with a plain ScrollView, so none of the collapsible or recycler-related
     * hooks below do any work.
     */
    @Override public View[] getCollapsibleViews() {
        return new View[0];
    }

    @Override public void adjustScrollablePadding() {
    }

    @Override public void attachScrollListener(RecyclerView.OnScrollListener listener) {
    }

    @Override public void attachTouchListener(View.OnTouchListener listener) {
    }

    @Override public boolean isHandlingBannerScrolling() {
        return false;
    }

    @Override public int getCollapsibleOffsetHeight() {
        return 0;
    }

    /**
     * Returns the scroll view only when the layout has no blurred header. Otherwise it returns
     * null, and the parallax listener moves the banner through scrollBanner.
     */
    @Override public ScrollView getScrollView() {
        if ((null == imgBlur)) {
            return mScrollView;
        }
        return null;
    }

    @Override public void adjustViewWithBannerHeight(int bannerHeight) {
    }

    @Override public void setRecyclerViewScroll(int scrollY) {
    }

    /**
     * Uses the series page entry of the Smart ads configuration.
     */
    @Override public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().fiche_series;
    }

    /**
     * Builds the code followed by each genre code, each one ending with SMART_PATERN. For example,
     * code A and genres B, C give A,P,B,P,C,P joined, where P is the pattern. Returns null before
     * a series is loaded.
     */
    @Override public String getBannerTarget() {
        if (serie != null){
            if (SMART_TARGET == null) {
                // construction du smart target
                StringBuilder st = new StringBuilder();
                st.append("");
                if (serie.getCode() != null) {
                    st.append(serie.getCode());
                    st.append(Constants.SMART_PATERN);
                }
                // boucle sur les categories
                if (serie.getGenre() != null && serie.getGenre().size() > 0) {
                    for (GenericGalbelixBean e : serie.getGenre()) {
                        st.append(e.getCode());
                        st.append(Constants.SMART_PATERN);
                    }
                }
                SMART_TARGET = st.toString();
            }
            return SMART_TARGET;
        }

        return null;
    }

    /**
     * The ad content URL is derived from the current serie, which may still be null.
     */
    @Override public String getContentUrl() {
        return AdManager.getContentUrlFromBean(serie);
    }

    /**
     * Returns null until a series is loaded, which updateBlurImage checks for.
     */
    public List<Media> getMediasToShowOnTop() {
        return (serie != null ? serie.getMediaVideosWithThumbnail() : null);
    }
}
