/*
 * Abstract binding for the view_empty_common layout: it holds the ImageView and the OneLineEmptyVM
 * variable, while a subclass supplies setVm and the binding work. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.view_empty_common. The shorter forms pass
 * DataBindingUtil's default component.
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
import com.galbelix.archibien.common.empty.viewmodel.OneLineEmptyVM;

public abstract class ViewEmptyCommonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImg;

    /**
     * Read by the subclass's executeBindings; assigning it directly skips the dirty bit and rebind
     * request that setVm performs.
     */
    @Bindable
    public OneLineEmptyVM mVm;

    public ViewEmptyCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImg = emptyImg;
    }

    public abstract void setVm(@Nullable OneLineEmptyVM vm);

    @Nullable
    public OneLineEmptyVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewEmptyCommonBinding>inflateInternal(inflater, R.layout.view_empty_common, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // binding's root in a view tree.
        return ViewDataBinding.<ViewEmptyCommonBinding>inflateInternal(inflater, R.layout.view_empty_common, null, false, component);
    }

    @Deprecated
    public static ViewEmptyCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_empty_common.
        return (ViewEmptyCommonBinding)bind(component, view, R.layout.view_empty_common);
    }
}
