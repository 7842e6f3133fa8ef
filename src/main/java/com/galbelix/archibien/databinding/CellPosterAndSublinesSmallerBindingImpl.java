/*
 * Pushes a CellPosterAndSubtitlesVM's values into the cell's views and its three included
 * bindings, driven by a bit mask of dirty flags. Replacing the view model, calling invalidateAll,
 * or a change in a watched LiveData or nested binding sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of the mask and clears it. It re-reads only the
 * values whose bits are set and re-registers LiveData observers for them, then updates only the
 * views that depend on those bits. Each observed source has a local field id from 0 to 13, and its
 * dirty bit is 1 shifted left by that id. Bit 0x4000 stands for a full rebind.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public class CellPosterAndSublinesSmallerBindingImpl extends CellPosterAndSublinesSmallerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 10 slots that mapBindings fills. setIncludes records that the root view at
        // slot 0 contains the three included layouts, which are stored in slots 7, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_series_progression", "view_affinity", "view_affinity"},
            new int[] {7, 8, 9},
            new int[] {com.galbelix.archibien.R.layout.view_series_progression,
                com.galbelix.archibien.R.layout.view_affinity,
                com.galbelix.archibien.R.layout.view_affinity});
        // Null, so mapBindings receives no table from view ids to slots and all views come from
        // the slot layout above.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x4000
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public CellPosterAndSublinesSmallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns a 10-element array in which each slot
        // holds a view or an included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellPosterAndSublinesSmallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local field ids, 0 to 13, that onFieldChange dispatches on. Slots 5,
        // 1, 6, 7, 8 and 9 become the public fields of the parent class.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.galbelix.archibien.databinding.ViewSeriesProgressionBinding) bindings[7]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[8]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[9]
            );
        // Clears the tags on the bound views so they no longer carry the layout's binding markers
        // once the views are mapped.
        this.cellFirstLine.setTag(null);
        this.cellPoster.setTag(null);
        this.cellSecondLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links each included binding to this one, so a rebind request from a child goes through
        // this binding and is handled in the same pass.
        setContainedBinding(this.seriesProgression);
        setContainedBinding(this.viewAffinity);
        setContainedBinding(this.viewAffinityBottomLeft);
        // Done last, after every field is assigned, so the first rebind sees a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x4000 instead of OR-ing bits into it. Because every condition in
     * executeBindings includes 0x4000, the next pass re-reads and re-applies everything, including
     * the poster background, which depends on that bit alone. The children are invalidated too, so
     * they also fully rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        seriesProgression.invalidateAll();
        viewAffinity.invalidateAll();
        viewAffinityBottomLeft.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any included binding still has pending
     * work. This binding can therefore be idle while a child is not.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seriesProgression.hasPendingBindings()) {
            return true;
        }
        if (viewAffinity.hasPendingBindings()) {
            return true;
        }
        if (viewAffinityBottomLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 11, the vm variable, is accepted. Any other id returns false and leaves the binding
     * untouched. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(5, ...) watches the new model under local id 5, which onChangeVm maps to
     * bit 0x20. Setting 0x20 makes every block that reads from vm run again, because each
     * condition in executeBindings includes that bit. notifyPropertyChanged(11) tells listeners on
     * this binding that vm changed.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM Vm) {
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the same owner down, so the included bindings observe their LiveData under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        seriesProgression.setLifecycleOwner(lifecycleOwner);
        viewAffinity.setLifecycleOwner(lifecycleOwner);
        viewAffinityBottomLeft.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from the source registered under localFieldId to its handler. Ids 1, 4 and 7
     * are the included bindings, 5 is the model, and the rest are the model's LiveData fields. An
     * unknown id returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowNetflix((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewAffinity((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 2 :
                return onChangeVmProviderLogo((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4 :
                return onChangeSeriesProgression((com.galbelix.archibien.databinding.ViewSeriesProgressionBinding) object, fieldId);
            case 5 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM) object, fieldId);
            case 6 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewAffinityBottomLeft((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 8 :
                return onChangeVmBottomOverlayText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmShowOneProvider((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmBottomOverlayTextUI((androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI>) object, fieldId);
            case 12 :
                return onChangeVmFirstLineColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId is 0, meaning the whole source changed. It sets 1
     * shifted left by its local id and returns true so a rebind is scheduled. Any other fieldId
     * returns false. For example, id 13, first line, sets 0x2000.
     */
    private boolean onChangeVmShowNetflix(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowNetflix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAffinity(com.galbelix.archibien.databinding.ViewAffinityBinding ViewAffinity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProviderLogo(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeriesProgression(com.galbelix.archibien.databinding.ViewSeriesProgressionBinding SeriesProgression, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the same bit setVm sets, so a change reported by the model itself refreshes
     * every value read from it.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.String> VmSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAffinityBottomLeft(com.galbelix.archibien.databinding.ViewAffinityBinding ViewAffinityBottomLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomOverlayText(androidx.lifecycle.LiveData<java.lang.String> VmBottomOverlayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowOneProvider(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowOneProvider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomOverlayTextUI(androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI> VmBottomOverlayTextUI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLineColor(androidx.lifecycle.LiveData<java.lang.Integer> VmFirstLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock. A change that arrives while the views are
     * being updated then sets fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false. When vm is null, every LiveData stays null, the
        // texts are set to null and the visibility computed below is View.VISIBLE.
        com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowNetflix = null;
        java.lang.Boolean vmShowNetflixJavaLangBooleanNull = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmProviderLogo = null;
        java.lang.Integer vmProviderLogoJavaLangIntegerNull = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSecondLine = null;
        java.lang.String vmSecondLineJavaLangStringNull = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBottomOverlayText = null;
        java.lang.String vmBottomOverlayTextJavaLangStringNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowOneProvider = null;
        java.lang.Boolean vmShowOneProviderJavaLangBooleanNull = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.String vmImageJavaLangStringNull = null;
        int vmAffinityAndRightLabel = 0;
        int vmAffinityVisibility = 0;
        boolean vmHideMACStatus = false;
        boolean vmAffinityAndRightLabelIsOne = false;
        int seriesProgressionRootAndroidVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI> vmBottomOverlayTextUI = null;
        com.galbelix.archibien.base.extensions.TextViewUI vmBottomOverlayTextUIValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFirstLineColor = null;
        java.lang.Integer vmFirstLineColorJavaLangIntegerNull = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
        java.lang.String vmFirstLineJavaLangStringNull = null;

        // 0x7f6d covers every bit except 0x2, 0x10 and 0x80, which are the included bindings. A
        // change inside an included binding alone therefore skips all reads here and only reaches
        // the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x7f6dL) != 0) {


            // Each mask is 0x4000, full rebind, plus 0x20, model replaced, plus the source's own
            // bit. Here that is 0x4000 | 0x20 | 0x1 = 0x4021. The LiveData is fetched again from
            // vm whenever any of these bits is set.
            if ((dirtyFlags & 0x4021L) != 0) {
                    if (vm != null) {
                        // read vm.showNetflix
                        vmShowNetflix = vm.getShowNetflix();
                    }
                    // Moves the observer for local id 0 to the LiveData just read, or drops it
                    // when that is null. Later emissions then mark the right source dirty.
                    updateLiveDataRegistration(0, vmShowNetflix);


                    if (vmShowNetflix != null) {
                        // read vm.showNetflix.getValue()
                        vmShowNetflixJavaLangBooleanNull = vmShowNetflix.getValue();
                }
            }
            if ((dirtyFlags & 0x4024L) != 0) {
                    if (vm != null) {
                        // read vm.providerLogo
                        vmProviderLogo = vm.getProviderLogo();
                    }
                    updateLiveDataRegistration(2, vmProviderLogo);


                    if (vmProviderLogo != null) {
                        // read vm.providerLogo.getValue()
                        vmProviderLogoJavaLangIntegerNull = vmProviderLogo.getValue();
                }
            }
            if ((dirtyFlags & 0x4028L) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(3, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.getValue()
                        vmCellClickActionValue = vmCellClickAction.getValue();
                }
            }
            if ((dirtyFlags & 0x4060L) != 0) {
                    if (vm != null) {
                        // read vm.secondLine
                        vmSecondLine = vm.getSecondLine();
                    }
                    updateLiveDataRegistration(6, vmSecondLine);


                    if (vmSecondLine != null) {
                        // read vm.secondLine.getValue()
                        vmSecondLineJavaLangStringNull = vmSecondLine.getValue();
                }
            }
            if ((dirtyFlags & 0x4120L) != 0) {
                    if (vm != null) {
                        // read vm.bottomOverlayText
                        vmBottomOverlayText = vm.getBottomOverlayText();
                    }
                    updateLiveDataRegistration(8, vmBottomOverlayText);


                    if (vmBottomOverlayText != null) {
                        // read vm.bottomOverlayText.getValue()
                        vmBottomOverlayTextJavaLangStringNull = vmBottomOverlayText.getValue();
                }
            }
            if ((dirtyFlags & 0x4220L) != 0) {
                    if (vm != null) {
                        // read vm.showOneProvider
                        vmShowOneProvider = vm.getShowOneProvider();
                    }
                    updateLiveDataRegistration(9, vmShowOneProvider);


                    if (vmShowOneProvider != null) {
                        // read vm.showOneProvider.getValue()
                        vmShowOneProviderJavaLangBooleanNull = vmShowOneProvider.getValue();
                }
            }
            if ((dirtyFlags & 0x4420L) != 0) {
                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(10, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageJavaLangStringNull = vmImage.getValue();
                }
            }
            // These three are plain getters, not LiveData, so they are read only when the model is
            // replaced, 0x20, or on a full rebind, 0x4000. Their later changes are picked up only
            // when the model reports a change or is set again.
            if ((dirtyFlags & 0x4020L) != 0) {

                    if (vm != null) {
                        // read vm.affinityAndRightLabel
                        vmAffinityAndRightLabel = vm.getAffinityAndRightLabel();
                        // read vm.affinityVisibility
                        vmAffinityVisibility = vm.getAffinityVisibility();
                        // read vm.hideMACStatus
                        vmHideMACStatus = vm.getHideMACStatus();
                    }
                // The condition repeats the enclosing one and always holds here. The bit set
                // depends on whether the MAC status is hidden.
                if ((dirtyFlags & 0x4020L) != 0) {
                    if (vmHideMACStatus) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // True only when the label value is exactly 1. With no model, the value stays
                    // 0 and the result is false.
                    vmAffinityAndRightLabelIsOne = vmAffinityAndRightLabel == 1;
                    // When hideMACStatus is true, the series progression root becomes GONE.
                    // Otherwise it is VISIBLE, which is also the result when vm is null.
                    seriesProgressionRootAndroidVisibilityViewGONEViewVISIBLE = vmHideMACStatus ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x4820 combines full rebind, model replaced and bit 0x800, the overlay text style
            // LiveData under id 11.
            if ((dirtyFlags & 0x4820L) != 0) {
                    if (vm != null) {
                        // read vm.bottomOverlayTextUI
                        vmBottomOverlayTextUI = vm.getBottomOverlayTextUI();
                    }
                    updateLiveDataRegistration(11, vmBottomOverlayTextUI);


                    if (vmBottomOverlayTextUI != null) {
                        // read vm.bottomOverlayTextUI.getValue()
                        vmBottomOverlayTextUIValue = vmBottomOverlayTextUI.getValue();
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                    if (vm != null) {
                        // read vm.firstLineColor
                        vmFirstLineColor = vm.getFirstLineColor();
                    }
                    updateLiveDataRegistration(12, vmFirstLineColor);


                    if (vmFirstLineColor != null) {
                        // read vm.firstLineColor.getValue()
                        vmFirstLineColorJavaLangIntegerNull = vmFirstLineColor.getValue();
                }
            }
            // Worked case: if only the first-line LiveData emits, the mask is 0x2000. That passes
            // the check against 0x7f6d and matches 0x6020, so only this value is read. The color
            // block at 0x5020 is skipped because 0x2000 & 0x5020 is 0.
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (vm != null) {
                        // read vm.firstLine
                        vmFirstLine = vm.getFirstLine();
                    }
                    updateLiveDataRegistration(13, vmFirstLine);


                    if (vmFirstLine != null) {
                        // read vm.firstLine.getValue()
                        vmFirstLineJavaLangStringNull = vmFirstLine.getValue();
                }
            }
        }
        // The view updates below use the same masks as the reads above. A value is pushed only
        // when it was read in this pass.
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFirstLine, vmFirstLineJavaLangStringNull);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            com.galbelix.archibien.base.extensions.TextViewKt.setColor(this.cellFirstLine, vmFirstLineColorJavaLangIntegerNull);
        }
        // Uses only fixed resources, so it runs only on a full rebind and never when a single
        // value changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.cellPoster, getColorFromResource(this.cellPoster, R.color.background_mac), this.cellPoster.getResources().getDimension(R.dimen.poster_corner_radius));
        }
        if ((dirtyFlags & 0x4420L) != 0) {

            // The poster is loaded from the string read from vm.image, which may be null when the
            // model or its value is missing.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.cellPoster, vmImageJavaLangStringNull, null);
        }
        if ((dirtyFlags & 0x4060L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellSecondLine, vmSecondLineJavaLangStringNull);
            // The same possibly null second-line string sets the text and is passed to toggleGone.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellSecondLine, vmSecondLineJavaLangStringNull);
        }
        if ((dirtyFlags & 0x4028L) != 0) {

            // The click action is applied to the root layout together with the medium corner
            // radius read from resources at bind time.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionValue, this.mboundView0.getResources().getDimension(R.dimen.medium_corner_radius));
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmShowNetflixJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0x4220L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmShowOneProviderJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0x4024L) != 0) {

            // Slot 3 receives the Integer value of providerLogo and also the showOneProvider
            // toggle at 611, so the two updates are independent.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.mboundView3, vmProviderLogoJavaLangIntegerNull, null);
        }
        if ((dirtyFlags & 0x4120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBottomOverlayTextJavaLangStringNull);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmBottomOverlayTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x4820L) != 0) {

            com.galbelix.archibien.base.extensions.TextViewKt.applyUI(this.mboundView4, vmBottomOverlayTextUIValue);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            this.seriesProgression.getRoot().setVisibility(seriesProgressionRootAndroidVisibilityViewGONEViewVISIBLE);
            // The value is used directly as a View visibility constant, so the model must return
            // one. When vm is null it stays 0, which is View.VISIBLE.
            this.viewAffinity.getRoot().setVisibility(vmAffinityVisibility);
            // Boxes the result of the comparison at 537 for toggleGone, which takes the same
            // Boolean type as the other toggles here.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.viewAffinityBottomLeft.getRoot(), java.lang.Boolean.valueOf(vmAffinityAndRightLabelIsOne));
        }
        // Runs the children's pending bindings after this binding's own updates, so the included
        // views are refreshed in the same pass, after their root visibility has been set above.
        executeBindingsOn(seriesProgression);
        executeBindingsOn(viewAffinity);
        executeBindingsOn(viewAffinityBottomLeft);
    }
}
