/*
 * Declares the binding type for the default movie showtime fragment layout. It exposes five views
 * (two ForegroundRelativeLayout buttons, two TextViewFont labels and a search text view) and holds
 * no variables. The static inflate and bind overloads without a component argument pass the
 * default DataBindingComponent to the deprecated overloads. Those overloads inflate or bind
 * R.layout.fragment_default_movie_showtime through ViewDataBinding and cast the result to this
 * type.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.view.ForegroundRelativeLayout;
import com.galbelix.androidapp.view.TextViewFont;

public abstract class FragmentDefaultMovieShowtimeBinding extends ViewDataBinding {

    /**
     * The view references are set once by the constructor and are never reassigned.
     */
    @NonNull
    public final ForegroundRelativeLayout btnMyTheaters;
    @NonNull
    public final ForegroundRelativeLayout btnNearby;
    @NonNull
    public final TextViewFont movieShowtimeNearBy;
    @NonNull
    public final TextView searchInput;
    @NonNull
    public final TextViewFont txtMyTheaters;

    @NonNull
    public static FragmentDefaultMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDefaultMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDefaultMovieShowtimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The views are stored as given; the subclass decides which mapped slot each one comes from.
     */
    public FragmentDefaultMovieShowtimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ForegroundRelativeLayout btnMyTheaters, ForegroundRelativeLayout btnNearby, TextViewFont movieShowtimeNearBy, TextView searchInput, TextViewFont txtMyTheaters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyTheaters = btnMyTheaters;
        this.btnNearby = btnNearby;
        this.movieShowtimeNearBy = movieShowtimeNearBy;
        this.searchInput = searchInput;
        this.txtMyTheaters = txtMyTheaters;
    }

    @Deprecated
    @NonNull
    public static FragmentDefaultMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_default_movie_showtime under root and attaches it only when
        // attachToRoot is true.
        return (FragmentDefaultMovieShowtimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_default_movie_showtime, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDefaultMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view is not attached to any view group.
        return (FragmentDefaultMovieShowtimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_default_movie_showtime, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDefaultMovieShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_default_movie_showtime.
        return (FragmentDefaultMovieShowtimeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_default_movie_showtime);
    }
}
