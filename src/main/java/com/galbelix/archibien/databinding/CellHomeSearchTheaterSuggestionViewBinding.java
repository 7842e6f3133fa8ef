/*
 * Abstract base for the theater suggestion cell binding: it holds the four views mapped from the
 * layout and the bindable CellSearchTheaterSuggestionVM, and offers static factories. The inflate
 * overloads without a component all funnel into the four-argument inflate or the two-argument
 * deprecated one, which call inflateInternal on cell_home_search_theater_suggestion_view. bind
 * passes the view to ViewDataBinding.bind with the default component. setVm is left to the
 * subclass, which registers observers and schedules the rebind.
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
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.search.viewmodel.CellSearchTheaterSuggestionVM;

public abstract class CellHomeSearchTheaterSuggestionViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btFavouriteTheater;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView secondLine;
    @NonNull
    public final TextView title;

    /**
     * Written by the subclass setVm; getVm returns the last vm set, which may be null.
     */
    @Bindable
    protected CellSearchTheaterSuggestionVM mVm;

    public CellHomeSearchTheaterSuggestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btFavouriteTheater
            , ImageView poster
            , TextView secondLine
            , TextView title
    ) {
        // _localFieldCount sizes the observer slots the subclass registers for the vm and its
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btFavouriteTheater = btFavouriteTheater;
        this.poster = poster;
        this.secondLine = secondLine;
        this.title = title;
    }

    public abstract void setVm(@Nullable CellSearchTheaterSuggestionVM Vm);

    @Nullable
    public CellSearchTheaterSuggestionVM getVm() {
        return mVm;
    }

    @NonNull
    public static CellHomeSearchTheaterSuggestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellHomeSearchTheaterSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then casts to this binding type.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellHomeSearchTheaterSuggestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, no parent is used to build the root's layout
        // params.
        return (CellHomeSearchTheaterSuggestionViewBinding) inflateInternal(inflater, R.layout.cell_home_search_theater_suggestion_view, null, false, bindingComponent);
    }

    public static CellHomeSearchTheaterSuggestionViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellHomeSearchTheaterSuggestionViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's root belongs to this layout.
        return (CellHomeSearchTheaterSuggestionViewBinding) bind(bindingComponent, view, R.layout.cell_home_search_theater_suggestion_view);
    }

    @Deprecated
    @NonNull
    public static CellHomeSearchTheaterSuggestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All non-deprecated inflate overloads with a parent end here, passing parent and attach
        // flag through unchanged.
        return (CellHomeSearchTheaterSuggestionViewBinding) inflateInternal(inflater, R.layout.cell_home_search_theater_suggestion_view, root, attachToRoot, bindingComponent);
    }

}
