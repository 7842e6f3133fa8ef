/*
 * Declares the binding of the view_full_vod_list layout, whose only exposed member is the binding
 * of an included recycler layout. Its inflate and bind factories delegate to ViewDataBinding with
 * this layout id and cast the result. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class ViewFullVodListBinding extends ViewDataBinding {

    /**
     * This member is typed as a binding, not a view, so callers reach the included layout's own
     * views and variables through it.
     */
    @NonNull
    public final ViewRecyclerCommonBinding recyclerView;

    public ViewFullVodListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewRecyclerCommonBinding recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ViewFullVodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFullVodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false only uses root's layout
        // parameters.
        return (ViewFullVodListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_full_vod_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFullVodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFullVodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewFullVodListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_full_vod_list, null, false, bindingComponent);
    }

    public static ViewFullVodListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFullVodListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from view_full_vod_list; no inflation happens here.
        return (ViewFullVodListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_full_vod_list);
    }
}
