/*
 * Declares the binding type for the page_my_theaters layout: it holds a LoginVM in mVm and offers
 * static inflate and bind factories. The non-deprecated overloads forward to the deprecated ones
 * with DataBindingUtil's default component. Those create or attach the concrete binding for that
 * layout resource. setVm is left to the subclass.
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
import com.galbelix.archibien.app.login.viewmodel.LoginVM;

public abstract class PageMyTheatersBinding extends ViewDataBinding {
    @NonNull
    public static PageMyTheatersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies whatever default component is currently set on DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public LoginVM getVm() {
        return mVm;
    }

    @NonNull
    public static PageMyTheatersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Written by the subclass's setVm and read back through getVm.
     */
    @Nullable
    @Bindable
    public LoginVM mVm;

    public static PageMyTheatersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setVm(@androidx.annotation.Nullable LoginVM vm);

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    public PageMyTheatersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @Deprecated
    public static PageMyTheatersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PageMyTheatersBinding>inflateInternal(inflater, R.layout.page_my_theaters, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PageMyTheatersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<PageMyTheatersBinding>inflateInternal(inflater, R.layout.page_my_theaters, null, false, component);
    }

    @Deprecated
    public static PageMyTheatersBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view; the cast assumes the view was inflated from
        // page_my_theaters.
        return (PageMyTheatersBinding)bind(component, view, R.layout.page_my_theaters);
    }
}
