/*
 * Binds a HomeSearchBarVM to the search bar card. setVm and the LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and reads only the view-model values whose bits are set. It then re-registers the
 * LiveData observers and pushes the values onto the clear icon, the search bar view, the left
 * icon, the menu button and the text input. mDirtyFlags is shared between those callers, so every
 * access to it is guarded by synchronized(this).
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.app.home.viewmodel.HomeSearchBarVM;

public class ViewHomeSearchBarBindingImpl extends ViewHomeSearchBarBinding  {

    /**
     * Both tables are null, so the layout includes no other layouts and no view is looked up by id
     * alone; mapBindings finds every bound view by its layout tag.
     */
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
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewHomeSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots mapBindings fills, indices 0 to 5, with the root
        // CardView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHomeSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the slots 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view, which
        // leaves getTag free for other code.
        this.clearIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.menuPlusButton.setTag(null);
        this.searchBarIcon.setTag(null);
        this.searchBarView.setTag(null);
        this.searchInput.setTag(null);
        // setRootTag links this binding to the root view, so later bind or getBinding calls on
        // that view return this instance.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first binding pass writes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it is part of every mask in executeBindings (0x1f, 0x13,
                // 0x12, 0x16, 0x1a). For example, 0x10 & 0x13 = 0x10, which is not zero, so this
                // single bit forces every read and every view update.
                mDirtyFlags = 0x10L;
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
        // Id 11 is the vm variable, the same id that setVm notifies. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (11 == variableId) {
            setVm((HomeSearchBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeSearchBarVM Vm) {
        // Registers the view model itself as local field 1 and replaces any earlier registration,
        // so its change events arrive in onFieldChange case 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) is part of masks 0x13, 0x12, 0x16 and 0x1a, so a new view model
            // re-reads all four groups of values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
        // handler marks its slot dirty only when fieldId is 0, so a change to a single named
        // property of the view model returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsInSearchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.home.viewmodel.HomeSearchBarVM) object, fieldId);
            case 2 :
                return onChangeVmLeftIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsInSearchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsInSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.home.viewmodel.HomeSearchBarVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftIcon(androidx.lifecycle.LiveData<java.lang.Integer> VmLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInSearchMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> VmLeftIcon = null;
        java.lang.Integer vmLeftIconGetValue = null;
        java.lang.Boolean vmIsInSearchModeGetValue = null;
        com.galbelix.archibien.app.home.action.ClickClearSearch VmClearClick = null;
        com.galbelix.archibien.app.home.action.ClickMenuPlus VmMenuClick = null;
        com.galbelix.archibien.app.home.action.ClickSearchIcon VmIconClick = null;
        com.galbelix.archibien.app.home.action.ClickSearch VmSearchClick = null;
        java.lang.String vmSearchTextGetValue = null;
        // mVm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        com.galbelix.archibien.app.home.viewmodel.HomeSearchBarVM Vm = mVm;
        boolean vmIsInSearchModeToggleGoneBooleanTrueViewVisibleViewGone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsInSearchModeGetValue = false;

        // 0x1f is the union of all five flags; when no flag is set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers flag 0 (isInSearchMode changed), flag 1 (new view model) and flag 4
            // (full invalidation).
            if ((dirtyFlags & 0x13L) != 0) {

                if (Vm != null) {
                    // read Vm.isInSearchMode
                    VmIsInSearchMode = Vm.isInSearchMode();
                }
                // The registration follows whatever LiveData is current. Passing null here, when
                // there is no view model, removes the observer in slot 0.
                updateLiveDataRegistration(0, VmIsInSearchMode);


                if (VmIsInSearchMode != null) {
                    // read Vm.isInSearchMode.getValue()
                    vmIsInSearchModeGetValue = VmIsInSearchMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isInSearchMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsInSearchModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsInSearchModeGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(Vm.isInSearchMode.getValue())
                vmIsInSearchModeToggleGoneBooleanTrueViewVisibleViewGone = !androidxDatabindingViewDataBindingSafeUnboxVmIsInSearchModeGetValue;
            }
            // 0x12 covers only flags 1 and 4. The four click actions are plain getters with no
            // observer, so they are read again only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x12L) != 0) {
                if (Vm != null) {
                    // read Vm.clearClick
                    VmClearClick = Vm.getClearClick();
                    // read Vm.menuClick
                    VmMenuClick = Vm.getMenuClick();
                    // read Vm.iconClick
                    VmIconClick = Vm.getIconClick();
                    // read Vm.searchClick
                    VmSearchClick = Vm.getSearchClick();
                }
            }
            // 0x16 covers flags 1, 2 and 4, so leftIcon is re-read on a new view model, a leftIcon
            // change or a full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {



                    if (Vm != null) {
                        // read Vm.leftIcon
                        VmLeftIcon = Vm.getLeftIcon();
                    }
                    updateLiveDataRegistration(2, VmLeftIcon);


                    if (VmLeftIcon != null) {
                        // read Vm.leftIcon.getValue()
                        vmLeftIconGetValue = VmLeftIcon.getValue();
                    }
            }
            // 0x1a covers flags 1, 3 and 4, so searchText is re-read on a new view model, a
            // searchText change or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (Vm != null) {
                        // read Vm.searchText
                        VmSearchText = Vm.getSearchText();
                    }
                    updateLiveDataRegistration(3, VmSearchText);


                    if (VmSearchText != null) {
                        // read Vm.searchText.getValue()
                        vmSearchTextGetValue = VmSearchText.getValue();
                    }
            }
        }
        // The view updates use the same masks as the reads, so each view is written only in passes
        // where its value was just read.
        if ((dirtyFlags & 0x13L) != 0) {

            // Only the clear icon gets the scale_up and scale_down animation resources; the search
            // bar view is toggled with the opposite flag and no animations.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.clearIcon, vmIsInSearchModeGetValue, com.galbelix.archibien.R.anim.scale_up, com.galbelix.archibien.R.anim.scale_down);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.searchBarView, vmIsInSearchModeToggleGoneBooleanTrueViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The actions are null when there is no view model, and they are still passed through
            // to each view.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.clearIcon, VmClearClick, false);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.menuPlusButton, VmMenuClick, false);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.searchBarIcon, VmIconClick, false);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.searchBarView, VmSearchClick, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // vmLeftIconGetValue stays null when the view model, its leftIcon or the LiveData
            // value is absent.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadAnimatedVectorDrawable(this.searchBarIcon, vmLeftIconGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Routed through TextViewBindingAdapter.setText rather than calling setText directly
            // on the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmSearchTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isInSearchMode
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.leftIcon
        flag 3 (0x8L): vm.searchText
        flag 4 (0x10L): null
    flag mapping end*/
}
