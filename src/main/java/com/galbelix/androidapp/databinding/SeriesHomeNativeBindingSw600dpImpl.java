/*
 * Binds the sw600dp variant of series_home_native, which the platform selects on screens whose
 * smallest width is at least 600dp. It fills the same button, image and text fields as the default
 * variant. The mapping uses four slots: the root LinearLayout and both text views come from
 * binding tags, and the image comes from its id. A single dirty bit drives executeBindings, which
 * sets constant fonts through BindingAdapters.setFont.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;

public class SeriesHomeNativeBindingSw600dpImpl extends SeriesHomeNativeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is the only view placed by id, in slot 3. The root, text and button are found
        // by their tags in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SeriesHomeNativeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 matches the highest slot index used, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SeriesHomeNativeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the binding tags from the mapped views. setRootTag then stores this binding on
        // the root so bind() can recover it.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // This first invalidation is what causes the fonts to be applied on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and marks a full invalidation.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen together under the lock, so bits set by a concurrent
            // invalidateAll are not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fonts are applied only when the full-invalidation bit is present. A pass with no
        // bits set writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.button, "roboto_medium");
            // Both views get roboto_medium here, while the default variant gives the text
            // roboto_light.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.text, "roboto_medium");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
