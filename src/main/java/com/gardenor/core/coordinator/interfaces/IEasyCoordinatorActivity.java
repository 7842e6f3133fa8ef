package com.gardenor.core.coordinator.interfaces;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;

/** An activity laid out by EasyCoordinatorActivityDelegate, its content fragment under a toolbar. */
public interface IEasyCoordinatorActivity extends IEasyCoordinator {
    FragmentManager getSupportFragmentManager();

    void setContentView(@LayoutRes int layoutResID);

    <T extends View> T findViewById(@IdRes int id);

    /** The fragment to show; null for none. */
    @Nullable
    Fragment getContentFragment();

    Fragment getCreatedContentFragment();

    AppBarLayout getEasyAppBarLayout();

    CollapsingToolbarLayout getEasyCollapsingToolbarLayout();

    EasyCoordinatorLayout getEasyCoordinatorLayout();

    Toolbar getEasyToolbar();

    void setToolbarTitle(@Nullable String title);
}
