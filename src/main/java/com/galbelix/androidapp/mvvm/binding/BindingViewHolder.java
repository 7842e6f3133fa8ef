/*
 * RecyclerView holder around a data binding whose root becomes the item view; setViewModel binds
 * the model under variable id 12 and flushes the bindings at once.
 */
package com.galbelix.androidapp.mvvm.binding;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A simple viewholder which takes a ViewDataBinding as constructor's parameter
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding mViewDataBinding;

    /**
     * Leaves mViewDataBinding null, so getBinding returns null and setViewModel needs the binding
     * constructor.
     */
    public BindingViewHolder(View itemView) {
        super(itemView);
    }

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        mViewDataBinding = viewDataBinding;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setViewModel(BaseObservable viewModel) {
        mViewDataBinding.setVariable(12, viewModel);
        // Applies the new values to the views during this call instead of on the next frame.
        mViewDataBinding.executePendingBindings();
    }
}
