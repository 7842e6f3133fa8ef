/*
 * Builds the related-news block of a news page with an optional ad. getNews turns up to three news
 * items into views: the first uses the big layout and the rest the standard one, each bound to a
 * NewsRelatedVMItem that carries the whole list and its own position. If an ad is present, it is
 * inflated and inserted as the second view. The ad is handled by type: Smart ad data becomes a
 * showtime card or a Smart card, and anything else is treated as a Google native ad.
 * hitSmartVisibility lets the caller start visibility hits for Smart ads.
 */
package com.galbelix.androidapp.ui.news.viewmodel.related;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.showtimecard.ShowtimeCard;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.databinding.CellBindingBigRelatedNewsBinding;
import com.galbelix.androidapp.databinding.CellBindingCardMediationAdBinding;
import com.galbelix.androidapp.databinding.CellBindingCardSmartBinding;
import com.galbelix.androidapp.databinding.CellBindingRelatedNewsBinding;
import com.galbelix.androidapp.ui.news.viewmodel.ad.MediationAdItemVM;
import com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleBaseViewModel;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.news.News;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Related news for a news item
 */
public class NewsRelatedVM extends TitleBaseViewModel {


    public static final int NUMBER_NEWS = 3;
    public List<News> mNewsList;
    /**
     * Either SmartAdAnswer.SmartAdData or, in every other non-null case, a UnifiedNativeAd;
     * getNews casts on that assumption.
     */
    public Object mAd;
    public NavigationOrigin mNavigationOrigin;
    /**
     * Set only when a Smart ad is shown as a showtime card, and replaced on each getNews call that
     * takes that path.
     */
    public ShowtimeCard mShowTimeCard;

    public NewsRelatedVM(Context context) {
        super(context);
    }


    public static NewsRelatedVM build(Context context, List<News> newsList, Object ad, String title, TitleVM.TitleClickInterface clickInterface, NavigationOrigin navigationOrigin) {
        NewsRelatedVM newsRelatedVM = new NewsRelatedVM(context);
        newsRelatedVM.mNewsList = newsList;
        newsRelatedVM.mAd = ad;
        newsRelatedVM.mTitle = title;
        newsRelatedVM.mTitleClickInterface = clickInterface;
        newsRelatedVM.mNavigationOrigin = navigationOrigin;
        return newsRelatedVM;
    }

    @Override
    public int getTotal() {
        // Counts every news item, even though getNews shows at most three.
        return IterUtil.isEmpty(mNewsList) ? 0 : mNewsList.size();
    }

    public boolean showRelatedNews() {
        return (mNewsList != null && !IterUtil.isEmpty(mNewsList));
    }


    public List<View> getNews() {
        List<View> cells = new ArrayList<>();
        if (showRelatedNews()) {
            // Caps the cells at three; with five news items max is 3 and indexes 0 to 2 are built,
            // while with two items only 0 and 1 are built.
            int max = Math.min(mNewsList.size(), 3);
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());

            for (int index = 0; index < max; index++) {
                if (index == 0) {
                    cells.add(getBigRelatedNewsView(layoutInflater, index));
                } else {
                    cells.add(getRelatedNewsView(layoutInflater, index));
                }
            }

            // The ad is inserted right after the first news
            if (mAd != null) {
                View view;
                if (mAd instanceof SmartAdAnswer.SmartAdData) {
                    SmartAdAnswer.SmartAdData smartAd = (SmartAdAnswer.SmartAdData) mAd;
                    // Showtime cards use the plain cell_ads_seance layout, bound through
                    // ShowtimeCard rather than through data binding.
                    if (smartAd.isShowtimeCard()) {
                        view = LayoutInflater.from(getContext()).inflate(R.layout.cell_ads_seance, null, false);
                        mShowTimeCard = new ShowtimeCard(view);
                        mShowTimeCard.bind(smartAd);
                    } else {
                        view = getSmartAdView(layoutInflater);
                    }
                } else {
                    // Non-Smart ads are cast to UnifiedNativeAd and registered with the
                    // contentAdView inside the mediation card, so the native ad is wired to that
                    // view.
                    view = getAdView(layoutInflater);
                    UnifiedNativeAdView adView = view.findViewById(R.id.contentAdView);
                    MediationAdItemVM.registerMediation(adView, (UnifiedNativeAd) mAd);
                }
                // With three news items the final order is big news, ad, news, news; at least one
                // cell is always present here because showRelatedNews has passed.
                cells.add(1, view);
            }
        }
        return cells;
    }

    private View getRelatedNewsView(LayoutInflater layoutInflater, int position) {
        CellBindingRelatedNewsBinding relatedNewsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_binding_related_news, null, false);
        // Each item model receives the whole list and its index, so a click can open the pager at
        // that news item.
        NewsRelatedVMItem vmBig = NewsRelatedVMItem.build(getContext(), mNewsList, position, mNavigationOrigin);
        relatedNewsBinding.setViewModel(vmBig);
        return relatedNewsBinding.getRoot();
    }

    private View getAdView(LayoutInflater layoutInflater) {
        CellBindingCardMediationAdBinding adBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_binding_card_mediation_ad, null, false);
        MediationAdItemVM vmAd = MediationAdItemVM.build(getContext(), mAd);
        adBinding.setViewModel(vmAd);
        return adBinding.getRoot();
    }

    private View getBigRelatedNewsView(LayoutInflater layoutInflater, int position) {
        CellBindingBigRelatedNewsBinding bigRelatedNewsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_binding_big_related_news, null, false);
        NewsRelatedVMItem vmBigSmall = NewsRelatedVMItem.build(getContext(), mNewsList, position, mNavigationOrigin);
        bigRelatedNewsBinding.setViewModel(vmBigSmall);
        return bigRelatedNewsBinding.getRoot();
    }

    private View getSmartAdView(LayoutInflater layoutInflater) {
        CellBindingCardSmartBinding adSmartBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_binding_card_smart, null, false);
        SmartAdItemVM vmSmartAd = SmartAdItemVM.build(getContext(), (SmartAdAnswer.SmartAdData) mAd);
        adSmartBinding.setViewModel(vmSmartAd);
        return adSmartBinding.getRoot();
    }

    public void hitSmartVisibility() {
        // Starts the Smart ad's on-visible hit; native ads are left alone.
        if (mAd != null && mAd instanceof SmartAdAnswer.SmartAdData) {
            ((SmartAdAnswer.SmartAdData) mAd).startHitOnVisible();
        }
    }

}
