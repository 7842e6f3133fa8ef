/*
 * Base type for the binding of the cell_showtime_list layout. It exposes the layout's
 * ShowtimeRecycler as a final field and holds the bindable ShowtimeListVM. The static inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one, and those call ViewDataBinding's inflateInternal or bind with this
 * layout's id. Subclasses implement setViewModel and decide what the view model drives.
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

import com.galbelix.androidapp.ui.theater.preview.ShowtimeListVM;

public abstract class CellShowtimeListBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor from the mapped views, and fixed for the life of the
     * binding.
     */
    @NonNull
    public final com.galbelix.androidapp.ui.theater.showtime.ShowtimeRecycler showtimeRecycler;
    /**
     * Read by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    public ShowtimeListVM mViewModel;

    public CellShowtimeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galbelix.androidapp.ui.theater.showtime.ShowtimeRecycler showtimeRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showtimeRecycler = showtimeRecycler;
    }
    public abstract void setViewModel(@Nullable ShowtimeListVM viewModel);
    @Nullable
    public ShowtimeListVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CellShowtimeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellShowtimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellShowtimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic call types the inflated binding as this class for the given layout id.
        return ViewDataBinding.<CellShowtimeListBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_showtime_list, root, attachToRoot, component);

    }

    @NonNull
    @Deprecated
    public static CellShowtimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<CellShowtimeListBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_showtime_list, null, false, component);
    }

    public static CellShowtimeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellShowtimeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding returned for the view is of another type.
        return (CellShowtimeListBinding)bind(component, view, com.galbelix.androidapp.R.layout.cell_showtime_list);
    }

}
