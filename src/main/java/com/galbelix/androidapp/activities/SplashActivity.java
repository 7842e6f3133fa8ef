/*
 * Shows the launch screen while startup data loads and a mediated interstitial is prepared, then
 * sends the user to home, onboarding or a deep link. Every lifecycle callback and async result
 * goes through one lazily created EasySplashActivityDelegate. The program/term query callbacks,
 * the habillage callback and the remote config listener each post onStepSuccess to it. goToNext is
 * the interface callback that ends the splash. The static flags, guarded by STATE_LOCK, tell other
 * code whether the splash was created and finished, and sInterruptedByDeepLink suppresses
 * navigation. The opening source, read from intent extras, drives both routing and analytics
 * tagging. TV devices are handed off at once to a separate splash activity.
 */
package com.galbelix.androidapp.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.AdCapableActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.immersive.utils.ImmersiveFragmentCreator;
import com.galbelix.androidapp.analytics.OpeningSource;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.ga.TimingsTagger;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsCustomDimension;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.analytics.gardenor.RetargetingGeolocManager;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.application.RemoteConfig;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.OnBoarding;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.ads.ProfileHabillage;
import com.galbelix.androidsdk.queries.ProgramQueries;
import com.galbelix.androidsdk.queries.TermQueries;
import com.galbelix.archibien.base.ads.AdsManager;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.batch.android.Batch;
import com.batch.android.BatchPushPayload;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.appindexing.AndroidAppUri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.localytics.android.Localytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveAdClickHandler;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.mediation.adapters.EasyMediationInterstitialAdapter;
import com.gardenor.core.ads.mediation.models.EasyMediationArgs;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.splash.delegates.EasySplashActivityDelegate;
import com.gardenor.core.splash.interfaces.IEasySplashActivity;
import com.gardenor.util.application.AppsUtil;
import com.gardenor.util.application.ShortcutsUtil;
import com.gardenor.util.thread.ThreadUtil;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends AdCapableActivity implements IEasySplashActivity {

    /**
     * Intent extra keys
     */
    public static final String EXTRA_KEY__WIDGET_OPENING = "is-widget-opened";
    /**
     * Read by getWidgetOpenAction and used as the Google Analytics action name when the opening
     * source is WIDGET.
     */
    public static final String EXTRA_KEY__WIDGET_OPEN_ACTION_NAME = "widget-open-action-name";
    /**
     * Flag indicating if this activity was launched
     */
    public static boolean sLaunched = false;
    /**
     * Flag indicating if the splashscreen is considered done
     */
    public static boolean sDone = false;
    /**
     * Lock for the static variables
     */
    public static final Object STATE_LOCK = new Object();
    /**
     * Flag indicating if the splashscreen was interrupted by a deep link.
     * If it's the case, we should not show the next activity.
     */
    public static volatile boolean sInterruptedByDeepLink = false;
    /**
     * {@link EasySplashActivityDelegate} holding all the logic relative to this activity
     */
    public EasySplashActivityDelegate mDelegate;
    /**
     * In case the splash is waiting for the immersive display to be initialized, this var is used
     */
    public boolean mWaitForImmersiveInit;
    /**
     * Receiver used to know the immersive fragment is called and ready to display ads.
     * Only useful to know the immersive fragment has finished initializing himself.
     */
    public BroadcastReceiver mImmersiveInitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the cached-retrieval action this receiver is registered for in onStart is
            // handled. It acts only while onPostCreate has set mWaitForImmersiveInit, so a
            // broadcast arriving when nothing waits is ignored.
            if ("com.gardenor.core.ACTION_RETRIEVED_CACHED".equals(intent.getAction())) {
                if (mWaitForImmersiveInit) {
                    // Cleared before doing the work, so a repeated broadcast cannot run the
                    // delegate's post-create handling a second time.
                    mWaitForImmersiveInit = false;
                    if (mSmartArgs != null) {
                        // Same target refresh that onPostCreate does directly when it does not
                        // have to wait, done here once the immersive manager has finished
                        // initializing.
                        mSmartArgs.setTargets(AdManager.completeTargets(context, new ArrayList<String>()));
                    }
                    getEasyDelegate().onPostCreate(context);
                }
            }
        }
    };
    /**
     * Cached ad interstitial args.
     */
    public EasySmartArgs mSmartArgs;
    /**
     * Cached ad interstitial.
     */
    public EasyMediationInterstitialAdapter mInterstitialAdapter;
    /**
     * Callback called by the queries retrieving TV programs for movie filtering and member cards
     */
    public QueryCallback<FeedGeneric> queryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo info, FeedGeneric value) {
            // A failed query or an empty feed still falls through to onStepSuccess below, so one
            // bad query cannot hold the splash forever.
            if (info.isSuccess() && value != null && value.getFeed() != null) {
                // Results tagged with the GENRES ordinal are ignored; only the program query and
                // the member card query store data.
                if (queryId != TermQueries.SCHEME_TERM.GENRES.ordinal()) {
                    // The program query from onPostCreate uses values().length as its id. With N
                    // enum values the term ordinals are 0..N-1, so id N cannot clash with any term
                    // query.
                    if (queryId == TermQueries.SCHEME_TERM.values().length) {
                        DataManager.get().setVideosFilter(value.getFeed().getProgram());
                    } else if (queryId == TermQueries.SCHEME_TERM.MEMBERCARD.ordinal()) {
                        DataManager.get().setMemberCards(value.getFeed().getTerm());
                    }
                }
            } else {
                // The same message is logged for every failing query, whichever id it carried.
                Log.e("SplashActivity", "The movies's genres cannot be loaded");
            }
            // Each finished query counts as one delegate step, run on the main thread through
            // ThreadUtil.
            ThreadUtil.postInMainThread(new Runnable() {
                @Override
                public void run() {
                    getEasyDelegate().onStepSuccess();
                }
            });
        }
    };
    /**
     * Callback called by the query to retrieve the app color palette
     */
    public QueryCallback<ProfileHabillage> habillageCallback = new QueryCallback<ProfileHabillage>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo info, ProfileHabillage value) {
            // value may be null on failure; it is passed as is to the colour and retargeting
            // handlers, and only the capping override needs both adapter and value.
            DataManager.get().setHabillageColor(SplashActivity.this, value);
            if (mInterstitialAdapter != null && value != null) {
                // Replaces the capping set from DataManager when the adapter was built with the
                // profile's value in minutes, e.g. a capping of 5 gives 300000 ms.
                mInterstitialAdapter.setIgnoreTimeout(TimeUnit.MINUTES.toMillis(value.getInterstitialCapping()));
            }
            RetargetingGeolocManager.handleGardenorRetargetingGeoloc(SplashActivity.this, value);
            // The habillage query counts as one step whatever its outcome.
            ThreadUtil.postInMainThread(new Runnable() {
                @Override
                public void run() {
                    getEasyDelegate().onStepSuccess();
                }
            });
        }
    };

    /**
     * Logs the time elapsed between the splash creation and the end of the Interstitial
     */
    public void logTimeInterstitialStart() {
        // Stops the "splash-started" timer started in onCreate. It is called from the failed,
        // none-to-load and loaded interstitial callbacks, so the total is logged whichever way the
        // interstitial ends.
        TimingsTagger.get().stop("inter-started", "splash-started", true,
                GoogleAnalyticsTag.getTimingTag(this, "Splash_Screen_totalTime"));
    }

    /**
     * @return True if this activity was already created once
     */
    public static boolean isLaunched() {
        // Reads under the same lock used by the writes in onCreate and goToNext.
        synchronized (STATE_LOCK) {
            return sLaunched;
        }
    }

    /**
     * @return True if this activity ended all needed entries (queries, interstitial...)
     */
    public static boolean isDone() {
        // Becomes true only in goToNext and is reset to false by each onCreate.
        synchronized (STATE_LOCK) {
            return sDone;
        }
    }

    /**
     * @return {@link EasySplashActivityDelegate}
     */
    private synchronized EasySplashActivityDelegate getEasyDelegate() {
        // Synchronized lazy creation, so every lifecycle override, receiver and callback shares a
        // single delegate per activity instance.
        if (mDelegate == null) {
            mDelegate = new EasySplashActivityDelegate(this);
        }
        return mDelegate;
    }

    /**
     * @return The opening source
     */
    public OpeningSource getOpeningSource() {
        // Checks run in order and the first match wins. For example, an intent carrying both a
        // Batch payload and the widget flag is reported as BATCH_NOTIFICATION.
        Bundle extras = getIntent().getExtras();

        if (extras != null && extras.getBoolean("LOCALYTICS_PUSH", false)) {
            return OpeningSource.LOCALYTICS_NOTIFICATION;
        } else if (extras != null && extras.containsKey("batchPushPayload")) {
            return OpeningSource.BATCH_NOTIFICATION;
        } else if (extras != null && extras.getBoolean(EXTRA_KEY__WIDGET_OPENING, false)) {
            return OpeningSource.WIDGET;
        } else if (extras != null && ShortcutsUtil.isAppOpenedByShortcut(getIntent())) {
            return OpeningSource.SHORTCUT;
        } else if (this.getLaunchingReferrer() != null) {
            return OpeningSource.APP_INDEX;
        }
        return OpeningSource.CLASSIC;
    }

    @Override
    public synchronized EasyInterstitialBaseAdapter getInterstitialAdapter() {
        // Built once per activity. When PremiumManager.showAds() is false the adapter stays null
        // and null is returned.
        if (mInterstitialAdapter == null && PremiumManager.showAds()) {

            // Interstitial
            AdManager.SmartAdIds smartAdIds = AdManager.get().getSmartAdsData().launch.Interstitiel;

            // Smart interstitial
            mSmartArgs = EasySmartArgs.Builder.with(Integer.parseInt(smartAdIds.pageId), smartAdIds.formatId)
                    .siteId(smartAdIds.siteId).master(true)
                    .targets(AdManager.completeTargets(this, new ArrayList<String>())).build();

            // AdMob interstitial
            AdRequest.Builder builder = AdsManager.getAdRequestBuilder(this);
            // The last known location is attached to the AdMob request only when one is available.
            Location loc = ACLocationManager.getInstance().getLastLocSynchronous();
            if (loc != null) {
                builder.setLocation(loc);
            }
            // AdMob arguments combine the app's interstitial unit id from resources with the
            // prepared request builder.
            EasyAdMobArgs adMobArgs = new EasyAdMobArgs(getString(R.string.admob_inter_id), builder);

            // Final interstitial
            EasyMediationArgs args = new EasyMediationArgs();
            args.setSmartArgs(mSmartArgs);
            args.setAdMobArgs(adMobArgs);
            // The mediation adapter receives both the Smart and the AdMob arguments; mSmartArgs is
            // kept so its targets can be refreshed later.
            mInterstitialAdapter = new EasyMediationInterstitialAdapter(this, args);

            // Add clicking handler
            mInterstitialAdapter.setAdClickHandler(new EasyImmersiveAdClickHandler<>(this, ImmersiveFragmentCreator.class));

            // Set the interstitial capping
            mInterstitialAdapter.setIgnoreTimeout(TimeUnit.MINUTES.toMillis(DataManager.get().getInterstitialCapping()));
        }
        // Returns the cached adapter on later calls, including one whose capping was overridden by
        // habillageCallback.
        return mInterstitialAdapter;
    }

    @Override
    public boolean hasBackgroundInterstitial() {
        return false;
    }

    @Override
    public int getNbSplashSteps() {
        // Matches the callbacks started in onPostCreate. On phones: two queryCallback results, one
        // habillage and one remote config result make 4. Without the phone-only queries, habillage
        // and remote config make 2.
        return getResources().getBoolean(R.bool.easy_is_tablet) ? 2 : 4;
    }

    /**
     * @return Returns the deeplink URI, or null if none
     */
    private String getDeeplink() {
        // This extra also supplies the labels and dimension values in the opening tags.
        return getIntent().getStringExtra("INTENT_MODEL_URI");
    }

    /**
     * @return Returns the deeplink URI from batch notification, or null if none
     */
    private String getBatchDeeplink() {
        try {
            // The Batch payload sits as a nested bundle under "batchPushPayload". A parse failure
            // returns null, so goToNext falls back to the intent data or the home screen.
            return BatchPushPayload.payloadFromReceiverExtras((Bundle) getIntent().getExtras().get("batchPushPayload")).getDeeplink();
        } catch (BatchPushPayload.ParsingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return Returns the launching referrer, or null if none
     */
    private Uri getLaunchingReferrer() {
        // Its presence alone classifies the opening as APP_INDEX in getOpeningSource.
        return getIntent().getParcelableExtra("extras_referrer");
    }

    /**
     * @return Returns the widget open action name, or null if none
     */
    private String getWidgetOpenAction() {
        return getIntent().getStringExtra(EXTRA_KEY__WIDGET_OPEN_ACTION_NAME);
    }

    /**
     * @return The on boarding A/B test tag value
     */
    public String getOnboardingTagValue() {
        // A stored value always wins. Otherwise the group is computed once and persisted, so every
        // later launch and every tag call reports the same group.
        String onboardingTagValueString;
        if (UserPreferences.getOnboardingTagValue() != null) {
            onboardingTagValueString = UserPreferences.getOnboardingTagValue();
        } else {
            // Worked case: first start (getAppStart 0) with onboarding enabled remotely gives
            // "A_Onboarding", and with it disabled gives "B_Could_Have". A user whose first
            // computation happens after that start gets "C_None".
            if (AppsUtil.getAppStart(this) == 0) {
                if (RemoteConfig.get().isOnBoardingEnabled()) {
                    onboardingTagValueString = "A_Onboarding";
                } else {
                    onboardingTagValueString = "B_Could_Have";
                }
            } else {
                onboardingTagValueString = "C_None";
            }
            UserPreferences.setOnboardingTagValue(onboardingTagValueString);
        }
        return onboardingTagValueString;
    }

    @Override
    public void goToNext(boolean interstitialLoaded, boolean wasAborted) {
        OpeningSource openingSource = getOpeningSource();
        // Navigation and opening tags happen only when no interstitial was loaded and no deep link
        // interrupted the splash. sDone is still set below in every case.
        if (!interstitialLoaded && !sInterruptedByDeepLink) {
            String goToNextDeeplink;
            // Batch openings take the deeplink from the push payload; all others take it from the
            // INTENT_MODEL_URI extra.
            if (openingSource == OpeningSource.BATCH_NOTIFICATION) {
                goToNextDeeplink = getBatchDeeplink();
            } else {
                goToNextDeeplink = getDeeplink();
            }
            // With no explicit deeplink, the intent's data URI, if any, is used as the deeplink.
            if (goToNextDeeplink == null && getIntent().getData() != null) {
                goToNextDeeplink = getIntent().getData().toString();
            }
            if (goToNextDeeplink == null) {
                Intent intentHome = ActivityOpener.getHomeIntent(this);
                // Batch extras are copied onto the home intent only when the bundle parses as a
                // payload. On failure the message goes to Crashlytics and home opens without them.
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("batchPushPayload")) {
                    try {
                        BatchPushPayload.payloadFromBundle(getIntent().getExtras());
                        intentHome.putExtras(getIntent().getExtras());
                    } catch (BatchPushPayload.ParsingException e) {
                        if (e.getMessage() != null) {
                            FirebaseCrashlytics.getInstance().log(e.getMessage());
                        }
                        e.printStackTrace();
                    }
                }
                // The onboarding intent is last in the array, so it opens on top of home and
                // leaving it returns to home.
                if (OnBoarding.canBeOpened(this)) {
                    startActivities(new Intent[]{intentHome, OnBoarding.getIntent(this)});
                } else {
                    startActivities(new Intent[]{intentHome});
                }
            } else {
                DeepLinkingManager.openDeepLinkFromUrl(this, goToNextDeeplink);
            }
            // Finishes before tagging; the tagging methods still read getIntent, which remains
            // available after finish.
            finish();
            // Openings for which trackOpening returns false are navigated but not tagged.
            if (trackOpening(openingSource)) {
                // Tag Google Analytics
                tagOpeningGA(openingSource);
                // Tag Localytics
                tagOpeningLoca(openingSource);
            }
        }
        // Marked done even when an interstitial was loaded or a deep link interrupted, so isDone
        // reflects the end of the splash rather than the navigation.
        synchronized (STATE_LOCK) {
            sDone = true;
        }
    }

    /**
     * Returns false only when all three hold: source is APP_INDEX, the referrer scheme is
     * "android-app", and the referrer package is the crawler package. Every other opening is
     * tracked.
     */
    private boolean trackOpening(OpeningSource openingSource) {
        // Don't track openings by the Google app crawler
        return !OpeningSource.APP_INDEX.equals(openingSource) || !getLaunchingReferrer().getScheme().equals("android-app")
                || !"com.google.appcrawler".equals(AndroidAppUri.newAndroidAppUri(getLaunchingReferrer()).getPackageName());
    }

    /**
     * Tags opening info for Google Analytics
     */
    private void tagOpeningGA(OpeningSource openingSource) {
        // Data to tag
        String actionTag, labelTag, openingTagDimValue;

        // Each branch picks the GA action, label and the value for custom dimension 38.
        // BATCH_NOTIFICATION has no branch of its own and falls into the classic case.
        if (OpeningSource.SHORTCUT.equals(openingSource)) {
            actionTag = "open_from_shortcut";
            labelTag = getDeeplink();
            openingTagDimValue = getDeeplink();
        } else if (OpeningSource.LOCALYTICS_NOTIFICATION.equals(openingSource)) {
            actionTag = "Open_from_notif";
            labelTag = getDeeplink();
            // String.format prints a null deeplink as "null", e.g. "open_from_notif_null".
            openingTagDimValue = String.format("open_from_notif_%s", getDeeplink());
        } else if (OpeningSource.APP_INDEX.equals(openingSource)) {
            // Web referrers count as browser openings. A null deeplink becomes "", giving the
            // dimension "open_from_browser_".
            if (getLaunchingReferrer().getScheme().equals("http") || getLaunchingReferrer().getScheme().equals("https")) {
                actionTag = "Open_from_browser";
                labelTag = getDeeplink() != null ? getDeeplink() : "";
                openingTagDimValue = String.format("open_from_browser_%s", labelTag);
            } else if (getLaunchingReferrer().getScheme().equals("android-app")) {
                if ("com.google.android.googlequicksearchbox".equals(AndroidAppUri.newAndroidAppUri(getLaunchingReferrer()).getPackageName())) {
                    actionTag = "Open_from_GoogleApp";
                    labelTag = getDeeplink() != null ? getDeeplink() : "";
                    openingTagDimValue = String.format("open_from_GoogleApp_%s", labelTag);
                } else {
                    actionTag = "";
                    labelTag = "";
                    openingTagDimValue = "";
                }
            } else {
                actionTag = "";
                labelTag = "";
                openingTagDimValue = "";
            }
        } else if (OpeningSource.WIDGET.equals(openingSource)) {
            // The action comes from the widget extra and may be null if the widget did not set it.
            actionTag = getWidgetOpenAction();
            labelTag = getDeeplink();
            openingTagDimValue = getDeeplink();
        } else {
            // Classic values: action "Open_classic", empty label, dimension "open_classic".
            actionTag = "Open_classic";
            labelTag = "";
            openingTagDimValue = "open_classic";
        }

        OnBoarding.canBeOpened(this);

        // Create tag
        GAEventTag.GAEventTagBuilder builder = TagManager.ga().event(Category.OPEN, actionTag);
        // The opening value goes into custom dimension 38, then the session dimensions are added,
        // then the onboarding group goes into dimension 66 before the event is sent.
        builder.label(labelTag);
        builder.customDimens(38, openingTagDimValue);
        builder = (GAEventTag.GAEventTagBuilder) builder.customDimens(GoogleAnalyticsTag.getSessionCustomDims(this));
        ((GAEventTag.GAEventTagBuilder) builder.customDimens(66, getOnboardingTagValue())).tag();

        // Tag Krux
        TagManager.krux()
                .event(KruxEvents.OPEN_APP)
                .attributes(KruxTagger.getKruxOpeningEventAttributes(this))
                .tag();
    }

    /**
     * Tags opening info for Localytics
     */
    private void tagOpeningLoca(OpeningSource openingSource) {
        // Localytics uses a coarser split: LOCALYTICS_NOTIFICATION is "Notification", APP_INDEX is
        // "AppIndexing" with its URI and referrer, and every other source, including Batch, widget
        // and shortcut, is "Direct".
        Map<String, String> attributes = new HashMap<>();

        String tagOpen;
        if (OpeningSource.LOCALYTICS_NOTIFICATION.equals(openingSource)) {
            tagOpen = "Notification";
        } else if (OpeningSource.APP_INDEX.equals(openingSource)) {
            tagOpen = "AppIndexing";
            attributes.put("AppIndexing URI", getDeeplink());
            attributes.put("AppIndexing Referrer", LocalyticsTag.getReferrerString(getLaunchingReferrer()));
        } else {
            tagOpen = "Direct";
        }
        attributes.put("Source", tagOpen);

        LocalyticsTagManager.getInstance().tagEvent("App launch", attributes);

        // After the launch event, premium status and the onboarding group are pushed both as a
        // custom dimension and as a profile attribute.
        PremiumManager.tagLocaProfileStatus();
        TagManager.loca().customDims()
                .customDim(LocalyticsCustomDimension.CORRECT_AB_TEST_ONBOARDING.getCustomDimensionId(),
                        getOnboardingTagValue());
        TagManager.loca().profileAttributes().attribute("Onboarding", getOnboardingTagValue());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash drawable becomes the window background before super.onCreate, so it shows
        // before the layout below is inflated.
        getWindow().setBackgroundDrawableResource(getSplashDrawable());
        super.onCreate(savedInstanceState);

        // Batch's in-app messaging do-not-disturb mode is switched on when the splash is created.
        Batch.Messaging.setDoNotDisturbEnabled(true);

        // Start a timer to log the time it takes for showing this splash activity
        TimingsTagger.get().sendApplicationStartTiming(GoogleAnalyticsTag.getTimingTag(this, "App_Launching_totalTime"));
        // Stopped later by logTimeInterstitialStart whatever the interstitial outcome.
        TimingsTagger.get().start("splash-started");

        // Reset on each creation; the field is volatile, so it is written outside the lock.
        sInterruptedByDeepLink = false;
        // Each creation marks the splash as launched but not done, until goToNext sets sDone.
        synchronized (STATE_LOCK) {
            sLaunched = true;
            sDone = false;
        }

        // The flag is written before logout, so the logout runs only on the first creation where
        // the preference is absent.
        if (!DeviceData.get().getPreferences().getBoolean("PREFKEY_DISCONNECT_SECURE_USER_ON_UPDATE", false)) {
            DeviceData.get().getPreferences().edit().putBoolean("PREFKEY_DISCONNECT_SECURE_USER_ON_UPDATE", true).apply();
            LoginManager.get().logout();
        }

        // If TV (Android TV)
        if (getResources().getBoolean(R.bool.isTV)) {
            startActivity(new Intent(this, com.galbelix.androidapp.tv.activities.SplashActivity.class));
            finish();
            return;
        } else {

            // Logic of this class
            getEasyDelegate().onCreate(this, savedInstanceState);

            // Check if the user is coming from a deep-linking
            String uri = getDeeplink();

            // In case the user is coming from a no-pub deep-linking, there is no interstitial
            if (uri != null && uri.startsWith(DeepLinkingManager.getSchemeNoPub(this))) {
                getEasyDelegate().setInterstitialEnabled(false);
            }
        }

        // Layout, push registration and fullscreen are only reached on non-TV devices.
        setContentView(R.layout.activity_splashscreen);
        Localytics.registerPush();
        hideStatusBar();
    }

    /**
     * @return an evergreen drawable splash screen or an event one
     */
    @DrawableRes
    private Integer getSplashDrawable() {
        // Both bounds start from the current calendar and only year, month and day are
        // overwritten, so each keeps the current time of day.
        Calendar calendarLionKingDateStart = Calendar.getInstance();
        calendarLionKingDateStart.set(Calendar.YEAR, 2019);
        calendarLionKingDateStart.set(Calendar.MONTH, 6);
        calendarLionKingDateStart.set(Calendar.DAY_OF_MONTH, 17);

        Calendar calendarLionKingDateEnd = Calendar.getInstance();
        calendarLionKingDateEnd.set(Calendar.YEAR, 2019);
        calendarLionKingDateEnd.set(Calendar.MONTH, 6);
        calendarLionKingDateEnd.set(Calendar.DAY_OF_MONTH, 17);

        // The event drawable is used only inside the range and for non-premium users; all other
        // cases get the default layer.
        if (isWithinDateRange(new Date(), calendarLionKingDateStart.getTime(), calendarLionKingDateEnd.getTime()) && !PremiumManager.isPremium()) {
            return R.drawable.splash_layer_lionking;
        } else {
            return R.drawable.splash_layer;
        }
    }

    private boolean isWithinDateRange(Date targetDate, Date startDate, Date endDate) {
        // Inclusive check: strictly between the bounds, or on the same formatted day as either
        // bound. When start and end are the same day, only the equality branches can match.
        return targetDate.before(endDate) && targetDate.after(startDate)
                || LocaleManager.get().sdfYYMMdd.format(targetDate).equals(LocaleManager.get().sdfYYMMdd.format(startDate))
                || LocaleManager.get().sdfYYMMdd.format(targetDate).equals(LocaleManager.get().sdfYYMMdd.format(endDate));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart, which registers the receiver only on non-TV devices, so each unregister
        // has a matching register.
        if (!getResources().getBoolean(R.bool.isTV)) {
            getEasyDelegate().onStop(this);

            unregisterReceiver(mImmersiveInitReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!getResources().getBoolean(R.bool.isTV)) {
            // TV instances never used the delegate, so it is not touched there.
            getEasyDelegate().onDestroy();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (!getResources().getBoolean(R.bool.isTV)) {
            // Memory trim levels are forwarded only on non-TV devices.
            getEasyDelegate().onTrimMemory(level);
        }
    }

    @Override
    public void onInterstitialFailed(Exception e) {
        super.onInterstitialFailed(e);
        // Interstitial failure still logs the total splash timing.
        logTimeInterstitialStart();
    }

    @Override
    public void onNoInterstitialToLoad() {
        super.onNoInterstitialToLoad();
        // Having no interstitial to load also ends the timing.
        logTimeInterstitialStart();
    }

    @Override
    public void onInterstitialLoaded() {
        super.onInterstitialLoaded();
        // A loaded interstitial logs the same timing as the other two outcomes.
        logTimeInterstitialStart();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!getResources().getBoolean(R.bool.isTV)) {
            getEasyDelegate().onStart(this);

            // Registered on every start and removed on every stop, so broadcasts are only handled
            // while the activity is started.
            registerReceiver(mImmersiveInitReceiver, new IntentFilter("com.gardenor.core.ACTION_RETRIEVED_CACHED"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Localytics test mode is checked against the launching intent on each resume.
        Localytics.handleTestMode(getIntent());
        getEasyDelegate().onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are forwarded to Localytics; the activity's own intent is not replaced here.
        Localytics.onNewIntent(this, intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate saves its own state after the framework has saved the activity's.
        getEasyDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // If the ads are available, we should wait for the immersive display to be completed
        if (PremiumManager.showAds() && EasyImmersiveManager.isInitializing()) {
            mWaitForImmersiveInit = true;
        } else {
            if (mSmartArgs != null) {
                mSmartArgs.setTargets(AdManager.completeTargets(this, new ArrayList<String>()));
            }
        }

        // In any case, we should never show interstitial at the first launch, anyway
        getEasyDelegate().setInterstitialEnabled(AppsUtil.getAppStart(this) != 0);

        // Program and member card queries run only when isTablet is false; each result reaches
        // queryCallback and counts as a step.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            ProgramQueries.getPrograms(TermQueries.SCHEME_TERM.values().length, queryCallback);
            TermQueries.getTerms(TermQueries.SCHEME_TERM.MEMBERCARD.ordinal(), TermQueries.SCHEME_TERM.MEMBERCARD, queryCallback);
        }
        // The habillage query always runs, so it is a step on every device.
        TermQueries.getHabillage(100, habillageCallback);

        // Load remote config
        RemoteConfig.get().load(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Go to next step
                getEasyDelegate().onPostCreate(SplashActivity.this);
                // The listener never checks task success, so a failed remote config load still
                // advances the splash by one step.
                getEasyDelegate().onStepSuccess();
            }
        });
    }

    /**
     * Hides the device status bar
     */
    public void hideStatusBar() {
        // Below API 16 the window fullscreen flag hides the status bar; from API 16 the decor
        // view's system UI visibility flag is used instead.
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
