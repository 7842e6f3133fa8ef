/*
 * Declares the typed binding for the news entity item cell. It exposes the cell's poster images,
 * text lines, buttons, rating frames and streaming-service cells, plus a nested
 * ViewAffinityBinding for an included layout. The constructor stores each view passed in by a
 * subclass. The static bind and inflate overloads route to the base class with the
 * cell_news_entity_item layout and cast the result. setVm is left to subclasses.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsEntityItemVM;

/**
 * Holds only view references and the view model; no binding logic lives here.
 */
public abstract class CellNewsEntityItemBinding extends ViewDataBinding {

    /**
     * Like every view field below, it is final and set once in the constructor.
     */
    @NonNull
    public final TextView alertingButton;
    @NonNull
    public final ConstraintLayout bottomLine;
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final ImageView btnTrailer;
    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView cellCirclePoster;
    @NonNull
    public final TextView cellFirstLine;
    @NonNull
    public final ImageView cellPoster;
    @NonNull
    public final TextView cellSecondLine;
    @NonNull
    public final ImageView firstSvodCell;
    @NonNull
    public final TextView moreSvodCell;
    @NonNull
    public final ConstraintLayout posterLayout;
    @NonNull
    public final FrameLayout ratingPress;
    @NonNull
    public final FrameLayout ratingUsers;
    @NonNull
    public final TextView reviewButton;
    @NonNull
    public final ImageView secondSvodCell;
    @NonNull
    public final ConstraintLayout seeOnBtn;
    @NonNull
    public final TextView textSeeOn;
    /**
     * A binding object rather than a view, giving typed access to the included layout's own views.
     */
    @NonNull
    public final ViewAffinityBinding viewAffinity;

    /**
     * Bindable model, exposed through getVm.
     */
    @Bindable
    protected NewsEntityItemVM mVm;

    /**
     * A subclass must pass the views in this exact parameter order, because each one lands in the
     * field of the same name.
     */
    public CellNewsEntityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alertingButton, ConstraintLayout bottomLine, View bottomSpace,
        ImageView btnTrailer, TextView button, ImageView cellCirclePoster, TextView cellFirstLine,
        ImageView cellPoster, TextView cellSecondLine, ImageView firstSvodCell,
        TextView moreSvodCell, ConstraintLayout posterLayout, FrameLayout ratingPress,
        FrameLayout ratingUsers, TextView reviewButton, ImageView secondSvodCell,
        ConstraintLayout seeOnBtn, TextView textSeeOn, ViewAffinityBinding viewAffinity) {
        // Reserves the observer slots before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertingButton = alertingButton;
        this.bottomLine = bottomLine;
        this.bottomSpace = bottomSpace;
        this.btnTrailer = btnTrailer;
        this.button = button;
        this.cellCirclePoster = cellCirclePoster;
        this.cellFirstLine = cellFirstLine;
        this.cellPoster = cellPoster;
        this.cellSecondLine = cellSecondLine;
        this.firstSvodCell = firstSvodCell;
        this.moreSvodCell = moreSvodCell;
        this.posterLayout = posterLayout;
        this.ratingPress = ratingPress;
        this.ratingUsers = ratingUsers;
        this.reviewButton = reviewButton;
        this.secondSvodCell = secondSvodCell;
        this.seeOnBtn = seeOnBtn;
        this.textSeeOn = textSeeOn;
        this.viewAffinity = viewAffinity;
    }

    /**
     * Implementations store the model and handle observation and rebinding.
     */
    public abstract void setVm(@Nullable NewsEntityItemVM Vm);

    public static CellNewsEntityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNewsEntityItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws a cast error if the view was inflated from another layout.
        return (CellNewsEntityItemBinding)bind(bindingComponent, view, R.layout.cell_news_entity_item);
    }

    @NonNull
    public static CellNewsEntityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellNewsEntityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attach false gives a detached tree.
        return inflate(inflater, (ViewGroup)null, false, bindingComponent);
    }

    @NonNull
    public static CellNewsEntityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellNewsEntityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads reach this call.
        return (CellNewsEntityItemBinding)inflateInternal(inflater, R.layout.cell_news_entity_item, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public NewsEntityItemVM getVm() {
        // Null until a model has been stored.
        return mVm;
    }
}
