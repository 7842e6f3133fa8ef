/*
 * Series home tab whose content is a ScrollView under a collapsing activity toolbar. The
 * floating-toolbar base drives its hooks: adjustViewWithBannerHeight pads the scroll view below
 * the banner and toolbar, adjustScrollablePadding keeps the scroll position in step with the
 * toolbar's translation, and getCollapsibleViews supplies the toolbars to hide. Screen tagging
 * goes through tag, called by the host or by a local "drawer_close" broadcast whose receiver lives
 * from onAttach to onDetach. The series native placement stays hidden from construction until the
 * first VIEW tag.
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
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.ACHome;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.SeriesHomeNativeDelegate;
import com.galbelix.androidapp.ads.nativelist.NativeListAdDelegate;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.view.TextViewUtil;

public class SeriesFragment extends FloatingToolBarViewsFragment implements ACTagManager.TagInterface, ViewTreeObserver.OnScrollChangedListener {

    public ScrollView mScrollView;
    public int mHeaderPadding;


    /**
     * Re-sends the VIEW tag when the navigation drawer closes; the isAdded check keeps a detached
     * fragment from tagging or touching its ad delegates.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("drawer_close") && isAdded()) {
                tag(Action.VIEW);
            }
        }
    };
    public NativeListAdDelegate mNativeListAdDelegate = new NativeListAdDelegate(this, NavigationOrigin.NATIVE_LIST_SERIES, R.id.marker_series_native_list);
    public SeriesHomeNativeDelegate mSeriesHomeNativeDelegate = new SeriesHomeNativeDelegate();

    public SeriesFragment() {
        // Hidden here so the placement only appears once tag receives a VIEW action.
        mSeriesHomeNativeDelegate.setVisible(false);
    }

    @Override
    public boolean isHandlingBannerScrolling() {
        return false;
    }

    @Override
    public void adjustScrollablePadding() {
        if (isAdded()) {
            // The scroll position is snapped only while it is still inside the collapsible range,
            // to the negated toolbar translation: a toolbar shifted to -40 scrolls the view to
            // y=40, while a view scrolled past the header height is left alone.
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
            // Top padding stacks the banner on the toolbar height, e.g. a 50 px banner over a 56
            // px toolbar gives 106 px; the other three paddings are kept.
            mScrollView.setPadding(mScrollView.getPaddingLeft(), bannerHeight + header.getHeight(), mScrollView.getPaddingRight(), mScrollView.getPaddingBottom());
        }
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener onScroll) {
        // The RecyclerView listener passed in is ignored; collapse tracking is attached to the
        // ScrollView through the inherited createScrollViewCollpaseListener.
        createScrollViewCollpaseListener();
    }

    @Override
    public void attachTouchListener(View.OnTouchListener onTouch) {
        if (isAdded() && mScrollView != null) {
            mScrollView.setOnTouchListener(onTouch);
        }
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().series;
    }

    @Override
    public String getBannerTarget() {
        return getResources().getString(R.string.MENU_phone_series);
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        // The toolbar height is cached once it reads non-zero; a 0 read, as before layout, leaves
        // the cache unset so the lookup repeats on the next call.
        if (mHeaderPadding == 0) {
            mHeaderPadding = getActivity().findViewById(R.id.toolbar).getHeight();
        }
        return mHeaderPadding;
    }

    @Override
    public View[] getCollapsibleViews() {
        // Returns an empty array rather than null when there is no activity or view, so callers
        // can iterate without checks.
        if (isAdded() && getView() != null) {
            return new View[]{getActivity().findViewById(R.id.toolbar), getActivity().findViewById(R.id.navigation_toolbar)};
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
        // Registered on the application context's local broadcast manager; onDetach unregisters
        // from the same manager, so the receiver lives exactly from attach to detach.
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("drawer_close"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_series_list, container, false);
        mScrollView = v.findViewById(R.id.scrollview);

        mNativeListAdDelegate.onCreateView();

        ViewGroup seriesHomeNativeContainer = v.findViewById(R.id.containerSeriesHomeNative);
        mSeriesHomeNativeDelegate.setContainer(seriesHomeNativeContainer);

        // The home-app banner is only made visible and clickable when DataManager allows those
        // ads; otherwise it keeps the visibility set in the layout.
        if (DataManager.get().displayACHomeAds()) {
            View achomeBanner = v.findViewById(R.id.achome_banner_container);
            achomeBanner.setVisibility(View.VISIBLE);
            achomeBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ACHome.openACHome(getContext(), "TVSeries_ACHome");
                }
            });
            TextView achomeTitle = achomeBanner.findViewById(R.id.achome_title);
            TextViewUtil.setTextColor(achomeTitle, getString(R.string.ac_home_discover_more_series),
                    getString(R.string.ac_home_suffix), ContextCompat.getColor(getContext(), R.color.achome_red));

            TextView achomeSubtitle = achomeBanner.findViewById(R.id.achome_subtitle);
            achomeSubtitle.setText(R.string.achome_more_series);
        }

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onResume() {
        // The banner flag is set before super.onResume so the base resume already sees it;
        // onScrollChanged then runs once, and here it does nothing.
        setBannerInFragmentPager(true);
        super.onResume();
        onScrollChanged();
    }

    @Override
    public void setRecyclerViewScroll(int i) {
        adjustScrollablePadding();
    }

    @Override
    public void tag(Action action, Object... Args) {
        // Only VIEW actions record GA and Localytics screens and reveal the series native
        // placement; other actions go straight to the revamp tag.
        if (action == Action.VIEW) {

            // Tag GA
            ACTagManager.tagScreen(TagManager.ga().screen("TVSeries_Main").build());

            // Tag localytics
            LocalyticsTagManager.getInstance().tagScreen("Tvshow list");

            // Native ads
            mNativeListAdDelegate.tagView();

            // Series native placement
            mSeriesHomeNativeDelegate.setVisible(true);
        }

        // The revamp tag fires for every action, with the caller's Args, whenever the tag model
        // defines it.
        if (DataManager.get().getTagModel().HOME_HomePage_Series_revamp != null)
            DataManager.get().getTagModel().HOME_HomePage_Series_revamp.tag(Args);
    }

    @Override
    public void onScrollChanged() {
    }
}
