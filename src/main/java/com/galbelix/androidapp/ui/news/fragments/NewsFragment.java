/*
 * Shows one news item as a page of a parent pager fragment. onCreate reads the page position from
 * the arguments and asks the parent for the News, then onCreateView inflates a shell layout and
 * loadNews either queries the full item or goes straight to updateData. Once full data is present,
 * updateData stores the bean and calls inflateViews, which inflates the ViewStub only for the
 * visible page (or when the parent's tutorial needs it) and fills the section containers with
 * child fragments. The loading view is hidden when there is no body, or when a local broadcast
 * carrying this news's hash code arrives, and each time the parent is told the page loaded.
 * Banners, the scroll-up native ad and the impression hits from scrolling all depend on the same
 * visibility and inflation state.
 */
package com.galbelix.androidapp.ui.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.WebViewActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.lottie.Billboards;
import com.galbelix.androidapp.ads.showtimecard.ShowtimeCardAutoComplete;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.databinding.FragmentNewsBinding;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.ui.common.BasePartedFragment;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.interfaces.NewsPagerTutorialInterface;
import com.galbelix.androidapp.ui.news.sections.NewsCommentsSectionFragment;
import com.galbelix.androidapp.ui.news.sections.NewsHeaderSectionFragment;
import com.galbelix.androidapp.ui.news.sections.NewsImageSectionFragment;
import com.galbelix.androidapp.ui.news.sections.NewsLinkedSectionsFragment;
import com.galbelix.androidapp.ui.news.sections.NewsMediaSectionFragment;
import com.galbelix.androidapp.ui.news.sections.NewsNativeFragment;
import com.galbelix.androidapp.ui.news.sections.NewsOutbrainSectionFragment;
import com.galbelix.androidapp.ui.news.sections.NewsPlaylistSectionFragment;
import com.galbelix.androidapp.ui.news.sections.NewsRelatedSectionFragment;
import com.galbelix.androidapp.ui.news.sections.NewsSlideshowSectionFragment;
import com.galbelix.androidapp.ui.news.sections.NewsSummarySectionFragment;
import com.galbelix.androidapp.ui.news.sections.NewsWebViewBodySectionFragment;
import com.galbelix.androidapp.ui.news.viewmodel.NewsVM;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.carousel.PlaylistDetails;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.NewsDetails;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.parallax.EasyParallaxBannerView;
import com.gardenor.core.ads.queue.EasyAdInQueueFailListener;
import com.gardenor.core.ads.scrollup.EasyNativeScrollUpAd;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.smart.nativeadwrappers.EasyNativeOpenUriCallback;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/**
 * Acts as the news data source for its child sections, receives queued-ad failures through onFail,
 * and builds the parallax banner the body section asks for.
 */
public class NewsFragment extends BasePartedFragment implements NewsDataInterface, EasyAdInQueueFailListener,
        NewsWebViewBodySectionFragment.ParallaxInstancier {

    // Tag of the native ad child fragment
    public static final String NATIVE_TAG = "native_fragment_tag";
    // DataBinding object
    public FragmentNewsBinding mBinding;
    // ScrollView of the whole NewsFragment (used to listen for ScrollChange and get its padding)
    public ScrollView mScrollView;
    // NewsFragment's parent postion
    public int mPosition;
    // Current instance of News
    public News mNews;
    /**
     * Containers of the native ad and related section. The scroll listener compares their
     * positions with the visible bottom of mScrollView, and mNativeView is set back to null once
     * its impression is consumed, so it is not checked again.
     */
    public View mNativeView, mRelatedNewsView;
    // Child fragments
    public NewsWebViewBodySectionFragment mBodySectionFragment;
    public NewsRelatedSectionFragment mRelatedSectionFragment;
    /**
     * Set right after the ViewStub is inflated and reset in onDetach. setUserVisibleHint fires on
     * every swipe, so this flag is what keeps the stub from being inflated twice.
     */
    public boolean mHasInflated = false;
    /**
     * Handler created with the fragment. The broadcast receiver posts its view updates through it.
     */
    public Handler mHander = new Handler();


    //view stuf
    public ViewStub mViewStub;
    /**
     * Root layout handed to the scroll-up ad together with mScrollView.
     */
    public FrameLayout mFragmentRoot;
    /**
     * Null until showScrollUpAd runs, and null again after onDestroyView. Callers test for null so
     * that a second ad is not created on top of a live one.
     */
    public EasyNativeScrollUpAd mEasyNativeScrollUpAd;

    /**
     * Must run only right after mViewStub.inflate(), because scroll_view and every section
     * container id live in the inflated layout. The view model is bound first because hasNative
     * and hasBody are read from it further down.
     */
    private void afterViewStubInflated() {
        mBinding.setViewModel(NewsVM.build(getContext(), mNews));

        View root = mBinding.getRoot();
        mScrollView = (ScrollView) root.findViewById(R.id.scroll_view);

        // Each section goes into its own container. The body and related fragments are also kept
        // in fields so that visibility changes and ad loads can reach them later.
        replaceFragment(R.id.fragment_news_header, NewsHeaderSectionFragment.newInstance());
        replaceFragment(R.id.fragment_news_media, getMediaFragment());
        mBodySectionFragment = NewsWebViewBodySectionFragment.Companion.newInstance();
        replaceFragment(R.id.fragment_news_body, mBodySectionFragment);
        replaceFragment(R.id.fragment_news_playlist, NewsPlaylistSectionFragment.newInstance());
        replaceFragment(R.id.fragment_news_summary, NewsSummarySectionFragment.newInstance());
        replaceFragment(R.id.fragment_news_linked, NewsLinkedSectionsFragment.newInstance());
        mRelatedSectionFragment = NewsRelatedSectionFragment.newInstance();
        replaceFragment(R.id.fragment_news_related, mRelatedSectionFragment);
        replaceFragment(R.id.fragment_news_comments, NewsCommentsSectionFragment.newInstance());

        // If User is a Premium one, then do not display AdTags
        if (!PremiumManager.isPremium()) {
            // The native fragment is added only when the view model reports a native slot. It is
            // tagged NATIVE_TAG so that the scroll listener can find it again.
            replaceFragment(R.id.fragment_news_outbrain, NewsOutbrainSectionFragment.newInstance());

            if(mBinding.getViewModel().hasNative()){
                replaceFragment(R.id.fragment_native, NewsNativeFragment.newInstance(getContext(),mNews), NATIVE_TAG);
                mNativeView = root.findViewById(R.id.fragment_native);
            }
        }
        // A news without a body has no WebView to send the loaded broadcast. The loading view is
        // therefore hidden and the parent notified here, using the same hash code the receiver
        // compares.
        if(!mBinding.getViewModel().hasBody()){
            updateVisibility();
            notifyPageLoaded(mNews.hashCode());
        }
        mRelatedNewsView = root.findViewById(R.id.fragment_news_related);
        // Registered only now, when mScrollView exists, and removed in onDetach.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(mSmartHitScrollChangeListener);
        // onFail may set shouldShowScrollUpAd before the stub is inflated. In that case the
        // scroll-up ad is created here, once the scroll view it needs is available.
        if(shouldShowScrollUpAd){
            showScrollUpAd();
        }

    }

    /**
     * Upon creation, a ViewPager instantiates the View of several pages at once, and
     * userVisibleHint is set on every fragment when swipes occur, so whether the ViewStub
     * was already inflated is kept in {@link #mHasInflated}.
     *
     * @return Whether the Views should be created/inflated or not.
     */
    private boolean canInflateViews() {
        // All four conditions must hold. For example, a visible page whose News is still partial
        // returns false until a query callback marks it full and calls updateData again.
        return (isVisibleInPager() || needToLaunchTutorial()) && !mHasInflated && mNews.isFullNews() && isAdded();
    }

    /**
     * @return true if can load Banner ad
     */
    private boolean canLoadBanner() {
        // The banner waits for inflation, the visible page and no tutorial. Both inflateViews and
        // onResume reach it through the loadBanner override.
        return (!needToLaunchTutorial() && mHasInflated && isVisibleInPager());
    }


    /**
     * @return The currently used Custom Dimensions
     */
    private SparseArray<String> getCustomDims() {
        // When a playlist is attached, the playlist dimensions take precedence over the news
        // dimensions.
        if (mNews.getPlaylist() != null) {
            return GoogleAnalyticsTag.getPlaylistCustomDim(mNews.getPlaylist());
        }
        return GoogleAnalyticsTag.getNewsCustomDims(mNews, isNetflix());
    }

    /**
     * @return The right type of Media fragment
     */
    private Fragment getMediaFragment() {
        // A slideshow wins over media, and the image section is the fallback when neither is
        // present.
        if (mNews.hasSlideshow()) {
            return NewsSlideshowSectionFragment.newInstance();
        } else if (mNews.hasMedia()) {
            return NewsMediaSectionFragment.newInstance();
        } else {
            return NewsImageSectionFragment.newInstance();
        }
    }

    /**
     * Use fragment internal information to get the type of the current news
     *
     * @return The type of the current news
     */
    private NEWS_TYPE getNewsType() {
        // The order of the checks decides the type when several apply. A folder with a slideshow
        // counts as multipage, and any news with a playlist counts as playlist.
        if (mNews.getPlaylist() != null) {
            return NEWS_TYPE.playlist;
        } else if (mNews.isFolder()) {
            return NEWS_TYPE.multipage;
        } else if (mNews.hasSlideshow()) {
            return NEWS_TYPE.diaporama;
        } else {
            return NEWS_TYPE.normal;
        }

    }

    /**
     * Called when the page leaves view. Nothing happens if the view or the search card is absent.
     */
    private void hideKeyboardIfNeeded() {
        View view = getView();
        if (view != null) {
            ShowtimeCardAutoComplete searchCard = (ShowtimeCardAutoComplete) view.findViewById(R.id.searchCard);
            if (searchCard != null) {
                searchCard.hideKeyboard();
            }
        }
    }


    private void inflateViews() {
        if (canInflateViews()) {
            // The loading view is shown before inflating and is hidden later by updateVisibility.
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mViewStub.inflate();
            mHasInflated = true;
            afterViewStubInflated();

        }
        // Runs on every call, inflated or not; the canLoadBanner check inside loadBanner decides
        // whether a banner actually loads.
        loadBanner(getNews().getFirstLink());

    }

    /**
     * @return Whether the Views must be shown or the tutorial
     */
    private boolean needToLaunchTutorial() {
        // Requires the parent fragment to implement NewsPagerTutorialInterface; any other parent
        // throws ClassCastException here.
        return ((NewsPagerTutorialInterface) getParentFragment()).needToDisplayTutorial();
    }

    /**
     * Public constructor.
     *
     * @param position Index of the current news in the list.
     * @return The new NewsFragment.
     */
    public static NewsFragment newInstance(int position) {
        NewsFragment newsFragment = new NewsFragment();
        // The position is stored as the int argument that onCreate reads back with extractInt.
        new BundleManager().attachInt(position).into(newsFragment);
        return newsFragment;
    }

    /**
     * The parent receives the same hash code that mWebViewLoadedReceiver matches against mNews.
     */
    private void notifyPageLoaded(int hashCode) {
        ((NewsPagerTutorialInterface) getParentFragment()).pageLoaded(hashCode);
    }

    /**
     * Set only by onFail, and true only for non-premium users. It is read after inflation and when
     * the page becomes visible.
     */
    public boolean shouldShowScrollUpAd;
    /**
     * Builds mediation args from the ad-server args (not master, targeted with getAdTargetToLoad)
     * and AdMob native args taken from a string resource. It attaches the ad to mFragmentRoot and
     * mScrollView, so it is meant to run once the stub is inflated.
     */
    private void showScrollUpAd() {
        mEasyNativeScrollUpAd = EasyNativeScrollUpAd.createWith(
                new EasyNativeAdMediationArgs(EasySmartArgs.Builder
                        .with("434465", 60364)
                        .master(false)
                        .target(getAdTargetToLoad())
                        .build(), new EasyAdMobNativeArgs.Builder(getString(R.string.admob_native_scroll_up)).build()), null,
                // The served scroll-up ad takes no open-uri callback (its links open as the ad SDK opens them).
                mFragmentRoot,
                mScrollView
        );
        // Activated immediately; onPause, onResume and onDestroyView then drive its lifecycle.
        mEasyNativeScrollUpAd.activate();
    }

    /**
     * Loads the ads of the related news section once it is added and the full news is loaded.
     */
    private void updateAdsFragments() {
        // The related section's ads load only once that fragment is attached and the news is full.
        // This method is called each time the page becomes visible.
        if (mRelatedSectionFragment != null && mNews.isFullNews() && mRelatedSectionFragment.isAdded()) {
            mRelatedSectionFragment.loadAds();
        }
    }

    private void updateData() {
        // Runs only with full data: either after a query callback succeeds or directly from
        // loadNews.
        AppIndexingManager.get(getContext()).start(
                AppIndexingActionBuilder.buildActionNews(getActivity(), mNews));

        if (mNews.getEmergence() != null) {
            // The navigation origin is read from the "INTENT_ORIGIN" extra of the hosting
            // activity's intent.
            GoogleAnalyticsTag.tagEmergenceClick(mNews, (NavigationOrigin) getActivity().getIntent()
                    .getExtras().get("INTENT_ORIGIN"));
        }

        Billboards.displayIfNeededFrom(getContext(), MetaModel.MODEL_TYPE.news, mNews.getSponsoring());
        // Stores the news as the base bean; tagInPager later casts this.bean back to News.
        setBean(mNews);
        inflateViews();
    }

    /**
     * Hides the loading view.
     */
    private void updateVisibility() {
        mBinding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Informs the body WebView fragment of its state.
     *
     * @param makeVisible If the WebViews should be fully displayed or not.
     */
    private void updateWebViewFragmentsState(boolean makeVisible) {
        // The body fragment is told whether its WebViews should be fully displayed, but only when
        // it is attached and the news is full.
        if (mBodySectionFragment != null && mNews.isFullNews() && mBodySectionFragment.isAdded()) {
            mBodySectionFragment.updateWebViewState(makeVisible);
        }
    }


    @Override
    public String getAdditionnalAdTarget() {
        // Starts with the pattern and appends each category code followed by the pattern, then the
        // sponsoring. With pattern P, categories a and b and sponsoring s, the result is PaPbPs.
        // With no category and no sponsoring, the length still equals the pattern's length, so the
        // base target is returned instead.
        final StringBuilder targetBuilder = new StringBuilder(Constants.SMART_PATERN);
        if(!IterUtil.isEmpty(mNews.getCategory())) {
            for (GenericGalbelixBean category : mNews.getCategory()) {
                targetBuilder.append(category.getCode());
                targetBuilder.append(Constants.SMART_PATERN);
            }


        }
        if(!TextUtils.isEmpty(mNews.getSponsoring())){
            targetBuilder.append(mNews.getSponsoring());
        }
        return targetBuilder.length()>Constants.SMART_PATERN.length()?targetBuilder.toString():super.getAdditionnalAdTarget();
    }

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.news;
    }

    @Override
    public News getNews() {
        return mNews;
    }

    @Override
    public News getNews(int position) {
        // Delegates to the parent data source, passing mPosition.
        return ((NewsDataInterface) getParentFragment()).getNews(mPosition);
    }

    @Override
    public boolean canLoadAdOnResume() {
        // Banners are loaded from inflateViews() and onResume() instead
        return false;
    }

    @Override
    public EasyParallaxBannerView getParallaxInstance() {
        // A new banner is built on each call. Registering this fragment as the fail listener means
        // a failed queued ad reaches onFail and can trigger the scroll-up ad.
        EasyParallaxBannerView easyParallaxBannerView = new EasyParallaxBannerView(getContext());
        easyParallaxBannerView.setAdInQueueFailListener(this);
        easyParallaxBannerView.setArgs(EasySmartArgs.Builder.with(AdManager.get().getSmartAdsData().fiche_news.Banniere.pageId, 60286).master(false).target(getAdTargetToLoad()).build());
        return easyParallaxBannerView;
    }

    @Override
    public void loadBanner(String firstLink) {
        // Gated so that pages the pager creates off-screen do not load banners.
        if (canLoadBanner()) {
            super.loadBanner(firstLink);
        }
    }

    /**
     * Used only by tagInPager to choose the page name and the tag model.
     */
    private enum NEWS_TYPE{normal, multipage, diaporama, playlist}

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Registered on attach and unregistered in onDetach, so the receiver outlives view
        // re-creation while the fragment stays attached.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mWebViewLoadedReceiver, new IntentFilter("WEBVIEW_LOADED"));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The News taken from the parent may be partial; loadNews completes it later.
        mPosition = new BundleManager()
                .from(this)
                .extractInt();
        mNews = getNews(mPosition);

        // Needed so that onCreateOptionsMenu adds the share action.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        inflater.inflate(R.menu.menu_share, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Tags the share only when it succeeds; cancelled or failed shares are ignored.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override
        public void shareFinished(boolean success, boolean cancelled, String source, ShareActions.SHARE_TARGET shareTarget) {
            if(success)
                tagSharing();
        }
    };

    /**
     * A reply is dropped unless its id matches currentQueryId, it succeeded, it carries a model
     * type and the activity still exists. A dropped reply leaves mNews partial, so nothing
     * inflates. On success, mNews is replaced by the full news object.
     */
    public QueryCallback<NewsDetails> newsCallback = new QueryCallback<NewsDetails>() {
        @Override
        public void onQueryFinished(int reqId, QueryResultInfo resultInfo, NewsDetails fullNewsDetails) {
            if (currentQueryId == reqId
                    && resultInfo.isSuccess()
                    && fullNewsDetails != null && fullNewsDetails.getModelType() != null
                    && getActivity() != null) {

                mNews = fullNewsDetails.getNews();
                mNews.setFullNews(true);
                updateData();
            }
        }

    };

    /**
     * Unlike newsCallback, this keeps the existing mNews and only attaches the fetched playlist
     * before marking it full.
     */
    public QueryCallback<PlaylistDetails> playlistCallback = new QueryCallback<PlaylistDetails>() {
        @Override
        public void onQueryFinished(int reqId, QueryResultInfo resultInfo, PlaylistDetails playlistDetails) {
            if (currentQueryId == reqId
                    && resultInfo.isSuccess()
                    && playlistDetails != null
                    && playlistDetails.getModelType() != null
                    && getActivity() != null) {
                mNews.setPlaylist(playlistDetails.getPlaylist());
                mNews.setFullNews(true);
                updateData();
            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only the shell. The content sits behind the ViewStub until inflateViews runs.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        ViewHelper.paintProgressBar(mBinding.progressBar);
        mFragmentRoot = mBinding.fragmentNewsRoot;
        mViewStub = mBinding.viewStub.getViewStub();
        // Started here so that the query runs while the page is still off-screen in the pager.
        loadNews();

        return mBinding.getRoot();
    }

    /**
     * A partial item is fetched by code, by playlist when one is attached and by news otherwise,
     * with the reply going to the matching callback. Otherwise data is applied right away.
     */
    public void loadNews(){
        if (mNews != null && !mNews.isFullNews()) {
            if (mNews.getPlaylist() != null) {
                NewsQueries.getPlaylist(currentQueryId, mNews.getCode(), playlistCallback);
            } else {
                NewsQueries.getNews(currentQueryId, mNews.getCode(), newsCallback);
            }
        } else {
            updateData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad holds references to this view's layouts, so it is destroyed along with them.
        // Clearing the field lets a later showScrollUpAd build a fresh one.
        if(mEasyNativeScrollUpAd!=null){
            mEasyNativeScrollUpAd.destroy();
            mEasyNativeScrollUpAd = null;
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resetting the flag lets a re-attached fragment inflate its stub again.
        mRelatedSectionFragment = null;
        mHasInflated = false;
        if (mScrollView != null) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mSmartHitScrollChangeListener);
        }
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mWebViewLoadedReceiver);
    }

    @Override
    public void onFail() {
        // The flag is recorded even when there is no view yet. The ad is shown now only if the
        // scroll view exists and no ad is live; otherwise afterViewStubInflated or
        // setUserVisibleHint shows it later.
        shouldShowScrollUpAd = !PremiumManager.isPremium();
        if(mScrollView!=null && mEasyNativeScrollUpAd == null) {
            showScrollUpAd();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.action_share) {
            if(mNews != null) {
                // Shares the playlist when one is attached, otherwise the news.
                FragmentManager fm = getFragmentManager();
                DialogFragment dialogFragment =
                        ShareDialogFragment.openMe(
                                new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener,
                                        mNews.getPlaylist()!=null?mNews.getPlaylist():mNews));
                // The dialog is shown only while attached. An IllegalStateException from the
                // fragment manager, such as one raised after the state is saved, is swallowed so
                // the menu tap does not crash.
                if (isAdded()) {
                    try {
                        dialogFragment.show(fm, "share_fragment");
                    } catch (IllegalStateException e) {
                        // do nothing
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume mirror the fragment lifecycle so the ad tracks the screen state.
        if(mEasyNativeScrollUpAd!=null){
            mEasyNativeScrollUpAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // canLoadAdOnResume returns false, so the banner for a visible, inflated page is reloaded
        // here instead.
        if(isVisibleInPager() && getNews()!=null && mHasInflated ){
            loadBanner(getNews().getFirstLink());
        }
        if(mEasyNativeScrollUpAd!=null){
            mEasyNativeScrollUpAd.resume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            if (isVisibleToUser) {
                inflateViews();
                updateAdsFragments();
                if(shouldShowScrollUpAd && mEasyNativeScrollUpAd == null){
                    showScrollUpAd();
                }
            } else {
                hideKeyboardIfNeeded();
            }

            updateWebViewFragmentsState(isVisibleToUser);
        }
    }

    @Override
    public void tag() {
    }

    @Override
    public void tagInPager() {
        super.tagInPager();

        if (this.mNews == null) {
            return; // Do nothing if the news is null
        }

        String pageName;
        // Each type sends its own tag-model hit and picks a screen name. The normal type uses the
        // default branch.
        switch (getNewsType()) {

            case multipage:
                pageName = "News_MultiPage";
                DataManager.get().getTagModel().News_Fiche_news_multi_pages_et_dossiers.tag(mNews);
                break;
            case diaporama:
                pageName = "News_Slideshow";
                DataManager.get().getTagModel().News_Fiche_diaporama.tag(mNews);
                break;
            case playlist:
                pageName = "News_Playlist";
                DataManager.get().getTagModel().News_Fiche_playlist.tag(mNews.getPlaylist());
                break;
            default:
                pageName = "News_Article";
                DataManager.get().getTagModel().News_Fiche_news_et_pour_toutes_les_news.tag(mNews);

        }
        // Screen hit sent with the playlist or news custom dimensions.
        ACTagManager.tagScreen(TagManager.ga().screen(pageName).customDimens(getCustomDims()).build());
        LocalyticsTagManager.getInstance().tagScreen("News details");
        TagManager.krux()
                .screen("News")
                .pageAttributes(KruxTagger.getKruxPageAttributes(mNews))
                .userAttributes(KruxTagger.getKruxUserAttributes()).tag();

        // Reads the bean stored by setBean in updateData.
        WarnerTag.tagNews((News) this.bean, getActivity());


        //Tradelab tagging
        TradelabTagManager.get().tag("newspage", mNews);

    }

    public void tagSharing() {
        // The share event always uses the same custom dimensions as the screen hit.
        TagManager.ga().event(Category.CRM, "Share")
                .label("Share_News")
                .customDimens(getCustomDims())
                .tag();

        // The second event is sent only when an id attribute exists for this news.
        if (KruxTagger.getKruxBeanIdAttribute(mNews) != null) {
            TagManager.krux().event(KruxEvents.SHARE)
                    .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(mNews))
                    .attribute(KruxTagger.getKruxBeanIdAttribute(mNews), mNews.getCode())
                    .tag();
        }
    }

    /******************
     * BROADCAST RECEIVER
     */
    public BroadcastReceiver mWebViewLoadedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra defaults to 0 when absent. Broadcasts from other pages' WebViews carry
            // other hash codes and are ignored.
            final int hash = intent.getIntExtra("WEBVIEW_TAG",0);
            if(mNews!=null && mNews.hashCode()==hash){
                // The work is posted through mHander, so the loading view is hidden and the parent
                // notified on the handler's thread.
                mHander.post(new Runnable() {
                    @Override
                    public void run() {
                        updateVisibility();
                        notifyPageLoaded(hash);
                    }
                });
            }
        }
    };

    /******************
     * SMART SCROLL EVENT
     */
    public ViewTreeObserver.OnScrollChangedListener mSmartHitScrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        // The visible bottom is scrollY plus height minus top padding. For example, scrollY 400,
        // height 1000 and padding 100 give 1300; a related section at y 1000 with height 400 has
        // its middle at 1200, so a hit is sent.
        @Override
        public void onScrollChanged() {
            //For Adunit position of layouts
            if (mScrollView != null
                    && mRelatedNewsView != null
                    && isVisibleInPager()
                    && isAdded()
                    && mScrollView.getScrollY() > 0
                    && mScrollView.getScrollY() + mScrollView.getHeight() - mScrollView.getPaddingTop() > mRelatedNewsView.getY() + mRelatedNewsView.getHeight() / 2) {
                // Fires on every qualifying scroll event once the middle of the related section is
                // passed. The native check below runs only when this branch does not.
                mRelatedSectionFragment.hitAdVisibility();
            }else if(mScrollView!=null && mNativeView!=null
                    && mScrollView.getScrollY() + mScrollView.getHeight() - mScrollView.getPaddingTop() > mNativeView.getY() + mNativeView.getHeight()
                    && !FragmentUtil.isActivityNullOrDestroyed(getActivity())){
                // Needs the native view's full bottom to be visible. If consumeImpression returns
                // true, mNativeView is cleared so the check stops.
                Fragment fragment = getChildFragmentManager().findFragmentByTag(NATIVE_TAG);
                if(fragment instanceof NewsNativeFragment && ((NewsNativeFragment) fragment).consumeImpression()) {
                    mNativeView=null;
                }

            }

        }
    };





}
