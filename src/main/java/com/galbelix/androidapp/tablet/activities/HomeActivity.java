/*
 * Runs the home screen: it forwards drawer menu selections and back presses to whatever fragment
 * sits in home_fragment, and decides when to show a mediated interstitial ad. A background flag is
 * set by the background and foreground callbacks, saved across recreation, and checked in onResume
 * so the interstitial is attempted only while the flag is false. The interstitial adapter is built
 * lazily once, and its ignore timeout is refreshed from the capping value whenever a foreground
 * habillage query reports a changed profile.
 */
package com.galbelix.androidapp.tablet.activities;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ga.TimingsTagger;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.GalbelixApplication;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.ReachabilityHelper;
import com.galbelix.androidsdk.model.ads.ProfileHabillage;
import com.galbelix.androidsdk.queries.TermQueries;
import com.galbelix.archibien.base.ads.AdsManager;
import com.google.android.gms.ads.AdRequest;
import com.gardenor.analytics.TagManager;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.interstitial.managers.EasyInterstitialManager;
import com.gardenor.core.ads.mediation.adapters.EasyMediationInterstitialAdapter;
import com.gardenor.core.ads.mediation.models.EasyMediationArgs;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HomeActivity extends MainDrawerActivity {

	public static final String EXTRA_ARG_EXPAND_SEARCH = "EXTRA_ARG_EXPAND_SEARCH";

	public static final String BACKGROUND = "background";

	/**
	 * Set true by onBecameBackground and false by onBecameForeground; saved under BACKGROUND so a
	 * recreated activity keeps it.
	 */
	public boolean mInBackground;

	public EasyMediationInterstitialAdapter mHomeInterstitialAdapter;

	public interface BackNavigableFragment {

		boolean onBackPressed();
	}

	public interface MainDrawerInterface {

		void onSelectCustomMenuItem(Object item, boolean isBottomMenu);

		void onSelectMenuItem(Integer id, boolean isBottomMenu);
	}

	/**
	 * Builds the adapter once, pairing Smart and AdMob arguments into one mediation adapter; later
	 * calls return the cached instance.
	 */
	private EasyInterstitialBaseAdapter getHomeInterstitialAdapter() {
		if (mHomeInterstitialAdapter == null) {
			try {
				// Clears the needed flag each time a new adapter is built; launchHomeInterstitial
				// fetches the adapter before reading that flag, so on that call it reads the value
				// set here.
				AdManager.get().setHomeIntersticielNeeded(false);
				AdManager.SmartAdIds ids = AdManager.get().getSmartAdsData().home.Interstitiel;
				// Integer.parseInt throws NumberFormatException on a non-numeric pageId; the catch
				// leaves the adapter null, so the launch is skipped and the next call tries to
				// build it again.
				EasySmartArgs smartArgs = EasySmartArgs.Builder
						.with(Integer.parseInt(ids.pageId), ids.formatId)
						.siteId(ids.siteId)
						.master(true)
						.targets(AdManager.completeTargets(this, new ArrayList<>()))
						.build();
				AdRequest.Builder adRequest = AdsManager.getAdRequestBuilder(this);
				// A location is attached to the AdMob request only when a last fix is returned
				// right away.
				Location location = ACLocationManager.getInstance().getLastLocSynchronous();
				if (location != null) {
					adRequest.setLocation(location);
				}
				EasyAdMobArgs adMobArgs = new EasyAdMobArgs(getString(R.string.admob_inter_id), adRequest);
				EasyMediationArgs args = new EasyMediationArgs();
				args.setSmartArgs(smartArgs);
				args.setAdMobArgs(adMobArgs);
				mHomeInterstitialAdapter = new EasyMediationInterstitialAdapter(this, args);
				// Capping is in minutes and is converted to milliseconds, e.g. 5 becomes 300000.
				mHomeInterstitialAdapter.setIgnoreTimeout(TimeUnit.MINUTES.toMillis(DataManager.get().getInterstitialCapping()));
			} catch (NumberFormatException ignored) {
			}
		}
		return mHomeInterstitialAdapter;
	}

	private void launchHomeInterstitial() {
		// Milliseconds elapsed since the last interstitial recorded by the shared manager.
		long lastInterTimestamp = System.currentTimeMillis() - EasyInterstitialManager.getInstance(this).getLastInterTimestamp();
		EasyInterstitialBaseAdapter homeInterstitialAdapter = getHomeInterstitialAdapter();
		// With a 300000 ms timeout and the last interstitial 200000 ms ago, the last condition
		// fails and nothing loads.
		if (PremiumManager.showAds()
				&& AdManager.get().isHomeIntersticielNeeded()
				&& homeInterstitialAdapter != null
				&& lastInterTimestamp > homeInterstitialAdapter.getIgnoreTimeout()) {
			homeInterstitialAdapter.loadInterstitial(this, this);
		}
	}

	@Override
	public void onBackPressed() {
		Fragment home = getSupportFragmentManager().findFragmentById(R.id.home_fragment);
		// The default back action runs only when the fragment implements BackNavigableFragment and
		// returns false; any other fragment leaves the back press unhandled.
		if (home instanceof BackNavigableFragment && !((BackNavigableFragment) home).onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onBecameBackground() {
		super.onBecameBackground();
		mInBackground = true;
	}

	@Override
	public void onBecameForeground(Activity activity, long duration) {
        super.onBecameForeground(activity, duration);
        mInBackground = false;
        // Requests the habillage again; the result is handled by habillageCallback.
        TermQueries.getHabillage(100, habillageCallback);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		initDrawers();
		ReachabilityHelper.startListening(this);
		if (savedInstanceState != null) {
			mInBackground = savedInstanceState.getBoolean(BACKGROUND);
		}
		PremiumManager.showMessageWhenNoConnectivity(this, findViewById(R.id.coordinator_layout));
		TimingsTagger.get().start("home_started");
	}

    @Override
    public void onDestroy() {
		super.onDestroy();
		ReachabilityHelper.stopListening(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Clears the application-wide home page reference while this screen is not in front.
		GalbelixApplication.currentHomePage = null;
	}

	@Override
	public void onResume() {
		// Runs before super.onResume, and only when the activity is not flagged as backgrounded.
		if (!mInBackground) {
			launchHomeInterstitial();
		}
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(BACKGROUND, mInBackground);
	}

	@Override
	public void onSelectCustomMenuItem(Object item, boolean isBottomMenu) {
		// Selections are forwarded only to a fragment implementing MainDrawerInterface; otherwise
		// they are dropped.
		Fragment homeFragment = getSupportFragmentManager().findFragmentById(R.id.home_fragment);
		if (homeFragment instanceof MainDrawerInterface) {
			((MainDrawerInterface) homeFragment).onSelectCustomMenuItem(item, isBottomMenu);
		}
	}

	@Override
	public void onSelectMenuItem(Integer id, boolean isBottomMenu) {
		Fragment homeFragment = getSupportFragmentManager().findFragmentById(R.id.home_fragment);
		if (homeFragment instanceof MainDrawerInterface) {
			((MainDrawerInterface) homeFragment).onSelectMenuItem(id, isBottomMenu);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		TagManager.loca()
				.event("hp_viewed")
				.incr()
				.tag();
	}

	@Override
	public void updateHabillage() {
		super.updateHabillage();
		if (mHomeInterstitialAdapter != null) {
			// Applies the current capping to an existing adapter, since the value may have changed
			// with the profile.
			mHomeInterstitialAdapter.setIgnoreTimeout(TimeUnit.MINUTES.toMillis(DataManager.get().getInterstitialCapping()));
		}
	}

	//region Callbacks
	public QueryCallback<ProfileHabillage> habillageCallback = new QueryCallback<ProfileHabillage>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, final ProfileHabillage result) {
            // Stores the habillage colour first, then refreshes the habillage only when
            // DataManager reports the profile changed.
            DataManager.get().setHabillageColor(HomeActivity.this, result);
            if (DataManager.get().isProfileHasChanged()) {
                updateHabillage();
            }
        }
    };
	//endregion


}
