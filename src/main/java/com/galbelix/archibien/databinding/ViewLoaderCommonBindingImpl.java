/*
 * Drives the loader layout: the FrameLayout root's background follows backgroundColor, and the
 * ProgressBar's visibility follows visibleOrGone. Each setter stores its value, sets a dirty bit,
 * notifies the property id and requests a rebind. executeBindings copies and clears the bits under
 * the lock and updates only the view whose value changed. Nothing is observed, so onFieldChange
 * always returns false.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLoaderCommonBindingImpl extends ViewLoaderCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ViewLoaderCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two view slots: the root FrameLayout at index 0 and the ProgressBar at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLoaderCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither variable is an observable or a LiveData.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is part of both update masks, 0x6 and 0x5, so a full invalidation
                // reapplies both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 10 match the ids notified by setBackgroundColor and setVisibleOrGone; any
        // other id returns false.
        if (1 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (10 == variableId) {
            setVisibleOrGone((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Flag 0 (0x1) is covered only by mask 0x5, so a new color updates the background
            // without touching the progress bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            // Flag 1 (0x2) is covered only by mask 0x6, so it reaches only the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the pass works on consistent values even if a setter runs
        // meanwhile.
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        boolean visibleOrGoneNull = false;
        boolean visibleOrGoneVisibleOrGoneNullBooleanTrueVisibleOrGone = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // read visibleOrGone == null
                visibleOrGoneNull = (visibleOrGone) == (null);
            if (((dirtyFlags & 0x6L) != 0)) {
                if (visibleOrGoneNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // read visibleOrGone == null ? true : visibleOrGone
            visibleOrGoneVisibleOrGoneNullBooleanTrueVisibleOrGone = ((visibleOrGoneNull) ? (true) : (visibleOrGone.booleanValue()));
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView1, visibleOrGoneVisibleOrGoneNullBooleanTrueVisibleOrGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // backgroundColor is passed through even when null.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundColor(this.mboundView0, backgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): visibleOrGone
        flag 2 (0x4L): null
        flag 3 (0x8L): visibleOrGone == null ? true : visibleOrGone
        flag 4 (0x10L): visibleOrGone == null ? true : visibleOrGone
    flag mapping end*/
}
