/*
 * Tracks one app session across all activities through static state. sessionDepth counts started
 * activities, and sFirstStart marks that the launch has been tagged. The first onStart of a
 * session sends the launch analytics, and the onStop that brings the depth back to zero sends the
 * session summary and resets the flag. Localytics sessions open in onResume and close in onPause,
 * except on TV builds. Each started activity listens for the app going to the background or
 * foreground and tags reopenings, and consent handling starts in onStart unless a subclass delays
 * it.
 */
package com.galbelix.androidapp.activities.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.HandlePageLinkActivity;
import com.galbelix.androidapp.activities.SplashActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidapp.utils.permissions.WritePermissionHelper;
import com.galbelix.androidsdk.model.LocalyticsEvent;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.localytics.android.Localytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.core.application.managers.EasyApplicationStateManager;

import fr.teltaria.android.application.DeviceData;

import io.didomi.sdk.Didomi;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class BaseManagedActivity extends AppCompatActivity implements EasyApplicationStateManager.EasyApplicationStateListener {
    /**
     * Shared by all activities: becomes true at the first onStart of a session and goes back to
     * false when sessionDepth returns to zero.
     */
    public final static AtomicBoolean sFirstStart = new AtomicBoolean(false);
    /**
     * Started-but-not-stopped activity count: A starts (1), B starts (2), A stops (1), B stops
     * (0), and that last stop triggers the session summary.
     */
    public static int sessionDepth = 0;
    /**
     * Tagged once in onDestroy when non-null, except on TV builds.
     */
    public LocalyticsEvent lEvent;

    @CallSuper
    @Override
    public void onBecameBackground() {
    }

    @CallSuper
    @Override
    public void onBecameForeground(Activity activity, long idleTimeInMillis) {
        // Every return from the background asks for the home interstitial again.
        AdManager.get().setHomeIntersticielNeeded(true);

        // A reopening through HandlePageLinkActivity counts as a notification open; any other
        // activity counts as a background open.
        if (this instanceof HandlePageLinkActivity) {
            ACTagManager.tagOpenApp(ACTagManager.TagInterface.Action.OPEN_NOTIF);
        } else {
            ACTagManager.tagOpenApp(ACTagManager.TagInterface.Action.OPEN_BACKGROUND);
        }

        // Checks the activity passed in, not this one, so a reopening that lands on the splash
        // screen sends no Krux open event.
        if (!(activity instanceof SplashActivity)) {
            TagManager.krux().event(KruxEvents.OPEN_APP)
                    .attributes(KruxTagger.getKruxOpeningEventAttributes(this))
                    .tag();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tag the Localytics Event
        if (lEvent != null) {
            if (!getResources().getBoolean(R.bool.isTV)) {
                LocalyticsTagManager.getInstance().tagEvent(lEvent);
            }
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();

        // Runs on every pause of every activity, so the Localytics session is closed and uploaded
        // even when moving between screens.
        if (!getResources().getBoolean(R.bool.isTV)) {
            Localytics.dismissCurrentInAppMessage();
            Localytics.clearInAppMessageDisplayActivity();
            Localytics.closeSession();
            Localytics.upload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both helpers receive every permission result and the request code picks which request it
        // belongs to; super is not called.
        PermissionHelper.onRequestPermissionsResult(getApplicationContext(), requestCode, permissions, grantResults);
        WritePermissionHelper.onRequestPermissionsResult(getApplicationContext(), requestCode, permissions, grantResults);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();

        if (!getResources().getBoolean(R.bool.isTV)) {
            Localytics.openSession();
            Localytics.upload();

            Localytics.setInAppMessageDisplayActivity(this);
        }
    }

    @CallSuper
    @Override
    public void onStart() {
        // Phones lock every activity to portrait except VideoPlayerActivity; tablets keep free
        // rotation.
        if (!getResources().getBoolean(R.bool.isTablet) && !(this instanceof VideoPlayerActivity)) {
            // lock to portrait unless it's a tablet or an activity that uses rotation (e.g. VideoPlayer)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // getAndSet makes the check and the set one atomic step, so only the first onStart of a
        // session sends the launch tags.
        if (!sFirstStart.getAndSet(true)) {
            Map<String, String> attributesTags = new HashMap<>();

            if (this instanceof HandlePageLinkActivity) {
                ACTagManager.tagOpenApp(ACTagManager.TagInterface.Action.OPEN_NOTIF);
                attributesTags.put("Source", "Notification");
            } else {
                ACTagManager.tagOpenApp(ACTagManager.TagInterface.Action.OPEN);
                attributesTags.put("Source", "Direct");
            }

            // Network state at launch adds an online or offline open tag on top of the
            // notification or direct one.
            if (DeviceData.get().isNetworkAvailable()) {
                ACTagManager.tagOpenApp(ACTagManager.TagInterface.Action.OPEN_ONLINE);
            } else {
                ACTagManager.tagOpenApp(ACTagManager.TagInterface.Action.OPEN_OFFLINE);
            }

            if (!getResources().getBoolean(R.bool.isTV)) {
                LocalyticsTagManager.getInstance().tagEvent("App launch", attributesTags);
                LocalyticsTagManager.getInstance().tagCustomDimentions(this);
                LocalyticsTagManager.getInstance().sychronizeProfilWithServe();
            }
        }

        super.onStart();
        // Incremented after the launch check, so the depth does not affect whether this start is
        // treated as the first.
        sessionDepth++;

        // Registered here and removed in onStop, so only started activities receive background and
        // foreground changes.
        EasyApplicationStateManager.get(this).addStateListener(this);

        // Subclasses return true from delayCMPInitialisation and then call initCMP themselves when
        // ready.
        if (!delayCMPInitialisation()) {
            initCMP();
        }
    }

    public boolean delayCMPInitialisation() {
        return false;
    }

    public void initCMP() {
        // The Didomi consent UI is not set up on TV builds or on SplashActivity.
        if (!getResources().getBoolean(R.bool.isTV) && !(this instanceof SplashActivity)) {
            Didomi.getInstance().setupUI(this);
        }

        String[] publisherIds = {getString(R.string.ad_mob_app_id)};
        // The update runs asynchronously and only fetches the ad providers on success. The status
        // is then set to PERSONALIZED right away, whatever the update returns.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                ConsentInformation.getInstance(BaseManagedActivity.this).getAdProviders();
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });

        // to request personalized ads
        ConsentInformation.getInstance(this).setConsentStatus(ConsentStatus.PERSONALIZED);
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();

        // Guards against going negative if onStop runs without a matching counted onStart.
        if (sessionDepth > 0) {
            sessionDepth--;
        }

        // When the last activity stops, the view counters are sent as "App summary", cleared and
        // reinitialised, and the session is closed; resetting sFirstStart makes the next start
        // count as a new launch.
        if (sessionDepth == 0) {
            if (!getResources().getBoolean(R.bool.isTV)) {
                LocalyticsTagManager.getInstance().tagEvent("App summary", LocalyticsTagManager.getInstance().getUpdateViewCounter());
                LocalyticsTagManager.getInstance().viewCounter.clear();
                LocalyticsTagManager.getInstance().viewCounterSend.clear();
                LocalyticsTagManager.getInstance().initViewCounter();
                LocalyticsTagManager.getInstance().closeSession();
            }

            sFirstStart.set(false);
        }

        // Stopped activities stop listening; the app state is then followed only by activities
        // that are still started.
        EasyApplicationStateManager.get(this).removeStateListener(this);
    }
}
