/*
 * Declares the four FlexboxLayout containers of the view_showtime_filter layout and the
 * ShowtimeFilterVM that the layout reads, so callers can fill or inspect the containers. The
 * static inflate and bind methods pass that layout id to the library, which builds the concrete
 * binding and returns it as this type. setVm is left to that subclass.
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
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFilterVM;

public abstract class ViewShowtimeFilterBinding extends ViewDataBinding {
    /**
     * The containers are found by id rather than bound by expressions; the concrete class keeps
     * them in slots 3 (format), 5 (loyalty cards), 4 (techno) and 2 (version).
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout formatContainer;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout loyaltyCardsContainer;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout technoContainer;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout versionContainer;

    /**
     * Last value passed to setVm; the concrete binding reads it when the button is clicked, and it
     * may be null.
     */
    @Bindable
    public ShowtimeFilterVM mVm;

    /**
     * The subclass passes 1 for _localFieldCount, which is enough to observe the view model alone.
     */
    public ViewShowtimeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.flexbox.FlexboxLayout formatContainer,
            com.google.android.flexbox.FlexboxLayout loyaltyCardsContainer,
            com.google.android.flexbox.FlexboxLayout technoContainer,
            com.google.android.flexbox.FlexboxLayout versionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formatContainer = formatContainer;
        this.loyaltyCardsContainer = loyaltyCardsContainer;
        this.technoContainer = technoContainer;
        this.versionContainer = versionContainer;
    }

    public abstract void setVm(@Nullable ShowtimeFilterVM vm);

    @Nullable
    public ShowtimeFilterVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, or null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout params and the
        // view is not attached.
        return ViewDataBinding.<ViewShowtimeFilterBinding>inflateInternal(inflater, R.layout.view_showtime_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewShowtimeFilterBinding>inflateInternal(inflater, R.layout.view_showtime_filter, null, false, component);
    }

    public static ViewShowtimeFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShowtimeFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from view_showtime_filter; the cast assumes that layout
        // maps to this binding type.
        return (ViewShowtimeFilterBinding)bind(component, view, R.layout.view_showtime_filter);
    }
}
