/*
 * Decides whether the user has premium access by asking the billing instance about each known
 * product id, and mirrors that answer into a stored flag, analytics tags and a second premium
 * holder in another package. init must run first: until it stores the billing instance, isPremium
 * returns false and clears any stored premium flag. The first owned product found while online
 * starts a single background signature check per process, sharing its outcome through a static
 * AtomicBoolean that later isPremium calls read. The class also keeps a stored premium-modal state
 * and auto-promo read flags, which init advances and resets.
 */
package com.galbelix.androidapp.premium;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.premium.MyVideosActivity;
import com.galbelix.androidapp.activities.premium.PremiumActivity;
import com.galbelix.androidapp.ads.ga.GACustomDimensionsAC;
import com.galbelix.androidapp.application.GalbelixApplication;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.premium.model.PremiumSignature;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.ReachabilityHelper;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.galbelix.archibien.old.download.db.DownloadVideoDbHelper;
import com.velnemex.galbelix.util.Log;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.core.iab.EasyInAppBilling;
import com.gardenor.core.iab.IBillingSignatureResponse;
import com.gardenor.core.iab.models.PurchaseInfo;
import com.gardenor.core.iab.models.TransactionDetails;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.PrimitiveBean;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class PremiumManager {

    public static final String TAG = "PremiumManager";

    /**
     * Set only by init, and only when the premium feature is on; while null, isPremium falls
     * through to the stored-flag branch.
     */
    public static EasyInAppBilling sEasyInAppBilling;
    /**
     * Null means no signature check has started in this process. It is set to true before the
     * check starts and to false on failure, and false makes isPremium return false.
     */
    public static AtomicBoolean sSignatureVerificationSuccess;

    /**
     * Last known premium result, which lets isPremium notice the true-to-false change and tag the
     * lapse once.
     */
    public static final String PREMIUM_KEY = "is_premium";
    public static final String MARKED_READ_DATE_KEY = "auto_promo_narked_as_read_date";

    /**
     * The stored modal state moves 0 → 1 on one init call, 1 → 2 on the next, and 2 → 3 once
     * displayModalIfNeeded has opened the screen.
     */
    public static final int MODAL_DISPLAY_UNSET = 0;
    public static final int MODAL_DISPLAY_STATUS_FRESH = 1;
    public static final int MODAL_DISPLAY_STATUS_READY = 2;
    public static final int MODAL_DISPLAY_STATUS_DISPLAYED = 3;

    /**
     * Does nothing when the premium feature is off. updateArchiBienManager runs last because it
     * calls isPremium, which needs sEasyInAppBilling set above.
     */
    public static void init(EasyInAppBilling easyInAppBilling) {

        if (!Features.hasPremium()) {
            return;
        }

        sEasyInAppBilling = easyInAppBilling;

        if (!DataManager.get().isPremiumScreenSeen() &&
                !DeviceData.get().getPreferences().getBoolean(PREMIUM_KEY, false))
            tagLocaProfileStatus("Not Subscriber");

        initModalDisplayStatus();
        checkAutoPromoReset();
        updateArchiBienManager();
    }

    public static boolean isPremium() {
        if (!Features.hasPremium()) {
            return false;
        }

        if (sEasyInAppBilling != null) {
            // A failed check returns here, before the stored-flag branch, so the flag and the
            // deactivation tags stay untouched.
            if (sSignatureVerificationSuccess != null && !sSignatureVerificationSuccess.get())
                return false;

            // Products are tried in getAllProducts order, and the first one subscribed or
            // purchased wins.
            for (String product : PremiumProducts.getAllProducts()) {
                if (sEasyInAppBilling.isSubscribed(product) || sEasyInAppBilling.isPurchased(product)) {
                    // Verify the purchase signature with the server once per session
                    if (ReachabilityHelper.isConnected(GalbelixApplication.getAppContext()) &&
                            sSignatureVerificationSuccess == null) {
                        // Set before the thread starts so that later calls skip this branch; the
                        // user counts as premium while the request is in flight.
                        sSignatureVerificationSuccess = new AtomicBoolean(true);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // When no subscription details come back, no request is sent and
                                // verification stays true for the rest of the process.
                                TransactionDetails details = sEasyInAppBilling.getSubscriptionTransactionDetails(product);
                                if (details != null) {
                                    PurchaseInfo purchaseInfo = details.purchaseInfo;
                                    verifySignature(new PremiumSignature(purchaseInfo.responseData, purchaseInfo.signature),
                                            new IBillingSignatureResponse() {
                                                @Override
                                                public void onSuccess() {
                                                }

                                                @Override
                                                public void onFailure() {
                                                    // Only the next isPremium call sees this, since the
                                                    // call that started the thread has already returned
                                                    // true.
                                                    sSignatureVerificationSuccess.set(false);
                                                    FirebaseCrashlytics.getInstance().log("Premium in-app signature failed");
                                                    Log.d(TAG, "Signature verification error");
                                                }
                                            });
                                }
                            }
                        }).start();
                    }

                    savePremiumInfo(product);
                    return true;
                }
            }
        }

        SharedPreferences sp = DeviceData.get().getPreferences();
        if (sp.getBoolean(PREMIUM_KEY, false)) {
            // Clearing the flag before tagging means the deactivation events fire once per lapse,
            // because the next call finds the flag already false.
            DeviceData.get().getPreferences().edit().putBoolean(PREMIUM_KEY, false).apply();
            DataManager.get().setPremiumPriceId(null);

            TagManager.ga()
                    .event(Category.E_COMMERCE, "Premium")
                    .customDimens(GACustomDimensionsAC.PREMIUM_OFFER_NAME.getIndex(), DataManager.get().getPremiumPriceId())
                    .customDimens(GACustomDimensionsAC.PREMIUM_USER_TYPE.getIndex(), "Free")
                    .label("Premium_Deactivated").tag();

            tagLocaProfileStatus("Unsubscriber");

            TagManager.loca().event("Premium_User_Actions")
                    .attribute("Unsubscription", "Unsubscribed").tag();
        }

        return false;
    }

    @Nullable
    public static TransactionDetails getUserPremiumInfo() {
        TransactionDetails transactionDetails;

        if (sEasyInAppBilling != null) {
            for (String product : PremiumProducts.getAllProducts()) {
                if (sEasyInAppBilling.isSubscribed(product)) {
                    transactionDetails = sEasyInAppBilling.getSubscriptionTransactionDetails(product);
                    return transactionDetails;
                } else if (sEasyInAppBilling.isPurchased(product)) {
                    transactionDetails = sEasyInAppBilling.getPurchaseTransactionDetails(product);
                    return transactionDetails;
                }
            }
        }

        return null;
    }

    /**
     * Advances the state by at most one step per call. States 2 and 3 are left alone, so "ready"
     * persists until the modal is shown.
     */
    public static void initModalDisplayStatus() {
        switch (getModalStatus()) {
            case MODAL_DISPLAY_STATUS_FRESH:
                setModalStatus(MODAL_DISPLAY_STATUS_READY);
                break;

            case MODAL_DISPLAY_UNSET:
                setModalStatus(MODAL_DISPLAY_STATUS_FRESH);
                break;
        }
    }

    public static int getModalStatus() {
        // The default of 0 equals MODAL_DISPLAY_UNSET.
        return UserPreferences.getPreferences().getInt("premium_modal_status", 0);
    }

    public static void displayModalIfNeeded(Context context) {
        if (Features.hasPremium()) {
            // Only the ready state opens the screen; moving to displayed afterwards limits it to
            // one showing.
            if (getModalStatus() == MODAL_DISPLAY_STATUS_READY) {
                PremiumActivity.openMe(context);
                setModalStatus(MODAL_DISPLAY_STATUS_DISPLAYED);
            }
        }
    }

    public static void setModalStatus(int status) {
        // commit writes synchronously, so the new state is stored before this method returns.
        UserPreferences.getPreferences().edit().putInt("premium_modal_status", status).commit();
    }

    /**
     * Each call overwrites the single stored date, so it holds the date of the latest call
     * whatever key was passed.
     */
    public static void markAutoPromoAsRead(String key) {
        SharedPreferences.Editor editor = DeviceData.get().getPreferences().edit();

        Date date = new Date();
        editor.putBoolean(key, true)
                .putString(MARKED_READ_DATE_KEY, LocaleManager.get().sdfYYMMdd.format(date))
                .apply();
    }

    public static void checkAutoPromoReset() {
        Date resetDate = DataManager.get().getPremiumAutoPromoResetDate();
        Date markedReadDate = getMarkedReadDate();

        // A reset needs both dates and a reset date strictly later than the read date; with no
        // stored read date nothing happens.
        if (resetDate != null && markedReadDate != null) {
            if (resetDate.getTime() > markedReadDate.getTime()) {
                PremiumManager.resetAutoPromo();
            }
        }
    }

    public static void showMessageWhenNoConnectivity(final Activity activity, final View attachView) {
        // Calls isPremium, so its stored-flag and tagging side effects can run here too.
        if (isPremium() && !(ReachabilityHelper.isConnected(activity.getApplicationContext()))) {
            DownloadVideoDbHelper instance = DownloadVideoDbHelper.getHelper(activity.getApplicationContext());
            // Counts finished downloads that still hold a stored object; the query runs on the
            // calling thread.
            long nbVideos = DatabaseUtils.queryNumEntries(instance.openDatabase(),
                    "dl_videos",
                    "is_completed = 1 AND full_object IS NOT NULL");
            instance.closeDatabase();

            if (nbVideos > 0) {
                // Waits 1500 ms on the main thread, then shows an indefinite snackbar whose OK
                // action opens the downloaded-videos screen.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Snackbar.make(attachView, R.string.PREMIUM_open_my_videos, Snackbar.LENGTH_INDEFINITE)
                                .setAction(android.R.string.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MyVideosActivity.openMe(activity);
                                    }
                                })
                                .show();
                    }
                }, 1500);
            }
        }
    }

    /**
     * Each call reruns isPremium with its side effects.
     */
    public static boolean hideAds() {
        return isPremium();
    }

    public static boolean showAds() {
        return !hideAds();
    }

    /**
     * Returns null when no date is stored or the stored text cannot be parsed with sdfYYMMdd.
     */
    @Nullable
    public static Date getMarkedReadDate() {
        SharedPreferences sp = DeviceData.get().getPreferences();
        String stringDate = sp.getString(MARKED_READ_DATE_KEY, null);

        if (stringDate != null) {
            try {
                return LocaleManager.get().sdfYYMMdd.parse(stringDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * The skin and the premium push run on the caller's thread; preference writes and analytics
     * run on a new background thread.
     */
    public static void onPremium(final TransactionDetails details) {
        DataManager.get().setPremiumSkin(true);
        updateArchiBienManager();

        new Thread(new Runnable() {
            @Override
            public void run() {
                resetAutoPromo();
                savePremiumInfo(details.productId);
                String productId = details.productId;
                // Keeps the text after the last occurrence of character code 46; when it is
                // absent, lastIndexOf gives -1 and the whole id is kept.
                productId = productId.substring(productId.lastIndexOf(46) + 1);

                TagManager.ga()
                        .event(Category.E_COMMERCE, "Premium")
                        .label("Premium_Activated")
                        .customDimens(GACustomDimensionsAC.PREMIUM_USER_TYPE.getIndex(), "Premium")
                        .customDimens(GACustomDimensionsAC.PREMIUM_OFFER_NAME.getIndex(), productId).tag();

                tagLocaProfileStatus("Subscriber");

                TagManager.loca().event("Premium_Conversion")
                        .attribute(String.format("Subscription_%s", details.productId), "Yes")
                        .tag();
            }
        }).start();
    }

    /**
     * Removing the read date stops checkAutoPromoReset from triggering again until
     * markAutoPromoAsRead stores a new date.
     */
    public static void resetAutoPromo() {
        SharedPreferences.Editor editor = DeviceData.get().getPreferences().edit();

        int[] promoKeys = {R.string.auto_promo_ads_key, R.string.auto_promo_player_key};
        for (int promoKey : promoKeys) {
            editor.putBoolean(DeviceData.get().getDefaultContext().getString(promoKey), false);
        }

        editor.remove(MARKED_READ_DATE_KEY);
        editor.apply();
    }

    public static void savePremiumInfo(String productId) {
        DeviceData.get().getPreferences().edit().putBoolean(PREMIUM_KEY, true).apply();

        // Same trimming as in onPremium, so the stored price id is the id's final segment.
        productId = productId.substring(productId.lastIndexOf(46) + 1);
        DataManager.get().setPremiumPriceId(productId);
    }

    /**
     * Priority is Subscriber, then Prospect, then Not Subscriber. It reads the stored flag rather
     * than calling isPremium, so billing is not queried.
     */
    public static void tagLocaProfileStatus() {
        if (!Features.hasPremium()) {
            return;
        }

        boolean isPremium = DeviceData.get().getPreferences().getBoolean(PREMIUM_KEY, false);
        String status;

        if (isPremium)
            status = "Subscriber";
        else {
            if (DataManager.get().isPremiumScreenSeen())
                status = "Prospect";
            else
                status = "Not Subscriber";
        }

        tagLocaProfileStatus(status);
    }

    public static void tagLocaProfileStatus(String status) {
        if (!Features.hasPremium()) {
            return;
        }

        TagManager.loca().profileAttributes().attribute("Premium_Status", status);

        // Tagging "Prospect" also records that the screen was seen, so later no-argument calls and
        // init stop reporting "Not Subscriber".
        if (status.equals("Prospect"))
            DataManager.get().setPremiumScreenSeen(true);
    }

    public static void updateArchiBienManager() {
        // Evaluates isPremium, with its side effects, and hands the result to the other module's
        // singleton.
        com.galbelix.archibien.base.plug.PremiumManager.INSTANCE.setPremium(isPremium());
    }

    public static void verifySignature(PremiumSignature signature, final IBillingSignatureResponse response) {
        GalbeLixAPI.getInstance()
                .myGalbeLixClient.sendJsonWithoutLogin(0, 1, "usertransaction/android", signature, new QueryCallback<PrimitiveBean.StatusCodeBean>() {
            @Override
            public void onQueryFinished(int queryId, QueryResultInfo resultInfo, PrimitiveBean.StatusCodeBean bean) {
                // Only a status bean whose value is 201 counts as success; a null bean or any
                // other code reports failure.
                if (bean != null && bean.value == HttpURLConnection.HTTP_CREATED) {
                    response.onSuccess();
                } else {
                    response.onFailure();
                }
            }
        }, PrimitiveBean.typeStatusCodeBean);
    }
}
