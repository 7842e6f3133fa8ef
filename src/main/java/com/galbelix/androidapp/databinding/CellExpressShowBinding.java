/*
 * Abstract binding for the express show cell, whose layout includes a movie header bound by its
 * own CellMovieActionnableBinding. The constructor stores that nested binding and registers it as
 * contained in this one. The bound ExpressShowCellViewModel is held in mViewModel for the
 * subclass's setViewModel. Static inflate overloads create R.layout.cell_express_show with or
 * without a parent, bind wraps an existing view, and the component-less overloads pass
 * DataBindingUtil's default component.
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
import com.galbelix.androidapp.ui.xshowtime.ExpressShowCellViewModel;

public abstract class CellExpressShowBinding extends ViewDataBinding {
    @Bindable
    public ExpressShowCellViewModel mViewModel;

    /**
     * Binding of the included header layout; callers reach the header's views through it.
     */
    @NonNull
    public final CellMovieActionnableBinding theaterShowHeader;

    public CellExpressShowBinding(Object _bindingComponent, View _root, int _localFieldCount, CellMovieActionnableBinding theaterShowHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.theaterShowHeader = theaterShowHeader;
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.theaterShowHeader);
    }

    public abstract void setViewModel(@Nullable ExpressShowCellViewModel viewModel);

    /**
     * Returns the model last given to setViewModel, or null if none has been set.
     */
    @Nullable
    public ExpressShowCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellExpressShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellExpressShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellExpressShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; the overload below passes
        // a null root and yields a detached view tree.
        return (CellExpressShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_express_show, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellExpressShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CellExpressShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_express_show, null, false, component);
    }

    public static CellExpressShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellExpressShowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from cell_express_show, including its header.
        return (CellExpressShowBinding) ViewDataBinding.bind(component, view, R.layout.cell_express_show);
    }
}
