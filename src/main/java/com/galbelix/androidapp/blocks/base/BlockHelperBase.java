/*
 * Base for a screen block bound to a view inside a fragment or activity: it holds the host, the
 * block's root view, an optional bean and a loader it registers with on construction. buildView
 * sets visibility from forceVisible and isVisible and calls the subclass's fillBlock only when the
 * block is shown. updateBean and setForceVisibility both end in buildView. Host lookups use the
 * activity when one is set and fall back to the fragment.
 */
package com.galbelix.androidapp.blocks.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidsdk.model.MainBean;

public abstract class BlockHelperBase<T extends MainBean> {
    public T bean;
    public View view;
    public Fragment fragment;
    public BlockLoader blockLoader;
    public Activity activity;
    /**
     * Null means no override; false hides the block; true behaves like null, leaving the decision
     * to isVisible.
     */
    public Boolean forceVisible;

    /**
     * Set only after buildView has filled the block, not by updateBlock.
     */
    public boolean displayedOnce = false;

    public Activity getActivity() {
        return activity == null ? fragment.getActivity() : activity;
    }


    public Context getContext() {
        if (activity != null) {
            return activity.getApplicationContext();
        }
        if (fragment != null) {
            return fragment.getContext();
        }
        return null;
    }

    /**
     * Returns null while the fragment has no activity, so callers running before attach or after
     * detach get no resources.
     */
    public Resources getResources() {
        if(activity == null){
            if(fragment.getActivity() != null) {
                return fragment.getResources();
            }
            else{
                return null;
            }
        }
        else{
            return activity.getResources();
        }
    }
    public BlockHelperBase(Fragment frag, View view, int id, BlockLoader blockLoader) {
        this.fragment = frag;
        // The block's root is the child with this id inside the given view, not the view itself.
        this.view = view.findViewById(id);
        this.blockLoader = blockLoader;
        if (this.blockLoader != null) {
            this.blockLoader.addBlockToLoad(this);
        }

    }

    public BlockHelperBase(View view, Activity activ, BlockLoader loader) {
        this.activity = activ;
        this.view = view;
        this.blockLoader = loader;
        if (this.blockLoader != null) {
            this.blockLoader.addBlockToLoad(this);
        }
    }

    /**
     * This constructor registers with no loader.
     */
    public BlockHelperBase(View view, Fragment frag) {
        fragment = frag;
        this.view = view;
    }


    public abstract void fillBlock();

    public void setForceVisibility(Boolean visible){
        forceVisible = visible;
        buildView();
    }

    public void updateBean(T newBean) {
        bean = newBean;
        buildView();

    }

    public void updateBlock() {
        // Refills without checking the host or visibility, unlike buildView.
        fillBlock();
    }

    public abstract boolean isVisible();

    public void buildView() {
        // With no host activity nothing changes, including the current visibility.
        if(getActivity() == null){
            return;
        }
        if(forceVisible != null && !forceVisible){
            view.setVisibility(View.GONE);
        }
        else if (!isVisible()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            fillBlock();
            displayedOnce = true;
        }
    }

    public void fragmentResumed() {

    }

    public void fragmentDetached() {

    }

    public boolean startLoadData() {
        return false;
    }
}
