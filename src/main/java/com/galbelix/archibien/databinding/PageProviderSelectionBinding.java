/*
 * Holds typed references to the views and included bindings of the page_provider_selection layout,
 * plus a bindable SvodRecomProviderSelectionVM that a concrete subclass applies through setVm.
 * Instances come only from the static methods: inflate builds the view tree from the layout and
 * returns its binding, while bind attaches to a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderSelectionVM;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;

public abstract class PageProviderSelectionBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final GreatNestedScrollView content;

    @NonNull
    public final ViewRecyclerCommonBinding plateformSelectionList;

    @NonNull
    public final TextView plateformSelectionTitle;

    @NonNull
    public final LottieAnimationView svodAnimatedLogo;

    /**
     * title is the only view marked nullable, so it may be absent from the inflated layout and
     * needs a null check before use.
     */
    @Nullable
    public final TextView title;

    @NonNull
    public final ViewClosableToolbarBinding toolbar;

    @NonNull
    public final FrameLayout topLayout;

    @Bindable
    protected SvodRecomProviderSelectionVM mVm;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed local fields. The view and
     * include arguments are stored as given.
     */
    public PageProviderSelectionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button btnNext,
            GreatNestedScrollView content,
            ViewRecyclerCommonBinding plateformSelectionList,
            TextView plateformSelectionTitle,
            LottieAnimationView svodAnimatedLogo,
            TextView title,
            ViewClosableToolbarBinding toolbar,
            FrameLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.content = content;
        this.plateformSelectionList = plateformSelectionList;
        this.plateformSelectionTitle = plateformSelectionTitle;
        this.svodAnimatedLogo = svodAnimatedLogo;
        this.title = title;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }

    public abstract void setVm(@Nullable
                               SvodRecomProviderSelectionVM vm);

    @Nullable
    public SvodRecomProviderSelectionVM getVm() {
        return mVm;
    }

    /**
     * Inflates page_provider_selection against root. With attachToRoot false, root only supplies
     * layout parameters, and the returned binding's root view is not added to it.
     */
    @NonNull
    public static PageProviderSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageProviderSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageProviderSelectionBinding>inflateInternal(inflater, R.layout.page_provider_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static PageProviderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageProviderSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<PageProviderSelectionBinding>inflateInternal(inflater, R.layout.page_provider_selection, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the view must come from page_provider_selection,
     * since the result is cast to this type.
     */
    public static PageProviderSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageProviderSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (PageProviderSelectionBinding) bind(component, view, R.layout.page_provider_selection);
    }
}
