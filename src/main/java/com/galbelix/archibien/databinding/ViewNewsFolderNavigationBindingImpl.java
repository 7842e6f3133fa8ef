/*
 * Binds a NewsFolderNavVM to the folder navigation layout: the left and right arrow cells get
 * click actions, while the chevrons and spinner are only looked up by id. The view model is the
 * single observed field (slot 0); setVm or a change it reports sets flag 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the flags, and if either is set it fetches both arrow
 * actions from the view model and installs them on the cells.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewNewsFolderNavigationBindingImpl extends ViewNewsFolderNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 5 go to left chevron, spinner and right chevron, which is why the
        // constructor passes bindings[5] before bindings[4] to match the superclass parameter
        // order.
        sViewsWithIds.put(R.id.iv_chevron_left, 3);
        sViewsWithIds.put(R.id.news_spinner, 4);
        sViewsWithIds.put(R.id.iv_chevron_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is vm; other ids return false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsFolderNavVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsFolderNavVM Vm) {
        // Observes the view model under local field 0, so onFieldChange case 0 maps its changes
        // back to flag 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public ViewNewsFolderNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 view slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNewsFolderNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: only vm is observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Spinner) bindings[4]
            );
        // Tags are cleared on the views bound by index; the id-mapped views are left as they are.
        this.arrowCellLeft.setTag(null);
        this.arrowCellRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (flag 1) falls inside mask 0x3, so the next pass reinstalls both arrow
                // actions.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsFolderNavVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsFolderNavVM Vm, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false.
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
            // Taking and zeroing under the lock keeps changes arriving mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.news.viewmodel.NewsFolderNavVM Vm = mVm;
        com.galbelix.archibien.base.action.Action vmClickOnLeftArrow = null;
        com.galbelix.archibien.base.action.Action vmClickOnRightArrow = null;

        // 0x3 covers a vm change (0x1) and full invalidation (0x2); with vm null both actions stay
        // null and null is passed to setupClickActionWithRipple.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both actions come from method calls, so each qualifying pass asks the view model
                // for them again rather than reusing earlier ones.
                if (Vm != null) {
                    // read Vm.clickOnRightArrow
                    vmClickOnRightArrow = Vm.clickOnRightArrow();
                    // read Vm.clickOnLeftArrow
                    vmClickOnLeftArrow = Vm.clickOnLeftArrow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.arrowCellLeft, vmClickOnLeftArrow);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.arrowCellRight, vmClickOnRightArrow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
