package com.gardenor.core.coordinator.interfaces;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.gardenor.core.coordinator.models.EasyToolbarParams;

/** What the coordinator delegates ask of their screen. */
public interface IEasyCoordinator {
    /** 0 for the default coordinator layout. */
    @LayoutRes
    int getLayoutId();

    /** Null removes the app bar. */
    @Nullable
    EasyToolbarParams createToolbarParams();
}
