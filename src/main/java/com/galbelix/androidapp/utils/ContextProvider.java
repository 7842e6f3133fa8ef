package com.galbelix.androidapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Class created to provide a get a context from an activity, a fragment or a view in a plain class
 */
public class ContextProvider {

    /**
     * Weak references, so holding a provider does not keep an activity, fragment or view from
     * being collected. Each constructor sets only one field, and the other two stay null.
     */
    public WeakReference<Activity> activity;
    public WeakReference<Fragment> fragment;
    public WeakReference<View> view;

    /**
     * Constructor needed to provide context from an activity
     *
     * @param activity the activity used to provide context
     */
    public ContextProvider(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    /**
     * Constructor needed to provide context from an fragment
     *
     * @param fragment the fragment used to provide context
     */
    public ContextProvider(Fragment fragment) {
        this.fragment = new WeakReference<Fragment>(fragment);
    }

    /**
     * Constructor needed to provide context from a view
     *
     * @param view the view used to provide context
     */
    public ContextProvider(View view) {
        this.view = new WeakReference<View>(view);
    }

    /**
     * Get the activity provided
     *
     * @return the activity provided, null if it has been finished or destroyed
     */
    public Activity getActivity() {
        if (activity != null && activity.get() != null) {
            return activity.get();
        }
        // Returns null for a fragment not attached to an activity. A view-based provider always
        // gets null from this method, because view is not checked here.
        if (fragment != null && fragment.get() != null) {
            return fragment.get().getActivity();
        }
        return null;
    }

    /**
     * Get the Context provided
     *
     * @return the context provided, null if it has been finished or destroyed
     */
    public Context getContext() {
        if (activity != null && activity.get() != null) {
            return activity.get();
        }
        if (fragment != null && fragment.get() != null) {
            return fragment.get().getActivity();
        }
        if (view != null && view.get() != null) {
            return view.get().getContext();
        }
        return null;
    }
}
