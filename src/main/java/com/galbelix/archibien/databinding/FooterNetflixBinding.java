/*
 * Declares the view fields and the vm holder for the footer_netflix layout, along with the static
 * ways to get a binding for it. The inflate overloads all end in inflateInternal with that layout
 * id, and bind wraps an existing view. FooterNetflixBindingImpl supplies setVm and fills the
 * fields through the constructor.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM;

public abstract class FooterNetflixBinding extends ViewDataBinding {

    @NonNull
    public final TextView countdown;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final View separator;

    /**
     * Holds the vm last given to setVm; getVm only reads it back.
     */
    @Bindable
    public CellLinesTwoLabelsVM mVm;

    /**
     * _localFieldCount is how many observed objects the subclass can track at once.
     */
    public FooterNetflixBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countdown, ImageView logo, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdown = countdown;
        this.logo = logo;
        this.separator = separator;
    }

    public abstract void setVm(@Nullable CellLinesTwoLabelsVM vm);

    @Nullable
    public CellLinesTwoLabelsVM getVm() {
        return mVm;
    }

    @NonNull
    public static FooterNetflixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterNetflixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterNetflixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FooterNetflixBinding>inflateInternal(inflater, R.layout.footer_netflix, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FooterNetflixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and any layout params declared on
        // the root view in XML are not applied.
        return ViewDataBinding.<FooterNetflixBinding>inflateInternal(inflater, R.layout.footer_netflix, null, false, component);
    }
    public static FooterNetflixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterNetflixBinding bind(@NonNull View view, @Nullable Object component) {
        return (FooterNetflixBinding)bind(component, view, R.layout.footer_netflix);
    }
}
