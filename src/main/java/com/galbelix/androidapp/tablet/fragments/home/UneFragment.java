/*
 * Builds the home page: it inflates the home layout, finds the scroll view and the child news-row
 * fragment, and attaches festival fragments, native list ads, a countdown ad and an optional pulse
 * ad. Tagging goes through tag(), which runs on resume and whenever a local "drawer_close"
 * broadcast arrives while the fragment is added. Page scrolling is watched so the news row is told
 * once its middle comes into view. The broadcast receiver lives from onAttach to onDetach and the
 * perf-log delegate from onCreate to onDestroy, so each pair must stay matched.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.countdown.CountDownAdFragmentLauncher;
import com.galbelix.androidapp.ads.nativelist.NativeListAdDelegate;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.PerfLogsBroadCasterDelegate;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.festival.FestivalUiHelper;
import com.galbelix.androidapp.fragments.home.HomePremiumFragmentHelper;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidapp.utils.SearchHelper;
import com.galbelix.archibien.base.network.NativeAdRequester;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.app.myallocine.homepage.activity.MACHomePageActivity;
import com.galbelix.archibien.base.ads.view.PulseViewCompositor;
import com.galbelix.archibien.base.network.PulseRequester;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.common.config.SingleConfig;
import com.galbelix.archibien.databinding.ViewPulseBinding;
import com.gardenor.analytics.TagManager;

/**
 * Home page fragment
 */
public class UneFragment extends FloatingToolBarViewsFragment implements ACTagManager.TagInterface, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Set in onCreateView from the child fragment manager; onResume uses it without a null check,
     * so the layout must provide R.id.news_recycler.
     */
    public SharedRowFragment newsFragment;
    /**
     * Returned by getScrollView and observed for scroll changes from onCreateView until
     * onDestroyView.
     */
    public ScrollView mScrollView;

    /**
     * Perf logs
     */
    public PerfLogsBroadCasterDelegate mPerfLogsBroadCasterDelegate;

    public PulseRequester mPulseRequester = new PulseRequester();

    /**
     * Shows the pulse ad only when DataManager reports a campaign that is active and not
     * dismissed. The view is bound, and a compositor is started with a native ad request for the
     * home movies unit and the pulse target. Otherwise the view is set to GONE so it takes no
     * space.
     */
    private void setupPulseView(View view) {
        if (DataManager.get().isPulseCampaignActivatedAndNotDismissed()) {
            PulseViewCompositor pulse = new PulseViewCompositor(ViewPulseBinding.bind(view));
            pulse.createViewStartable(new SingleConfig<>(new NativeAdRequester().getAd(R.string.dfp_ad_unit_home_movies_page, R.string.dfp_value_target_pulse)));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered on the application context's local manager; onDetach unregisters the same
        // receiver from that manager.
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, new IntentFilter("drawer_close"));
    }

    @Override
    public String getBannerTarget() {
        return "home";
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().home;
    }

    @Override
    public boolean useMediationForBanner() {
        return false;
    }

    @Override
    public View[] getCollapsibleViews() {
        // No collapsible views, a zero offset and no banner-scroll handling: the banner hooks down
        // to attachTouchListener do nothing for this page.
        return new View[0];
    }

    @Override
    public ScrollView getScrollView() {
        return mScrollView;
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }

    @Override
    public boolean isHandlingBannerScrolling() {
        return false;
    }

    @Override
    public void adjustScrollablePadding() {

    }

    @Override
    public void adjustViewWithBannerHeight(int height) {

    }

    @Override
    public void setRecyclerViewScroll(int isHandlingBannerScrolling) {

    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener scrollListener) {

    }

    @Override
    public void attachTouchListener(View.OnTouchListener onTouchListener) {

    }

    /**
     * Re-tags the page when the drawer closes. The isAdded check keeps tag() from reaching
     * getResources or child fragments while the fragment is detached.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getAction();
            if (message.equals("drawer_close")) {
                if (isAdded()) {
                    tag(Action.VIEW);
                }
            }
        }
    };

    /**
     * Native List Ads
     */
    public NativeListAdDelegate mNativeListAdDelegate = new NativeListAdDelegate(this, NavigationOrigin.NATIVE_LIST_HOME, R.id.marker_home_native_list);

    /**
     * Countdown Ad
     */
    public CountDownAdFragmentLauncher mCountDownAdLauncher = new CountDownAdFragmentLauncher(this, R.id.container_ad_countdown);

    @Override
    public void onDetach() {
        super.onDetach();
        // Mirrors the registration made in onAttach.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Created and registered here; onDestroy unregisters it only if it was created.
        mPerfLogsBroadCasterDelegate = new PerfLogsBroadCasterDelegate();
        mPerfLogsBroadCasterDelegate.register(getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logged-in users open the account home page, and other users open login with a redirect
        // to it. super is still called for every item.
        if (item.getItemId() == R.id.action_account) {
            if (MACLoginManager.isLoggedIn()) {
                MACHomePageActivity.startActivity(getContext());
            } else {
                LoginActivity.startActivityRedirectMacHome(getContext());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_une, menu);
        SearchHelper.init(menu);

        // When the hosting activity was started with EXTRA_ARG_EXPAND_SEARCH set to true, the
        // search action view opens right away; a missing extra counts as false.
        if (getActivity() != null && getActivity().getIntent().getBooleanExtra("EXTRA_ARG_EXPAND_SEARCH", false))
            MenuItemCompat.expandActionView(menu.findItem(R.id.action_search));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_une, container, false);

        mScrollView = (ScrollView) view.findViewById(R.id.scrollview);
        newsFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.news_recycler);

        // onDestroyView passes this to removeWindowScrollListeners before the view is torn down.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);


        // Must run before onResume calls requestNewNativeAds on the same fragment.
        newsFragment.createNativeAdsManager();

        // add festival fragments if needed (only once)
        if (savedInstanceState == null) {
            FestivalUiHelper.addFestivalsIfNeeded(this);
        }

        // native list ads
        mNativeListAdDelegate.onCreateView();

        // count down
        mCountDownAdLauncher.onCreateView();

        // tag local navigation counter
        LocalyticsTagManager.getInstance().updateCounterView("Home");

        // D-Day Ope
        DDayOpe.get().colorHomeBackground(view);

        // The pulse container is optional in the layout, so setup is skipped when it is absent.
        if(view.findViewById(R.id.pulse)!=null) {
            setupPulseView(view.findViewById(R.id.pulse));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        removeWindowScrollListeners(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPerfLogsBroadCasterDelegate!=null)
            mPerfLogsBroadCasterDelegate.unregister(getContext());
    }


    @Override
    public void onScrollChanged() {
        if (newsFragment != null && newsFragment.getView() != null && mScrollView != null) {
            // The visible bottom (scrollY + height - paddingTop) is compared with the news view's
            // midpoint. Example: scrollY 200, height 800, padding 0 gives 1000; news at y 900 with
            // height 300 has midpoint 1050, so nothing fires. At scrollY 300 the bottom is 1100 >
            // 1050 and isDisplayed is called. A scrollY of 0 never fires.
            if (mScrollView.getScrollY() > 0 && mScrollView.getScrollY() + mScrollView.getHeight() - mScrollView.getPaddingTop() > (newsFragment.getView().getY() + newsFragment.getView().getHeight() / 2)) {
                newsFragment.isDisplayed();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume tags the view, asks the news row for fresh native ads, then checks visibility as
        // if a scroll had happened.
        tag(Action.VIEW);
        newsFragment.requestNewNativeAds();

        // simulate scroll to trigger tagging
        onScrollChanged();
    }

    @Override
    public void tag(Action action, Object... params) {
        // The VIEW-specific tags for native list ads and premium child fragments are sent on every
        // device; the tablet check below only limits the screen tags.
        if (action == Action.VIEW) {
            mNativeListAdDelegate.tagView();
            HomePremiumFragmentHelper.tagViews(getChildFragmentManager());
        }

        // screen tags are only sent on tablets
        if (!getResources().getBoolean(R.bool.isTablet)) {
            return;
        }

        // Sends the screen tag through ACTagManager and Localytics, then the home page tag with
        // the caller's action and params.
        ACTagManager.tagScreen(TagManager.ga().screen("HomePage").build());
        LocalyticsTagManager.getInstance().tagScreen("Home");
        ACTagManager.tagHomePage(action, params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
