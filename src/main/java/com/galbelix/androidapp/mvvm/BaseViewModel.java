/*
 * Observable view model that holds a Context until destroy() sets it to null, so getContext
 * returns null afterwards.
 */
package com.galbelix.androidapp.mvvm;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class BaseViewModel extends BaseObservable implements IViewModel {

    public Context mContext;

    public BaseViewModel(Context context) {
        super();
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void notifyViewModelPropertyChanged() {
        // Notifies id 12, the same variable id that BindingViewHolder.setViewModel binds the model
        // under.
        notifyPropertyChanged(12);
    }

    @Override
    public void destroy() {
        mContext = null;
    }
}
