/*
 * Exposes the company ImageView and packaging TextView of the cell_product_price layout, plus a
 * CellDetailsOfferVM slot. The inflate overloads create the view tree, optionally under a parent
 * and attached to it, while the bind overloads wrap a tree that already exists. Each path ends in
 * ViewDataBinding's shared code, using the default binding component unless one is given.
 * Subclasses implement setVm, and getVm returns the last stored value, which is null before any
 * set.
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
import com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM;

public abstract class CellProductPriceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView companyImage;

    @NonNull
    public final TextView packaging;

    /**
     * Null until a subclass's setVm stores a value.
     */
    @Bindable
    protected CellDetailsOfferVM mVm;

    /**
     * Both views are located by the caller and only stored here; _localFieldCount sizes the
     * parent's table of observed objects.
     */
    public CellProductPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView companyImage, TextView packaging) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyImage = companyImage;
        this.packaging = packaging;
    }

    @NonNull
    public static CellProductPriceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProductPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object unused) {
        // With no parent and no attachment, the root comes back detached and the caller adds it.
        return ViewDataBinding.<CellProductPriceBinding>inflateInternal(inflater, R.layout.cell_product_price, null, false, unused);
    }

    @NonNull
    public static CellProductPriceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Delegates with the default component so callers need not pick one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProductPriceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object unused) {
        // parent supplies layout params during inflation; attachToParent decides whether the root
        // is also added to it.
        return ViewDataBinding.<CellProductPriceBinding>inflateInternal(inflater, R.layout.cell_product_price, parent, attachToParent, unused);
    }

    public static CellProductPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellProductPriceBinding bind(@NonNull View view,
            @Nullable Object unused) {
        // The shared bind returns the base type, and the cast relies on this layout's id being
        // passed.
        return (CellProductPriceBinding)bind(unused, view, R.layout.cell_product_price);
    }

    @Nullable
    public CellDetailsOfferVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable CellDetailsOfferVM vm);
}
