/*
 * Shows a related-news section for a main item that subclasses supply, optionally with one native
 * ad. onCreateView first builds the view model without an ad. loadAds then requests a mediated
 * native ad built from Smart and AdMob arguments, or rebuilds the section without one. Each ad
 * outcome ends in updateData, which rebuilds the view model with the ad object or null. A loaded
 * ad also sets mCanHitVisibility, so that the next hitAdVisibility reports Smart visibility once.
 */
package com.galbelix.androidapp.ui.news.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.databinding.FragmentNewsRelatedBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.ui.news.interfaces.AdsInterface;
import com.galbelix.androidapp.ui.news.interfaces.TitleSectionInterface;
import com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVM;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.news.News;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.mediation.adapters.EasyMediationNativeAdAdapter;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

import fr.teltaria.android.application.DeviceData;

import java.util.List;

public abstract class RelatedSectionFragment<T extends MainBean> extends AbstractSectionFragment implements AdsInterface, TitleSectionInterface{

    public FragmentNewsRelatedBinding mBinding;
    public EasyMediationNativeAdAdapter mEasyAdMobNativeAdAdapter;
    /**
     * Set only when an ad loads and cleared after a visibility hit, so a loaded ad causes at most
     * one hit until another ad loads.
     */
    public boolean mCanHitVisibility = false;


    public abstract T getMainData();
    public abstract List<News> getRelatedNews();
    public abstract NavigationOrigin getNavigationOrigin();

    @Override
    public BaseViewModel getBaseViewModel() {
        return mBinding == null ? null : (BaseViewModel) mBinding.getViewModel();
    }

    @Override
    public String getTitle() {
        return getString(R.string.News_related_title);
    }

    @Override
    public void tag() {

    }

    private EasySmartArgs getEasySmartArgs(AdManager.SmartAdModel smartAdModel, String target) {
        // Built from the native page and format ids of the given ad model, as a non-master request
        // with the given target.
        EasySmartArgs.Builder args = EasySmartArgs.Builder.with(smartAdModel.Native.pageId, smartAdModel.Native.formatId)
                .master(false);

        args.target(target);

        return args.build();
    }

    private EasyAdMobNativeArgs getEasyAdMobArgs() {
        // The main item's first link serves as the fallback string when present; a null item or an
        // empty link gives an empty string.
        final String fallbackString = getMainData() != null && !TextUtils.isEmpty(getMainData().getFirstLink()) ? getMainData().getFirstLink() : "";
        return AdManager.getMediationAdMobArgs(DeviceData.get().getDefaultContext(),
                DeviceData.get().getDefaultContext().getResources().getString(R.string.admob_native_fiche), 2, fallbackString);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_related, container, false);
        mEasyAdMobNativeAdAdapter = new EasyMediationNativeAdAdapter(getContext());
        // The related list is shown before any ad is requested, so it appears even if no ad ever
        // loads.
        updateData(null);
        loadAds();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEasyAdMobNativeAdAdapter = null;
        mAdsListener = null;
    }

    private void updateData(Object object) {
        // Ad callbacks can arrive after the fragment is detached; this check protects getContext
        // and getTitle, and getString inside getTitle throws on a detached fragment.
        if(isAdded()){
            mBinding.setViewModel(NewsRelatedVM.build(getContext(), getRelatedNews(), object, getTitle(), getTitleClickInterface(), getNavigationOrigin()));
            // This runs before onNativeAdLoaded sets mCanHitVisibility, so the rebuild for a newly
            // loaded ad does not report visibility itself; the hit waits for the next call.
            hitAdVisibility();
        }
    }

    public EasyNativeAdListener mAdsListener = new EasyNativeAdListener<Object>() {
        @Override
        public void onNativeAdLoaded(@NonNull Object nativeAd) {
            updateData(nativeAd);
            mCanHitVisibility = true;
        }

        @Override
        public void onNativeAdFailed(@NonNull String unitId, @NonNull Exception e) {
            // A failed or absent ad still rebuilds the list without an ad and leaves
            // mCanHitVisibility as it was.
            updateData(null);
        }

        @Override
        public void onNoNativeToLoad() {
            updateData(null);
        }
    };

    public void hitAdVisibility() {
        // Needs both a bound view model and a loaded ad not yet reported; the cast relies on
        // updateData binding a NewsRelatedVM.
        if (getBaseViewModel() != null && mCanHitVisibility) {
            ((NewsRelatedVM) getBaseViewModel()).hitSmartVisibility();
            mCanHitVisibility = false;
        }
    }

    @Override
    public void loadAds() {
        // Ads are requested only when PremiumManager allows them and the fragment is attached;
        // otherwise the section is rebuilt without an ad.
        if (PremiumManager.showAds() && isAdded()) {
            // The main item's model type is passed as both lookup arguments, and its Smart target
            // is completed with the context; the Smart and AdMob arguments go together to the
            // mediation adapter, which reports back to mAdsListener.
            AdManager.SmartAdModel smartAdModel = AdManager.get().getByModelDetail(getMainData().getModelType(), getMainData().getModelType());
            mEasyAdMobNativeAdAdapter.loadNativeAd(new EasyNativeAdMediationArgs(getEasySmartArgs(smartAdModel, AdManager.completeTarget(getContext(), getMainData().getSmartAdTarget())), getEasyAdMobArgs()), mAdsListener);
        } else {
            updateData(null);
        }
    }
}
