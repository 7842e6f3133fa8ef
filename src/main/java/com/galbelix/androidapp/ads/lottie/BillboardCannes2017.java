/*
 * Billboard for one festival campaign. displayIfNeededFrom routes by model type to a check that
 * needs isEnabled plus a matching code. Movie, series and person codes are looked up in
 * DataManager's billboard lists, while news and festival codes are compared with the fixed
 * constants. The campaign is enabled only for non-premium users, while the campaign flag is on and
 * it has not yet been displayed. Launching records the display first, so later checks find it
 * disabled.
 */
package com.galbelix.androidapp.ads.lottie;

import android.content.Context;
import android.os.Build;

import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.UserPreferences;

public class BillboardCannes2017 extends Billboard {
    public static final String FESTIVAL_EDITION_CANNES_2017 = "18355753";
    public static final String NEWS_CANNES_SPONSORING = "cannes2017";

    public static final String LOTTIE_FILE_NAME = "lottie_cannes_17.json"; // For API >= 21

    // Don't forget to create the appropriate LOTTIE_ASSETS_FOLDER_COMPAT assets folder
    public static final String LOTTIE_FILE_NAME_COMPAT = "lottie_cannes_17_compat.json"; // For API < 21
    public static final String LOTTIE_ASSETS_FOLDER = "lottie_cannes_17";
    public static final String LOTTIE_ASSETS_FOLDER_COMPAT = "lottie_cannes_17_compat";

    private void displayIfNeededFromMovie(Context context, String code) {
        // Each per-type check re-reads isEnabled, so the premium, preference and flag state is
        // read at call time.
        if (isEnabled() && DataManager.get().isMovieCodeInBillboard(code)) {
            startBillboard(context, AdManager.get().getSmartAdsData().fiche_films);
        }
    }

    private void displayIfNeededFromSeries(Context context, String code) {
        if (isEnabled() && DataManager.get().isSeriesCodeInBillboard(code)) {
            startBillboard(context, AdManager.get().getSmartAdsData().fiche_series);
        }
    }

    private void displayIfNeededFromStar(Context context, String code) {
        if (isEnabled() && DataManager.get().isPersonCodeInBillboard(code)) {
            startBillboard(context, AdManager.get().getSmartAdsData().fiche_star);
        }
    }

    private void displayIfNeededFromNews(Context context, String code) {
        if (isEnabled() && NEWS_CANNES_SPONSORING.equals(code)) {
            startBillboard(context, AdManager.get().getSmartAdsData().fiche_news);
        }
    }

    private void displayIfNeededFromFestival(Context context, String code) {
        if (isEnabled() && FESTIVAL_EDITION_CANNES_2017.equals(code)) {
            startBillboard(context, AdManager.get().getSmartAdsData().fiche_festival);
        }
    }

    @Override
    public void displayIfNeededFrom(Context context, MetaModel.MODEL_TYPE modelType, String code) {
        // Only the five listed types do anything; any other type falls through silently. A null
        // modelType throws, because a switch on a null enum fails.
        switch (modelType) {
            case movie:
                displayIfNeededFromMovie(context, code);
                break;
            case tvserie:
                displayIfNeededFromSeries(context, code);
                break;
            case person:
                displayIfNeededFromStar(context, code);
                break;
            case news:
                displayIfNeededFromNews(context, code);
                break;
            case festival:
                displayIfNeededFromFestival(context, code);
                break;
        }
    }

    @Override
    public boolean isEnabled() {
        // The checks short-circuit left to right, so a premium user never reaches the preference
        // or DataManager lookups.
        return !PremiumManager.isPremium() && !UserPreferences.hasBillboardCannes2017BeenDisplayed() && DataManager.get().isBillboardCannes2017Enabled();
    }

    @Override
    public void launchLottieAnimationActivity(Context context) {
        // The flag is set before the activity opens, so a second call to isEnabled already returns
        // false.
        UserPreferences.setBillboardCannes2017DisplayedOnce(true);

        // TODO: Remove when minSdkVersion >= 21
        boolean isCompatMode = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;

        LottieAnimationActivity.openMe(context,
                isCompatMode ? LOTTIE_FILE_NAME_COMPAT : LOTTIE_FILE_NAME,
                isCompatMode ? LOTTIE_ASSETS_FOLDER_COMPAT : LOTTIE_ASSETS_FOLDER);
    }
}
