/*
 * Abstract binding for the view_product_seen_status layout, with two bindable variables: a
 * MACStatusVMDelegate and a Boolean. Subclasses implement the setters, and the getters return the
 * stored fields. The static inflate and bind helpers fill in the default DataBindingComponent and
 * then call ViewDataBinding's inflateInternal or bind with this layout id, returning the result as
 * this type.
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
import com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate;

public abstract class ViewProductSeenStatusBinding extends ViewDataBinding {
    @Bindable
    protected MACStatusVMDelegate mDelegate;

    @Bindable
    protected Boolean mVisibleOrGone;

    /**
     * _localFieldCount sets how many observable slots the binding can register.
     */
    public ViewProductSeenStatusBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the delegate in mDelegate, which getDelegate returns.
     */
    public abstract void setDelegate(@Nullable MACStatusVMDelegate delegate);

    @Nullable
    public MACStatusVMDelegate getDelegate() {
        return mDelegate;
    }

    public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

    @Nullable
    public Boolean getVisibleOrGone() {
        return mVisibleOrGone;
    }

    @NonNull
    public static ViewProductSeenStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProductSeenStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductSeenStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id; with attachToRoot false, root is used only for layout
        // parameters.
        return ViewDataBinding.<ViewProductSeenStatusBinding>inflateInternal(inflater, R.layout.view_product_seen_status, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewProductSeenStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewProductSeenStatusBinding>inflateInternal(inflater, R.layout.view_product_seen_status, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ViewProductSeenStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductSeenStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewProductSeenStatusBinding)bind(component, view, R.layout.view_product_seen_status);
    }
}
