/*
 * Declares the binding type for the comments fragment layout. It holds the comment text view and a
 * CommentsVM variable, and offers static factories that inflate or bind
 * R.layout.fragment_comments. The overloads without a component argument pass the default
 * DataBindingComponent to the deprecated overloads, which do the work through ViewDataBinding. A
 * subclass implements setViewModel.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsVM;

public abstract class FragmentCommentsBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentEdittext;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until
     * one is set.
     */
    @Bindable
    public CommentsVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    public FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView commentEdittext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEdittext = commentEdittext;
    }

    public abstract void setViewModel(@Nullable CommentsVM viewModel);

    @Nullable
    public CommentsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        return (FragmentCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that is attached to no view
        // group.
        return (FragmentCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_comments.
        return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
    }
}
