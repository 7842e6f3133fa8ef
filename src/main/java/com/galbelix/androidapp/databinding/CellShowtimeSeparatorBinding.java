/*
 * Base type for the binding of the cell_showtime_separator layout. It declares no views, variables
 * or abstract methods, only a constructor and static factories. The overloads without a component
 * use DataBindingUtil's default component and delegate to the overloads that take one, which call
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellShowtimeSeparatorBinding extends ViewDataBinding {
    public CellShowtimeSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static CellShowtimeSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellShowtimeSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellShowtimeSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines what is inflated; the generic call types the result as this
        // binding.
        return ViewDataBinding.<CellShowtimeSeparatorBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_showtime_separator, root, attachToRoot, component);

    }

    @NonNull
    @Deprecated
    public static CellShowtimeSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<CellShowtimeSeparatorBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_showtime_separator, null, false, component);
    }

    public static CellShowtimeSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellShowtimeSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding returned for the view is not a separator
        // binding.
        return (CellShowtimeSeparatorBinding)bind(component, view, com.galbelix.androidapp.R.layout.cell_showtime_separator);
    }

}
