/*
 * Base activity that gives its content a coordinator layout with a toolbar and app bar. Screen
 * setup is delegated to a lazily created `EasyCoordinatorActivityDelegate`. The constructor hands
 * the delegate this activity. `onCreate` then lets the delegate inflate the layout and add the
 * content fragment. After that it calls `completeCoordinator`, and the view getters forward to the
 * delegate. Subclasses supply toolbar params and the content fragment through the interface the
 * delegate calls back.
 */
package com.gardenor.core.coordinator.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardenor.core.coordinator.delegates.EasyCoordinatorActivityDelegate;
import com.gardenor.core.coordinator.interfaces.IEasyCoordinatorActivity;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;
import com.gardenor.core.transition.EasyTransitionActivity;

public abstract class EasyCoordinatorActivity extends EasyTransitionActivity implements IEasyCoordinatorActivity {

    protected EasyCoordinatorActivityDelegate mDelegate;

    public EasyCoordinatorActivity() {
        // Runs before `onCreate`, so the delegate holds only the activity reference and no views
        // yet.
        getEasyCoordinatorDelegate().init(this);
    }

    @Override
    public Fragment getCreatedContentFragment() {
        return getEasyCoordinatorDelegate().getCreatedContentFragment();
    }

    @Override
    public AppBarLayout getEasyAppBarLayout() {
        return getEasyCoordinatorDelegate().getEasyAppBarLayout();
    }

    @Override
    public CollapsingToolbarLayout getEasyCollapsingToolbarLayout() {
        return getEasyCoordinatorDelegate().getEasyCollapsingToolbarLayout();
    }

    public EasyCoordinatorActivityDelegate getEasyCoordinatorDelegate() {
        // Locks on the activity so at most one delegate is ever created.
        synchronized (this) {
            if (mDelegate == null) {
                mDelegate = new EasyCoordinatorActivityDelegate();
            }

            return mDelegate;
        }
    }

    @Override
    public EasyCoordinatorLayout getEasyCoordinatorLayout() {
        return getEasyCoordinatorDelegate().getEasyCoordinatorLayout();
    }

    @Override
    public Toolbar getEasyToolbar() {
        return getEasyCoordinatorDelegate().getEasyToolbar();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEasyCoordinatorDelegate().onCreate(savedInstanceState);
        // Called after the delegate has set the content view, so subclasses can reach the views
        // here.
        completeCoordinator();
    }

    @Override
    public void setToolbarTitle(@Nullable final String title) {
        getEasyCoordinatorDelegate().setToolbarTitle(title);
    }


    @Override
    public int getLayoutId() {
        // Zero tells the delegate to choose its default coordinator layout.
        return 0;
    }

    /**
     * Empty hook for subclasses, run at the end of `onCreate`.
     */
    public void completeCoordinator() {}
}
