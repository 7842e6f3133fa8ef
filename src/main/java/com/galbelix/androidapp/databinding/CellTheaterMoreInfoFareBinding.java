/*
 * Exposes the fare cell layout as a typed binding that holds a TheaterFareViewModel and offers
 * static factories to inflate the layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and hand off to the
 * ones that take it, so every path ends in inflateInternal or the library's bind with the
 * cell_theater_more_info_fare layout. Callers then pass a model to setViewModel, which the
 * subclass implements, and read it back through getViewModel.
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
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterFareViewModel;

public abstract class CellTheaterMoreInfoFareBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel stores a model; the subclass reads this field each time it
     * writes the views, so a null here leaves the views with null values.
     */
    @Bindable
    public TheaterFareViewModel mViewModel;

    public CellTheaterMoreInfoFareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TheaterFareViewModel viewModel);

    @Nullable
    public TheaterFareViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellTheaterMoreInfoFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellTheaterMoreInfoFareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTheaterMoreInfoFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the cell comes back detached and the
        // caller must add it to a parent itself.
        return ViewDataBinding.<CellTheaterMoreInfoFareBinding>inflateInternal(inflater, R.layout.cell_theater_more_info_fare, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CellTheaterMoreInfoFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellTheaterMoreInfoFareBinding>inflateInternal(inflater, R.layout.cell_theater_more_info_fare, root, attachToRoot, component);
    }

    public static CellTheaterMoreInfoFareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellTheaterMoreInfoFareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this same layout.
        return (CellTheaterMoreInfoFareBinding)bind(component, view, R.layout.cell_theater_more_info_fare);
    }
}
