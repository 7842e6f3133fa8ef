/*
 * Concrete binding for the empty-followees layout. It takes the root, the image, the text line and
 * an included button binding from one mapped array. It shows or hides the root according to the
 * nullable visibleOrGone Boolean. Setting visibleOrGone sets dirty bit 0x2 and requests a rebind,
 * and executeBindings turns a null value into true before passing it to ViewKt.toggleGone.
 * Invalidation, pending checks, the lifecycle owner and execution are also forwarded to the
 * included binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewImportEmptyFolloweesBindingImpl extends ViewImportEmptyFolloweesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the array that mapBindings returns. The included layout goes in slot 1
        // under the root in slot 0, and the image and text views, found by id, go in slots 2 and
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"button_facebook_import"},
            new int[] {1},
            new int[] {R.layout.button_facebook_import});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.empty_followees_line_1, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewImportEmptyFolloweesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewImportEmptyFolloweesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field exists, the included binding at id 0; the Boolean is a plain value
        // and is not observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.galbelix.archibien.databinding.ButtonFacebookImportBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and falls inside the 0x6 mask, so the next pass
                // recomputes visibility. The child is invalidated as well, so it fully rebinds
                // too.
                mDirtyFlags = 0x4L;
        }
        facebookImportFriendsButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // also runs the child.
        if (facebookImportFriendsButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibleOrGone(@Nullable java.lang.Boolean visibleOrGone) {
        // The value is stored without being observed; a null is allowed and is later read as true.
        this.mVisibleOrGone = visibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included binding follows the same lifecycle as this one.
        facebookImportFriendsButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFacebookImportFriendsButton((com.galbelix.archibien.databinding.ButtonFacebookImportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFacebookImportFriendsButton(com.galbelix.archibien.databinding.ButtonFacebookImportBinding FacebookImportFriendsButton, int fieldId) {
        if (fieldId == BR._all) {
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
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        boolean visibleOrGoneNull = false;
        boolean visibleOrGone1 = false;

        // Example: when visibleOrGone is null, visibleOrGoneNull is true, bit 0x10 is set in the
        // local copy and visibleOrGone1 becomes true. With Boolean.FALSE, bit 0x8 is set and the
        // value unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read visibleOrGone == null
                visibleOrGoneNull = (visibleOrGone) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleOrGoneNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {

                    // read visibleOrGone == null ? true : visibleOrGone
                    visibleOrGone1 = ((visibleOrGoneNull) ? (true) : (visibleOrGone));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives true when the Boolean is null or TRUE, and false only for FALSE.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, visibleOrGone1);
        }
        // Runs the child's bindings on every pass, even when this binding's own flags were clear.
        executeBindingsOn(facebookImportFriendsButton);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): facebookImportFriendsButton
        flag 1 (0x2L): visibleOrGone
        flag 2 (0x4L): null
        flag 3 (0x8L): visibleOrGone==null ? true : visibleOrGone
        flag 4 (0x10L): visibleOrGone==null ? true : visibleOrGone
    flag mapping end*/
}
