/*
 * Exposes the views of the movie_showtime_container_fragment layout as typed final fields,
 * including a nested AdsMcdoMovieShowtimeBinding for an included layout. It also provides the
 * static inflate and bind factories for that layout. MovieShowtimeContainerFragmentBindingImpl
 * finds each view in the tree and passes it to the constructor, which stores the views and
 * registers the nested binding as contained in this one. No bindable variable is declared, so
 * callers reach the views directly through the fields.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MovieShowtimeContainerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.galbelix.androidapp.databinding.AdsMcdoMovieShowtimeBinding adsMcdoMovieShowtime;
    @NonNull
    public final android.widget.ImageView imageIndicator;
    @NonNull
    public final android.widget.LinearLayout lineArrow;
    @NonNull
    public final android.widget.FrameLayout movieShowtimeContainer;
    @NonNull
    public final android.widget.ProgressBar movieShowtimeProgress;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.LinearLayout showtimeTitle;
    // constructor
    public MovieShowtimeContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.galbelix.androidapp.databinding.AdsMcdoMovieShowtimeBinding adsMcdoMovieShowtime, android.widget.ImageView imageIndicator,
        android.widget.LinearLayout lineArrow, android.widget.FrameLayout movieShowtimeContainer,
        android.widget.ProgressBar movieShowtimeProgress, android.view.View separator,
        android.widget.LinearLayout showtimeTitle) {
        // Each field is final and assigned once here, so the references stay fixed for the life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsMcdoMovieShowtime = adsMcdoMovieShowtime;
        // Links the nested binding to this one as its container; it uses the stored field, so it
        // comes after that assignment.
        setContainedBinding(this.adsMcdoMovieShowtime);
        this.imageIndicator = imageIndicator;
        this.lineArrow = lineArrow;
        this.movieShowtimeContainer = movieShowtimeContainer;
        this.movieShowtimeProgress = movieShowtimeProgress;
        this.separator = separator;
        this.showtimeTitle = showtimeTitle;
    }
    @Deprecated
    @NonNull
    public static com.galbelix.androidapp.databinding.MovieShowtimeContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return (MovieShowtimeContainerFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.movie_showtime_container_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.galbelix.androidapp.databinding.MovieShowtimeContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.galbelix.androidapp.databinding.MovieShowtimeContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.galbelix.androidapp.databinding.MovieShowtimeContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return (MovieShowtimeContainerFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.movie_showtime_container_fragment, null, false, bindingComponent);
    }
    public static MovieShowtimeContainerFragmentBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MovieShowtimeContainerFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent){
        // Binds a view that already exists from this layout and casts the binding the base class
        // returns.
        return (MovieShowtimeContainerFragmentBinding)bind(bindingComponent, view, com.galbelix.androidapp.R.layout.movie_showtime_container_fragment);
    }
}
