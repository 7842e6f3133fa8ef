/*
 * Declares the abstract binding for the title cell layout, holding its image indicator, separator
 * and title views plus the bound TitleVM. Static factories either inflate
 * R.layout.cell_binding_title or bind a view that was already inflated from it. The short inflate
 * and bind overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which take the component explicitly and pass the layout id to ViewDataBinding.
 * Setting the model is left abstract, so callers go through setViewModel, which the concrete
 * subclass uses to schedule a refresh.
 */
package com.galbelix.androidapp.databinding;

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

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;

public abstract class CellBindingTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIndicator;

    @NonNull
    public final TextView textSeparator;

    @NonNull
    public final TextView textTitle;

    @Bindable
    public TitleVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the three views
     * arrive already located by the subclass constructor and are kept in the public final fields.
     */
    public CellBindingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageIndicator, TextView textSeparator, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIndicator = imageIndicator;
        this.textSeparator = textSeparator;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable TitleVM viewModel);

    @Nullable
    public TitleVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBindingTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding creating this binding type for the cell_binding_title
        // layout id; with attachToRoot false, root only supplies layout parameters.
        return (CellBindingTitleBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.cell_binding_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CellBindingTitleBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.cell_binding_title, null, false, component);
    }

    /**
     * Binds a view already inflated from cell_binding_title, so it does not inflate again.
     */
    public static CellBindingTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBindingTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellBindingTitleBinding)ViewDataBinding.bind(component, view, R.layout.cell_binding_title);
    }
}
