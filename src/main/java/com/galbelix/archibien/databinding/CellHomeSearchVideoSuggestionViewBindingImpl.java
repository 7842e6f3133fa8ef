/*
 * Binds one video-suggestion cell to a CellSearchVideoSuggestionVM using a set of dirty bits.
 * Slots 0 to 3 observe image (0x1), title (0x2), cellClickAction (0x4) and the view model itself
 * (0x8), and 0x10 means a full refresh. setVm and onFieldChange set bits under the object lock.
 * executeBindings copies and clears them, re-reads only the LiveData whose bits are set, and
 * updates the root click action, poster background, poster image and title.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellHomeSearchVideoSuggestionViewBindingImpl extends CellHomeSearchVideoSuggestionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the view with id ic_play at index 3 of the bindings array, which the
        // private constructor passes on as icPlay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_play, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellHomeSearchVideoSuggestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, indices 0 to 3, and every index is cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellHomeSearchVideoSuggestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here counts observed slots 0 to 3, as switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poster.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 instead of OR-ing it in; every mask in executeBindings
                // contains 0x10, so the next pass redoes all views, including the one-time poster
                // background.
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

    /**
     * Only variable id 11 is accepted, the id setVm notifies; any other id returns false and is
     * left for the caller to handle.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.search.viewmodel.CellSearchVideoSuggestionVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.search.viewmodel.CellSearchVideoSuggestionVM Vm) {
        // Slot 3 observes the view model and shares bit 0x8 with onChangeVm. Because masks 0x19,
        // 0x1a and 0x1c all include 0x8, a new or null vm re-reads image, title and click action
        // and re-points slots 0 to 2.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example, a title change arrives as slot 1 and sets 0x2.
        // Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.search.viewmodel.CellSearchVideoSuggestionVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper marks its bit and returns true only for fieldId 0; other field ids leave the
     * flags untouched.
     */
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.search.viewmodel.CellSearchVideoSuggestionVM Vm, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        java.lang.String vmImageGet = null;
        com.galbelix.archibien.app.search.viewmodel.CellSearchVideoSuggestionVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;

        // 0x19 is 0x10 | 0x8 | 0x1: the image is re-read on a full refresh, a new vm, or an image
        // change.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                // Registration runs even when the vm or its image is null, so slot 0 always
                // follows the current vm's LiveData.
                updateLiveDataRegistration(0, vmImage);


                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGet = vmImage.getValue();
                }
        }
        // 0x1a adds the title bit 0x2 to the refresh and vm bits.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(1, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGet = vmTitle.getValue();
                }
        }
        // 0x1c adds the click-action bit 0x4; the same mask gates applying the action to the root
        // view below.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickAction = vm.getCellClickAction();
                }
                updateLiveDataRegistration(2, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The root takes the current action value, which is null when the vm or its value is
            // missing.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full refresh (0x10), because its colour and radius come from
            // resources rather than from the view model.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.poster, getColorFromResource(this.poster, R.color.placeholder_color), (this.poster.getResources().getDimension(R.dimen.small_medium_corner_radius)));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image value goes to loadImage as is, even when null; no placeholder is chosen
            // here.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, vmImageGet, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
      flag mapping end*/
}
