/*
 * Binds a SmartCellMoviePreShowVM to a movie cell made of a CardView root, a poster image, a
 * title, two text lines and a Button that shows a label and runs the cell action. setVm or
 * setVariable stores the model and marks it dirty. LiveData changes reach onFieldChange, which
 * maps local field ids 0-7 to bits of mDirtyFlags. executeBindings takes and clears those bits,
 * re-reads the affected LiveData, re-registers them, and writes the values into the views. Unlike
 * the plain preshow cell, it has one extra id-only view, the full-invalidate bit is 0x100, and
 * there is no static step that runs on that bit alone.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class CellMovieSmartPreshowBindingImpl extends CellMovieSmartPreshowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // text_layout has no binding expression. It is located by id into slot 6 and reaches the
        // base class as textLayout, with its tag left as is.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_layout, 6);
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
     * Bits 0x1-0x10 and 0x40-0x80 track LiveData ids 0-4 and 6-7, 0x20 tracks the model (id 5),
     * and 0x100 marks a full invalidate. The constructor's invalidateAll replaces the all-ones
     * start value with 0x100.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CellMovieSmartPreshowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the six bound views in slots 0-5 plus text_layout in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellMovieSmartPreshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 covers the ids 0-7 dispatched in onFieldChange. Slots 1, 6
        // and 2 become backgroundPoster, textLayout and title.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.backgroundPoster.setTag(null);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this one bit forces a full
                // re-read and redraw.
                mDirtyFlags = 0x100L;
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
     * Only BR.vm is accepted, and a value of another type makes the cast throw ClassCastException.
     * Any other id returns false with nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.movie.viewmodel.SmartCellMoviePreShowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.movie.viewmodel.SmartCellMoviePreShowVM Vm) {
        // The model is observed under local id 5. Its bit 0x20 is in all seven LiveData masks, so
        // a replaced or null model re-reads every field.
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
        // Case ids must match the ids passed to updateLiveDataRegistration in executeBindings. A
        // true return asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPoster((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4 :
                return onChangeVmButtonLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVm((com.galbelix.archibien.app.movie.viewmodel.SmartCellMoviePreShowVM) object, fieldId);
            case 6 :
                return onChangeVmSecondLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmThirdLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets the title bit 0x1. Other field ids return false without touching
     * the flags. The handlers below repeat this with their own bits.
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
    private boolean onChangeVmPoster(androidx.lifecycle.MutableLiveData<java.lang.String> VmPoster, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model's own bit 0x20 is part of every LiveData mask, so a change reported on the model
     * refreshes all fields.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.movie.viewmodel.SmartCellMoviePreShowVM Vm, int fieldId) {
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
    private boolean onChangeVmThirdLine(androidx.lifecycle.MutableLiveData<java.lang.String> VmThirdLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands during the view
        // updates sets a new bit for a later pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPosterValue = null;
        java.lang.String vmTitleValue = null;
        com.galbelix.archibien.app.movie.viewmodel.SmartCellMoviePreShowVM Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPoster = null;
        java.lang.String vmThirdLineValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisible = null;
        java.lang.String vmButtonLabelValue = null;
        java.lang.String vmSecondLineValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionValue = null;
        java.lang.Boolean vmIsVisibleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondLine = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmThirdLine = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmButtonLabel = null;

        // 0x1ff spans bits 0-8, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x121 is title 0x1, model 0x20 and invalidate 0x100. For example, a poster-only
                // change (0x2) skips this block and leaves the title text as it was.
                if ((dirtyFlags & 0x121L) != 0) {

                        if (Vm != null) {
                            // read vm.title
                            vmTitle = Vm.getTitle();
                        }
                        // Registration happens even for a null LiveData, so id 0 always reflects
                        // the current model's title, or nothing when the model is null.
                        updateLiveDataRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.getValue()
                            vmTitleValue = vmTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x122L) != 0) {

                        if (Vm != null) {
                            // read vm.poster
                            vmPoster = Vm.getPoster();
                        }
                        updateLiveDataRegistration(1, vmPoster);

                        if (vmPoster != null) {
                            // read vm.poster.getValue()
                            vmPosterValue = vmPoster.getValue();
                        }
                }
                if ((dirtyFlags & 0x124L) != 0) {

                        if (Vm != null) {
                            // read vm.isVisible
                            vmIsVisible = Vm.isVisible();
                        }
                        updateLiveDataRegistration(2, vmIsVisible);

                        if (vmIsVisible != null) {
                            // read vm.isVisible.getValue()
                            vmIsVisibleValue = vmIsVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x128L) != 0) {

                        if (Vm != null) {
                            // read vm.cellClickAction
                            vmCellClickAction = Vm.getCellClickAction();
                        }
                        updateLiveDataRegistration(3, vmCellClickAction);

                        if (vmCellClickAction != null) {
                            // read vm.cellClickAction.getValue()
                            vmCellClickActionValue = vmCellClickAction.getValue();
                        }
                }
                if ((dirtyFlags & 0x130L) != 0) {

                        if (Vm != null) {
                            // read vm.buttonLabel
                            vmButtonLabel = Vm.getButtonLabel();
                        }
                        updateLiveDataRegistration(4, vmButtonLabel);

                        if (vmButtonLabel != null) {
                            // read vm.buttonLabel.getValue()
                            vmButtonLabelValue = vmButtonLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x160L) != 0) {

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
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (Vm != null) {
                            // read vm.thirdLine
                            vmThirdLine = Vm.getThirdLine();
                        }
                        updateLiveDataRegistration(7, vmThirdLine);

                        if (vmThirdLine != null) {
                            // read vm.thirdLine.getValue()
                            vmThirdLineValue = vmThirdLine.getValue();
                        }
                }
        }
        // Each view step reuses its read mask, so only values that were just re-read are applied.
        // A null model leaves the values null, and those nulls are applied.
        if ((dirtyFlags & 0x122L) != 0) {

            // The poster string, possibly null, is handed to loadImage for the background
            // ImageView.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.backgroundPoster, vmPosterValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Visibility of the whole card follows isVisible, which is null when the model or its
            // LiveData is missing.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSecondLineValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmThirdLineValue);
        }
        // Both this step and the next write to the Button, under separate bits: the label under
        // 0x10 and the click action under 0x8. Changing one does not rerun the other.
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmButtonLabelValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView5, vmCellClickActionValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleValue);
        }
    }

}
