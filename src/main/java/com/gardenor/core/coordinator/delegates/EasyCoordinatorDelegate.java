package com.gardenor.core.coordinator.delegates;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;

/** Shared part of the coordinator delegates: the bars come from the coordinator layout once it is set. */
public abstract class EasyCoordinatorDelegate {

    public abstract EasyCoordinatorLayout getEasyCoordinatorLayout();

    public AppBarLayout getEasyAppBarLayout() {
        EasyCoordinatorLayout layout = getEasyCoordinatorLayout();
        return layout == null ? null : layout.getEasyAppBarLayout();
    }

    public CollapsingToolbarLayout getEasyCollapsingToolbarLayout() {
        EasyCoordinatorLayout layout = getEasyCoordinatorLayout();
        return layout == null ? null : layout.getEasyCollapsingToolbarLayout();
    }

    public Toolbar getEasyToolbar() {
        EasyCoordinatorLayout layout = getEasyCoordinatorLayout();
        return layout == null ? null : layout.getEasyToolbar();
    }

    public void setToolbarTitle(@Nullable String title) {
        EasyCoordinatorLayout layout = getEasyCoordinatorLayout();
        if (layout != null) {
            layout.setTitle(title);
        }
    }
}
