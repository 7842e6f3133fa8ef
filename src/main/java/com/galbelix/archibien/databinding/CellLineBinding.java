/*
 * Declares the binding type for the cell_line layout: it holds the bound CellLineVM in mVm and
 * offers static factories that inflate or bind the layout, leaving setVm to a concrete subclass.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand R.layout.cell_line to ViewDataBinding.inflateInternal or bind.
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

public abstract class CellLineBinding extends ViewDataBinding {
    @Bindable
    public com.galbelix.archibien.common.viewmodel.CellLineVM mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks with dirty bits.
     */
    public CellLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellLineVM Vm);
    @Nullable
    public com.galbelix.archibien.common.viewmodel.CellLineVM getVm() {
        return mVm;
    }
    @NonNull
    public static CellLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellLineBinding>inflateInternal(inflater, R.layout.cell_line, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and false, so the root is not attached anywhere and the caller
        // must add it.
        return androidx.databinding.ViewDataBinding.<CellLineBinding>inflateInternal(inflater, R.layout.cell_line, null, false, component);
    }
    @Deprecated
    public static CellLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellLineBinding)bind(component, view, R.layout.cell_line);
    }
}
