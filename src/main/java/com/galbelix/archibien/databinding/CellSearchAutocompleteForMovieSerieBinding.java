/*
 * Declares the typed view references and the bindable view model for the movie/series search cell,
 * plus the static factories that create it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the cell_search_autocomplete_for_movie_serie
 * layout, using the default binding component when none is given. The subclass implements setVm
 * and all update logic.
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
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM;

public abstract class CellSearchAutocompleteForMovieSerieBinding extends ViewDataBinding {

    @NonNull
    public final TextView ficheHeaderProducer;

    @NonNull
    public final TextView ficheHeaderTitle;

    @NonNull
    public final ImageView prologueImg;

    /**
     * Included button bindings; their views are reached through these binding objects rather than
     * directly.
     */
    @NonNull
    public final com.galbelix.archibien.databinding.ViewBaseMacButtonBinding socialActionButton;

    @NonNull
    public final com.galbelix.archibien.databinding.ViewBaseMacButtonBinding wantToSee;

    /**
     * Written only by the subclass's setVm and returned as is by getVm, so it is null until setVm
     * runs.
     */
    @Bindable
    protected SimpleProductionPrologueVM mVm;

    /**
     * Only stores what the subclass passes; the subclass supplies the local field count and the
     * mapped views, so the argument order must match its casts.
     */
    public CellSearchAutocompleteForMovieSerieBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ficheHeaderProducer, TextView ficheHeaderTitle, ImageView prologueImg, com.galbelix.archibien.databinding.ViewBaseMacButtonBinding socialActionButton, com.galbelix.archibien.databinding.ViewBaseMacButtonBinding wantToSee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ficheHeaderProducer = ficheHeaderProducer;
        this.ficheHeaderTitle = ficheHeaderTitle;
        this.prologueImg = prologueImg;
        this.socialActionButton = socialActionButton;
        this.wantToSee = wantToSee;
    }

    public abstract void setVm(@Nullable SimpleProductionPrologueVM vm);

    @Nullable
    public SimpleProductionPrologueVM getVm() {
        return mVm;
    }

    @NonNull
    public static CellSearchAutocompleteForMovieSerieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSearchAutocompleteForMovieSerieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSearchAutocompleteForMovieSerieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellSearchAutocompleteForMovieSerieBinding>inflateInternal(inflater, R.layout.cell_search_autocomplete_for_movie_serie, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CellSearchAutocompleteForMovieSerieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSearchAutocompleteForMovieSerieBinding>inflateInternal(inflater, R.layout.cell_search_autocomplete_for_movie_serie, root, attachToRoot, component);
    }

    /**
     * The cast assumes that view was inflated from this cell's layout.
     */
    @Deprecated
    public static CellSearchAutocompleteForMovieSerieBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSearchAutocompleteForMovieSerieBinding)bind(component, view, R.layout.cell_search_autocomplete_for_movie_serie);
    }

    public static CellSearchAutocompleteForMovieSerieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
