/*
 * Turns one feed ad into an inflated, bound item view and later reports that view's visibility.
 * getAdView picks a layout from the ad's runtime type. A Smart ad is bound to SmartAdItemVM, and
 * video content also starts a banner load into a container inside that layout. A UnifiedNativeAd
 * is bound to MediationAdItemVM. registerVisibility reads mAdView, so getAdView must run first.
 * The class is its own banner listener, and of the four callbacks only onNoBannerToLoad does
 * anything.
 */
package com.galbelix.androidapp.ui.news.viewmodel.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ACMediationBannerContainer;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.databinding.CellBindingNewsMediationAdBinding;
import com.galbelix.androidapp.databinding.CellBindingNewsSmartBinding;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.gardenor.core.ads.interfaces.EasyBannerListener;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

public class NewsAdVM extends BaseViewModel implements EasyBannerListener {


    /**
     * Either a SmartAdData or a UnifiedNativeAd; getAdView checks which.
     */
    public Object mAd;
    /**
     * Set by getAdView and read by registerVisibility; an ad of any other type leaves it
     * unchanged.
     */
    public View mAdView;

    public NewsAdVM(Context context) {
        super(context);
    }

    public static NewsAdVM build(Context context, Object ad) {
        NewsAdVM vm = new NewsAdVM(context);
        vm.mAd = ad;
        return vm;
    }

    /**
     * Builds a new inflater-backed view on each call and overwrites mAdView. For a Smart ad with
     * content type "video", the banner load starts right after inflation, into the layout's
     * banner_video_inline container.
     */
    public View getAdView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (mAd instanceof SmartAdAnswer.SmartAdData) {
            mAdView = getSmartAdView(inflater);
            if (hasMedia(mAd)) {
                loadMediaAds(((SmartAdAnswer.SmartAdData) mAd), mAdView.findViewById(R.id.banner_video_inline));
            }
        } else {
            if (mAd instanceof UnifiedNativeAd) {
                mAdView = getAdView(inflater);
            }
        }
        return mAdView;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root. The root is also the
     * view that registerVisibility casts to UnifiedNativeAdView.
     */
    private View getAdView(LayoutInflater inflater) {
        CellBindingNewsMediationAdBinding binding = DataBindingUtil.inflate(inflater, R.layout.cell_binding_news_mediation_ad, null,
                false);

        binding.setViewModel(MediationAdItemVM.build(getContext(), mAd));

        return binding.getRoot();
    }

    private View getSmartAdView(LayoutInflater inflater) {
        CellBindingNewsSmartBinding binding = DataBindingUtil.inflate(inflater, R.layout.cell_binding_news_smart, null,
                false);

        binding.setViewModel(SmartAdItemVM.build(getContext(), (SmartAdAnswer.SmartAdData) mAd));

        return binding.getRoot();
    }

    /**
     * True only for a non-null SmartAdData whose content type equals "video".
     */
    private boolean hasMedia(Object ad) {
        if (null != ad) {
            if (ad instanceof SmartAdAnswer.SmartAdData) {
                return ((SmartAdAnswer.SmartAdData) ad).getContentType().equals("video");
            }
        }
        return false;
    }

    /**
     * Shows the banner container before loading so the result has visible space. The request's
     * page and format come from app resources, and the ad's own target narrows it. Passing this
     * routes the load outcome to the callbacks below.
     */
    private void loadMediaAds(SmartAdAnswer.SmartAdData smartAdData, ACMediationBannerContainer banner) {
        banner.setVisibility(View.VISIBLE);
        EasySmartArgs easySmartArgs = EasySmartArgs.Builder.with(getContext().getString(R.string.smart_news_native_page_linked), getContext().getResources().getInteger(R.integer.smart_news_native_format))
                .target(smartAdData.getTarget())
                .build();

        AdManager.get().loadBanner(getContext(), easySmartArgs, "", banner, this, true);
    }

    @Override
    public void onBannerLoaded(View view) {

    }

    @Override
    public void onBannerError(View view, Throwable throwable) {

    }

    @Override
    public void onBannerClicked(View view) {

    }

    @Override
    public void onNoBannerToLoad() {
        // Reports through the analytics tagger when there is no banner to load.
        ACTagManager.tagBannerLoaded();
    }

    /**
     * For a Smart ad, false calls startHitOnVisible and true calls forceHitVisible. Every other
     * case, including a null ad, casts mAdView and mAd and registers them with registerMediation.
     */
    public void registerVisibility(boolean visible) {
        if (mAd != null && mAd instanceof SmartAdAnswer.SmartAdData) {
            if (visible == false) {
                ((SmartAdAnswer.SmartAdData) mAd).startHitOnVisible();
            } else {
                ((SmartAdAnswer.SmartAdData) mAd).forceHitVisible();
            }
        } else {
            MediationAdItemVM.registerMediation((UnifiedNativeAdView) mAdView, (UnifiedNativeAd) mAd);
        }
    }
}
