/*
 * Binds a CellSearchProductionSuggestionVM to a suggestion cell made of a ConstraintLayout root, a
 * poster ImageView, a second ImageView shown or hidden by showNetflix, and three TextViews. The
 * view model itself and each of its six LiveData are observed under local field ids 0 to 6, and a
 * change reported through onFieldChange sets one bit in mDirtyFlags. setVm and invalidateAll only
 * set bits and request a rebind. executeBindings then takes and clears the bits under a lock,
 * re-reads just the LiveData whose masks match, and pushes the values into the views.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellHomeSearchProductionSuggestionViewBindingImpl extends CellHomeSearchProductionSuggestionViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null here tells mapBindings there are no included layouts and no views gathered by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CellHomeSearchProductionSuggestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array is filled from the layout: slot 0 is the root, 1 the poster, 2 the
        // second image, 3 the title, 4 secondLine and 5 thirdLine, as the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CellHomeSearchProductionSuggestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count and matches the observer slots 0 to 6 used by onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the views no longer carry layout binding
        // tags.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.poster.setTag(null);
        this.secondLine.setTag(null);
        this.thirdLine.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        // Forces the first executeBindings pass to run every block, including the one-time poster
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit and appears in every mask in executeBindings, so all
            // views refresh; it replaces pending bits because it covers them all.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; the field starts as all ones, so a new binding
            // reports pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the vm variable, the same id passed to notifyPropertyChanged in setVm;
        // any other id returns false so the caller knows this layout lacks it.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.search.viewmodel.CellSearchProductionSuggestionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.search.viewmodel.CellSearchProductionSuggestionVM Vm) {
        // Observes the vm as local field 4, so a change to it arrives in onChangeVm and sets bit
        // 0x10.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 is in the mask of every LiveData block, so a new vm re-fetches, re-registers
            // and re-reads all six LiveData on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to one dirty bit: 0 showNetflix 0x1, 1 image 0x2, 2 title 0x4,
        // 3 cellClickAction 0x8, 4 vm 0x10, 5 secondLine 0x20, 6 thirdLine 0x40; true asks for a
        // rebind, unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmShowNetflix((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4:
                return onChangeVm((com.galbelix.archibien.app.search.viewmodel.CellSearchProductionSuggestionVM) object, fieldId);
            case 5:
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 6:
                return onChangeVmThirdLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmShowNetflix(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowNetflix, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks this field dirty; the other handlers
        // below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.galbelix.archibien.app.search.viewmodel.CellSearchProductionSuggestionVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmThirdLine(androidx.lifecycle.LiveData<java.lang.String> VmThirdLine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that arrives while
        // binding sets fresh bits for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmSecondLineGetValue = null;
        java.lang.String vmThirdLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondLine = null;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowNetflix = null;
        java.lang.Boolean vmShowNetflixGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmThirdLine = null;
        com.galbelix.archibien.app.search.viewmodel.CellSearchProductionSuggestionVM Vm = mVm;

        // 0x91 is showNetflix 0x1 plus vm 0x10 plus full 0x80; for example an image change sets
        // only 0x2, and 0x2 & 0x91 is 0, so this block is skipped while the 0x92 block runs.
        if ((dirtyFlags & 0x91L) != 0) {


                if (Vm != null) {
                    // read Vm.showNetflix
                    vmShowNetflix = Vm.getShowNetflix();
                }
                // Registration happens even when vmShowNetflix is null, so a vm swap replaces or
                // drops the LiveData watched in slot 0.
                updateLiveDataRegistration(0, vmShowNetflix);


                // With a null vm or LiveData the value stays null and is passed on to the view as
                // null.
                if (vmShowNetflix != null) {
                    // read Vm.showNetflix.getValue()
                    vmShowNetflixGetValue = vmShowNetflix.getValue();
                }


        }
        if ((dirtyFlags & 0x92L) != 0) {


                if (Vm != null) {
                    // read Vm.image
                    vmImage = Vm.getImage();
                }
                updateLiveDataRegistration(1, vmImage);


                if (vmImage != null) {
                    // read Vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {


                if (Vm != null) {
                    // read Vm.title
                    vmTitle = Vm.getTitle();
                }
                updateLiveDataRegistration(2, vmTitle);


                if (vmTitle != null) {
                    // read Vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        // 0x98 covers cellClickAction 0x8, vm and full rebind.
        if ((dirtyFlags & 0x98L) != 0) {


                if (Vm != null) {
                    // read Vm.cellClickAction
                    vmCellClickAction = Vm.getCellClickAction();
                }
                updateLiveDataRegistration(3, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read Vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
        }
        // 0xb0 is secondLine 0x20 plus vm 0x10 plus full 0x80; 0xd0 below is thirdLine 0x40 with
        // the same two bits.
        if ((dirtyFlags & 0xb0L) != 0) {


                if (Vm != null) {
                    // read Vm.secondLine
                    vmSecondLine = Vm.getSecondLine();
                }
                updateLiveDataRegistration(5, vmSecondLine);


                if (vmSecondLine != null) {
                    // read Vm.secondLine.getValue()
                    vmSecondLineGetValue = vmSecondLine.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (Vm != null) {
                    // read Vm.thirdLine
                    vmThirdLine = Vm.getThirdLine();
                }
                updateLiveDataRegistration(6, vmThirdLine);


                if (vmThirdLine != null) {
                    // read Vm.thirdLine.getValue()
                    vmThirdLineGetValue = vmThirdLine.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x98L) != 0) {

            // Uses the same mask as the read above, so the click handler is set again only when
            // the action, the vm or everything changed.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The Boolean handed to toggleGone may be null when no vm or no value is present.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmShowNetflixGetValue);
        }
        // Mask 0x80 alone: the rounded background is applied only on a full rebind such as
        // invalidateAll, never on a vm or field change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.poster, getColorFromResource(this.poster, R.color.main_background_color), poster.getResources().getDimension(R.dimen.medium_corner_radius));
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The poster image is reloaded whenever the image URL string, the vm or everything
            // changes.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, vmImageGetValue, null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLine, vmSecondLineGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLine, vmThirdLineGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
