/*
 * Binds the extended theater header to a TheaterPrologueExtendedVM: its three click actions go to
 * the infos, map and preview buttons, its hasPreview LiveData shows or hides preview, and the same
 * view model is passed to the nested prologue binding. Change reports from the view model, the
 * nested binding and hasPreview only set bits in mDirtyFlags. executeBindings applies the dirty
 * parts, then runs the nested binding's own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the nested binding so parent and child stay in step.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class CellTheaterPrologueExtendedBindingImpl extends CellTheaterPrologueExtendedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The cell_theater_prologue include sits under the root (slot 0) and
        // its binding is stored at slot 4; there are no id-only views, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"cell_theater_prologue"},
            new int[] {4},
            new int[] {R.layout.cell_theater_prologue});
        sViewsWithIds = null;
    }

    public CellTheaterPrologueExtendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellTheaterPrologueExtendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: the view model, the nested prologue binding and hasPreview. In
        // the bindings array, slot 0 is the root header, 1 map, 2 infos, 3 preview and 4 the
        // nested binding.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (com.galbelix.archibien.databinding.CellTheaterPrologueBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.infos.setTag(null);
        this.map.setTag(null);
        this.preview.setTag(null);
        this.theaterHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no property and appears in every mask below; the nested
                // binding is invalidated separately because these flags cover none of its views.
                mDirtyFlags = 0x8L;
        }
        prologue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one.
        if (prologue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so its LiveData observers start and
        // stop together with this binding's.
        prologue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueExtendedVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Marks only 0x1; the click actions and hasPreview are read from the new view model on the
     * next executeBindings.
     */
    public void setVm(@Nullable com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueExtendedVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueExtendedVM) object, fieldId);
            case 1 :
                return onChangePrologue((com.galbelix.archibien.databinding.CellTheaterPrologueBinding) object, fieldId);
            case 2 :
                return onChangeVmHasPreview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueExtendedVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the nested binding reports a change; that bit is in none of the masks in
     * executeBindings, so the resulting pass only reaches executeBindingsOn(prologue).
     */
    private boolean onChangePrologue(com.galbelix.archibien.databinding.CellTheaterPrologueBinding Prologue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPreview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasPreview, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and reset under the lock, so changes reported during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueExtendedVM Vm = mVm;
        com.galbelix.archibien.app.theater.action.ClickTheaterMap mapClickAction = null;
        com.galbelix.archibien.app.theater.action.ClickTheaterInfos infosClickAction = null;
        java.lang.Boolean VmHasPreviewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasPreview = null;
        com.galbelix.archibien.app.theater.action.ClickTheaterPreview previewClickAction = null;

        // 0xd is 0x8 | 0x4 | 0x1 and the click actions need only 0x9. A hasPreview change alone
        // (flags 0x4) therefore rereads the LiveData and updates preview's visibility without
        // touching the listeners.
        if ((dirtyFlags & 0xdL) != 0) {


                if ((dirtyFlags & 0x9L) != 0) {
                        // The click actions are plain method results and are not observed, so they
                        // refresh only when the view model is replaced or everything is
                        // invalidated.
                        if (Vm != null) {
                            // read vm.mapClickAction
                            mapClickAction = Vm.mapClickAction();
                            // read vm.infosClickAction
                            infosClickAction = Vm.infosClickAction();
                            // read vm.previewClickAction
                            previewClickAction = Vm.previewClickAction();
                        }
                }

                if (Vm != null) {
                    // read vm.hasPreview
                    VmHasPreview = Vm.getHasPreview();
                }
                // Points slot 2 at the current holder and drops the previous view model's
                // hasPreview.
                updateLiveDataRegistration(2, VmHasPreview);

                if (VmHasPreview != null) {
                    // read vm.hasPreview.getValue()
                    VmHasPreviewGetValue = VmHasPreview.getValue();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.infos, infosClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.map, mapClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.preview, previewClickAction);
            // The nested binding receives the view model in the same step as the click actions, so
            // it is updated only on 0x1 or 0x8.
            this.prologue.setVm(Vm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs after the click action is set on preview; with a null view model or an unset
            // LiveData, the value passed is null.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.preview, VmHasPreviewGetValue);
        }
        // Runs the nested binding's pending work now, so a view model just passed to it is bound
        // in this same pass.
        executeBindingsOn(prologue);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): prologue
        flag 2 (0x4L): vm.hasPreview
        flag 3 (0x8L): null
    flag mapping end*/
}
