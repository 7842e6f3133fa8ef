/*
 * Exposes the views of the cell_poster_title_seen_button layout, together with the view model they
 * display: a title TextView, a poster ImageView and two nested bindings for included layouts. The
 * static inflate overloads build the view tree from that layout, and the bind overloads wrap a
 * tree that is already inflated. Every path ends in ViewDataBinding's shared entry points, using
 * the default binding component unless one is passed in. The concrete subclass supplies setVm,
 * while getVm returns whatever was last stored in mVm.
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
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM;

public abstract class CellPosterTitleSeenButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView cellFirstLine;

    @NonNull
    public final ImageView cellPoster;

    @NonNull
    public final ViewBaseMacButtonBinding socialActionButton;

    /**
     * Null until the subclass's setVm stores a value, which it does before scheduling a rebind.
     */
    @Bindable
    protected CellPosterAndSubtitlesVM mVm;

    @NonNull
    public final ViewAffinityBinding viewAffinity;

    /**
     * The root and the four views arrive already located by the subclass, which owns the lookup;
     * _localFieldCount sizes the parent's table of observed objects.
     */
    public CellPosterTitleSeenButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cellFirstLine, ImageView cellPoster, ViewBaseMacButtonBinding socialActionButton,
            ViewAffinityBinding viewAffinity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellFirstLine = cellFirstLine;
        this.cellPoster = cellPoster;
        this.socialActionButton = socialActionButton;
        this.viewAffinity = viewAffinity;
    }

    @NonNull
    public static CellPosterTitleSeenButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPosterTitleSeenButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object unused) {
        // With no parent and no attachment, the returned root is detached and gets no layout
        // params from a container, so the caller must add it.
        return ViewDataBinding.<CellPosterTitleSeenButtonBinding>inflateInternal(inflater, R.layout.cell_poster_title_seen_button, null, false, unused);
    }

    @NonNull
    public static CellPosterTitleSeenButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the default component so callers don't have to pick one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPosterTitleSeenButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object unused) {
        // parent supplies layout params during inflation; attachToParent decides whether the root
        // is also added to it.
        return ViewDataBinding.<CellPosterTitleSeenButtonBinding>inflateInternal(inflater, R.layout.cell_poster_title_seen_button, parent, attachToParent, unused);
    }

    public static CellPosterTitleSeenButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPosterTitleSeenButtonBinding bind(@NonNull View view,
            @Nullable Object unused) {
        // The shared bind returns the base ViewDataBinding type, so the result is cast back;
        // passing this layout's id ties the binding to this layout.
        return (CellPosterTitleSeenButtonBinding)bind(unused, view, R.layout.cell_poster_title_seen_button);
    }

    @Nullable
    public CellPosterAndSubtitlesVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable CellPosterAndSubtitlesVM vm);
}
