/*
 * Holds the `tab_company` layout's single `ImageView` and a bindable `Company` model; a concrete
 * subclass implements `setModel`. The static `inflate` and `bind` overloads without a component
 * fall through to the deprecated ones with `DataBindingUtil`'s default component. Those either
 * inflate `R.layout.tab_company` or bind a view already inflated from it.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.model.Company;

public abstract class TabCompanyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * Set only through the subclass's `setModel`; `getModel` returns it as stored, possibly null.
     */
    @Bindable
    protected Company mModel;

    public TabCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setModel(@Nullable Company model);

    @Nullable
    public Company getModel() {
        return mModel;
    }

    @NonNull
    public static TabCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TabCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With `attachToRoot` false the view is not added to `root`; `root` is still used to size
        // its layout parameters.
        return ViewDataBinding.<TabCompanyBinding>inflateInternal(inflater, R.layout.tab_company, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TabCompanyBinding>inflateInternal(inflater, R.layout.tab_company, null, false, component);
    }

    @Deprecated
    public static TabCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result; it relies on the view having been inflated from `tab_company`.
        return (TabCompanyBinding)bind(component, view, R.layout.tab_company);
    }
}
