/*
 * Billboard for a second campaign that reacts only to movie and person pages. It uses the same
 * enable rule as the other campaign: not premium, not yet displayed, and flag on. It opens one
 * animation file and folder with no API-level variant.
 */
package com.galbelix.androidapp.ads.lottie;

import android.content.Context;

import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.UserPreferences;

public class BillboardDeauville2017 extends Billboard {

    public static final String LOTTIE_FILE_NAME = "lottie_deauville_17.json";

    public static final String LOTTIE_ASSETS_FOLDER = "lottie_deauville_17";

    private void displayIfNeededFromMovie(Context context, String code) {
        if (isEnabled() && DataManager.get().isMovieCodeInBillboard(code)) {
            startBillboard(context, AdManager.get().getSmartAdsData().fiche_films);
        }
    }

    private void displayIfNeededFromStar(Context context, String code) {
        if (isEnabled() && DataManager.get().isPersonCodeInBillboard(code)) {
            startBillboard(context, AdManager.get().getSmartAdsData().fiche_star);
        }
    }

    @Override
    public void displayIfNeededFrom(Context context, MetaModel.MODEL_TYPE modelType, String code) {
        // Series, news, festival and every other type are ignored here.
        switch (modelType) {
            case movie:
                displayIfNeededFromMovie(context, code);
                break;
            case person:
                displayIfNeededFromStar(context, code);
                break;
        }
    }

    @Override
    public boolean isEnabled() {
        return !PremiumManager.isPremium() && !UserPreferences.hasBillboardDeauville2017BeenDisplayed() && DataManager.get().isBillboardDeauville2017Enabled();
    }

    @Override
    public void launchLottieAnimationActivity(Context context) {
        // Recorded before opening, so isEnabled turns false from this point on.
        UserPreferences.setBillboardDeauville2017DisplayedOnce(true);
        LottieAnimationActivity.openMe(context, LOTTIE_FILE_NAME, LOTTIE_ASSETS_FOLDER);
    }
}
