/*
 * Hosts one panel as a vertical pager of up to two pages. Page 0 is the looping-video top page;
 * page 1 is an optional bottom page built from the panel's bottom asset as a video, a web view or
 * a helper-made native fragment. Local broadcasts carrying a panel position flip the pager to top
 * or bottom, but only in the pager whose panel has that position, and only between onStart and
 * onStop. Each vertical page change is reported to the host activity, which must be an
 * EasyImmersiveActivity. Vertical and horizontal changes are passed to every child page fragment
 * as the current pair of indexes.
 */
package com.gardenor.core.ads.immersive.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.gardenor.core.R;
import com.gardenor.core.ads.immersive.activities.EasyImmersiveActivity;
import com.gardenor.core.ads.immersive.model.Asset;
import com.gardenor.core.ads.immersive.model.Panel;
import com.gardenor.core.ads.immersive.model.Skin;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveFragmentCreator;
import com.gardenor.core.ads.immersive.widgets.EasyVerticalViewPager;

import java.util.List;

public class EasyVerticalPagerFragment extends Fragment {

    public static final String ACTION_GO_TO_PARENT = "goToParent";
    public static final String ACTION_GO_TO_CHILD = "goToChild";

    public static final String POSITION = "position";
    public static final String SKIN = "skin";
    public static final String PANEL = "panel";
    /**
     * Argument key for the fully qualified name of an EasyImmersiveFragmentCreator, which is built
     * by reflection through its public no-arg constructor.
     */
    public static final String HELPER_CLASS = "helperClass";

    public static final String TAG = "VerticalPagerFragment";

    public static EasyVerticalPagerFragment newInstance(int adId, Skin skin, Panel panel, String helperClass) throws IllegalArgumentException {
        Bundle args = new Bundle();
        // The literal key "adId" must match the one read back in onCreate.
        args.putInt("adId", adId);
        args.putParcelable(SKIN, skin);
        args.putParcelable(PANEL, panel);
        args.putString(HELPER_CLASS, helperClass);

        EasyVerticalPagerFragment fragment = new EasyVerticalPagerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public EasyVerticalViewPager mViewPager;

    public int mAdId;
    public Skin mSkin;
    public Panel mPanel;
    public EasyImmersiveFragmentCreator mHelper;

    public BroadcastReceiver mGoToPageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing position defaults to 0. GO_TO_PARENT maps to page 0, and the only other
            // registered action, GO_TO_CHILD, maps to 1. For example, a child broadcast with
            // position 3 moves only the pager whose panel position is 3 to its bottom page, with
            // animation.
            int position = intent.getIntExtra(POSITION, 0);
            int current = ACTION_GO_TO_PARENT.equals(intent.getAction()) ? 0 : 1; // 0 = top, 1 = bottom
            if (mPanel != null && position == mPanel.getPosition()) {
                mViewPager.setCurrentItem(current, true);
            }
        }

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdId = getArguments().getInt("adId");
        mSkin = getArguments().getParcelable(SKIN);
        mPanel = getArguments().getParcelable(PANEL);

        String helperClass = getArguments().getString(HELPER_CLASS);
        // Any failure (class not found, wrong type, no accessible constructor) is logged and
        // leaves mHelper null, so native bottom pages are not offered.
        if (helperClass != null) {
            try {
                mHelper = (EasyImmersiveFragmentCreator) Class.forName(helperClass).newInstance();
            }
            catch (Exception e) {
                Log.e(TAG, "Unable to instantiate helper class", e);
            }
        }
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.easy_fragment_immersive_vertical_pager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(getLayoutId(), container, false);

        mViewPager = root.findViewById(R.id.easy_view_pager);
        Adapter adapter = createAdapter();
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                onVerticalIndexChanged();
            }

        });

        // Reports the initial index once, since onPageSelected fires only on changes.
        onVerticalIndexChanged();

        return root;
    }

    public int getCurrentHorizontalPosition() {
        // Returns this pager's current item, or -1 before onCreateView has set mViewPager.
        return mViewPager == null ? -1 : mViewPager.getCurrentItem();
    }

    private void onVerticalIndexChanged() {
        ((EasyImmersiveActivity) getActivity()).onVerticalIndexChanged(mViewPager.getCurrentItem() == 1);
        onIndexChanged();
    }

    public void onHorizontalIndexChanged() {
        onIndexChanged();
    }

    /**
     * Pairs the activity's horizontal position with this pager's vertical one. Only the page
     * fragments the child manager currently holds receive the pair.
     */
    private void onIndexChanged() {
        int positionH = ((EasyImmersiveActivity) getActivity()).getCurrentHorizontalPosition();
        int positionV = mViewPager.getCurrentItem();

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof EasyImmersivePageFragment) {
                    ((EasyImmersivePageFragment) fragment).onIndexChanged(positionH, positionV);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_GO_TO_PARENT);
        filter.addAction(ACTION_GO_TO_CHILD);
        // Registered in onStart and unregistered in onStop before super, so a stopped pager
        // ignores navigation broadcasts.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mGoToPageReceiver, filter);
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mGoToPageReceiver);
        super.onStop();
    }

    public void setPagingLocked(boolean vPagingLocked) {
        // Before the view exists, the lock request is dropped.
        if (mViewPager != null) {
            mViewPager.setPagingLocked(vPagingLocked);
        }
    }

    /**
     * Builds the adapter on the child fragment manager, so page fragments belong to this fragment.
     */
    public Adapter createAdapter() {
        return new Adapter(getChildFragmentManager());
    }

    protected class Adapter extends FragmentStatePagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The top video, plus one bottom asset when that asset can produce a page.
            return hasBottomPage() ? 2 : 1;
        }

        private boolean hasBottomPage() {
            String type = mPanel.getBottomAsset().getType();
            // Must agree with getItem: a native asset counts only when a helper exists, so the
            // pager never asks for a page that would come back null.
            return "video".equals(type) || "webview".equals(type) || ("native".equals(type) && mHelper != null);
        }

        @Override
        public EasyImmersivePageFragment getItem(int position) {
            EasyImmersivePageFragment fragment = null;

            if (position == 0) {
                fragment = EasyImmersiveVideoLoopFragment.newInstance(mAdId, mSkin, mPanel);
            }
            else {
                // Bottom pages get the panel's position rather than the pager index 1, so their
                // broadcasts reach this pager.
                position = mPanel.getPosition();

                Asset asset = mPanel.getBottomAsset();
                String type = asset.getType();
                if ("video".equals(type)) {
                    fragment = EasyImmersiveVideoFragment.newInstance(mAdId, position, asset.getUrl());
                }
                else if ("webview".equals(type)) {
                    fragment = EasyImmersiveWebViewFragment.newInstance(mAdId, mSkin, position, asset.getUrl());
                }
                else if ("native".equals(type)) {
                    if (mHelper != null) {
                        // Native page creation is left entirely to the helper, and its result is
                        // returned as is.
                        fragment = mHelper.createNativeFragment(getContext(), mAdId, mSkin, position, asset.getUrl());
                    }
                }
            }

            return fragment;
        }

    }

}
