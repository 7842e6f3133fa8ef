/*
 * Abstract binding for the view_empty_error_mac layout. It exposes the button, the icon image and
 * the first-line TextView, plus two variables: a MACErrorVM and a Boolean visibleOrGone. A
 * subclass implements both setters and the binding work. The static inflate and bind overloads
 * route to inflateInternal or bind with R.layout.view_empty_error_mac, and the short forms add
 * DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.empty.viewmodel.MACErrorVM;

public abstract class ViewEmptyErrorMacBinding extends ViewDataBinding {

    @NonNull
    public final Button button2;

    @NonNull
    public final ImageView ivMacIcon;

    @NonNull
    public final TextView tvMacFirstLine;

    /**
     * May be null; the subclass treats null as true when applying it to the root view.
     */
    @Bindable
    public Boolean mVisibleOrGone;
    /**
     * Both variables are read only by the subclass's executeBindings; assigning these fields
     * directly skips the dirty bits their setters set.
     */
    @Bindable
    public MACErrorVM mVm;

    public ViewEmptyErrorMacBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button2, ImageView ivMacIcon, TextView tvMacFirstLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.ivMacIcon = ivMacIcon;
        this.tvMacFirstLine = tvMacFirstLine;
    }

    public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

    public abstract void setVm(@Nullable MACErrorVM vm);

    @Nullable
    public Boolean getVisibleOrGone() {
        return mVisibleOrGone;
    }

    @Nullable
    public MACErrorVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewEmptyErrorMacBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyErrorMacBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyErrorMacBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEmptyErrorMacBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root.
        return ViewDataBinding.<ViewEmptyErrorMacBinding>inflateInternal(inflater, R.layout.view_empty_error_mac, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewEmptyErrorMacBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching; the caller must add the returned root to a view tree.
        return ViewDataBinding.<ViewEmptyErrorMacBinding>inflateInternal(inflater, R.layout.view_empty_error_mac, null, false, component);
    }

    @Deprecated
    public static ViewEmptyErrorMacBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_empty_error_mac.
        return (ViewEmptyErrorMacBinding)bind(component, view, R.layout.view_empty_error_mac);
    }
}
