/*
 * Declares the binding type for the followee review cell layout. It exposes the included
 * review-cell binding as cellInclude and holds a FolloweeReviewVM that subclasses bind through
 * setVm. Its static factories either inflate the layout or attach to an already inflated view.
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
import com.galbelix.archibien.app.review.viewmodel.FolloweeReviewVM;

public abstract class CellReviewFolloweeBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the included layout's binding; the inner review cell's
     * views are reached through it.
     */
    @NonNull
    public final CellReviewBinding cellInclude;

    public CellReviewFolloweeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CellReviewBinding cellInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellInclude = cellInclude;
    }

    @Bindable
    protected FolloweeReviewVM mVm;

    public abstract void setVm(@Nullable FolloweeReviewVM Vm);

    @Nullable
    public FolloweeReviewVM getVm() { return mVm; }

    @NonNull
    public static CellReviewFolloweeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellReviewFolloweeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellReviewFolloweeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_review_followee, root, attachToRoot, component);
    }
    @NonNull
    public static CellReviewFolloweeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellReviewFolloweeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CellReviewFolloweeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_review_followee, null, false, component);
    }
    /**
     * Binds to a view already inflated from cell_review_followee instead of inflating a new one.
     */
    public static CellReviewFolloweeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellReviewFolloweeBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellReviewFolloweeBinding)ViewDataBinding.bind(component, view, R.layout.cell_review_followee);
    }
}
