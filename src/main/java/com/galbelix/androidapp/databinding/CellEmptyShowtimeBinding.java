/*
 * Abstract binding for the empty-showtime cell; it exposes no view fields and only carries the
 * bound ShowtimeAdapter.EmptyShowtimeVM. Static inflate overloads create
 * R.layout.cell_empty_showtime, attached to a parent or standalone, and bind wraps a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. Setting the model is delegated to the concrete subclass, which refreshes the title
 * text from it.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.common.showtime.ShowtimeAdapter;

public abstract class CellEmptyShowtimeBinding extends ViewDataBinding {
    /**
     * Holds the model given to setViewModel; it is null until then and returned unchanged by
     * getViewModel.
     */
    @Bindable
    public ShowtimeAdapter.EmptyShowtimeVM mViewModel;

    /**
     * Keeps no view references, because the subclass holds the layout's bound views itself.
     */
    public CellEmptyShowtimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShowtimeAdapter.EmptyShowtimeVM viewModel);

    @Nullable
    public ShowtimeAdapter.EmptyShowtimeVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellEmptyShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellEmptyShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellEmptyShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding producing this binding type for the
        // cell_empty_showtime layout id.
        return (CellEmptyShowtimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_empty_showtime, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellEmptyShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (CellEmptyShowtimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_empty_showtime, null, false, component);
    }

    public static CellEmptyShowtimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellEmptyShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellEmptyShowtimeBinding) ViewDataBinding.bind(component, view, R.layout.cell_empty_showtime);
    }
}
