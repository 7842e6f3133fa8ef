/*
 * Declares the binding type for the cell_line_image layout, holding the bound ImageCellLineVM in
 * mVm and leaving setVm to a concrete subclass. Its static factories resolve
 * R.layout.cell_line_image: the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class CellLineImageBinding extends ViewDataBinding {
    @Bindable
    public com.galbelix.archibien.common.viewmodel.ImageCellLineVM mVm;

    public CellLineImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.galbelix.archibien.common.viewmodel.ImageCellLineVM Vm);
    @Nullable
    public com.galbelix.archibien.common.viewmodel.ImageCellLineVM getVm() {
        // Returns whatever setVm last stored, or null before any view model has been set.
        return mVm;
    }
    @NonNull
    public static CellLineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellLineImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellLineImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellLineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellLineImageBinding>inflateInternal(inflater, R.layout.cell_line_image, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellLineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root is not attached anywhere and the caller
        // must add it.
        return androidx.databinding.ViewDataBinding.<CellLineImageBinding>inflateInternal(inflater, R.layout.cell_line_image, null, false, component);
    }
    @Deprecated
    public static CellLineImageBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for an already inflated view using this layout id and casts
        // the result to this type.
        return (CellLineImageBinding)bind(component, view, R.layout.cell_line_image);
    }
}
