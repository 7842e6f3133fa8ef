/*
 * Abstract base binding for the collection-detail page. It holds the action-button frame, four
 * included-layout bindings and a bindable SingleAwareDelegate variable. Each included binding is
 * registered with setContainedBinding so it is bound together with this one. All the static
 * inflate and bind factories resolve to R.layout.page_mac_collection_detail and use the default
 * DataBindingComponent unless one is given. The concrete subclass implements setSingleAware.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;

public abstract class PageMacCollectionDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout actionButtonsLayout;

    @NonNull
    public final ViewFabBinding addToCollection;

    @NonNull
    public final ViewErrorCommonBinding errorView;

    @NonNull
    public final ViewRecyclerCommonBinding productionList;

    @NonNull
    public final ViewButtonDeleteProductionsBinding viewButtonDeleteProductions;

    /**
     * Backing field for the singleAware variable. It is written by the subclass's setSingleAware
     * and read by getSingleAware.
     */
    @Bindable
    public SingleAwareDelegate mSingleAware;

    public PageMacCollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout actionButtonsLayout, ViewFabBinding addToCollection, ViewErrorCommonBinding errorView,
                                             ViewRecyclerCommonBinding productionList, ViewButtonDeleteProductionsBinding viewButtonDeleteProductions) {
        // _localFieldCount is the number of observable slots the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonsLayout = actionButtonsLayout;
        this.addToCollection = addToCollection;
        // Registers the included binding as a child of this one, so running this binding's pending
        // bindings also runs the child's.
        setContainedBinding(this.addToCollection);
        this.errorView = errorView;
        setContainedBinding(this.errorView);
        this.productionList = productionList;
        setContainedBinding(this.productionList);
        this.viewButtonDeleteProductions = viewButtonDeleteProductions;
        setContainedBinding(this.viewButtonDeleteProductions);
    }

    /**
     * Abstract because the generated subclass must also mark the variable dirty and request a
     * rebind, not just store it.
     */
    public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

    @Nullable
    public SingleAwareDelegate getSingleAware() {
        return mSingleAware;
    }

    @NonNull
    public static PageMacCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PageMacCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout id maps to this binding class.
        return (PageMacCollectionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_collection_detail, root, attachToRoot, component);
    }

    @NonNull
    public static PageMacCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PageMacCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root is created without layout
        // params from a parent.
        return (PageMacCollectionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_collection_detail, null, false, component);
    }

    public static PageMacCollectionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageMacCollectionDetailBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (PageMacCollectionDetailBinding)bind(component, view, R.layout.page_mac_collection_detail);
    }
}
