/*
 * Base type for the loader layout binding. It holds two bindable values, visibleOrGone and
 * backgroundColor, and returns them through getters. The concrete subclass implements the setters
 * and applies the values to the views. The static inflate and bind overloads all resolve to the
 * view_loader_common layout; the overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class ViewLoaderCommonBinding extends ViewDataBinding {

    /**
     * May be null; ViewLoaderCommonBindingImpl treats null as true when it toggles the progress
     * bar.
     */
    @Bindable
    protected Boolean mVisibleOrGone;

    /**
     * May be null; ViewLoaderCommonBindingImpl passes it to the root view unchanged.
     */
    @Bindable
    protected Integer mBackgroundColor;

    /**
     * _localFieldCount is the number of observed fields; ViewLoaderCommonBindingImpl passes 0.
     */
    public ViewLoaderCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVisibleOrGone(@Nullable Boolean VisibleOrGone);
    @Nullable
    public Boolean getVisibleOrGone() {
        return mVisibleOrGone;
    }
    public abstract void setBackgroundColor(@Nullable Integer BackgroundColor);
    @Nullable
    public Integer getBackgroundColor() {
        return mBackgroundColor;
    }

    @NonNull
    public static ViewLoaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLoaderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewLoaderCommonBinding)inflateInternal(inflater, R.layout.view_loader_common, null, false, component);
    }
    @NonNull
    public static ViewLoaderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLoaderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewLoaderCommonBinding)inflateInternal(inflater, R.layout.view_loader_common, parent, attachToParent, component);
    }

    /**
     * Wraps a view that is already inflated from view_loader_common instead of inflating a new
     * one.
     */
    public static ViewLoaderCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLoaderCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLoaderCommonBinding)bind(component, view, R.layout.view_loader_common);
    }
}
