/*
 * Binds a TitleBodyCellVM to one cell_episode_card view tree using dirty bits. Five LiveData
 * values (slots 0, 1, 2, 4 and 5) and the model itself (slot 3) report changes through
 * onFieldChange, which sets one bit each. setVm and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views whose
 * sources are dirty. bodyMinLines and trailerClickAction are plain method calls that nothing
 * observes, so they are re-read only when the model is replaced or everything is invalidated.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class CellEpisodeCardBindingImpl extends CellEpisodeCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final CardView cardView;

    /**
     * Bits 0x1 to 0x20 track the six observed sources and 0x40 means "everything". It starts at
     * -1, but the constructor's invalidateAll sets it to 0x40. Touch it only under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CellEpisodeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views mapBindings collects. Index 0 is the CardView root,
        // 1 the title, 2 the synopsis and 3 the trailer button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellEpisodeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here counts observable slots (ids 0 to 5), not views. It must match the six cases
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnTrailer.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.synopsis.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so bind() on the same view reuses it, then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone passes every mask in executeBindings, so the next pass re-reads
                // every value and sets every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including one set after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm so callers can tell the variable doesn't
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.TitleBodyCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.TitleBodyCellVM Vm) {
        // Registers the new model under slot 3 in place of the old one, so its change callbacks
        // arrive as local field id 3.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // ORs in 0x8 so bits pending from LiveData changes survive until the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids must match the first argument of each updateLiveDataRegistration call
        // below, or a change would dirty the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBodyVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.TitleBodyCellVM) object, fieldId);
            case 4 :
                return onChangeVmTrailerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Only BR._all, which LiveData changes use, sets a bit and returns true. Other ids change
        // nothing, and the same holds for every handler here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodyVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmBodyVisible, int fieldId) {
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
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.TitleBodyCellVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTrailerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmTrailerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(androidx.lifecycle.LiveData<java.lang.String> VmBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits atomically, so a change arriving during the update sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleValue = null;
        java.lang.Boolean vmBodyVisibleValue = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionValue = null;
        int vmBodyMinLines = 0;
        com.galbelix.archibien.base.action.Action vmTrailerClickAction = null;
        java.lang.Boolean vmTrailerVisibleValue = null;
        java.lang.String vmBodyValue = null;
        // Reads the model once so the whole pass uses one consistent instance.
        com.galbelix.archibien.common.viewmodel.TitleBodyCellVM vm = mVm;
        // 0x7f covers all seven bits; nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x49 is invalidate-all (0x40), the model (0x8) or vm.title (0x1). A body change
            // alone (0x20) skips this block and only passes the 0x68 block.
            if ((dirtyFlags & 0x49L) != 0) {
                // read vm.title
                androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.getTitle();
                }
                // Swaps the observer in slot 0 to the current title LiveData. A null model
                // unregisters it and leaves the title text null.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                // read vm.bodyVisible
                androidx.lifecycle.LiveData<java.lang.Boolean> vmBodyVisible = null;
                if (vm != null) {
                    vmBodyVisible = vm.getBodyVisible();
                }
                updateLiveDataRegistration(1, vmBodyVisible);


                if (vmBodyVisible != null) {
                    // read vm.bodyVisible.getValue()
                    vmBodyVisibleValue = vmBodyVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                // read vm.cellClickAction
                androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
                if (vm != null) {
                    vmCellClickAction = vm.getCellClickAction();
                }
                updateLiveDataRegistration(2, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionValue = vmCellClickAction.getValue();
                }
            }
            // 0x48 contains no LiveData bit, so these two method results are refreshed only on
            // setVm or invalidateAll, not when some other value changes.
            if ((dirtyFlags & 0x48L) != 0) {
                // With a null model, min lines stays 0 and the trailer action stays null.
                if (vm != null) {
                    // read vm.bodyMinLines()
                    vmBodyMinLines = vm.bodyMinLines();
                    // read vm.trailerClickAction()
                    vmTrailerClickAction = vm.trailerClickAction();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read vm.trailerVisible
                androidx.lifecycle.LiveData<java.lang.Boolean> vmTrailerVisible = null;
                if (vm != null) {
                    vmTrailerVisible = vm.getTrailerVisible();
                }
                updateLiveDataRegistration(4, vmTrailerVisible);


                if (vmTrailerVisible != null) {
                    // read vm.trailerVisible.getValue()
                    vmTrailerVisibleValue = vmTrailerVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read vm.body
                androidx.lifecycle.LiveData<java.lang.String> vmBody = null;
                if (vm != null) {
                    vmBody = vm.getBody();
                }
                updateLiveDataRegistration(5, vmBody);


                if (vmBody != null) {
                    // read vm.body.getValue()
                    vmBodyValue = vmBody.getValue();
                }
            }
        }
        // The trailer button's toggleGone call depends only on trailerVisible. Its click setup
        // below follows the 0x48 values, so each can change without the other.
        if ((dirtyFlags & 0x58L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.btnTrailer, vmTrailerVisibleValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnTrailer, vmTrailerClickAction);
            // The synopsis minimum line count comes from the model's method, 0 when there is no
            // model.
            this.synopsis.setMinLines(vmBodyMinLines);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The whole card gets the cell click action, while the button gets the separate
            // trailer action.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.cardView, vmCellClickActionValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.synopsis, vmBodyValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The synopsis text (0x68) and the toggleGone call on it (0x4a) have different masks,
            // so a bodyVisible change alone doesn't reset the text.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.synopsis, vmBodyVisibleValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.bodyVisible
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.trailerVisible
        flag 5 (0x20L): vm.body
        flag 6 (0x40L): null
    flag mapping end*/
}
