/*
 * Cinema home tab: a ScrollView under a collapsing toolbar, filled with child fragments and ad
 * slots. onCreateView inflates the layout, looks up the native-ad and seances child fragments,
 * adds festival and edito fragments, and starts the native list and countdown ad delegates and the
 * pulse view. Toolbar collapse runs through the same floating-toolbar hooks as the other home
 * tabs. Two registrations are tied to lifecycle ends: the "drawer_close" receiver from onAttach to
 * onDetach, and the perf-logs broadcaster from onCreate to onDestroy.
 */
package com.galbelix.androidapp.fragments.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.PushListActivity;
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
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidsdk.model.Edito;
import com.galbelix.archibien.base.network.NativeAdRequester;
import com.galbelix.archibien.base.ads.model.NativeAdSmartResponse;
import com.galbelix.archibien.base.ads.view.PulseViewCompositor;
import com.galbelix.archibien.base.network.PulseRequester;
import com.galbelix.archibien.common.config.SingleConfig;
import com.galbelix.archibien.databinding.ViewPulseBinding;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.location.LocationUtil;

import java.util.ArrayList;
import java.util.List;

public class UneFragment extends FloatingToolBarViewsFragment implements ACTagManager.TagInterface {

    public ScrollView mScrollView;
    public int mHeaderPadding;
    /**
     * Child fragments declared in the layout and resolved in onCreateView; onViewCreated and
     * requestNativeAds rely on them being set.
     */
    public HomeNativeAdFragment mNativeFragment;
    public SectionSeancesFragment mSectionSeanceFragment;
    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    public PerfLogsBroadCasterDelegate mPerfLogsBroadCasterDelegate;
    public PulseRequester mPulseRequester = new PulseRequester();

    /**
     * Re-tags the screen view whenever the navigation drawer closes while this fragment is
     * attached.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("drawer_close") && isAdded()) {
                tag(ACTagManager.TagInterface.Action.VIEW);
            }
        }
    };
    public NativeListAdDelegate mNativeListAdDelegate = new NativeListAdDelegate(this, NavigationOrigin.NATIVE_LIST_HOME, R.id.marker_home_native_list);
    public CountDownAdFragmentLauncher mCountDownAdDelegate = new CountDownAdFragmentLauncher(this, R.id.marker_home_countdown_ad);

    private void setupPulseView(View pulseRoot) {
        // The pulse slot is filled only while DataManager reports the campaign active and not
        // dismissed; otherwise it is set to GONE so it takes no space.
        if (DataManager.get().isPulseCampaignActivatedAndNotDismissed()) {
            PulseViewCompositor compositor = new PulseViewCompositor(ViewPulseBinding.bind(pulseRoot));
            // The compositor starts from a single native ad request for the home movies ad unit
            // with the pulse target value.
            compositor.createViewStartable(new SingleConfig<>(new NativeAdRequester().getAd(R.string.dfp_ad_unit_home_movies_page, R.string.dfp_value_target_pulse)));
        } else {
            pulseRoot.setVisibility(View.GONE);
        }
    }

    public void addEditoIfNeeded() {
        // Two edito slots are checked, each pairing a DataManager filter with its container id; a
        // null or empty filter leaves that container untouched.
        List<Edito> editoToAdd = new ArrayList<>();
        editoToAdd.add(new Edito(DataManager.get().getEditoFilter1(), R.id.edito_1));
        editoToAdd.add(new Edito(DataManager.get().getEditoFilter2(), R.id.edito_2));

        for (Edito edito : editoToAdd) {
            if (edito.filter != null && !edito.filter.equals("")) {
                createFragmentForEdito(edito);
            }
        }

    }

    @Override
    public boolean isHandlingBannerScrolling() {
        return false;
    }

    @Override
    public void adjustScrollablePadding() {
        if (isAdded()) {
            // Same sync as the other tabs: within the header range, the scroll position is set to
            // the negated toolbar translation, e.g. translationY -30 gives y=30.
            int scrollY = mScrollView.getScrollY();
            if (scrollY <= getCollapsibleOffsetHeight()) {
                mScrollView.scrollTo(0, -(int) getActivity().findViewById(R.id.toolbar).getTranslationY());
            }
        }
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {
        if (mScrollView != null && isAdded()) {
            View header = getActivity().findViewById(R.id.toolbar);
            // Top padding is banner plus toolbar height, e.g. 50 + 56 = 106 px.
            mScrollView.setPadding(mScrollView.getPaddingLeft(), bannerHeight + header.getHeight(), mScrollView.getPaddingRight(), mScrollView.getPaddingBottom());
        }
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener onScroll) {
        // The RecyclerView listener is unused; collapse is tracked on the ScrollView instead.
        createScrollViewCollpaseListener();
    }

    @Override
    public void attachTouchListener(View.OnTouchListener onTouch) {
        if (isAdded() && mScrollView != null) {
            mScrollView.setOnTouchListener(onTouch);
        }
    }

    public void createFragmentForEdito(Edito edito) {
        EditoFragment editoFragment = EditoFragment.getInstance(edito.filter);
        // The edito goes into the activity's fragment manager, not the child manager, replacing
        // whatever that container held; commitAllowingStateLoss commits even after state is saved,
        // so that change can be lost on restore.
        FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
        trans.replace(edito.associatedFragment, editoFragment);
        trans.commitAllowingStateLoss();
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().home;
    }

    @Override
    public String getBannerTarget() {
        return getResources().getString(R.string.MENU_phone_cinema);
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        // Caches the toolbar height once it is non-zero; a 0 read before layout is retried on the
        // next call.
        if (mHeaderPadding == 0) {
            mHeaderPadding = getActivity().findViewById(R.id.toolbar).getHeight();
        }
        return mHeaderPadding;
    }

    @Override
    public View[] getCollapsibleViews() {
        // Both host types get the toolbar and the navigation toolbar; a detached fragment or one
        // with no view gets an empty array.
        if (isAdded() && getView() != null) {
            if (getActivity() instanceof PushListActivity) {
                return new View[]{getActivity().findViewById(R.id.toolbar),
                        getActivity().findViewById(R.id.navigation_toolbar)};
            } else {
                return new View[]{getActivity().findViewById(R.id.toolbar),
                        getActivity().findViewById(R.id.navigation_toolbar)};
            }
        } else {
            return new View[]{};
        }
    }

    @Override
    public ScrollView getScrollView() {
        return mScrollView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("drawer_close"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPerfLogsBroadCasterDelegate = new PerfLogsBroadCasterDelegate();
        mPerfLogsBroadCasterDelegate.register(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_une, container, false);
        mScrollView = v.findViewById(R.id.scrollview);

        mNativeFragment = (HomeNativeAdFragment) getChildFragmentManager().findFragmentById(R.id.frag_nativeAd);
        mSectionSeanceFragment = (SectionSeancesFragment) getChildFragmentManager().findFragmentById(R.id.frag_sceances);

        // Festivals are added only on a fresh creation, not when the fragment is rebuilt from
        // saved state.
        if (savedInstanceState == null) {
            FestivalUiHelper.addFestivalsIfNeeded(this);
        }

        // Unlike festivals, editos are replaced on every view creation.
        addEditoIfNeeded();
        mNativeListAdDelegate.onCreateView();
        mCountDownAdDelegate.onCreateView();
        LocalyticsTagManager.getInstance().updateCounterView("Home");

        DDayOpe.get().colorHomeBackground(v);

        // The pulse setup runs only when the inflated layout contains the pulse view.
        if (v.findViewById(R.id.pulse) != null) {
            setupPulseView(v.findViewById(R.id.pulse));
        }

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPerfLogsBroadCasterDelegate != null) {
            mPerfLogsBroadCasterDelegate.unregister(getContext());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters from the same application-context manager used in onAttach.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onResume() {
        setBannerInFragmentPager(true);
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mSectionSeanceFragment is already resolved; the seances
        // padding is updated only while the native list ad is inactive.
        if (!mNativeListAdDelegate.isActivated()) {
            mSectionSeanceFragment.updateLayoutPadding();
        }
    }

    public void requestNativeAds() {
        // Loads the home_cinema ad model into the native child fragment, with the cinema menu
        // string as target, the same target the banner uses.
        mNativeFragment.loadNativeAd(AdManager.get().getSmartAdsData().home_cinema, true, getBannerTarget());
    }

    @Override
    public void setRecyclerViewScroll(int i) {
        adjustScrollablePadding();
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... Args) {
        // VIEW records GA and Localytics screens, then tags the native list and the premium child
        // fragment views; other actions only reach the revamp tag.
        if (action == ACTagManager.TagInterface.Action.VIEW) {
            // The GA screen carries custom dimension 42, set to ON or OFF from the GPS state at
            // tag time.
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Cinema_Main")
                    .customDimens(42, LocationUtil.isGPSActivated(getContext()) ? "ON" : "OFF")).build());

            // Tag localytics
            LocalyticsTagManager.getInstance().tagScreen("Home");

            // Native ads
            mNativeListAdDelegate.tagView();
            // Native ads and premium
            HomePremiumFragmentHelper.tagViews(getChildFragmentManager());
        }

        // Fires for every action with the caller's Args whenever the tag model defines it.
        if (DataManager.get().getTagModel().HOME_HomePage_Cine_revamp != null) {
            DataManager.get().getTagModel().HOME_HomePage_Cine_revamp.tag(Args);
        }

    }

    @Override
    public boolean useMediationForBanner() {
        return false;
    }
}
