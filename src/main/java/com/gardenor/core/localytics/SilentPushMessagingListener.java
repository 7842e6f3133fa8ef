/*
 * Localytics messaging listener that intercepts in-app campaigns whose trimmed name starts with
 * "silent" and never lets them display, running code instead. When such a campaign arrives while
 * the app is in the foreground, it is tagged as a click impression. It is then routed to the
 * rating flow if its name ends with "presentSystemRateView", or otherwise to the subclass's
 * onSilentInApp. In the background it is only suppressed. Other in-apps, push notifications and
 * places notifications pass through unchanged. Subclasses must implement onSilentInApp and may
 * override onRatingPopupSilentlyAsked.
 */
package com.gardenor.core.localytics;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.localytics.android.InAppCampaign;
import com.localytics.android.InAppConfiguration;
import com.localytics.android.Localytics;
import com.localytics.android.MessagingListenerV2;
import com.localytics.android.PlacesCampaign;
import com.localytics.android.PushCampaign;
import com.gardenor.core.application.managers.EasyApplicationStateManager;
import com.gardenor.core.rate.manager.EasyRateManager;

public abstract class SilentPushMessagingListener implements MessagingListenerV2 {

    /**
     * Kept so that the app-state manager and the rate manager, which both take the Application,
     * can be looked up.
     */
    public Application mApplication;

    public static final String SILENT_PUSH_PREFIX_ID = "silent";

    public SilentPushMessagingListener(final Application application) {
        mApplication = application;
    }

    /**
     * Tell if the given in-app campaign is a silent one, i.e if its name starts with "silent".
     *
     * @param campaignName to test
     * @return true if the campaign is a silent one.
     */
    public static boolean isSilentInApp(final String campaignName) {
        // Null or empty names are not silent. The match is case-sensitive, so "silent_promo"
        // counts but "Silent_promo" does not.
        return !TextUtils.isEmpty(campaignName)
                && campaignName.startsWith(SILENT_PUSH_PREFIX_ID);
    }

    public static boolean isRatingPopupSilentlyAsked(final String campaignName) {
        // This check is consulted only inside the silent branch. So "silent_presentSystemRateView"
        // launches the rating flow, while "promo_presentSystemRateView" is shown as an ordinary
        // in-app.
        return !TextUtils.isEmpty(campaignName)
                && campaignName.endsWith("presentSystemRateView");
    }

    @Override
    public boolean localyticsShouldShowInAppMessage(@NonNull InAppCampaign inAppCampaign) {
        // Trimming first lets names with leading or trailing spaces still match the prefix and
        // suffix checks.
        final String campaignName = inAppCampaign.getName().trim();

        final boolean isSilentInApp = isSilentInApp(campaignName);
        // A silent campaign received while the app is in the background gets no impression tag and
        // no callback, yet the return value below still suppresses it.
        if (isSilentInApp && !EasyApplicationStateManager.get(mApplication).isAppInBackground()) {
            // The silent in-app is handled here, so it is tagged as an impression CLICK
            Localytics.tagInAppImpression(inAppCampaign, Localytics.ImpressionType.CLICK);

            if (isRatingPopupSilentlyAsked(campaignName)) {
                onRatingPopupSilentlyAsked(mApplication, inAppCampaign);
            } else {
                onSilentInApp(inAppCampaign);
            }
        }
        // Return true if this specific in-app campaign must be shown (i.e all campaigns except the silent ones)
        return !isSilentInApp;
    }

    public abstract void onSilentInApp(@NonNull InAppCampaign inAppCampaign);

    public void onRatingPopupSilentlyAsked(final Application application, @NonNull InAppCampaign inAppCampaign) {
        final EasyRateManager rateManager = EasyRateManager.get(application);
        // launchIfNeeded leaves the decision whether to actually show the rating prompt to
        // EasyRateManager.
        rateManager.launchIfNeeded();
    }

    @Override
    public void localyticsDidDisplayInAppMessage() {
        // Could be customized to do specific stuff
    }

    @Override
    public boolean localyticsShouldDelaySessionStartInAppMessages() {
        return false;
    }

    @NonNull
    @Override
    public InAppConfiguration localyticsWillDisplayInAppMessage(@NonNull InAppCampaign inAppCampaign, @NonNull InAppConfiguration inAppConfiguration) {
        return inAppConfiguration;
    }

    @Override
    public void localyticsWillDismissInAppMessage() {

    }

    @Override
    public void localyticsDidDismissInAppMessage() {

    }

    @Override
    public boolean localyticsShouldShowPushNotification(@NonNull PushCampaign pushCampaign) {
        return true;
    }

    @NonNull
    @Override
    public NotificationCompat.Builder localyticsWillShowPushNotification(@NonNull NotificationCompat.Builder builder, @NonNull PushCampaign pushCampaign) {
        return builder;
    }

    @Override
    public boolean localyticsShouldDeeplink(@NonNull String deeplink) {
        return false;
    }

    @Override
    public boolean localyticsShouldShowPlacesPushNotification(@NonNull PlacesCampaign placesCampaign) {
        return true;
    }

    @NonNull
    @Override
    public NotificationCompat.Builder localyticsWillShowPlacesPushNotification(@NonNull NotificationCompat.Builder builder, @NonNull PlacesCampaign placesCampaign) {
        return builder;
    }
}
