/*
 * Shows up to three news cells on a detail page, taken from the bean's news and feature lists, and
 * can put an ad cell in second position. startLoadData asks the mediation adapter for a native ad.
 * Its callbacks go to onDataReady, which notifies the BlockLoader so the next block starts, stores
 * the ad answer and rebuilds the view. The nested subclasses supply getNews, getFeature and
 * getNewsCount for each bean type. isVisible stays false until an ad answer has set smartAdStatus,
 * unless DataManager flags the bean as a Netflix series.
 */
package com.galbelix.androidapp.blocks;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.news.NewsListActivity;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Publication;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.mediation.adapters.EasyMediationNativeAdAdapter;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

import fr.teltaria.android.application.DeviceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BlockNewsHelper<T extends MainBean> extends BlockHelperBase<T> {

    /**
     * Created in the constructor from the controller's context and used only by startLoadData.
     */
    public EasyMediationNativeAdAdapter mEasyAdMobNativeAdAdapter;
    /**
     * Null until onDataReady runs, and reset to null by each startLoadData. True follows a loaded
     * ad or an answer with nothing to load. False follows a failure or a premium user.
     */
    public Boolean smartAdStatus;
    /**
     * Either a SmartAdAnswer.SmartAdData or an object that addAdsToView casts to UnifiedNativeAd.
     * It is replaced only when the status is true, so onNoNativeToLoad sets it to null.
     */
    public Object smartAdData;
    /**
     * The last ad cell added by addAdsToView; getAdView returns it, and it is null until an ad
     * cell is built.
     */
    public View mAdsView;

    /**
     * Reads news from the bean's outbound part and adds the bean's features; its title is not
     * clickable.
     */
    public static class BlockNewsNewsHelper extends BlockNewsHelper<News> {

        public BlockNewsNewsHelper(Fragment fragment, View controller, int type, BlockLoader blockLoader) {
            super(fragment, controller, type, blockLoader);
        }

        @Override
        public List<News> getNews() {
            // Null when the bean or its outbound part is missing; isVisible and fillBlock then
            // treat the list as empty.
            return bean != null && bean.getOutbound() != null ? bean.getOutbound().getNews() : null;
        }

        @Override
        public List<Feature> getFeature() {
            return bean != null ? bean.getFeature() : null;
        }

        @Override
        public int getNewsCount() {
            return bean != null && bean.getOutbound() != null && bean.getOutbound().getNews() != null
                    ? bean.getOutbound().getNews().size()
                    : 0;
        }

        @Override
        public void fillBlock() {
            super.fillBlock();
            // Must run after super.fillBlock, which sets titleClickListener on the title; this
            // call clears it again.
            ViewHelper.findDetailTitle(view, R.string.MOVIE_news_title, -1, false).setOnClickListener(null);
        }

        /**
         * Called by newsClickListener after a cell opens; it sends a bounce event to analytics.
         */
        @Override
        public void clickRelatedNewsTag() {
            TagManager.ga()
                    .event(Category.UX, "Bounce")
                    .label("News_clic_bouncer")
                    .tag();
        }
    }

    /**
     * The title count comes from the star's statistics, not from the size of the news list.
     */
    public static class BlockStarNewsHelper extends BlockNewsHelper<PersonFull> {

        public BlockStarNewsHelper(Fragment fragment, View controller, int type, BlockLoader blockLoader) {
            super(fragment, controller, type, blockLoader);
        }

        @Override
        public List<News> getNews() {
            return bean != null ? bean.getNews() : null;
        }

        @Override
        public List<Feature> getFeature() {
            return bean != null ? bean.getFeature() : null;
        }

        @Override
        public int getNewsCount() {
            return bean.getStatistics().getNewsCount();
        }
    }

    public static class BlockMultimediaNewsHelper extends BlockNewsHelper<GenericMultimedia> {

        public BlockMultimediaNewsHelper(Fragment fragment, View controller, int type, BlockLoader blockLoader) {
            super(fragment, controller, type, blockLoader);
        }

        @Override
        public List<News> getNews() {
            return bean.getNews();
        }

        @Override
        public List<Feature> getFeature() {
            return bean.getFeature();
        }

        @Override
        public int getNewsCount() {
            return bean.getStatistics().getNewsCount();
        }
    }

    /**
     * Both lists are null, so isVisible is false and startLoadData returns false without
     * requesting an ad.
     */
    public static class BlockNewsPlaylistsHelper extends BlockNewsHelper<Playlist> {

        public BlockNewsPlaylistsHelper(Fragment fragment, View controller, int type, BlockLoader blockLoader) {
            super(fragment, controller, type, blockLoader);
        }

        @Override
        public List<News> getNews() {
            return null;
        }

        @Override
        public List<Feature> getFeature() {
            return null;
        }

        @Override
        public int getNewsCount() {
            return bean.getStatistics().getNewsCount();
        }
    }

    /**
     * The controller must be non-null, because its context builds the ad adapter.
     */
    public BlockNewsHelper(Fragment fragment, View controller, int type, BlockLoader blockLoader) {
        super(fragment, controller, type, blockLoader);
        mEasyAdMobNativeAdAdapter = new EasyMediationNativeAdAdapter(controller.getContext());
    }

    /**
     * The base versions return null lists and a zero count, which leave the block hidden;
     * subclasses override them.
     */
    public List<News> getNews() {
        return null;
    }

    public List<Feature> getFeature() {
        return null;
    }

    public int getNewsCount() {
        return 0;
    }

    @Override
    public void fillBlock() {
        // The title shows getNewsCount and opens the full news list when tapped.
        ViewHelper.findDetailTitle(view, R.string.MOVIE_news_title, getNewsCount()).setOnClickListener(titleClickListener);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.cell_container);
        // Cells are added only while the container is empty, so calling fillBlock again does not
        // duplicate them; a missing container shows nothing.
        if (layout != null && layout.getChildCount() == 0) {
            // News come first and features follow, then the sort sets the final order.
            List<News> listToUse = new ArrayList<>();
            if (getNews() != null) {
                listToUse.addAll(getNews());
            }
            if (getFeature() != null) {
                listToUse.addAll(getFeature());
            }
            // Newest publication start first. Items without a publication go after the dated items.
            // Collections.sort is stable, so undated items keep their relative order.
            Collections.sort(listToUse, new Comparator<News>() {
                @Override
                public int compare(News lhs, News rhs) {
                    Publication lhsPublication = lhs.getPublication();
                    Publication rhsPublication = rhs.getPublication();
                    if (lhsPublication != null && rhsPublication != null) {
                        return rhsPublication.getDateStart().compareTo(lhsPublication.getDateStart());
                    }
                    if (lhsPublication != null) {
                        return -1;
                    }
                    if (rhsPublication != null) {
                        return 1;
                    }
                    return 0;
                }
            });

            // j is the cell position given to the cell builder; position 0 gets the full-size
            // image layout.
            int j =0;
            // The plain path is used with no status, a false status, no ad data or no items; it
            // stops after three cells.
            if (smartAdStatus == null || !smartAdStatus || smartAdData == null || listToUse.isEmpty()) {
                for (News news : listToUse) {
                    addNewsToView(layout, news, j);
                    j++;
                    if (j == 3) {
                        break;
                    }
                }
            } else {
                // Ad is inserted as the second cell, after the first news
                addNewsToView(layout, listToUse.get(0), j);
                addAdsToView(layout);
                // Position 1 belongs to the ad. With five items the container ends up with news at
                // positions 0, 2 and 3 and the ad between them, four children in all.
                j = 2;
                if (listToUse.size() > 1) {
                    addNewsToView(layout, listToUse.get(1), j);
                    j = 3;
                }
                if (listToUse.size() > 2) {
                    addNewsToView(layout, listToUse.get(2), j);
                }
            }
        }
    }

    /**
     * The item is stored as the cell's tag so newsClickListener can read it. The last flag is true
     * when the item has an emergence.
     */
    private void addNewsToView(LinearLayout layout, News item, int j) {
        View newsCell = NewsCellBuilderHelper.buildNewsCell(fragment.getActivity(), null, layout, j, item,
                (j == 0 ? NewsCellBuilderHelper.TypeNews.image_full_size : NewsCellBuilderHelper.TypeNews.normal), false, item.getEmergence() != null);
        newsCell.setOnClickListener(newsClickListener);
        newsCell.setTag(item);
        layout.addView(newsCell);
    }

    /**
     * Smart data gets an advert cell with its own click listener. Any other non-null data must be
     * a UnifiedNativeAd, or the cast throws.
     */
    private void addAdsToView(LinearLayout layout) {
        View adViewTest;
        if (smartAdData instanceof SmartAdAnswer.SmartAdData) {
            adViewTest = NewsCellBuilderHelper.buildNewsAdvert(fragment.getActivity(), null, layout, (SmartAdAnswer.SmartAdData) smartAdData);
            adViewTest.setOnClickListener(new SmartClickListener((SmartAdAnswer.SmartAdData) smartAdData));
        } else {
            adViewTest = NewsCellBuilderHelper.buildMediationNews(fragment.getActivity(), layout, (UnifiedNativeAd) smartAdData);
        }
        mAdsView = adViewTest;
        layout.addView(adViewTest);
    }

    @Override
    public boolean isVisible() {
        // Needs a bean, at least one non-null list, and either an ad answer or a Netflix-series
        // bean.
        return bean != null && (getNews() != null || getFeature() != null) && (smartAdStatus != null || DataManager.get().isNetflixSerie(bean));
    }

    public View getAdView() {
        return mAdsView;
    }

    /**
     * Starts the visibility hit only for Smart ads; mediation ads and null data are ignored.
     */
    public void logSmartImpression() {
        if (smartAdData instanceof SmartAdAnswer.SmartAdData) {
            ((SmartAdAnswer.SmartAdData) smartAdData).startHitOnVisible();
        }
    }

    /**
     * True tells BlockLoader to wait for onDataReady. False tells it to move on to the next block.
     */
    @Override
    public boolean startLoadData() {
        if (bean == null) {
            return false;
        }

        // Ad ids are looked up by the bean's model type, and the Native slot feeds the Smart
        // arguments.
        final AdManager.SmartAdIds adIds = AdManager.get().getByModelDetail(bean.getModelType(), bean.getModelType()).Native;

        // Cleared so that isVisible hides the block until the new answer arrives.
        smartAdStatus = null;

        // Ads are requested only when there is news content and the bean is not a Netflix series.
        if ((getNews() != null || getFeature() != null) && !DataManager.get().isNetflixSerie(bean)) {
            if (PremiumManager.showAds()) {
                try {
                    if (mEasyAdMobNativeAdAdapter != null) {
                        EasyNativeAdMediationArgs mediationNativeArgs = getNativeArgs(adIds, bean.getSmartAdTarget());
                        // A loaded ad gives (true, ad). A failure gives (false, null) and keeps
                        // the previous data. Nothing to load gives (true, null).
                        mEasyAdMobNativeAdAdapter.loadNativeAd(mediationNativeArgs, new EasyNativeAdListener<Object>() {
                            @Override
                            public void onNativeAdLoaded(Object ad) {
                                onDataReady(true, ad);
                            }

                            @Override
                            public void onNativeAdFailed(String errorMessage, Exception error) {
                                onDataReady(false, null);
                            }

                            @Override
                            public void onNoNativeToLoad() {
                                onDataReady(true, null);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Errors from building the arguments or starting the load are recorded in
                    // Crashlytics, not rethrown, and the method still returns true.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                /* Premium user */
                onDataReady(false, null);
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * The loader is told first, even when the activity is gone, so the queue keeps moving. After
     * that the method stops before touching the view if there is no activity.
     */
    private void onDataReady(Boolean status, Object data) {
        if (blockLoader != null) {
            blockLoader.onBlockDataLoaded(this);
        }
        if (getActivity() == null) {
            return;
        }
        smartAdStatus = status;
        if (smartAdStatus) {
            // On a false status the old data stays, but fillBlock's status check already keeps the
            // ad out.
            smartAdData = data;
        }
        buildView();
    }

    public void clickRelatedNewsTag() {
        // Nothing
    }

    /**
     * Bundles the Smart arguments and the AdMob arguments into one mediation request.
     */
    private EasyNativeAdMediationArgs getNativeArgs(AdManager.SmartAdIds adIds, String smartAdTarget) {
        return new EasyNativeAdMediationArgs(getEasySmartArgs(adIds, smartAdTarget), getEasyAdMobArgs());
    }

    private EasySmartArgs getEasySmartArgs(AdManager.SmartAdIds adsIds, String smartAdTarget) {
        // The Smart request uses the page and format ids, is marked master, and is targeted with
        // the bean's Smart target.
        EasySmartArgs.Builder args = EasySmartArgs.Builder.with(adsIds.pageId, adsIds.formatId).master(true);
        args.target(smartAdTarget);
        return args.build();
    }

    private EasyAdMobNativeArgs getEasyAdMobArgs() {
        Context context = DeviceData.get().getDefaultContext();
        String nativeUnitId = DeviceData.get().getDefaultContext().getResources().getString(R.string.admob_native_fiche);
        // The native unit id comes from app resources. The bean's first link is passed when it is
        // non-empty, and an empty string otherwise.
        return AdManager.getMediationAdMobArgs(context, nativeUnitId, 2, bean != null && !TextUtils.isEmpty(bean.getFirstLink()) ? bean.getFirstLink() : "");
    }

    /**
     * Opens the news pager at the tapped item from the cell's tag, over getNews only, so features
     * are not in the pager list.
     */
    public View.OnClickListener newsClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ActivityOpener.openPagerNews(getActivity(), (News) v.getTag(), getNews());
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
            clickRelatedNewsTag();
        }

    };

    /**
     * Opens the news list for the bean's code and model type.
     */
    public View.OnClickListener titleClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            NewsListActivity.openMe(getActivity(), bean.getCode(), bean.getModelType());
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        }

    };

}
