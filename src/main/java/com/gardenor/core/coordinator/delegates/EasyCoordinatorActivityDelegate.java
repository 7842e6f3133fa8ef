/*
 * Delegate that sets up the coordinator screen for an activity. `onCreate` asks the activity for
 * toolbar params and then sets the content view from `getLayoutId`. It then finds the
 * `EasyCoordinatorLayout`, applies the params, and adds the activity's content fragment under a
 * fixed tag on first creation. Last, it drops the app bar elevation when the params ask for no
 * shadow. `init` must be called before `onCreate`, because every step reads the stored activity.
 */
package com.gardenor.core.coordinator.delegates;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.gardenor.core.coordinator.R;
import com.gardenor.core.coordinator.interfaces.IEasyCoordinatorActivity;
import com.gardenor.core.coordinator.models.EasyExpandableToolbarParams;
import com.gardenor.core.coordinator.models.EasyToolbarParams;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;
import com.gardenor.util.compat.CompatUtil;

public class EasyCoordinatorActivityDelegate extends EasyCoordinatorDelegate {

    public static final String EASY_CONTENT_FRAGMENT_TAG = "EASY_CONTENT_FRAGMENT_TAG";
    protected IEasyCoordinatorActivity mEasyToolBarActivity;
    protected EasyToolbarParams mEasyToolbarParams;
    protected EasyCoordinatorLayout mEasyCoordinatorLayout;

    public Fragment getCreatedContentFragment() {
        // Null if the activity supplied no fragment, or before the committed transaction has run.
        return mEasyToolBarActivity.getSupportFragmentManager().findFragmentByTag(EASY_CONTENT_FRAGMENT_TAG);
    }

    @Override
    public EasyCoordinatorLayout getEasyCoordinatorLayout() {
        return mEasyCoordinatorLayout;
    }

    @LayoutRes
    public int getLayoutId() {

        int layoutId = mEasyToolBarActivity.getLayoutId();

        // A non-zero id from the activity wins; otherwise expandable params with
        // `fitSystemWindows` select the fit variant, and all other or null params select the plain
        // layout.
        if (layoutId == 0) {
            if (mEasyToolbarParams instanceof EasyExpandableToolbarParams) {
                layoutId = ((EasyExpandableToolbarParams) mEasyToolbarParams).fitSystemWindows ?
                        R.layout.easy_coordinator_fit : R.layout.easy_coordinator;
            } else {
                layoutId = R.layout.easy_coordinator;
            }
        }

        return layoutId;
    }

    public void init(IEasyCoordinatorActivity activity) {
        mEasyToolBarActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        // Params must be created before `getLayoutId`, because the layout choice depends on them.
        mEasyToolbarParams = mEasyToolBarActivity.createToolbarParams();

        mEasyToolBarActivity.setContentView(getLayoutId());

        // The chosen layout must contain this id; otherwise the next line fails on a null view.
        mEasyCoordinatorLayout = mEasyToolBarActivity.findViewById(R.id.easy_coordinator_layout);

        mEasyCoordinatorLayout.applyToolbarParams(mEasyToolbarParams);

        // Only on first creation; after recreation the fragment manager restores the tagged
        // fragment itself, and adding it again would make a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = mEasyToolBarActivity.getContentFragment();
            if (fragment != null)
                mEasyToolBarActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.easy_home_content_fragment, fragment,
                                EASY_CONTENT_FRAGMENT_TAG)
                        .commit();
        }

        // Null params keep the app bar's default elevation.
        if (mEasyToolbarParams != null && !mEasyToolbarParams.hasShadow) {
            AppBarLayout appBarLayout = getEasyAppBarLayout();
            CompatUtil.setTargetElevation(appBarLayout, 0);
        }
    }
}
