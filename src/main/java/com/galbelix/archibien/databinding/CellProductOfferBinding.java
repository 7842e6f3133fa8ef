/*
 * Exposes the single ComposeView of the cell_product_offer layout together with a
 * CellProductVODOfferVM slot. The inflate overloads build the tree from that layout, optionally
 * under a parent, and the bind overloads wrap a tree that already exists. All of them reach
 * ViewDataBinding's shared entry points, with the default binding component unless one is passed.
 * setVm is left to the concrete subclass, while getVm returns the last stored value.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.productlist.viewmodel.CellProductVODOfferVM;

public abstract class CellProductOfferBinding extends ViewDataBinding {
 
    /**
     * Filled by the subclass from binding slot 0, which is the layout root.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * Null until setVm stores a value.
     */
    @Bindable
    protected CellProductVODOfferVM mVm;

    /**
     * The view is located by the subclass and only stored here; _localFieldCount sizes the
     * parent's table of observed objects.
     */
    public CellProductOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    @NonNull
    public static CellProductOfferBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProductOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object unused) {
        // Detached inflation: the root gets no parent params and is not added anywhere, so the
        // caller attaches it.
        return ViewDataBinding.<CellProductOfferBinding>inflateInternal(inflater, R.layout.cell_product_offer, null, false, unused);
    }

    @NonNull
    public static CellProductOfferBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the default component, so callers need not choose one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProductOfferBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object unused) {
        return ViewDataBinding.<CellProductOfferBinding>inflateInternal(inflater, R.layout.cell_product_offer, parent, attachToParent, unused);
    }

    public static CellProductOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellProductOfferBinding bind(@NonNull View view,
            @Nullable Object unused) {
        // The shared bind returns the base type, so the result is cast back; it is keyed by this
        // layout's id.
        return (CellProductOfferBinding)bind(unused, view, R.layout.cell_product_offer);
    }

    @Nullable
    public CellProductVODOfferVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable CellProductVODOfferVM vm);
}
