/*
 * Binds a Company model onto a layout of three views: a root ConstraintLayout, an ImageView and a
 * TextView. setModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the lock, reads the name and the poster URL with
 * null checks, and pushes them into the views. The model's own fields are not observed, because
 * onFieldChange returns false. A change inside a Company therefore shows only after setModel is
 * called again or the binding is invalidated.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class TabCompanyBindingImpl extends TabCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TabCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: slot 0 is the root, slot 1 the image and slot 2
        // the name text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means no observable is registered, which is why onFieldChange never
        // has a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds even when no model has been set yet; the views then
        // receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough because every read and write
                // below tests the mask 0x3.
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
        // Only variable id 4 is accepted; any other id returns false so the caller knows this
        // binding does not hold it.
        if (4 == variableId) {
            setModel((com.galbelix.archibien.common.model.Company) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galbelix.archibien.common.model.Company Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        java.lang.String modelName = null;
        com.galbelix.archibien.app.image.model.Image ModelPoster = null;
        java.lang.String modelPosterUrl = null;
        com.galbelix.archibien.common.model.Company model = mModel;

        // Example: after a single setModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // model is read and both views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.poster
                    ModelPoster = model.getPoster();
                }
            // A null model or a null poster leaves the URL null, so the image loader and setText
            // are both called with null.
            if (ModelPoster != null) {
                // read model.poster.url
                modelPosterUrl = ModelPoster.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing 0 is passed as the rounding argument of loadImageRounded.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageRounded(this.image, modelPosterUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
