package com.galbelix.androidapp.ads.nativelist;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.queries.SmartAdQueries;
import com.gardenor.util.network.NetworkUtil;

import fr.teltaria.android.query.QueryCallback;

public class NativeListAdHelper {

    /**
     * Loads an Ad in the Native-List format based on the origin of the use case.
     *
     * @param context  a valid Context
     * @param origin   the navigation origin
     * @param callback the callback for the result
     */
    public static void loadNativeListAd(Context context, NavigationOrigin origin, QueryCallback<SmartAdAnswer> callback) {
        // Hides the ad whenever PremiumManager.hideAds() is true.
        loadNativeListAd(context, origin, PremiumManager.hideAds(), callback);
    }

    /**
     * Loads an Ad in the Native-List format based on the origin of the use case.
     *
     * @param context  a valid Context
     * @param origin   the navigation origin
     * @param hidden   should we hide the ad ?
     * @param callback the callback for the result
     */
    public static void loadNativeListAd(Context context, NavigationOrigin origin, boolean hidden, QueryCallback<SmartAdAnswer> callback) {
        // Origins other than the two native-list cases leave data null. The request is then
        // skipped and the callback is never invoked. origin must not be null, since a switch on a
        // null enum throws.
        AdManager.SmartAdModel data = null;

        switch (origin) {
            case NATIVE_LIST_HOME:
                data = AdManager.get().getSmartAdsData().home_native_list_call;
                break;
            case NATIVE_LIST_SERIES:
                data = AdManager.get().getSmartAdsData().series_native_list_call;
                break;
        }

        loadNativeListAd(context, data, hidden, callback);
    }

    /**
     * Loads an Ad in the Native-List format based on the origin of the use case.
     *
     * @param context  a valid Context
     * @param data     the SmartAdModel which contains the needed data to load the AD
     * @param hidden   should we hide the ad ?
     * @param callback the callback for the result
     */
    public static void loadNativeListAd(Context context, AdManager.SmartAdModel data, boolean hidden, QueryCallback<SmartAdAnswer> callback) {
        // On every early return the callback is not called, so callers must not wait on it.
        if (data == null || data.NativeListPub == null || hidden) {
            return;
        }

        final AdManager.SmartAdIds smartAdIds = data.NativeListPub;
        SmartAdQueries.getSmartAd(1,
                context,
                smartAdIds.siteId,
                smartAdIds.pageId,
                smartAdIds.formatId,
                AdManager.completeTarget(context, ""),
                true,
                callback);
    }

    /**
     * Reports the visibility of the ad by executing related pixels.
     *
     * @param smartAdData the smart ad data to extract the pixels
     */
    public static void hitVisible(@Nullable SmartAdAnswer.SmartAdData smartAdData) {
        if (smartAdData == null) {
            return;
        }

        // The impression pixel and the third-party pixel are checked separately; either one is
        // fired only when it is non-empty.
        if (!TextUtils.isEmpty(smartAdData.getPxielImp())) {
            NetworkUtil.hit(smartAdData.getPxielImp());
        }
        if (!TextUtils.isEmpty(smartAdData.getPixelImpTierce())) {
            NetworkUtil.hit(smartAdData.getPixelImpTierce());
        }
    }

    /**
     * Hit the Click Counter related to the smart ad data.
     *
     * @param smartAdData the smart ad data to get the click url
     */
    public static void hitClick(@Nullable SmartAdAnswer.SmartAdData smartAdData) {
        if (smartAdData == null) {
            return;
        }
        // Nothing is sent when no click counter URL is present.
        if (!TextUtils.isEmpty(smartAdData.getClickUrlCounter())) {
            NetworkUtil.hit(smartAdData.getClickUrlCounter());
        }
    }
}
