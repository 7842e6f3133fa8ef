/*
 * Configures a coordinator layout's app bar, collapsing toolbar layout and toolbar from a params
 * object. applyToolbarParams looks the three child views up by id, stores the params, and then
 * either removes the app bar (null params) or applies the common settings (scroll flags, title,
 * custom view). For expandable params it then applies the expandable-only settings (expanded view,
 * height, system-window fitting). setTitle reads the stored params to decide whether the title
 * goes on the collapsing layout or on the toolbar, so it relies on applyToolbarParams having run
 * first, and the getters return whatever the last lookup found.
 */
package com.gardenor.core.coordinator.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardenor.core.coordinator.R;
import com.gardenor.core.coordinator.models.EasyExpandableToolbarParams;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

public class EasyCoordinatorLayout extends CoordinatorLayout {
    private CollapsingToolbarLayout mEasyCollapsingToolbarLayout;
    private AppBarLayout mEasyAppBarLayout;
    private Toolbar mEasyToolbar;
    /**
     * Kept after applyToolbarParams so later setTitle calls can tell plain params from expandable
     * ones.
     */
    private EasyToolbarParams easyToolbarParams;

    public EasyCoordinatorLayout(Context context) {
        super(context);
    }

    public EasyCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyToolbarParams(EasyToolbarParams params) {
        easyToolbarParams = params;
        // The three views must be descendants with these ids, otherwise the fields are null and
        // the apply methods fail on first use.
        mEasyCollapsingToolbarLayout = findViewById(R.id.easy_collapsing_toolbar);
        mEasyAppBarLayout = findViewById(R.id.easy_appbar_layout);
        mEasyToolbar = findViewById(R.id.easy_toolbar);

        if (params == null) {
            // With null params the whole app bar is detached, but the fields still point at the
            // looked-up views.
            this.removeView(mEasyAppBarLayout);
        } else {
            // Both apply methods cast these layout params to AppBarLayout.LayoutParams, so nothing
            // is applied when the collapsing layout is not a direct AppBarLayout child; the params
            // are still stored, though.
            if (!(mEasyCollapsingToolbarLayout.getLayoutParams() instanceof AppBarLayout.LayoutParams)) {
                return;
            }

            // Runs before the expandable step, which overwrites the scroll flags set here.
            applyCommonToolbarParams(params);

            if (params instanceof EasyExpandableToolbarParams) {
                applyExpandableToolbarParams((EasyExpandableToolbarParams) params);
            }
        }

    }

    /**
     * When isCollapsing is true, SCROLL with ENTER_ALWAYS lets the bar scroll away and come back
     * on any downward scroll; when it is false, flags of 0 keep it pinned. The title goes through
     * setTitle, so its placement follows the stored params, and a non-null custom view is appended
     * to the toolbar's children.
     */
    public void applyCommonToolbarParams(EasyToolbarParams params) {
        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) mEasyCollapsingToolbarLayout.getLayoutParams();
        // set layout mode for the toolbar
        toolbarLayoutParams.setScrollFlags(params.isCollapsing
                ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                : 0);

        //set title
        setTitle(params.title);

        //add custom view
        if (params.toolbarCustomView != null) {
            mEasyToolbar.addView(params.toolbarCustomView);
        }
    }


    /**
     * The expanded view, if any, fills the collapsing layout and is inserted at index 0, behind
     * the toolbar. The flags here are chosen inversely to isCollapsing: false gives SCROLL with
     * EXIT_UNTIL_COLLAPSED, and true gives SCROLL alone.
     */
    public void applyExpandableToolbarParams(EasyExpandableToolbarParams params) {
        // set layout mode for toolbar layout
        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) mEasyCollapsingToolbarLayout.getLayoutParams();

        if (params.expandedView != null) {
            // set layout mode for expanded view of the toolbar
            ViewGroup.LayoutParams expandedViewLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            params.expandedView.setLayoutParams(expandedViewLayoutParams);

            // Adding the expanded view into the collapsingToolbarLayout
            mEasyCollapsingToolbarLayout.addView(params.expandedView, 0);
        }

        toolbarLayoutParams.setScrollFlags(!params.isCollapsing
                ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                : AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);


        // set expanded view height
        ViewGroup.LayoutParams appBarLayoutParams = mEasyAppBarLayout.getLayoutParams();
        // A height of -1 selects the easy_expanded_appbar_height dimension; any other value, such
        // as 300, is used as that many pixels.
        appBarLayoutParams.height = ((params.expandedViewHeight == -1)
                ? (int) getResources().getDimension(R.dimen.easy_expanded_appbar_height)
                : params.expandedViewHeight);

        // Only ever switched on here, so a false flag leaves the views' existing setting alone.
        if (params.fitSystemWindows) {
            mEasyAppBarLayout.setFitsSystemWindows(true);
            if (params.expandedView != null) {
                params.expandedView.setFitsSystemWindows(true);
            }
        }
    }


    public AppBarLayout getEasyAppBarLayout() {
        return mEasyAppBarLayout;
    }

    public CollapsingToolbarLayout getEasyCollapsingToolbarLayout() {
        return mEasyCollapsingToolbarLayout;
    }

    public Toolbar getEasyToolbar() {
        return mEasyToolbar;
    }

    /**
     * A null title becomes "". With expandable params and a non-empty title, the collapsing layout
     * shows the title. In every other case its title is disabled and the toolbar shows the text.
     * For example, expandable params with "" still route to the toolbar.
     */
    public void setTitle(String title) {
        if (title == null)
            title = "";

        if (easyToolbarParams instanceof EasyExpandableToolbarParams) {
            if (TextUtils.isEmpty(title)) {
                mEasyCollapsingToolbarLayout.setTitleEnabled(false);
                mEasyToolbar.setTitle(title);
            } else {
                mEasyCollapsingToolbarLayout.setTitleEnabled(true);
                mEasyCollapsingToolbarLayout.setTitle(title);
            }
        } else {
            mEasyCollapsingToolbarLayout.setTitleEnabled(false);
            mEasyToolbar.setTitle(title);
        }
    }
}
