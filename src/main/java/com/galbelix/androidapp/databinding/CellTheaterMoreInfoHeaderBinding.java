/*
 * Exposes the header cell layout as a typed binding that holds a MoreTheaterInfoHeaderViewModel
 * and supplies static factories for inflating the layout or binding to a view inflated from it.
 * Overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do, and those call the library with the cell_theater_more_info_header layout id. A model handed
 * to the subclass's setViewModel is kept in mViewModel, which getViewModel returns. Besides
 * standing alone, this binding is also used as the child of the practical-info cell.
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
import com.galbelix.androidapp.ui.theater.moreinfo.detail.MoreTheaterInfoHeaderViewModel;

public abstract class CellTheaterMoreInfoHeaderBinding extends ViewDataBinding {
    /**
     * Null until a model is set; the implementing class reads it whenever it writes the title.
     */
    @Bindable
    public MoreTheaterInfoHeaderViewModel mViewModel;

    public CellTheaterMoreInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MoreTheaterInfoHeaderViewModel viewModel);

    @Nullable
    public MoreTheaterInfoHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellTheaterMoreInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellTheaterMoreInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTheaterMoreInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the header view is returned unattached.
        return ViewDataBinding.<CellTheaterMoreInfoHeaderBinding>inflateInternal(inflater, R.layout.cell_theater_more_info_header, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CellTheaterMoreInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellTheaterMoreInfoHeaderBinding>inflateInternal(inflater, R.layout.cell_theater_more_info_header, root, attachToRoot, component);
    }

    public static CellTheaterMoreInfoHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellTheaterMoreInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the header layout.
        return (CellTheaterMoreInfoHeaderBinding)bind(component, view, R.layout.cell_theater_more_info_header);
    }
}
