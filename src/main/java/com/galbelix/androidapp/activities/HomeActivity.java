/*
 * Home screen that sets up the toolbar, search, native ads and in-app messages. When DDayOpe has a
 * home video, a non-cancelable full-screen dialog is shown and homeVideoDisplayed is set, which
 * delays consent-platform initialisation until onDismiss runs initCMP and then onResume again.
 * Each resume requests two native ads in a chain through one shared callback: a successful first
 * answer is stored as pave1 and triggers the second request, stored as pave2. Becoming foreground
 * re-queries the habillage (theme colours) and refreshes it only when the profile changed.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.ads.ope.FullScreenVideoDialog;
import com.galbelix.androidapp.analytics.ga.TimingsTagger;
import com.galbelix.androidapp.application.GalbelixApplication;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.spotify.SpotifyPlayerManager;
import com.galbelix.androidapp.ui.news.managers.NewsPagerTutorialManager;
import com.galbelix.androidapp.utils.ReachabilityHelper;
import com.galbelix.androidapp.utils.SearchHelper;
import com.galbelix.androidapp.utils.ToolbarColorHandler;
import com.galbelix.androidapp.utils.search.SearchAutocomplete;
import com.galbelix.androidsdk.model.ads.ProfileHabillage;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.queries.SmartAdQueries;
import com.galbelix.androidsdk.queries.TermQueries;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.app.myallocine.homepage.activity.MACHomePageActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.base.util.DeviceConfig;
import com.batch.android.Batch;
import com.batch.android.BatchMessage;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class HomeActivity extends BaseActivity implements DialogInterface.OnDismissListener {
    /**
     * Query id of the first native ad request, used by smartAdCallback to tell the two answers
     * apart.
     */
    public static final int NATIVE_AD_ID = 11;
    /**
     * Query id of the second native ad request, which is only sent after the first succeeds.
     */
    public static final int NATIVE_AD_ID_2 = 12;
    /**
     * Value of the INTENT_FILTER extra that makes onCreateOptionsMenu expand the search field.
     */
    public static final String PUSH_FILTER_OPEN_SEARCH = "PUSH_FILTER_OPEN_SEARCH";

    /**
     * Stays null until onCreateOptionsMenu runs, so the tablet search pause and resume steps check
     * it first.
     */
    public Menu mOptionsMenu;
    
    /**
     * Created in onCreateOptionsMenu; pause and resume guard against it still being null.
     */
    public SearchAutocomplete autocompleteHelper;

    /**
     * Builds the intent with INTENT_FROM_EXT set to true, plus the filter and filter id; passing
     * PUSH_FILTER_OPEN_SEARCH as the filter opens the screen with search expanded.
     */
    public static void openFromPush(Context context, String filter, String filterId) {
        Intent intent = new Intent(context, HomeActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("INTENT_FROM_EXT", true);
        extras.putString("INTENT_FILTER", filter);
        extras.putString("filter_id", filterId);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Stores the returned colours on DataManager, then redraws the habillage only when DataManager
     * reports the profile changed.
     */
    public QueryCallback<ProfileHabillage> habillageCallback = new QueryCallback<ProfileHabillage>() {
        @Override
        public void onQueryFinished(int idQueryFinished, QueryResultInfo resultInfo, ProfileHabillage profileHabillage) {
            DataManager.get().setHabillageColor(HomeActivity.this, profileHabillage);
            if (DataManager.get().isProfileHasChanged()) {
                updateHabillage();
            }
        }
    };

    /**
     * Sets homeVideoDisplayed to true; delayCMPInitialisation returns that flag, so consent
     * initialisation waits for the video.
     */
    private void createDDayVideoDialog() {
        DialogFragment dialog = new FullScreenVideoDialog();
        dialog.setCancelable(false);
        dialog.show(getFragmentManager().beginTransaction(), "FullScreenVideoDialog");
        homeVideoDisplayed = true;
    }

    @Override
    public boolean delayCMPInitialisation() {
        return homeVideoDisplayed;
    }

    /**
     * Runs consent initialisation, then calls onResume directly, so ads, search listeners and
     * pending Batch messages are handled once more after the dialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        initCMP();
        onResume();
    }

    @Override
    public void onBecameForeground(Activity activity, long inactiveDuration) {
        super.onBecameForeground(activity, inactiveDuration);
        // Query id 100 is passed with habillageCallback, which does not check the id.
        TermQueries.getHabillage(100, habillageCallback);
        NewsPagerTutorialManager.reloadTutorialIfNeeded();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The video dialog is created before the layout is set, so homeVideoDisplayed is already
        // true when later steps ask delayCMPInitialisation.
        if (DDayOpe.get().hasHomeVideo()){
            createDDayVideoDialog();
        }
        setContentView(R.layout.activity_home);
        ReachabilityHelper.startListening(this);
        PremiumManager.showMessageWhenNoConnectivity(this, findViewById(R.id.coordinator_layout));
        TimingsTagger.get().start("home_started");
    }

    /**
     * Chains the two ad requests: NATIVE_AD_ID stores pave1 and starts NATIVE_AD_ID_2 with the
     * Pave_ac_2 ids and this same callback. A failed or empty first answer means the second
     * request is never sent.
     */
    public QueryCallback<SmartAdAnswer> smartAdCallback = new QueryCallback<SmartAdAnswer>() {
        @Override
        public void onQueryFinished(int idQueryFinished, QueryResultInfo resultInfo, SmartAdAnswer smartAdAnswer) {
            if (idQueryFinished == NATIVE_AD_ID) {
                if (resultInfo.isSuccess() && smartAdAnswer != null && smartAdAnswer.getAd() != null) {
                    SmartAdAnswer.SmartAdData data = smartAdAnswer.getAd();
                    DataManager.get().setPave1(data);
                    AdManager.SmartAdIds smartAdIds = AdManager.get().getSmartAdsData().menu.Pave_ac_2;
                    SmartAdQueries.getSmartAd(NATIVE_AD_ID_2, HomeActivity.this, smartAdIds.siteId, smartAdIds.pageId, smartAdIds.formatId, AdManager.completeTarget(HomeActivity.this, ""), smartAdCallback);
                }
            } else if (idQueryFinished == NATIVE_AD_ID_2) {
                if (resultInfo.isSuccess() && smartAdAnswer != null && smartAdAnswer.getAd() != null) {
                    SmartAdAnswer.SmartAdData data = smartAdAnswer.getAd();
                    DataManager.get().setPave2(data);
                }
            }
        }
    };

    /**
     * Runs on every onResume, so ads are requested again each time the screen resumes, but only
     * while PremiumManager allows ads.
     */
    private void initAds() {
        if (PremiumManager.showAds()) {
            AdManager.SmartAdIds smartAdIds = AdManager.get().getSmartAdsData().menu.Pave_ac_1;
            SmartAdQueries.getSmartAd(NATIVE_AD_ID, this, smartAdIds.siteId, smartAdIds.pageId, smartAdIds.formatId, AdManager.completeTarget(this, ""), smartAdCallback);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_home, menu);
        autocompleteHelper = new SearchAutocomplete();
        autocompleteHelper.init(this, menu, R.id.search, (Toolbar) findViewById(R.id.toolbar), true);
        autocompleteHelper.colorizeFromHabillage();
        // When the activity was opened from a push with PUSH_FILTER_OPEN_SEARCH, the search field
        // is shown expanded straight away.
        if (getIntent().getStringExtra("INTENT_FILTER") != null && getIntent().getStringExtra("INTENT_FILTER").equals(PUSH_FILTER_OPEN_SEARCH)) {
            autocompleteHelper.showAndExpand();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button opens the MAC home page for a logged-in, activated user; any
        // other user goes to login with a redirect there.
        if (item != null && item.getItemId() == android.R.id.home) {
            if (MACLoginManager.isLoggedIn() && MACLoginManager.isUserActivated()) {
                // Show MAC (home page)
                MACHomePageActivity.startActivity(this);
            } else {
                LoginActivity.startActivityRedirectMacHome(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the application-wide home page reference while this screen is not in front.
        GalbelixApplication.currentHomePage = null;
        if (null != autocompleteHelper) {
            autocompleteHelper.pauseQueryTextListener();
        }
        // Search listeners in the options menu are only paused on tablets, matching the
        // tablet-only resume in onResume.
        if (DeviceConfig.INSTANCE.isTablet(this) && mOptionsMenu != null) {
            SearchHelper.pauseQueryListener(mOptionsMenu);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initAds();
        if (DeviceConfig.INSTANCE.isTablet(this) && mOptionsMenu != null) {
            SearchHelper.resumeQueryListener(mOptionsMenu);
        }
        if (null != autocompleteHelper) {
            autocompleteHelper.resumeQueryTextListener();
            // The search field is collapsed each time the screen resumes.
            autocompleteHelper.collapse();
        }
        // Re-enables Batch in-app messages, then shows at most one pending message, if any.
        Batch.Messaging.setDoNotDisturbEnabled(false);
        if (Batch.Messaging.hasPendingMessage()) {
            BatchMessage message = Batch.Messaging.popPendingMessage();
            if (message != null) {
                Batch.Messaging.show(this, message);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The Spotify player is closed before the activity is destroyed, unless it is already
        // closed.
        if (!SpotifyPlayerManager.get().isClosed()) {
            SpotifyPlayerManager.get().close();
        }
        super.onDestroy();
        ReachabilityHelper.stopListening(this);
    }

    public void onStart() {
        super.onStart();
        // Counts one hp_viewed event each time the activity starts.
        TagManager.loca()
                .event("hp_viewed")
                .incr()
                .tag();
    }

    @Override
    public void postCreate(Bundle savedInstanceState) {
        // Installs the layout toolbar as the action bar with the up button shown, and gives it the
        // home icon from ToolbarColorHandler.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationIcon(ToolbarColorHandler.getHomeIcon(this));
    }

    /**
     * Set to true by createDDayVideoDialog; read by delayCMPInitialisation.
     */
    public boolean homeVideoDisplayed = false;
}
