/*
 * Wraps the root FrameLayout of the item_easy_list_progress_horizontal layout in a ViewBinding.
 * Both inflate overloads go through the three-argument one. That one inflates without attaching,
 * adds the view to the parent when asked, and passes the root to bind, the only place an instance
 * is built.
 */
package com.gardenor.core.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardenor.core.list.R;

public final class ItemEasyListProgressHorizontalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemEasyListProgressHorizontalBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEasyListProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEasyListProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated view rather than the parent while still
        // using the parent's layout params; a parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.item_easy_list_progress_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEasyListProgressHorizontalBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a FrameLayout.
        return new ItemEasyListProgressHorizontalBinding((FrameLayout) rootView);
    }
}
