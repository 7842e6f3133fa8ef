/*
 * Declares the typed binding for the view_base_svod_recom_mac_button layout around a bindable
 * BaseMACButtonVM. It holds the field, its getter and an abstract setter that the concrete binding
 * supplies. The inflate and bind overloads without a binding component insert DataBindingUtil's
 * default component. They then delegate to the overloads that take one, which pass this layout's
 * id to ViewDataBinding.inflateInternal or to bind and cast the result.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM;

public abstract class ViewBaseSvodRecomMacButtonBinding extends ViewDataBinding {

    /**
     * Holds the view model as last stored by the concrete setVm, and stays null until one is set.
     */
    @Bindable
    protected BaseMACButtonVM mVm;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observer slots the
     * concrete binding uses.
     */
    public ViewBaseSvodRecomMacButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable BaseMACButtonVM vm);

    @Nullable
    public BaseMACButtonVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewBaseSvodRecomMacButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBaseSvodRecomMacButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBaseSvodRecomMacButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ViewBaseSvodRecomMacButtonBinding>inflateInternal(inflater, com.galbelix.archibien.R.layout.view_base_svod_recom_mac_button, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewBaseSvodRecomMacButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewBaseSvodRecomMacButtonBinding>inflateInternal(inflater, com.galbelix.archibien.R.layout.view_base_svod_recom_mac_button, root, attachToRoot, bindingComponent);
    }

    public static ViewBaseSvodRecomMacButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBaseSvodRecomMacButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from view_base_svod_recom_mac_button, because the
        // binding is looked up for that layout id.
        return (ViewBaseSvodRecomMacButtonBinding)bind(bindingComponent, view, com.galbelix.archibien.R.layout.view_base_svod_recom_mac_button);
    }
}
