/*
 * Holds the data-binding view model for one Google native ad in the news feed, and a helper that
 * wires an ad view's child views to that ad. Create it with build, which stores the ad as an
 * untyped object. Every getter except getSponso and isAppInstall casts that object to
 * UnifiedNativeAd. The icon, rating and note getters go through isAppInstall first and fall back
 * to an empty string or zero. registerMediation is static, so a caller holding only the view and
 * the ad can register them without an instance.
 */
package com.galbelix.androidapp.ui.news.viewmodel.ad;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.utils.ViewHelper;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MediationAdItemVM extends BaseViewModel {

    /**
     * Typed as Object so build accepts any ad, but the getters assume a UnifiedNativeAd.
     */
    public Object mAd;

    public MediationAdItemVM(Context context) {
        super(context);
    }

    public static MediationAdItemVM build(Context context, Object ad) {
        MediationAdItemVM vm = new MediationAdItemVM(context);
        vm.mAd = ad;
        return vm;
    }

    /**
     * Tells the native ad view which child shows each asset, then attaches the ad. Call-to-action
     * and sponsor views are optional and are bound only when found. setNativeAd comes last so the
     * asset views are already registered when the ad is attached.
     */
    public static void registerMediation(UnifiedNativeAdView adView, UnifiedNativeAd unifiedNativeAd) {
        TextView title = adView.findViewById(R.id.title);
        View callToAction = ViewHelper.findView(adView, R.id.callToAction);
        ImageView image = adView.findViewById(R.id.image);

        TextView sponso = adView.findViewById(R.id.sponso);
        adView.setHeadlineView(title);
        if (callToAction != null) {
            adView.setCallToActionView(callToAction);
        }
        adView.setImageView(image);
        if (sponso != null) {
            adView.setAdvertiserView(sponso);
        }
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * True only for a UnifiedNativeAd whose icon and star rating are both non-null.
     */
    public boolean isAppInstall() {
        return mAd instanceof UnifiedNativeAd && ((UnifiedNativeAd) mAd).getIcon() != null
                && ((UnifiedNativeAd) mAd).getStarRating() != null;
    }

    public String getCallToAction() {
        return ViewHelper.getMediationCallToAction((UnifiedNativeAd) mAd);
    }

    public String getHeadline() {
        return ViewHelper.getMediationTitle((UnifiedNativeAd) mAd);
    }


    public String getBody() {
        return ViewHelper.getBody((UnifiedNativeAd) mAd);
    }

    public String getPicture() {
        return ViewHelper.getMediationImage((UnifiedNativeAd) mAd).toString();
    }

    /**
     * Returns the icon URI as text, or an empty string when isAppInstall is false.
     */
    public String getIcon() {
        if (isAppInstall()) {
            return ((UnifiedNativeAd) mAd).getIcon().getUri().toString();
        } else {
            return "";
        }
    }

    public double getRating() {
        if(isAppInstall()) {
            return ((UnifiedNativeAd) mAd).getStarRating();
        }
        return 0;
    }

    public String getSponso() {
        return getContext().getString(R.string.news_ad_sponsor_mention);
    }

    /**
     * Formats the rating to two decimals with the default locale, then fills the note template, so
     * a rating of 4.5 becomes "4.50". Returns an empty string when isAppInstall is false.
     */
    public String getTextNote() {
        if(isAppInstall()) {
            String rating = String.format("%.2f", getRating());
            return String.format(getContext().getString(R.string.news_inter_ads_notes), rating);
        } else {
            return "";
        }
    }

    /**
     * Also requires a positive rating, so an ad rated 0 has a note text but the note is hidden.
     */
    public boolean showNotes() {
        return isAppInstall() && ((UnifiedNativeAd) mAd).getStarRating() > 0;
    }
}
