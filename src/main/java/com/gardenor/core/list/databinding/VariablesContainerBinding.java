/*
 * Abstract data binding for the variables_container layout, carrying one bindable variable, an
 * AbstractListViewModel. Every inflate and bind overload ends in a ViewDataBinding library call
 * with this layout's id. Overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the actual
 * binding work.
 */
package com.gardenor.core.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.core.list.R;
import com.gardenor.core.list.base.AbstractListViewModel;

public abstract class VariablesContainerBinding extends ViewDataBinding {
    public VariablesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Holds the view model last passed to setViewModel and is what getViewModel returns, so it
     * stays null until one is set.
     */
    @Bindable
    protected AbstractListViewModel mViewModel;
    public abstract void setViewModel(@Nullable AbstractListViewModel ViewModel);
    @Nullable
    public AbstractListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static VariablesContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component; the deprecated overloads are the ones that take an
        // explicit component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VariablesContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attaching, so the returned binding's root stands alone
        // until a caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<VariablesContainerBinding>inflateInternal(inflater, R.layout.variables_container, null, false, bindingComponent);
    }
    @NonNull
    public static VariablesContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VariablesContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<VariablesContainerBinding>inflateInternal(inflater, R.layout.variables_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VariablesContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VariablesContainerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library picks the binding from the layout id and the view, and the result is cast to
        // this abstract type.
        return (VariablesContainerBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.variables_container);
    }
}
