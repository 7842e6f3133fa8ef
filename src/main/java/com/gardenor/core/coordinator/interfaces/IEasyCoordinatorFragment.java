package com.gardenor.core.coordinator.interfaces;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/** A fragment laid out by EasyCoordinatorFragmentDelegate: its content view under a toolbar. */
public interface IEasyCoordinatorFragment extends IEasyCoordinator {
    View getContentView(LayoutInflater inflater, @Nullable ViewGroup container);
}
