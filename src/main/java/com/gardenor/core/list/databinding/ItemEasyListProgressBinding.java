/*
 * Wraps the root FrameLayout of the item_easy_list_progress layout in a ViewBinding. Both inflate
 * overloads go through the three-argument one. That one inflates without attaching, adds the view
 * to the parent when asked, and hands the root to bind, where every instance is built.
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

public final class ItemEasyListProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemEasyListProgressBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEasyListProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEasyListProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent still supply layout params while returning
        // the inflated view itself, not the parent; a parent is needed when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_easy_list_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEasyListProgressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a FrameLayout.
        return new ItemEasyListProgressBinding((FrameLayout) rootView);
    }
}
