/*
 * Declares the binding for the showtime action layout, which exposes no view fields, only a
 * ShowtimeActionVM variable, along with static entry points that inflate or bind
 * R.layout.view_showtime_action. The local field count comes from the subclass constructor, and
 * the subclass also supplies setVm; getVm returns mVm. The short inflate and bind forms fill in
 * DataBindingUtil's default component and forward to the overloads that take one.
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
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeActionVM;

public abstract class ViewShowtimeActionBinding extends ViewDataBinding {

    @Bindable
    public ShowtimeActionVM mVm;

    /**
     * _localFieldCount sizes the listener slots in which the subclass registers its observables.
     */
    public ViewShowtimeActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ShowtimeActionVM Vm);

    @Nullable
    public ShowtimeActionVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewShowtimeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShowtimeActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShowtimeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent leaves the new root detached from any parent.
        return ViewDataBinding.<ViewShowtimeActionBinding>inflateInternal(inflater, R.layout.view_showtime_action, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewShowtimeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShowtimeActionBinding>inflateInternal(inflater, R.layout.view_showtime_action, root, attachToRoot, component);
    }

    public static ViewShowtimeActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShowtimeActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_showtime_action.
        return (ViewShowtimeActionBinding) bind(component, view, R.layout.view_showtime_action);
    }
}
