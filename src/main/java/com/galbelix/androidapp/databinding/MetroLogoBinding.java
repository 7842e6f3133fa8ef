/*
 * Declares the typed binding for the metro_logo layout: it holds the MetroLogoVM variable and
 * offers static inflate and bind factories. Each factory passes the layout resource to
 * ViewDataBinding and casts the result. The short overloads fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. setViewModel is abstract;
 * MetroLogoBindingImpl implements it and handles listeners and dirty flags.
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

import com.galbelix.androidapp.ui.metro.MetroLogoVM;

public abstract class MetroLogoBinding extends ViewDataBinding {
    // variables
    @Bindable
    public MetroLogoVM mViewModel;
    // constructor
    public MetroLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells the base class how many observable slots to track;
        // MetroLogoBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.galbelix.androidapp.ui.metro.MetroLogoVM ViewModel);
    @Nullable
    public com.galbelix.androidapp.ui.metro.MetroLogoVM getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static com.galbelix.androidapp.databinding.MetroLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (MetroLogoBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.metro_logo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.galbelix.androidapp.databinding.MetroLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.galbelix.androidapp.databinding.MetroLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.galbelix.androidapp.databinding.MetroLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the new root view gets no layout parameters from a
        // container.
        return (MetroLogoBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.metro_logo, null, false, bindingComponent);
    }
    public static MetroLogoBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MetroLogoBinding bind(@NonNull View view, @Nullable Object bindingComponent){
        // Binds a view that is already inflated from metro_logo, using the given component, and
        // casts the binding the base class returns.
        return (MetroLogoBinding)bind(bindingComponent, view, com.galbelix.androidapp.R.layout.metro_logo);
    }
}
