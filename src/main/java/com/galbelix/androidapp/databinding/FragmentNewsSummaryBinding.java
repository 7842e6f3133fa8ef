/*
 * Declares the binding for fragment_news_summary. It names no views, only a bindable NewsSummaryVM
 * that is read through getViewModel and set through the subclass's setViewModel. The inflate and
 * bind methods that take no component supply DataBindingUtil's default component to the overloads
 * that take one. Those overloads inflate or bind against fragment_news_summary and cast the result
 * to this type.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM;

public abstract class FragmentNewsSummaryBinding extends ViewDataBinding {

    @Bindable
    public NewsSummaryVM mViewModel;

    public FragmentNewsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observed objects the subclass tracks, passed straight
        // through.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable NewsSummaryVM viewModel);

    @Nullable
    public NewsSummaryVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload below does the inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsSummaryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses whether the inflated view is added to root.
        return ViewDataBinding.<FragmentNewsSummaryBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.fragment_news_summary, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNewsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so nothing is attached.
        return ViewDataBinding.<FragmentNewsSummaryBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.fragment_news_summary, null, false, component);
    }
    @Deprecated
    public static FragmentNewsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_news_summary.
        return (FragmentNewsSummaryBinding)bind(component, view, com.galbelix.androidapp.R.layout.fragment_news_summary);
    }
}
