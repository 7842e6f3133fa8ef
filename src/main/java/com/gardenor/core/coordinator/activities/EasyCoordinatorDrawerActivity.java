/*
 * Drawer variant of the coordinator activity. It builds an `EasyCoordinatorDrawerActivityDelegate`
 * lazily and gives it this activity from the constructor. `onCreate` lets that delegate set the
 * drawer layout and look up its views. It adds access to the `DrawerLayout` and the navigation
 * view, and lets callers attach more drawer panels. Unlike `EasyCoordinatorActivity`, the delegate
 * getter is private and there is no post-create hook. The drawer getters return null until
 * `onCreate` has run. The zero layout id returned here has no effect, because the drawer delegate
 * always uses its drawer layout.
 */
package com.gardenor.core.coordinator.activities;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardenor.core.coordinator.delegates.EasyCoordinatorDrawerActivityDelegate;
import com.gardenor.core.coordinator.interfaces.IEasyCoordinatorDrawerActivity;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;
import com.gardenor.core.navigation.views.EasyNavigationView;
import com.gardenor.core.transition.EasyTransitionActivity;

public abstract class EasyCoordinatorDrawerActivity extends EasyTransitionActivity implements IEasyCoordinatorDrawerActivity {

    private EasyCoordinatorDrawerActivityDelegate mDelegate;

    public EasyCoordinatorDrawerActivity() {
        getEasyCoordinatorDelegate().init(this);
    }

    private EasyCoordinatorDrawerActivityDelegate getEasyCoordinatorDelegate() {

        // Locks on the activity so at most one delegate is ever created.
        synchronized (this) {
            if (mDelegate == null) {
                mDelegate = new EasyCoordinatorDrawerActivityDelegate();
            }

            return mDelegate;
        }
    }

    @Override
    public void addNavigationView(EasyNavigationView navView,  final DrawerLayout.LayoutParams params) {
        getEasyCoordinatorDelegate().addNavigationView(navView, params);
    }

    @Override
    public void addRightNavigationView(EasyNavigationView navView) {
        // Attaches the view as an end-gravity drawer, wrap-content wide and full height.
        getEasyCoordinatorDelegate().addRightNavigationView(navView);
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return getEasyCoordinatorDelegate().getDrawerLayout();
    }

    @Override
    public AppBarLayout getEasyAppBarLayout() {
        return getEasyCoordinatorDelegate().getEasyAppBarLayout();
    }

    @Override
    public CollapsingToolbarLayout getEasyCollapsingToolbarLayout() {
        return getEasyCoordinatorDelegate().getEasyCollapsingToolbarLayout();
    }

    @Override
    public EasyCoordinatorLayout getEasyCoordinatorLayout() {
        return getEasyCoordinatorDelegate().getEasyCoordinatorLayout();
    }

    @Override
    public EasyNavigationView getEasyNavigationView() {
        return getEasyCoordinatorDelegate().getEasyNavigationView();
    }

    @Override
    public Toolbar getEasyToolbar() {
        return getEasyCoordinatorDelegate().getEasyToolbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate sets the content view and then looks up the drawer and navigation views.
        getEasyCoordinatorDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void setToolbarTitle(@Nullable final String title) {
        getEasyCoordinatorDelegate().setToolbarTitle(title);
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return 0;
    }
}
