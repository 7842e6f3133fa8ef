package com.galbelix.androidapp.adapters.cells;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.galbelix.androidsdk.model.MainBean;

import java.lang.ref.WeakReference;

/**
 * Class that listens for clicks on view to trigger an action with a bean
 */
public abstract class BeanClickListener<T extends MainBean> implements View.OnClickListener {

    public T bean;
    public WeakReference<Context> refContext;


    /**
     * Get the activity corresponding to the view
     * @return an activity
     */
    public Activity getActivity() {
        // Returns null once the context has been collected. Throws if setContext was never called,
        // and fails the cast if the context is not an Activity.
        return (Activity)refContext.get();
    }

    /**
     * Set the bean
     * @param bean
     */
    public void setBean(T bean) {
        this.bean = bean;
    }

    /**
     * Set the context
     * @param context
     */
    public void setContext(Context context) {
        // A weak reference keeps a recycled cell's listener from holding the activity in memory.
        refContext = new WeakReference<Context>(context);
    }
}
