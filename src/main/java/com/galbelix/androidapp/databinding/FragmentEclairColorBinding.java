/*
 * Declares the binding type for the eclair color fragment layout. It exposes a link text view, a
 * logo image and a text view, and holds an AbstractEmptyViewModel variable that a subclass sets
 * through setViewModel. The static factories without a component argument pass the default
 * DataBindingComponent to the deprecated overloads. Those overloads inflate or bind
 * R.layout.fragment_eclair_color through ViewDataBinding and cast the result to this type.
 */
package com.galbelix.androidapp.databinding;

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

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public abstract class FragmentEclairColorBinding extends ViewDataBinding {

    @NonNull
    public final TextView link;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView text;

    /**
     * Set by the subclass's setViewModel and returned as is by getViewModel, which gives null
     * until one is set.
     */
    @Bindable
    public AbstractEmptyViewModel mViewModel;

    /**
     * The three views are stored as passed; the subclass picks the mapped slot for each.
     */
    public FragmentEclairColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView link, ImageView logo, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.link = link;
        this.logo = logo;
        this.text = text;
    }

    public abstract void setViewModel(@Nullable AbstractEmptyViewModel viewModel);

    @Nullable
    public AbstractEmptyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEclairColorBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEclairColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEclairColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEclairColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return (FragmentEclairColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eclair_color, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEclairColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (FragmentEclairColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eclair_color, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEclairColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_eclair_color.
        return (FragmentEclairColorBinding)bind(component, view, R.layout.fragment_eclair_color);
    }
}
