/*
 * Fragment counterpart of the activity delegate. `onCreateView` asks the fragment for toolbar
 * params and inflates the layout chosen from them. It finds and configures the
 * `EasyCoordinatorLayout` and drops app bar elevation when no shadow is wanted. Last, it places
 * the fragment's own content view inside the content container. Unlike the activity delegate,
 * content arrives as a plain view, not a child fragment. `init` must come first, because every
 * step reads the stored fragment.
 */
package com.gardenor.core.coordinator.delegates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.gardenor.core.coordinator.R;
import com.gardenor.core.coordinator.interfaces.IEasyCoordinatorFragment;
import com.gardenor.core.coordinator.models.EasyExpandableToolbarParams;
import com.gardenor.core.coordinator.models.EasyToolbarParams;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;
import com.gardenor.util.compat.CompatUtil;

public class EasyCoordinatorFragmentDelegate extends EasyCoordinatorDelegate {

    private IEasyCoordinatorFragment mEasyFragment;
    private EasyCoordinatorLayout mEasyCoordinatorLayout;
    protected EasyToolbarParams mEasyToolbarParams;

    @Override
    public EasyCoordinatorLayout getEasyCoordinatorLayout() {
        return mEasyCoordinatorLayout;
    }

    /**
     * Same rule as the activity delegate: a non-zero fragment id wins; otherwise expandable params
     * with `fitSystemWindows` select the fit layout, and anything else selects the plain one.
     */
    public int getLayoutId() {
        int layoutId = mEasyFragment.getLayoutId();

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

    public void init(IEasyCoordinatorFragment fragment) {
        mEasyFragment = fragment;
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Read before inflating, because the layout choice depends on these params.
        mEasyToolbarParams = mEasyFragment.createToolbarParams();

        // Not attached to the container, because the fragment framework attaches the returned root
        // view itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);

        mEasyCoordinatorLayout = rootView.findViewById(R.id.easy_coordinator_layout);
        mEasyCoordinatorLayout.applyToolbarParams(mEasyToolbarParams);
        if (mEasyToolbarParams != null && !mEasyToolbarParams.hasShadow) {
            AppBarLayout appBarLayout = getEasyAppBarLayout();
            CompatUtil.setTargetElevation(appBarLayout, 0);
        }

        ViewGroup contentViewGroup = rootView.findViewById(R.id.easy_home_content_fragment);
        // The content view is built with the same inflater and container, then added as the last
        // child of the content holder.
        contentViewGroup.addView(mEasyFragment.getContentView(inflater, container));

        return rootView;
    }
}
