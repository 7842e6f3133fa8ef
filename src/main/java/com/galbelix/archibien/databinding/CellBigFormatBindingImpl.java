/*
 * Binds a CellBigFormatVM to a card layout whose root is a ConstraintLayout holding an image, four
 * text lines, a bottom overlay text, a button, three rating labels, a barrier and three included
 * star-rating views. The constructor unpacks the mapped views into fields, clears their tags and
 * calls invalidateAll, which sets the invalidate-all bit and schedules a rebind. Each observed
 * object, whether the view model, a LiveData or an included binding, owns a local field id. When
 * one of them reports a change, onFieldChange sets the dirty bit with that same number.
 * executeBindings then takes and clears the dirty bits under the lock, re-reads only the
 * view-model values whose masks match, re-registers their observers, pushes the values into the
 * views and finally runs the three included bindings.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps a dirty mask, mDirtyFlags, guarded by synchronized(this). Bits 0 to 21 mirror the local
 * field ids handled in onFieldChange, and bit 22 (0x400000) means "refresh everything"; the flag
 * mapping at the end lists each bit.
 */
public class CellBigFormatBindingImpl extends CellBigFormatBinding  {

    /**
     * Describes the three includes of view_rating_stars_text under the root view (index 0). Their
     * bindings land in slots 11, 12 and 13 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count. Slots 0 to 10 are bound views, with the root at 0 and the overlay
        // text at 2; slots 11 to 13 are the included bindings and slot 14 is the barrier. It must
        // equal the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Index 0 means the includes sit directly under the root; the names, slot numbers and
        // layout ids are parallel arrays and must stay the same length and order.
        sIncludes.setIncludes(0,
                new String[] {"view_rating_stars_text", "view_rating_stars_text", "view_rating_stars_text"},
                new int[] {11, 12, 13},
                new int[] {com.galbelix.archibien.R.layout.view_rating_stars_text,
                        com.galbelix.archibien.R.layout.view_rating_stars_text,
                        com.galbelix.archibien.R.layout.view_rating_stars_text});
        // The barrier has an id but no binding expression, so it is found by id and stored in slot
        // 14; executeBindings never touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.archibien.R.id.rating_label_barrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the overlay TextView are kept only in this class because they are not passed to
     * the superclass constructor; mboundView2 receives both the bottom overlay text and its style.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Entry point for an inflated root: mapBindings uses sIncludes and sViewsWithIds to fill a
     * 15-element array, which the private constructor then unpacks.
     */
    public CellBigFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CellBigFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of local field ids available for observer registration, matching cases
        // 0 to 21 in onFieldChange. Each slot is cast to the view or binding type the superclass
        // expects.
        super(bindingComponent, root, 22
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[13]
                , (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[11]
                , (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (android.widget.TextView) bindings[6]
                );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so after
        // construction the tag no longer carries layout data.
        this.cellButton.setTag(null);
        this.cellFirstLine.setTag(null);
        // The three included bindings are marked as contained by this one; executeBindings later
        // sets their delegates and runs them with executeBindingsOn.
        setContainedBinding(this.cellFiveStarsEditorial);
        setContainedBinding(this.cellFiveStarsPress);
        setContainedBinding(this.cellFiveStarsUser);
        this.cellFourthLine.setTag(null);
        this.cellImg.setTag(null);
        this.cellSecondLine.setTag(null);
        this.cellThirdLine.setTag(null);
        this.editorialLabel.setTag(null);
        // The root and the overlay text come from slots 0 and 2, the two bound views not handed to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pressLabel.setTag(null);
        this.userLabel.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll must come last, once every
        // field is assigned, so that the first executeBindings pushes every value into the
        // still-empty views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 22 alone is enough because every mask tested in
        // executeBindings contains 0x400000, so any finer bits already pending are covered. When
        // called from the constructor, it also replaces the all-ones starting value of
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately;
        // requestRebind then schedules executeBindings instead of running it at once.
        cellFiveStarsPress.invalidateAll();
        cellFiveStarsUser.invalidateAll();
        cellFiveStarsEditorial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or any included binding has pending
        // work. The lock guards only the read of mDirtyFlags; the children are checked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellFiveStarsPress.hasPendingBindings()) {
            return true;
        }
        if (cellFiveStarsUser.hasPendingBindings()) {
            return true;
        }
        if (cellFiveStarsEditorial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 11 is the only variable id handled, and it routes to setVm. Any other id leaves everything
     * unchanged and returns false, while a value that is not a CellBigFormatVM fails the cast with
     * a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellBigFormatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(2, Vm) observes the view model in local field id 2, so its own change
     * notices reach onChangeVm. Setting bit 0x4 here makes every block in executeBindings re-read,
     * because each mask includes 0x4. With a null vm, every view receives null at the next pass.
     */
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellBigFormatVM Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that variable 11 changed; the views themselves change
        // only when the requested rebind runs executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * LiveData values are observed through a lifecycle owner, so the same owner is handed to the
     * three included bindings and they observe on the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cellFiveStarsPress.setLifecycleOwner(lifecycleOwner);
        cellFiveStarsUser.setLifecycleOwner(lifecycleOwner);
        cellFiveStarsEditorial.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot under which the changed object was registered, and it selects the
     * handler. Each handler's dirty bit is 1 shifted left by that id, so slot 9 sets 0x200. Slots
     * 1, 19 and 20 belong to the included bindings and all other slots to the view model or its
     * LiveData; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditorialRatingVisibility((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeCellFiveStarsUser((com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellBigFormatVM) object, fieldId);
            case 3 :
                return onChangeVmEditorialRatingVisibilityGetValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPressRating((androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate>) object, fieldId);
            case 5 :
                return onChangeVmEditorialRating((androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate>) object, fieldId);
            case 6 :
                return onChangeVmTrailer((androidx.lifecycle.LiveData<com.galbelix.archibien.app.video.model.Video>) object, fieldId);
            case 7 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 8 :
                return onChangeVmUserRatingVisibility((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>>) object, fieldId);
            case 9 :
                return onChangeVmFourthLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmPressRatingVisibility((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>>) object, fieldId);
            case 12 :
                return onChangeVmBottomOverlayText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmUserRatingVisibilityGetValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmUserRating((androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate>) object, fieldId);
            case 15 :
                return onChangeVmPressRatingVisibilityGetValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmBottomOverlayTextUI((androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI>) object, fieldId);
            case 18 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeCellFiveStarsEditorial((com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) object, fieldId);
            case 20 :
                return onChangeCellFiveStarsPress((com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) object, fieldId);
            case 21 :
                return onChangeVmThirdLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only fieldId 0 sets the bit and returns true,
     * while any other property id returns false and marks nothing. Slot 0 holds the outer
     * editorial visibility LiveData, whose inner LiveData sits in slot 3.
     */
    private boolean onChangeVmEditorialRatingVisibility(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> VmEditorialRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, so a change here updates no view of this
     * binding. The pass still ends with executeBindingsOn, which lets the included user stars run
     * their own work.
     */
    private boolean onChangeCellFiveStarsUser(com.galbelix.archibien.databinding.ViewRatingStarsTextBinding CellFiveStarsUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change notice from the view model as a whole sets bit 0x4, which every reading block
     * treats as a reason to re-read.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellBigFormatVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watching the inner LiveData in its own slot means a new Boolean triggers a refresh even when
     * the outer LiveData still holds the same inner object.
     */
    private boolean onChangeVmEditorialRatingVisibilityGetValue(androidx.lifecycle.LiveData<java.lang.Boolean> VmEditorialRatingVisibilityGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPressRating(androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> VmPressRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditorialRating(androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> VmEditorialRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the trailer read and the button's visibility, but not the button's click
     * action, which depends only on vm.
     */
    private boolean onChangeVmTrailer(androidx.lifecycle.LiveData<com.galbelix.archibien.app.video.model.Video> VmTrailer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cell click action is a MutableLiveData, but this class only observes and reads it, using
     * slot 7 and bit 0x80.
     */
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingVisibility(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> VmUserRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFourthLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFourthLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.String> VmSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPressRatingVisibility(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> VmPressRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomOverlayText(androidx.lifecycle.LiveData<java.lang.String> VmBottomOverlayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The inner user visibility LiveData lives in slot 13 and bit 0x2000, paired with the outer
     * one in slot 8.
     */
    private boolean onChangeVmUserRatingVisibilityGetValue(androidx.lifecycle.LiveData<java.lang.Boolean> VmUserRatingVisibilityGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRating(androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> VmUserRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The inner press visibility LiveData lives in slot 15 and bit 0x8000, paired with the outer
     * one in slot 11.
     */
    private boolean onChangeVmPressRatingVisibilityGetValue(androidx.lifecycle.LiveData<java.lang.Boolean> VmPressRatingVisibilityGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomOverlayTextUI(androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI> VmBottomOverlayTextUI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the user stars bit, 0x80000 is outside every mask in executeBindings, so it only leads
     * to a pass in which the included editorial stars run themselves.
     */
    private boolean onChangeCellFiveStarsEditorial(com.galbelix.archibien.databinding.ViewRatingStarsTextBinding CellFiveStarsEditorial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellFiveStarsPress(com.galbelix.archibien.databinding.ViewRatingStarsTextBinding CellFiveStarsPress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000, the highest per-field bit. Combined with 0x4 and 0x400000, it forms
     * the mask 0x600004 used for the third line.
     */
    private boolean onChangeVmThirdLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmThirdLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared inside the lock. A change that arrives while the views
        // are being updated then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so one pass uses a single view model. Every holder starts
        // as null, so a missing vm, LiveData or value reaches the views as null.
        com.galbelix.archibien.common.viewmodel.CellBigFormatVM vm = mVm;
        androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> vmEditorialRatingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEditorialRatingVisibilityGetValue = null;
        java.lang.Boolean vmEditorialRatingVisibilityGetValueGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> vmPressRating = null;
        com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate vmPressRatingGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> vmEditorialRating = null;
        com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate vmEditorialRatingGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.app.video.model.Video> vmTrailer = null;
        com.galbelix.archibien.app.video.model.Video vmTrailerGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> vmUserRatingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmUserRatingVisibilityGetValue = null;
        java.lang.Boolean vmUserRatingVisibilityGetValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFourthLine = null;
        java.lang.CharSequence vmFourthLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSecondLine = null;
        java.lang.String vmSecondLineGetValue = null;
        androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> vmPressRatingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPressRatingVisibilityGetValue = null;
        java.lang.Boolean vmPressRatingVisibilityGetValueGetValue = null;
        com.galbelix.archibien.app.video.actions.ClickVideo vmTrailerClickAction = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBottomOverlayText = null;
        java.lang.String vmBottomOverlayTextGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> vmUserRating = null;
        com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate vmUserRatingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI> vmBottomOverlayTextUI = null;
        com.galbelix.archibien.base.extensions.TextViewUI vmBottomOverlayTextUIGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
        java.lang.String vmFirstLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmThirdLine = null;
        java.lang.CharSequence vmThirdLineGetValue = null;

        // 0x67fffd covers every bit except 1, 19 and 20, the included-binding bits. If only those
        // changed, no view-model value is read and the pass just runs the included bindings. Each
        // inner mask is 0x400000 | 0x4 | the bits of the values it reads.
        if ((dirtyFlags & 0x67fffdL) != 0) {

            // 0x40000d = 0x400000 | 0x8 | 0x4 | 0x1, meaning invalidate-all, vm, and the inner and
            // outer visibility LiveData. A change in either LiveData re-reads the whole chain.
            if ((dirtyFlags & 0x40000dL) != 0) {

                if (vm != null) {
                    // read vm.editorialRatingVisibility
                    vmEditorialRatingVisibility = vm.getEditorialRatingVisibility();
                }
                // Registering the current outer LiveData in slot 0 before reading it means a later
                // change calls onFieldChange; a new vm can put a different object in that slot.
                updateLiveDataRegistration(0, vmEditorialRatingVisibility);

                if (vmEditorialRatingVisibility != null) {
                    // read vm.editorialRatingVisibility.getValue()
                    vmEditorialRatingVisibilityGetValue = vmEditorialRatingVisibility.getValue();
                }
                // The inner LiveData is registered on its own in slot 3, so a change of its
                // Boolean sets a bit too, not only a change of which LiveData the outer one holds.
                updateLiveDataRegistration(3, vmEditorialRatingVisibilityGetValue);

                // If the outer LiveData has no value yet, the Boolean stays null and toggleGone on
                // editorialLabel receives null.
                if (vmEditorialRatingVisibilityGetValue != null) {
                    // read vm.editorialRatingVisibility.getValue().getValue()
                    vmEditorialRatingVisibilityGetValueGetValue = vmEditorialRatingVisibilityGetValue.getValue();
                }
            }
            // 0x400014 is vm or press rating (0x10); only these re-read the delegate for the press
            // stars.
            if ((dirtyFlags & 0x400014L) != 0) {

                if (vm != null) {
                    // read vm.pressRating
                    vmPressRating = vm.getPressRating();
                }
                updateLiveDataRegistration(4, vmPressRating);

                if (vmPressRating != null) {
                    // read vm.pressRating.getValue()
                    vmPressRatingGetValue = vmPressRating.getValue();
                }
            }
            if ((dirtyFlags & 0x400024L) != 0) {

                if (vm != null) {
                    // read vm.editorialRating
                    vmEditorialRating = vm.getEditorialRating();
                }
                updateLiveDataRegistration(5, vmEditorialRating);

                if (vmEditorialRating != null) {
                    // read vm.editorialRating.getValue()
                    vmEditorialRatingGetValue = vmEditorialRating.getValue();
                }
            }
            // 0x400044 adds the trailer bit 0x40. The Video value is used only to toggle
            // cellButton's visibility.
            if ((dirtyFlags & 0x400044L) != 0) {

                if (vm != null) {
                    // read vm.trailer
                    vmTrailer = vm.getTrailer();
                }
                updateLiveDataRegistration(6, vmTrailer);

                if (vmTrailer != null) {
                    // read vm.trailer.getValue()
                    vmTrailerGetValue = vmTrailer.getValue();
                }
            }
            if ((dirtyFlags & 0x400084L) != 0) {

                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickAction = vm.getCellClickAction();
                }
                updateLiveDataRegistration(7, vmCellClickAction);

                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
            }
            // 0x402104 = 0x400000 | 0x2000 | 0x100 | 0x4. The user visibility chain uses slots 8
            // and 13, just as the editorial chain uses 0 and 3.
            if ((dirtyFlags & 0x402104L) != 0) {

                if (vm != null) {
                    // read vm.userRatingVisibility
                    vmUserRatingVisibility = vm.getUserRatingVisibility();
                }
                updateLiveDataRegistration(8, vmUserRatingVisibility);

                if (vmUserRatingVisibility != null) {
                    // read vm.userRatingVisibility.getValue()
                    vmUserRatingVisibilityGetValue = vmUserRatingVisibility.getValue();
                }
                updateLiveDataRegistration(13, vmUserRatingVisibilityGetValue);

                if (vmUserRatingVisibilityGetValue != null) {
                    // read vm.userRatingVisibility.getValue().getValue()
                    vmUserRatingVisibilityGetValueGetValue = vmUserRatingVisibilityGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x400204L) != 0) {

                if (vm != null) {
                    // read vm.fourthLine
                    vmFourthLine = vm.getFourthLine();
                }
                updateLiveDataRegistration(9, vmFourthLine);

                if (vmFourthLine != null) {
                    // read vm.fourthLine.getValue()
                    vmFourthLineGetValue = vmFourthLine.getValue();
                }
            }
            if ((dirtyFlags & 0x400404L) != 0) {

                if (vm != null) {
                    // read vm.secondLine
                    vmSecondLine = vm.getSecondLine();
                }
                updateLiveDataRegistration(10, vmSecondLine);

                if (vmSecondLine != null) {
                    // read vm.secondLine.getValue()
                    vmSecondLineGetValue = vmSecondLine.getValue();
                }
            }
            // 0x408804 combines slots 11 and 15, the outer and inner press visibility LiveData,
            // with vm and invalidate-all.
            if ((dirtyFlags & 0x408804L) != 0) {

                if (vm != null) {
                    // read vm.pressRatingVisibility
                    vmPressRatingVisibility = vm.getPressRatingVisibility();
                }
                updateLiveDataRegistration(11, vmPressRatingVisibility);

                if (vmPressRatingVisibility != null) {
                    // read vm.pressRatingVisibility.getValue()
                    vmPressRatingVisibilityGetValue = vmPressRatingVisibility.getValue();
                }
                updateLiveDataRegistration(15, vmPressRatingVisibilityGetValue);

                if (vmPressRatingVisibilityGetValue != null) {
                    // read vm.pressRatingVisibility.getValue().getValue()
                    vmPressRatingVisibilityGetValueGetValue = vmPressRatingVisibilityGetValue.getValue();
                }
            }
            // trailerClickAction() is a plain method call, not a LiveData, so nothing is
            // registered. It is re-read only when vm is set, vm reports a change or everything is
            // invalidated, which is mask 0x400004.
            if ((dirtyFlags & 0x400004L) != 0) {

                if (vm != null) {
                    // read vm.trailerClickAction()
                    vmTrailerClickAction = vm.trailerClickAction();
                }
            }
            // The overlay text and its style are separate LiveData with bits 0x1000 and 0x20000,
            // so a style change restyles mboundView2 without resetting its text.
            if ((dirtyFlags & 0x401004L) != 0) {

                if (vm != null) {
                    // read vm.bottomOverlayText
                    vmBottomOverlayText = vm.getBottomOverlayText();
                }
                updateLiveDataRegistration(12, vmBottomOverlayText);

                if (vmBottomOverlayText != null) {
                    // read vm.bottomOverlayText.getValue()
                    vmBottomOverlayTextGetValue = vmBottomOverlayText.getValue();
                }
            }
            if ((dirtyFlags & 0x404004L) != 0) {

                if (vm != null) {
                    // read vm.userRating
                    vmUserRating = vm.getUserRating();
                }
                updateLiveDataRegistration(14, vmUserRating);

                if (vmUserRating != null) {
                    // read vm.userRating.getValue()
                    vmUserRatingGetValue = vmUserRating.getValue();
                }
            }
            // The image value is a String held in slot 16; when it or vm is missing, null still
            // reaches loadImage.
            if ((dirtyFlags & 0x410004L) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                updateLiveDataRegistration(16, vmImage);

                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0x420004L) != 0) {

                if (vm != null) {
                    // read vm.bottomOverlayTextUI
                    vmBottomOverlayTextUI = vm.getBottomOverlayTextUI();
                }
                updateLiveDataRegistration(17, vmBottomOverlayTextUI);

                if (vmBottomOverlayTextUI != null) {
                    // read vm.bottomOverlayTextUI.getValue()
                    vmBottomOverlayTextUIGetValue = vmBottomOverlayTextUI.getValue();
                }
            }
            if ((dirtyFlags & 0x440004L) != 0) {

                if (vm != null) {
                    // read vm.firstLine
                    vmFirstLine = vm.getFirstLine();
                }
                updateLiveDataRegistration(18, vmFirstLine);

                if (vmFirstLine != null) {
                    // read vm.firstLine.getValue()
                    vmFirstLineGetValue = vmFirstLine.getValue();
                }
            }
            // For example, when the third line changes, onFieldChange(21, …, 0) sets 0x200000.
            // That passes the outer mask 0x67fffd but matches only this block's mask 0x600004
            // among the reads, so only the third line is re-read and only cellThirdLine is
            // updated.
            if ((dirtyFlags & 0x600004L) != 0) {

                if (vm != null) {
                    // read vm.thirdLine
                    vmThirdLine = vm.getThirdLine();
                }
                updateLiveDataRegistration(21, vmThirdLine);

                if (vmThirdLine != null) {
                    // read vm.thirdLine.getValue()
                    vmThirdLineGetValue = vmThirdLine.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400004L) != 0) {
            // The button's click action comes from vm.trailerClickAction(); when vm is null, null
            // is passed.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.cellButton, vmTrailerClickAction);
        }
        if ((dirtyFlags & 0x400044L) != 0) {
            // Visibility follows the trailer value under its own mask, so it can change without
            // redoing the click setup above, and the reverse.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellButton, vmTrailerGetValue);
        }
        if ((dirtyFlags & 0x440004L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a repeated value causes no needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFirstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x400024L) != 0) {
            // The delegates are set before executeBindingsOn at the end, so the included star
            // views bind with the new delegate in this same pass.
            this.cellFiveStarsEditorial.setDelegate(vmEditorialRatingGetValue);
        }
        if ((dirtyFlags & 0x400014L) != 0) {
            this.cellFiveStarsPress.setDelegate(vmPressRatingGetValue);
        }
        if ((dirtyFlags & 0x404004L) != 0) {
            this.cellFiveStarsUser.setDelegate(vmUserRatingGetValue);
        }
        if ((dirtyFlags & 0x400204L) != 0) {
            // The text is set before toggleGone, so the line's visibility follows the same
            // CharSequence it displays; the third line and the overlay text follow the same order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFourthLine, vmFourthLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellFourthLine, vmFourthLineGetValue);
        }
        if ((dirtyFlags & 0x410004L) != 0) {
            // loadImage runs whenever the image bit, vm or invalidate-all is set, even if the
            // string is unchanged.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.cellImg, vmImageGetValue, null);
        }
        if ((dirtyFlags & 0x400404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellSecondLine, vmSecondLineGetValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellThirdLine, vmThirdLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellThirdLine, vmThirdLineGetValue);
        }
        if ((dirtyFlags & 0x40000dL) != 0) {
            // The editorial label shows or hides by the inner Boolean of the nested visibility
            // LiveData. It receives null when the vm, the outer value or the inner value is
            // missing.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.editorialLabel, vmEditorialRatingVisibilityGetValueGetValue);
        }
        if ((dirtyFlags & 0x400084L) != 0) {
            // The root ConstraintLayout takes the cell's click action, which is separate from the
            // trailer button's action.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x401004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBottomOverlayTextGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmBottomOverlayTextGetValue);
        }
        if ((dirtyFlags & 0x420004L) != 0) {
            // applyUI has its own mask, so on a pass where only the style changed, the overlay
            // text is not set again.
            com.galbelix.archibien.base.extensions.TextViewKt.applyUI(this.mboundView2, vmBottomOverlayTextUIGetValue);
        }
        if ((dirtyFlags & 0x408804L) != 0) {
            // The press and user labels follow the inner Booleans read from slots 15 and 13, each
            // under its own mask.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.pressLabel, vmPressRatingVisibilityGetValueGetValue);
        }
        if ((dirtyFlags & 0x402104L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.userLabel, vmUserRatingVisibilityGetValueGetValue);
        }
        // The included bindings run last so the delegates set above apply in this pass;
        // executeBindingsOn lets each one carry out its own pending work.
        executeBindingsOn(cellFiveStarsPress);
        executeBindingsOn(cellFiveStarsUser);
        executeBindingsOn(cellFiveStarsEditorial);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.editorialRatingVisibility
        flag 1 (0x2L): cell_five_stars_user
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.editorialRatingVisibility.getValue()
        flag 4 (0x10L): vm.pressRating
        flag 5 (0x20L): vm.editorialRating
        flag 6 (0x40L): vm.trailer
        flag 7 (0x80L): vm.cellClickAction
        flag 8 (0x100L): vm.userRatingVisibility
        flag 9 (0x200L): vm.fourthLine
        flag 10 (0x400L): vm.secondLine
        flag 11 (0x800L): vm.pressRatingVisibility
        flag 12 (0x1000L): vm.bottomOverlayText
        flag 13 (0x2000L): vm.userRatingVisibility.getValue()
        flag 14 (0x4000L): vm.userRating
        flag 15 (0x8000L): vm.pressRatingVisibility.getValue()
        flag 16 (0x10000L): vm.image
        flag 17 (0x20000L): vm.bottomOverlayTextUI
        flag 18 (0x40000L): vm.firstLine
        flag 19 (0x80000L): cell_five_stars_editorial
        flag 20 (0x100000L): cell_five_stars_press
        flag 21 (0x200000L): vm.thirdLine
        flag 22 (0x400000L): invalidate all
    flag mapping end*/
}
