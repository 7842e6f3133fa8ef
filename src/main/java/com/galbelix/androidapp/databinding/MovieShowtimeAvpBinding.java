/*
 * Declares the typed binding for the movie_showtime_avp layout: it carries a
 * MovieShowtimeAvpViewModel variable and static inflate and bind factories. Each factory passes
 * that layout resource to ViewDataBinding and casts the result. The overloads without a component
 * use DataBindingUtil.getDefaultComponent. MovieShowtimeAvpBindingImpl supplies setViewModel
 * together with its listener registration and dirty-flag handling.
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

import com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel;

public abstract class MovieShowtimeAvpBinding extends ViewDataBinding {
    // variables
    @Bindable
    public MovieShowtimeAvpViewModel mViewModel;
    // constructor
    public MovieShowtimeAvpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount sets how many observable slots the base class tracks;
        // MovieShowtimeAvpBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel ViewModel);
    @Nullable
    public com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static com.galbelix.androidapp.databinding.MovieShowtimeAvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return (MovieShowtimeAvpBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.movie_showtime_avp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.galbelix.androidapp.databinding.MovieShowtimeAvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.galbelix.androidapp.databinding.MovieShowtimeAvpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.galbelix.androidapp.databinding.MovieShowtimeAvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied to the root view.
        return (MovieShowtimeAvpBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.movie_showtime_avp, null, false, bindingComponent);
    }
    public static MovieShowtimeAvpBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MovieShowtimeAvpBinding bind(@NonNull View view, @Nullable Object bindingComponent){
        // Binds a view that already exists from the movie_showtime_avp layout and casts the
        // binding the base class returns.
        return (MovieShowtimeAvpBinding)bind(bindingComponent, view, com.galbelix.androidapp.R.layout.movie_showtime_avp);
    }
}
