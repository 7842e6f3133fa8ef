/*
 * Declares the typed binding for the default news cell, exposing its paragraph text view and the
 * view model field. The bind and inflate overloads funnel into the base class's bind or
 * inflateInternal with the cell_news_default layout. Subclasses provide setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsDefaultVM;

/**
 * Callers hold this type; concrete instances come from a subclass implementing setVm.
 */
public abstract class CellNewsDefaultBinding extends ViewDataBinding {

    /**
     * The paragraph text view at the root of the layout.
     */
    @NonNull
    public final AppCompatTextView cellNewsParagraph;

    /**
     * Bindable view model; getVm returns it.
     */
    @Bindable
    protected NewsDefaultVM mVm;

    /**
     * The count sets how many observer slots the base class reserves.
     */
    public CellNewsDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView cellNewsParagraph) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellNewsParagraph = cellNewsParagraph;
    }

    /**
     * How the model is stored and observed is left to implementations.
     */
    public abstract void setVm(@Nullable NewsDefaultVM Vm);

    public static CellNewsDefaultBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNewsDefaultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view belongs to a different layout.
        return (CellNewsDefaultBinding)bind(bindingComponent, view, R.layout.cell_news_default);
    }

    @NonNull
    public static CellNewsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellNewsDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and no attach, the returned tree is detached.
        return inflate(inflater, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public static CellNewsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellNewsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends in this call.
        return (CellNewsDefaultBinding) inflateInternal(inflater, R.layout.cell_news_default, root, attachToRoot,
            bindingComponent);
    }

    @Nullable
    public NewsDefaultVM getVm() {
        // Null until setVm stores a model.
        return mVm;
    }
}
