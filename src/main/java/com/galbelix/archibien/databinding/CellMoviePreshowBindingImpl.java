/*
 * Binds a CellMoviePreShowVM to a movie cell made of a CardView root, title and countdown
 * TextViews held by the base class, two more TextViews and a Button. setVm or setVariable stores
 * the model, sets its dirty bit and requests a rebind. LiveData registered in executeBindings
 * report changes through onFieldChange, which maps each local field id to one bit of mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads only the LiveData whose bit, the model bit
 * or the full-invalidate bit is set, and pushes the values into the views. Every read or write of
 * mDirtyFlags holds this object's monitor.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class CellMoviePreshowBindingImpl extends CellMoviePreshowBinding  {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no views that are known
     * only by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.Button mboundView5;
    /**
     * One bit per observed source: 0x1-0x10 and 0x40-0x100 for LiveData local ids 0-4 and 6-8,
     * 0x20 for the vm (id 5), and 0x200 for a full invalidate. The all-ones start value is
     * replaced by 0x200 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CellMoviePreshowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots; the other constructor reads slots 0 to 5 from the returned
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CellMoviePreshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 covers ids 0-8 handled in onFieldChange. Slots 1 and 2 go to
        // the two TextViews the base class holds.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tag of each captured view is cleared, and setRootTag then attaches this binding to
        // the root.
        this.countdown.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill every view, including the
        // static background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 alone matches every mask in executeBindings,
                // so the next pass re-reads all LiveData and redraws every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked. Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted, and the cast throws ClassCastException for any other type. Other ids
     * change nothing and return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.movie.viewmodel.CellMoviePreShowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.movie.viewmodel.CellMoviePreShowVM Vm) {
        // Local id 5 observes the model itself. Its bit 0x20 is part of every LiveData mask in
        // executeBindings, so a new model, or null, re-reads all eight LiveData. The 0x200-only
        // background step is not redone.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the id that executeBindings or setVm registered. Returning true
        // tells the caller that a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCountdown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 5 :
                return onChangeVm((com.galbelix.archibien.app.movie.viewmodel.CellMoviePreShowVM) object, fieldId);
            case 6 :
                return onChangeVmSecondLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCountDownVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmThirdLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId equal to BR._all sets the bit, here 0x1 for the title. Any other fieldId
     * leaves the flags alone and returns false. The handlers below follow the same pattern with
     * their own bits.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountdown(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to the model, so a change reported on it makes every LiveData read in
     * executeBindings run again.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.movie.viewmodel.CellMoviePreShowVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecondLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmCountDownVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdLine(androidx.lifecycle.MutableLiveData<java.lang.String> VmThirdLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and the field cleared under the lock. A change that arrives while
        // the views are updated sets a fresh bit and causes a later pass, so it is not lost and
        // not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmThirdLineValue = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCountDownVisible = null;
        java.lang.String vmTitleValue = null;
        com.galbelix.archibien.app.movie.viewmodel.CellMoviePreShowVM Vm = mVm;
        java.lang.String vmSecondLineValue = null;
        java.lang.Integer vmIconColorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmThirdLine = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCountdown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondLine = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIconColor = null;
        java.lang.String vmCountdownValue = null;
        java.lang.Boolean vmCountDownVisibleValue = null;
        java.lang.Boolean vmIsVisibleValue = null;

        // 0x3ff covers bits 0-9, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x221 is the title bit 0x1 plus the model bit 0x20 plus the invalidate bit
                // 0x200. For example, a countdown-only change (0x4) skips this block and leaves
                // the title untouched.
                if ((dirtyFlags & 0x221L) != 0) {

                        // With no model, vmTitle stays null, vmTitleValue stays null, and the
                        // title is set to null text below.
                        if (Vm != null) {
                            // read vm.title
                            vmTitle = Vm.getTitle();
                        }
                        // Registration runs even when vmTitle is null, so id 0 always follows the
                        // current model's LiveData, or none.
                        updateLiveDataRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.getValue()
                            vmTitleValue = vmTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x222L) != 0) {

                        if (Vm != null) {
                            // read vm.iconColor
                            vmIconColor = Vm.getIconColor();
                        }
                        updateLiveDataRegistration(1, vmIconColor);

                        if (vmIconColor != null) {
                            // read vm.iconColor.getValue()
                            vmIconColorValue = vmIconColor.getValue();
                        }
                }
                if ((dirtyFlags & 0x224L) != 0) {

                        if (Vm != null) {
                            // read vm.countdown
                            vmCountdown = Vm.getCountdown();
                        }
                        updateLiveDataRegistration(2, vmCountdown);

                        if (vmCountdown != null) {
                            // read vm.countdown.getValue()
                            vmCountdownValue = vmCountdown.getValue();
                        }
                }
                if ((dirtyFlags & 0x228L) != 0) {

                        if (Vm != null) {
                            // read vm.isVisible
                            vmIsVisible = Vm.isVisible();
                        }
                        updateLiveDataRegistration(3, vmIsVisible);

                        if (vmIsVisible != null) {
                            // read vm.isVisible.getValue()
                            vmIsVisibleValue = vmIsVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x230L) != 0) {

                        if (Vm != null) {
                            // read vm.cellClickAction
                            vmCellClickAction = Vm.getCellClickAction();
                        }
                        updateLiveDataRegistration(4, vmCellClickAction);

                        if (vmCellClickAction != null) {
                            // read vm.cellClickAction.getValue()
                            vmCellClickActionValue = vmCellClickAction.getValue();
                        }
                }
                if ((dirtyFlags & 0x260L) != 0) {

                        if (Vm != null) {
                            // read vm.secondLine
                            vmSecondLine = Vm.getSecondLine();
                        }
                        updateLiveDataRegistration(6, vmSecondLine);

                        if (vmSecondLine != null) {
                            // read vm.secondLine.getValue()
                            vmSecondLineValue = vmSecondLine.getValue();
                        }
                }
                // 0x2a0 is countDownVisible's bit 0x80 with the model and invalidate bits. It is
                // registered as a read-only LiveData, unlike the other fields.
                if ((dirtyFlags & 0x2a0L) != 0) {

                        if (Vm != null) {
                            // read vm.countDownVisible
                            vmCountDownVisible = Vm.getCountDownVisible();
                        }
                        updateLiveDataRegistration(7, vmCountDownVisible);

                        if (vmCountDownVisible != null) {
                            // read vm.countDownVisible.getValue()
                            vmCountDownVisibleValue = vmCountDownVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (Vm != null) {
                            // read vm.thirdLine
                            vmThirdLine = Vm.getThirdLine();
                        }
                        updateLiveDataRegistration(8, vmThirdLine);

                        if (vmThirdLine != null) {
                            // read vm.thirdLine.getValue()
                            vmThirdLineValue = vmThirdLine.getValue();
                        }
                }
        }
        // Each view step uses the same mask as its read block, so a view is written only when its
        // value was just re-read. Skipped values stay null but are never applied.
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, vmCountdownValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // Both this step and the one above write to the countdown view, under separate bits:
            // the text under 0x4 and the visibility under 0x80.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.countdown, vmCountDownVisibleValue);
        }
        // The rounded background depends only on resources (grey_f2 and material_corner_radius),
        // not on the model. It is therefore applied only on a full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.countdown, androidx.databinding.ViewDataBinding.getColorFromResource(this.countdown, R.color.grey_f2), this.countdown.getResources().getDimension(R.dimen.material_corner_radius));
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // Visibility of the whole card follows isVisible. When the model or its LiveData is
            // null, the value passed is null.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleValue);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSecondLineValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmThirdLineValue);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // The Button receives the click action under 0x10 and its drawable tint under 0x2, so
            // a change to one does not redo the other.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView5, vmCellClickActionValue);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.galbelix.archibien.base.extensions.TextViewKt.colorizeDrawableLeft(this.mboundView5, vmIconColorValue);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleValue);
        }
    }

}
