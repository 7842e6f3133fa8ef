/*
 * Fills a channel tab with the channel's poster image and name. The Channel is not an observed
 * field: setModel stores it, sets flag 0x1 and requests a rebind. executeBindings then reads the
 * name and poster URL once per pass. A change made inside an existing Channel therefore shows only
 * after setModel or invalidateAll is called again.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class TabChannelBindingImpl extends TabChannelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public TabChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged slots: the root ConstraintLayout (0), image (1) and the name TextView
        // (2). This layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation and lies inside the 0x3 mask, so the first
                // pass fills both views.
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((com.galbelix.archibien.app.broadcast.model.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galbelix.archibien.app.broadcast.model.Channel Model) {
        // The previous model is simply replaced. No listener has to move because the model is not
        // observed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        com.galbelix.archibien.app.broadcast.model.Channel model = mModel;
        java.lang.String modelPosterUrl = null;
        java.lang.String modelName = null;
        com.galbelix.archibien.app.image.model.Image modelPoster = null;

        // 0x3 covers a new model (0x1) or a full invalidation (0x2); in either case both views are
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.poster
                    modelPoster = model.getPoster();
                }


                // A null model, or a Channel without a poster, leaves the URL null, and that null
                // is still passed to loadImageRounded.
                if (modelPoster != null) {
                    // read model.poster.url
                    modelPosterUrl = modelPoster.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the text are set in the same block, so both always reflect the same
            // Channel.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageRounded(this.image, modelPosterUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
