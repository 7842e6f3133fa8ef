/*
 * Keeps a folder cell's root background, click action and title text in step with a NewsFolderVM.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock and updates just the views whose bits are
 * set. The view model is observed in slot 1, its title LiveData in slot 0 and its background
 * LiveData in slot 2, so a change in any of them returns through onFieldChange as a dirty bit.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsFolderVM;

public class CellNewsFolderBindingImpl extends CellNewsFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the chevron is located by id, at index 2 of the bindings array; the root and the
        // title take indices 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chevron, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.background
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public CellNewsFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the length of the bindings array, one entry for each view the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellNewsFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observed slots, 0 to 2, that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts from 0x8, whose bit is in every mask in executeBindings, so the first pass sets
        // background, click action and title even before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone already selects every branch, so
                // earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flags start
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((NewsFolderVM) variable);
        }
        else {
            // Any other id is reported as not set, and the flags stay untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NewsFolderVM Vm) {
        // Moves the slot-1 observer from the old view model to the new one, so property changes on
        // a replaced view model no longer mark this binding dirty.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 11 is the same vm id that setVariable checks, so listeners on this binding learn that
        // vm was replaced.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls: 0 is title, 1 the view model, 2 background.
        // An unknown slot changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsFolderVM) object, fieldId);
            case 2 :
                return onChangeVmBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Only field id 0 marks the title dirty; other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsFolderVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock means a change that arrives while views are being
            // set leaves fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.galbelix.archibien.base.action.Action vmClickOnCell = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        com.galbelix.archibien.app.news.viewmodel.NewsFolderVM vm = mVm;
        android.graphics.drawable.Drawable vmBackgroundGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is vm or full refresh, so a title or background emission alone leaves the click
            // action as it is.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (vm != null) {
                        // read vm.clickOnCell()
                        vmClickOnCell = vm.clickOnCell();
                    }
            }
            // 0xb is title, vm or full refresh. Example: a new title value sets only 0x1; 0x1 &
            // 0xb is 1, so the text is reset, while 0x1 & 0xa and 0x1 & 0xe are 0, so click and
            // background stay untouched.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Called even when vmTitle is null, which drops the observer on a previous
                    // view model's title.
                    updateLiveDataRegistration(0, vmTitle);


                    // A null vm or LiveData leaves vmTitleGet null, and that null is passed to
                    // setText below.
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.background
                        vmBackground = vm.getBackground();
                    }
                    // Same rule as the title: slot 2 is moved to the current background LiveData,
                    // or cleared when there is none.
                    updateLiveDataRegistration(2, vmBackground);


                    if (vmBackground != null) {
                        // read vm.background.get()
                        vmBackgroundGet = vmBackground.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives a null drawable when vm, its LiveData or the held value is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, vmBackgroundGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // vmClickOnCell is still null here when vm is null, and that null is passed on as is.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmClickOnCell);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
}
