/*
 * Shared base for campaign billboards. A subclass decides in displayIfNeededFrom whether a page
 * qualifies, then calls startBillboard with an ad model. startBillboard requests a Smart native ad
 * for that model's page id with the fixed format id. On a non-null response the subclass's
 * animation is launched, and the third-party and own impression pixels are hit.
 */
package com.galbelix.androidapp.ads.lottie;

import android.content.Context;
import android.text.TextUtils;

import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.util.network.NetworkUtil;

public abstract class Billboard {

    public static final int SMART_FORMAT_ID = 54935;

    public abstract boolean isEnabled();

    public abstract void displayIfNeededFrom(Context context, MetaModel.MODEL_TYPE modelType, String code);

    public abstract void launchLottieAnimationActivity(Context context);

    /**
     * Accepts a single URL or a comma-separated list. For example, "a,b" hits a and then b. Null
     * or empty input hits nothing.
     */
    private void hitSmartAdUrls(String pixelUrl) {
        if (!TextUtils.isEmpty(pixelUrl)) {

            if (pixelUrl.contains(",")) {

                String[] pixels = pixelUrl.split(",");
                for (String pixel : pixels) {
                    NetworkUtil.hit(pixel);
                }
            } else {
                NetworkUtil.hit(pixelUrl);
            }
        }
    }

    public void callSmartAd(final Context context, String pageId) {
        EasySmartQueriesManager.get().request(EasySmartArgs.Builder.with(pageId, SMART_FORMAT_ID).master(false).build(), new EasyOnSmartNativeResult<SmartResponse>(SmartResponse.class) {
            @Override
            public void onSmartNativeSuccess(SmartResponse model) {
                // A null response counts as no ad, so nothing is launched or hit. The animation is
                // launched before the pixels are sent.
                if (model != null) {
                    launchLottieAnimationActivity(context);
                    hitSmartAdUrls(model.getPixelImpTierce());
                    hitSmartAdUrls(model.getPixelImp());
                }
            }

            @Override
            public void onSmartNativeError(Exception exception) {
                // Errors are only logged, and no billboard is shown.
                exception.printStackTrace();
            }
        });
    }

    public void startBillboard(Context context, AdManager.SmartAdModel smartAdModel) {
        callSmartAd(context, smartAdModel.Banniere.pageId);
    }
}
