/*
 * Base type for the binding of the cell_pre_movie_showtime_smart layout. It holds the bindable
 * view model and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates to the overload that takes one, and that overload calls
 * ViewDataBinding's inflateInternal or bind with the layout id. Subclasses implement setViewModel,
 * which is where rebinding is triggered.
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

public abstract class CellPreMovieShowtimeSmartBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; subclasses assign it in setViewModel.
     */
    @Bindable
    public com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM mViewModel;

    public CellPreMovieShowtimeSmartBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM viewModel);
    @Nullable
    public com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CellPreMovieShowtimeSmartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellPreMovieShowtimeSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPreMovieShowtimeSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the generic call types the result as this
        // binding.
        return ViewDataBinding.<CellPreMovieShowtimeSmartBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_pre_movie_showtime_smart, root, attachToRoot, component);

    }

    @NonNull
    @Deprecated
    public static CellPreMovieShowtimeSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<CellPreMovieShowtimeSmartBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_pre_movie_showtime_smart, null, false, component);
    }

    public static CellPreMovieShowtimeSmartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPreMovieShowtimeSmartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for the view is not of this
        // type.
        return (CellPreMovieShowtimeSmartBinding)bind(component, view, com.galbelix.androidapp.R.layout.cell_pre_movie_showtime_smart);
    }

}
