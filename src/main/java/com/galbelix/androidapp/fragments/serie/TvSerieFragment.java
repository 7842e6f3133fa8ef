/*
 * Builds and drives the detail page for one TV series. onCreateView inflates the layout, registers
 * the content blocks in the inherited blocks list, attaches the data-bound footer and native
 * buttons, and starts loading with loadModel. A loaded bean reaches setBean, which swaps the
 * loading or empty state for content. updateView then runs app indexing, shortcuts, Spotify
 * binding, Krux tagging and the footer view model. Alert state in mSerieAlerting is refreshed on
 * resume and by AlertingManager callbacks registered only between onStart and onStop; each refresh
 * invalidates the options menu so onPrepareOptionsMenu can redraw the alert icon.
 */
package com.galbelix.androidapp.fragments.serie;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.BlockAcHomeBannerHelper;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.ads.NativeButtonDelegate;
import com.galbelix.androidapp.ads.ScrollImpressionDelegate;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.blocks.BlockBAM;
import com.galbelix.androidapp.blocks.BlockDisqusHelper;
import com.galbelix.androidapp.blocks.BlockInfosShortHelper;
import com.galbelix.androidapp.blocks.BlockNewsHelper;
import com.galbelix.androidapp.blocks.BlockPhotosHelper;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.blocks.BlockVideosHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockCastingHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockOneVODProductHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockProductsTabbedHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockReviewHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockReviewsHelper;
import com.galbelix.androidapp.blocks.multimedia.BlockTriviaHelper;
import com.galbelix.androidapp.blocks.serie.BlockBroadcastHelper;
import com.galbelix.androidapp.blocks.serie.BlockSeasonsHelper;
import com.galbelix.androidapp.databinding.ViewSeriesFooterBinding;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.spotify.fragments.SpotifyFicheFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.ui.series.SeriesFooterVM;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.DownScrollView;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.application.ShortcutsUtil;

/**
 * The main details view for a serie
 */
public class TvSerieFragment extends BlockBaseFragment implements AlertingManager.AlertingListener {

    /**
     * Spinner shown until a bean arrives; setBean null-checks it because setBean may run before
     * onCreateView has assigned it.
     */
    public ProgressBar        progressBarLoading;
    /**
     * Latest alert settings for this series, filled in onResume and onAlertingChanged and read
     * only by onPrepareOptionsMenu; null counts as no alert.
     */
    public Alerting           mSerieAlerting;

    /**
     * Shows the standard error when setBean receives null, and hides the banner view while it is
     * displayed.
     */
    public EmptyView mEmptyView;

    /**
     * Scroll container whose position feeds the impression tracking set up at the end of
     * onCreateView.
     */
    public DownScrollView mScrollView;

    /**
     * Child fragment declared in the layout and looked up by id; it receives the series in
     * updateView.
     */
    public SpotifyFicheFragment mSpotifyFragment;

    /**
     * Created in onCreateView and used again in setBean, so setBean must not run before the view
     * exists.
     */
    public NativeButtonDelegate mNativeButtonDelegate;

    /**
     * Footer binding whose view model is replaced each time updateView runs without forceDisplay
     * and a series is present.
     */
    public ViewSeriesFooterBinding mFooterBinding;

    /**
     * In bean preview mode no ad is loaded on resume; otherwise resume may load one.
     */
    @Override
    public boolean canLoadAdOnResume()
    {
        // Do not load ads in bean preview mode
        return !isBeanPreview;
    }

    // ATTRIBUTES ==========================================================================================================

    /**
     * Handle the share actions.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener()
    {
        // Receives the outcome of the share dialog opened from the share menu item and turns it
        // into analytics events.
        @Override
        public void shareFinished(boolean success, boolean cancelled, String error, ShareActions.SHARE_TARGET target)
        {
            // Failed or cancelled shares send no tag at all.
            if (success)
            {
                // tag with GA
                TagManager.ga().event(Category.CRM, "Share")
                        .label("Share_TVSeries")
                        .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie()))
                        .tag();

                // tag with KRUX
                if(KruxTagger.getKruxBeanIdAttribute(bean)!=null)
                {
                    // Krux is tagged only when the bean yields an id attribute name, because that
                    // name is used as the key for the bean code.
                    TagManager.krux().event(KruxEvents.SHARE)
                            .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                            .attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode())
                            .tag();
                }

                // Only Facebook and Twitter get a Warner tag; any other successful target gets
                // just the GA and Krux events.
                if (target.equals(ShareActions.SHARE_TARGET.FACEBOOK))
                {
                    WarnerTag.tagSharing(bean, "clicked-on-facebook", getActivity());
                }
                else if (target.equals(ShareActions.SHARE_TARGET.TWITTER))
                {
                    WarnerTag.tagSharing(bean, "clicked-on-twitter", getActivity());
                }
            }
        }
    };

    // MANAGE ==========================================================================================================

    @Override
    public void onAlertingChanged(String modelType, String modelID, Alerting alerting)
    {
        // Callbacks arrive for every model type, so both the type and the id must match this page,
        // e.g. type tvserie with id 1234 while this page shows 1234.
        if(TextUtils.equals(modelType, MetaModel.MODEL_TYPE.tvserie.name()) && TextUtils.equals(modelID, getModelId()))
        {
            mSerieAlerting = alerting;
            updateAlertingView();
        }
    }

    /**
     * setHasOptionsMenu is required; without it onCreateOptionsMenu and onPrepareOptionsMenu are
     * never called and neither share nor alert shows up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The alert action exists only in the alert-enabled menu, which is why every other alert
        // path also checks Features.hasAlerting().
        inflater.inflate(Features.hasAlerting() ? R.menu.menu_alert_share : R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        View v = inflater.inflate(R.layout.fragment_serie, container, false);
        Context context = getContext();
        progressBarLoading = (ProgressBar)v.findViewById(R.id.pg_loading_fiche);
        ViewHelper.paintProgressBar(progressBarLoading);

        mEmptyView = (EmptyView) v.findViewById(R.id.empty_view);
        // While the empty view is visible, the banner stays hidden so an ad does not sit over an
        // error page.
        mEmptyView.setViewToHide(v.findViewById(R.id.banner));

        //--------
        // Bloc

        mSpotifyFragment = (SpotifyFicheFragment) getChildFragmentManager().findFragmentById(R.id.frag_spotify_fiche);

        // Kept in a local as well as the list because the scroll impression delegate needs it
        // after all blocks exist.
        BlockTitleScrollEffectHelper.BlockTitleSerie mTitleBlock = new BlockTitleScrollEffectHelper.BlockTitleSerie(this, v, R.id.block_title_serie);
        blocks.add(mTitleBlock);

        // Ma serie
        BlockBAM.SerieBlock blockBam = new BlockBAM.SerieBlock(this, v, R.id.block_my, loader);
		// This block and several below take the shared loader, presumably to run their own
		// queries.
		blocks.add(blockBam);

        // Episodes
        BlockSeasonsHelper blockSeasonsHelper = new BlockSeasonsHelper(this, v, R.id.block_episodes);
        blocks.add(blockSeasonsHelper);

        // Reviews available
        BlockReviewsHelper blockReviewsHelper = new BlockReviewsHelper(this, v, R.id.block_reviews);
        // Only the container joins blocks; the four review sub-blocks below are registered inside
        // it and are reached only through it.
        blocks.add(blockReviewsHelper);

        // Editorial review
        BlockReviewHelper blockReviewEdito = new BlockReviewHelper(this, v, R.id.block_review_edito, ReviewQueries.REVIEW_TYPE.desk);
        // Order of addReview follows editorial, press, user, then friends reviews.
        blockReviewsHelper.addReview(blockReviewEdito);

        // Press review
        BlockReviewHelper blockReviewPress = new BlockReviewHelper(this, v, R.id.block_review_press, ReviewQueries.REVIEW_TYPE.press);
        blockReviewsHelper.addReview(blockReviewPress);

        // Allocinés review
        BlockReviewHelper blockReviewUser = new BlockReviewHelper(this, v, R.id.block_review_user, ReviewQueries.REVIEW_TYPE.public_users);
        blockReviewsHelper.addReview(blockReviewUser);

        // Friends review
        BlockReviewHelper blockReviewFriends = new BlockReviewHelper(this, v, R.id.block_review_friends, ReviewQueries.REVIEW_TYPE.friends);
        blockReviewsHelper.addReview(blockReviewFriends);

        // Synopsis
        BlockInfosShortHelper.BlockSynopsisSeries blockSynopsis = new BlockInfosShortHelper.BlockSynopsisSeries(this, v, R.id.block_synopsis);
        blocks.add(blockSynopsis);

        // Broadcast
        BlockBroadcastHelper blockBroadcast = new BlockBroadcastHelper(this, v, R.id.block_broadcast, loader);
        blocks.add(blockBroadcast);

        // Videos
        BlockVideosHelper.BlockMainDetailsVideosHelper blockVideosHelper = new BlockVideosHelper.BlockMainDetailsVideosHelper(this, v, R.id.block_videos);
        blocks.add(blockVideosHelper);

        // News
        BlockNewsHelper.BlockMultimediaNewsHelper blockNewsHelper = new BlockNewsHelper.BlockMultimediaNewsHelper(this, v, R.id.block_news, loader);
        blocks.add(blockNewsHelper);

        // Castings
        BlockCastingHelper blockCastingHelper = new BlockCastingHelper(this, v, R.id.block_casting);
        blocks.add(blockCastingHelper);

        // Photos
        BlockPhotosHelper.BlockMainDetailsPhotosHelper blockPhotosHelper = new BlockPhotosHelper.BlockMainDetailsPhotosHelper(this, v, R.id.block_photos);
        blocks.add(blockPhotosHelper);

        // Trivia
        BlockTriviaHelper blockTriviaHelper = new BlockTriviaHelper(this, v, R.id.block_trivias);
        blocks.add(blockTriviaHelper);

        // Products
        BlockProductsTabbedHelper.BlockSeriesProductsHelper blockProductsHelper;
        // The product display setting chooses a tabbed listing, a single VOD product block, or no
        // block at all for the same view id.
        switch (InterUtils.getProductDisplay(context).getBlockDisplay()) {
            case LISTING:
                blockProductsHelper = new BlockProductsTabbedHelper.BlockSeriesProductsHelper(this, v, R.id.block_products, loader);
                blocks.add(blockProductsHelper);
                break;
            case ONLY_VOD:
                BlockOneVODProductHelper blockVODHelper = new BlockOneVODProductHelper(this, v, R.id.block_products, loader);
                blocks.add(blockVODHelper);
                break;
            default:
                // With any other display mode the slot is hidden, so no empty product area is
                // left.
                v.findViewById(R.id.block_products).setVisibility(View.GONE);
                break;
        }

        // AcHome
        BlockAcHomeBannerHelper acHomeHelper = null;
        // The AcHome banner block is created only when the feature is on; otherwise its layout
        // slot is left untouched.
        if (Features.hasACHomeIntegration()) {
            acHomeHelper = new BlockAcHomeBannerHelper(this, v, R.id.block_achome_banner);
            blocks.add(acHomeHelper);
        }

        // Forum
        BlockDisqusHelper blockForum = new BlockDisqusHelper(this, v, R.id.block_disqus, loader);
        blocks.add(blockForum);

        // The footer is inflated unattached and then added by hand to the footer container, so its
        // binding can be kept for updateView.
        mFooterBinding = DataBindingUtil.inflate(inflater, R.layout.view_series_footer, container, false);
        ((ViewGroup)v.findViewById(R.id.footer)).addView(mFooterBinding.getRoot());

        // NATIVE BUTTONS
        mNativeButtonDelegate = new NativeButtonDelegate(getContext());
        // Native buttons are wired to the view here; setBean later decides whether they are shown
        // for the loaded bean.
        mNativeButtonDelegate.hookView(v);

        // Loading starts only after every block has been registered in blocks.
        loadModel();

		mScrollView = (DownScrollView) v.findViewById(R.id.scrollview);
        // Impressions are counted for the title and news blocks as the view scrolls.
        new ScrollImpressionDelegate().manageImpression(mScrollView, mTitleBlock, blockNewsHelper);
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Both actions still fall through to the superclass, and the return value comes from it.
        switch(item.getItemId()) {
            case R.id.action_share:
                FragmentManager fm = getFragmentManager();
                // The share builder gets the listener above so that a successful share is tagged.
                ShareActions shareActions = new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, serie());
                ShareDialogFragment.openMe(shareActions).show(fm, "share_fragment");
                break;

            case R.id.action_alert:
                // Before the series has loaded, tapping alert does nothing.
                if (serie() != null)
                {
                    GoogleAnalyticsTag.tagAlertingMenuItemCliked(serie());
                    AlertingActivity.openMe(getContext(), serie(), NavigationOrigin.FICHE_SERIE);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (Features.hasAlerting()) {
            // The icon shows as added when the series has an active alert, or when there is none
            // but the user follows the whole universe, e.g. an alert with nothing set plus a
            // universe subscription still gives the added icon.
            boolean isCurrentAlert = mSerieAlerting != null && Alerting.alertedForSomething(mSerieAlerting);
            // Thanks to short-circuiting, the subscription lookup runs only when there is no
            // current alert and a series is loaded.
            boolean isSubscribed = !isCurrentAlert && (serie() != null) && AlertingManager.get(getContext()).isUserSubscribedToUniverseAlerting(serie());
            MenuItem item = menu.findItem(R.id.action_alert);
            item.setIcon(isCurrentAlert || isSubscribed ? R.drawable.ic_added_alert : R.drawable.ic_add_alert);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The model id comes from the hosting activity's intent extras, so alert state is reloaded
        // on every resume, not just once.
        if (ConstantsUtils.getModelId(getActivity().getIntent().getExtras()) != null && Features.hasAlerting()) {
            mSerieAlerting = AlertingManager.get(getContext()).getSeriesAlerts(ConstantsUtils.getModelId(getActivity().getIntent().getExtras()));
            updateAlertingView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and removing in onStop limits callbacks to the visible period and keeps
        // the fragment from staying registered after it stops.
        AlertingManager.get(getContext()).addListener(this);
    }

    @Override
    public void onStop() {

        // Ends the app indexing action that updateView starts, using the same series-built action.
        if (bean != null && bean instanceof Series && getActivity() != null) {
            AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionSerie(getActivity(), serie()));
        }

        AlertingManager.get(getContext()).removeListener(this);
        super.onStop();
    }

    @Override
    public void setBean(MainBean bean) {
        // The superclass stores the bean first so serie() and the checks below see it.
        super.setBean(bean);

        if (bean != null) {
            // May be null if the bean arrives before the view is created.
            if (progressBarLoading != null) {
                progressBarLoading.setVisibility(View.GONE);
            }

            mEmptyView.setVisibility(View.GONE);

            // The Localytics event is created once per fragment instance, with its origin read
            // from the INTENT_ORIGIN extra of the activity intent.
            if (lEvent == null) {
                lEvent = LocalyticsTagManager.getInstance().setSerie("Tvshow summary", (Series) bean, (NavigationOrigin)getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
            }

            // Native button display depends on both the bean and the ad target in use.
            mNativeButtonDelegate.handleNativeButtonDisplay(bean, getAdTargetToLoad());
        } else {
            // A null bean means loading gave nothing, so the standard error replaces the page.
            mEmptyView.displayStandardError(getContext());
        }

    }

    //------------
    // METHODS

    @Override
    public boolean useBannerMediation() {
        // Banner mediation is turned off for series the data manager flags as Netflix series.
        return !DataManager.get().isNetflixSerie(bean);
    }

    /**
     * Screen tags go out to GA, Localytics, Warner and the page tag model, all keyed on the
     * current series.
     */
    @Override
    public void tag()
    {
        // Google Analytics
        mGATagger.tagScreen("TVSeries_Page", GoogleAnalyticsTag.getSerieCustomDims(serie()));

        // Localytics
        LocalyticsTagManager.getInstance().tagScreen("Tv show details");

        // Warner
        WarnerTag.tagSeries(serie(), getActivity());

        // Page tag
        DataManager.get().getTagModel().FICHE_SERIE_Main_page.tag(bean);
    }

    @Override
    public void updateView(boolean forceDisplay) {

        // The superclass refresh, presumably of the registered blocks, runs before the
        // series-specific work below.
        super.updateView(forceDisplay);

        // Indexing, shortcut, Spotify, Krux and footer work run only on a normal update, not when
        // display is forced.
        if (!forceDisplay) {

            // Google App indexing
            if (bean != null && bean instanceof Series && getActivity() != null) {
                AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionSerie(getActivity(), serie()));
                // Adds a launcher shortcut that deep-links back to this series, labelled with its
                // title.
                ShortcutsUtil.addDynamicShortcuts(getContext(), DeepLinkingManager.buildOpenSeriesLink(getContext(), serie().getCode()),
                        R.drawable.historique_fiche_serie, serie().getTitle());
            }

            mSpotifyFragment.bindData(serie());
            Series series = serie();
            // The null check keeps Krux and the footer from working on a missing series.
            if (series != null) {
                // KRUX
                TagManager.krux().screen("TVSeries_Page")
                        .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                        .userAttributes(KruxTagger.getKruxUserAttributes())
                        .tag();
                mFooterBinding.setViewModel(new SeriesFooterVM(getContext(), series));
            }
        }

        // Runs on forced updates too, so the alert icon follows each refresh.
        updateAlertingView();

    }

    /**
     * Does nothing when detached from an activity; otherwise invalidating the menu makes
     * onPrepareOptionsMenu recompute the alert icon.
     */
    public void updateAlertingView()
    {
        if (getActivity() != null) {
            if (Features.hasAlerting()) {
                getActivity().invalidateOptionsMenu();
            }
        }
    }

}
