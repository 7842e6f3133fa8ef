/*
 * Binds the eclair color layout by giving the link text view its HTML text and a link target, both
 * taken from string resources and applied only on a full invalidation. The view model is stored
 * but not read in the binding pass, so these bindings depend only on the resources. onFieldChange
 * sets bit 0x1 for slot 0, but executeBindings tests only 0x2.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;

public class FragmentEclairColorBindingImpl extends FragmentEclairColorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // logo and text are found by id into slots 2 and 3; the link at slot 1 and the root at
        // slot 0 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.androidapp.R.id.logo, 2);
        sViewsWithIds.put(com.galbelix.androidapp.R.id.text, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEclairColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentEclairColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is set aside for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the link and the root carried binding tags, so only their tags are cleared.
        this.link.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so each full invalidation reapplies
                // the link text and target.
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference for getViewModel; the binding pass does not read it.
     */
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object change; it sets 0x1, which executeBindings does not test,
        // so no view is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x2 and the resource texts are applied; a dirty value
        // of only 0x1 skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            // The HTML text is read from the link view's resources at bind time.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.htmlText(this.link, this.link.getResources().getString(R.string.eclair_color_hdr_more));
            // The link target comes from a second string resource and is set after the display
            // text.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.openLink(this.link, this.link.getResources().getString(R.string.eclair_color_hdr_link));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
