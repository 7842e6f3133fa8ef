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
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeErrorVM;

public abstract class ViewShowtimeErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView details;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final ImageView img;

    @NonNull
    public final Button secondButton;

    /**
     * Holds the view model last passed to setVm; getVm returns it as is, and it may be null.
     */
    @Bindable
    public ShowtimeErrorVM mVm;

    /**
     * _localFieldCount sizes the table of observed objects; the subclass passes 6, one slot per
     * LiveData plus one for the view model.
     */
    public ViewShowtimeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView caption, TextView details, Button firstButton, ImageView img,
            Button secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
        this.details = details;
        this.firstButton = firstButton;
        this.img = img;
        this.secondButton = secondButton;
    }

    public abstract void setVm(@Nullable ShowtimeErrorVM vm);

    @Nullable
    public ShowtimeErrorVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewShowtimeErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, or null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShowtimeErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShowtimeErrorBinding>inflateInternal(inflater, R.layout.view_showtime_error, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShowtimeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShowtimeErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewShowtimeErrorBinding>inflateInternal(inflater, R.layout.view_showtime_error, null, false, component);
    }

    public static ViewShowtimeErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShowtimeErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from view_showtime_error; the cast assumes that layout
        // maps to this binding type.
        return (ViewShowtimeErrorBinding)bind(component, view, R.layout.view_showtime_error);
    }
}
