/*
 * Binds one list cell to a SpotifyLineVM: the leftLabel LiveData fills mboundView1, the rightLabel
 * LiveData fills duration, and the cell click action goes onto the root LinearLayout with a
 * ripple. setVm and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and pushes only the
 * values whose bits are set. Each LiveData holder is registered again on every pass that reads it,
 * so a replaced view model or holder stops reporting through the old one.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class CellSpotifyLineBindingImpl extends CellSpotifyLineBinding  {

    /**
     * This layout has no include tags, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; play goes into slot 3 of the bindings
     * array so the base class can expose it while nothing here binds it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * Walks the inflated view tree into a 4-slot array (indices 0 to 3) and passes it to the
     * three-argument constructor.
     */
    public CellSpotifyLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellSpotifyLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the count of observed local fields (the view model and its three LiveData
        // holders), matching the cases in onFieldChange; slot 2 is duration and slot 3 is play.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapping used to find each bound view. setRootTag then records this
        // binding on the root, and invalidateAll queues the first full bind.
        this.duration.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag with no property behind it. Every mask in executeBindings
                // includes it, so setting it alone forces all three views to be rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work, including bits set while a bind is already
     * queued.
     */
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
     * Only BR.vm is accepted; any other id returns false and leaves the binding unchanged, which
     * tells the caller that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.galbelix.archibien.app.spotify.viewmodel.SpotifyLineVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Observes the new view model in slot 0 and drops any previous one, marks 0x1 and schedules a
     * rebind. The LiveData holders are not read here; executeBindings reads them and registers
     * them under the new view model.
     */
    public void setVm(@Nullable com.galbelix.archibien.app.spotify.viewmodel.SpotifyLineVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Dispatches a change report by the slot it was registered in: 0 view model, 1 leftLabel, 2
     * cellClickAction, 3 rightLabel. Returning true makes the base class request a rebind; an
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.spotify.viewmodel.SpotifyLineVM) object, fieldId);
            case 1 :
                return onChangeVmLeftLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVmRightLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the view dirty; a notification naming a
     * single property returns false and triggers nothing.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.spotify.viewmodel.SpotifyLineVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes are reported with BR._all, so each new value sets 0x2 and only mboundView1
     * is rebound on the next pass.
     */
    private boolean onChangeVmLeftLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeftLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmRightLabel, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reads and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.spotify.viewmodel.SpotifyLineVM Vm = mVm;
        java.lang.String VmLeftLabelGetValue = null;
        com.galbelix.archibien.base.action.Action VmCellClickActionGetValue = null;
        java.lang.String VmRightLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmLeftLabel = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmRightLabel = null;

        // 0x1f is every flag. Each inner mask is 0x10 plus the view model bit plus one holder bit,
        // e.g. 0x13 = 0x10 | 0x1 | 0x2 for leftLabel. If only rightLabel changed, the flags are
        // 0x8: 0x8 & 0x19 is nonzero so duration is reread, while 0x8 & 0x13 and 0x8 & 0x15 are
        // zero and the other two views are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x13L) != 0) {
                        if (Vm != null) {
                            // read vm.leftLabel
                            VmLeftLabel = Vm.getLeftLabel();
                        }
                        // Registers slot 1 again on the holder just read, so a new view model's
                        // LiveData is watched and the old one's is dropped; with a null view model
                        // the holder and the text both stay null.
                        updateLiveDataRegistration(1, VmLeftLabel);

                        if (VmLeftLabel != null) {
                            // read vm.leftLabel.getValue()
                            VmLeftLabelGetValue = VmLeftLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (Vm != null) {
                            // read vm.cellClickAction
                            VmCellClickAction = Vm.getCellClickAction();
                        }
                        updateLiveDataRegistration(2, VmCellClickAction);

                        if (VmCellClickAction != null) {
                            // read vm.cellClickAction.getValue()
                            VmCellClickActionGetValue = VmCellClickAction.getValue();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (Vm != null) {
                            // read vm.rightLabel
                            VmRightLabel = Vm.getRightLabel();
                        }
                        updateLiveDataRegistration(3, VmRightLabel);

                        if (VmRightLabel != null) {
                            // read vm.rightLabel.getValue()
                            VmRightLabelGetValue = VmRightLabel.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask that guarded the rightLabel read, so VmRightLabelGetValue here is
            // the value read in this pass; a null value goes to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, VmRightLabelGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The action is set on the root layout, so the whole cell is the click target; a null
            // view model passes a null action.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, VmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VmLeftLabelGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.leftLabel
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm.rightLabel
        flag 4 (0x10L): null
    flag mapping end*/
}
