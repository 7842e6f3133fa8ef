package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickMovie;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickNext;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickSerie;

/**
 * Binds the step-one movie/series choice layout (default folder) to a SvodRecomStepOneSerieOrMovieVM. The movie
 * cell (mboundView1, 2, 3) and the series cell (mboundView4, 5, 6) each take their background,
 * text color, checked state and click action from the view model.
 */
public class ViewSvodRecommendationStepOneBindingImpl extends ViewSvodRecommendationStepOneBinding {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Only the two views with ids are listed here. They go to binding slots 8 and 9; the other
        // slots are filled from the views' layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtMovieOrSerie, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
    }
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    
    @NonNull
    private final android.widget.TextView mboundView2;
    
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    
    @NonNull
    private final android.widget.TextView mboundView5;
    
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView6;
    
    /**
     * Each bit marks one input to rebind. Bits 0x1 to 0x40 match local field ids 0 to 6 in
     * onFieldChange, and 0x80 means rebind everything. Starting at -1 sets every bit until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    
    public ViewSvodRecommendationStepOneBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 10 is the slot count, so the bindings array holds indices 0 to 9. A layout change that
        // adds a bound view must raise it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    private ViewSvodRecommendationStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6. Slots 7, 8 and 9 are the views the
        // base class exposes as fields.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (com.galbelix.archibien.base.widget.GreatRadioGroup) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tag each view carried for binding lookup, so the tag slot is free for
        // other use after binding.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees every view already assigned and every block
        // enabled.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80. Every mask in executeBindings includes that bit, so this forces a
                // full pass. It also clears any narrower bits, which the full pass covers anyway.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding variable id for vm. Returning false lets the caller detect an id this
        // layout does not declare.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepOneSerieOrMovieVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setVm(@Nullable com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepOneSerieOrMovieVM Vm) {
        // Observes the view model itself as local field 2, so its own change events set bit 0x4.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 0x4 is part of every LiveData mask, so a new vm re-reads all of its LiveData and click
        // actions on the next pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the input: 0 and 1 are the series background and text color, 2
        // is vm, 3 and 4 are the movie text color and background, 5 is the next-button flag, and 6
        // is the user selection.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCellBackgroundColorSvodRecomSerieMovieSERIE((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmTextColorSvodRecomSerieMovieSERIE((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepOneSerieOrMovieVM) object, fieldId);
            case 3 :
                return onChangeVmTextColorSvodRecomSerieMovieMOVIE((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmCellBackgroundColorSvodRecomSerieMovieMOVIE((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeVmIsNextButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmUserSelection((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCellBackgroundColorSvodRecomSerieMovieSERIE(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmCellBackgroundColorSvodRecomSerieMovieSERIE, int fieldId) {
        // Field id 0 marks a whole-value change of the observed object. Any other id is ignored
        // and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColorSvodRecomSerieMovieSERIE(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorSvodRecomSerieMovieSERIE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepOneSerieOrMovieVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColorSvodRecomSerieMovieMOVIE(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorSvodRecomSerieMovieMOVIE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellBackgroundColorSvodRecomSerieMovieMOVIE(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmCellBackgroundColorSvodRecomSerieMovieMOVIE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSelection(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection> VmUserSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmTextColorSvodRecomSerieMovieSERIEGetValue = null;
        ClickNext vmNextClick = null;
        com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepOneSerieOrMovieVM vm = mVm;
        android.graphics.drawable.Drawable vmCellBackgroundColorSvodRecomSerieMovieSERIEGetValue = null;
        java.lang.Boolean booleanBoxVmIsNextButtonEnabledGetValue = null;
        com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie vmUserSelectionGetValueSerieMovie = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTextColorSvodRecomSerieMovieMOVIE = null;
        int vmTextColorSvodRecomSerieMovieSERIEGetValueInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmCellBackgroundColorSvodRecomSerieMovieMOVIE = null;
        boolean vmUserSelectionGetValueSerieMovieMOVIE = false;
        android.graphics.drawable.Drawable vmCellBackgroundColorSvodRecomSerieMovieMOVIEGetValue1 = null;
        java.lang.Integer vmTextColorSvodRecomSerieMovieMOVIEGetValue = null;
        ClickMovie vmMovieClickRadio = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNextButtonEnabled1 = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection> vmUserSelection = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmCellBackgroundColorSvodRecomSerieMovieSERIE = null;
        ClickMovie vmMovieClick = null;
        boolean vmUserSelectionGetValueSerieMovieSERIE = false;
        int vmTextColorSvodRecomSerieMovieMOVIEGetValOrDef = 0;
        ClickSerie vmSerieClick = null;
        com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection booleanBoxVmUserSelectionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTextColorSvodRecomSerieMovieSERIE = null;

        // 0xff covers all eight bits. Nothing is read from vm when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0x85 is 0x80, 0x4 and 0x1. This runs on a full rebind, on a new vm, or when the
                // series background LiveData emits. The other blocks follow the same pattern with
                // their own bit.
                if ((dirtyFlags & 0x85L) != 0) {
                        if (vm != null) {
                            // read vm.cellBackgroundColor(SERIE)
                            vmCellBackgroundColorSvodRecomSerieMovieSERIE = vm.cellBackgroundColor(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie.SERIE);
                        }
                        // Points observer slot 0 at whatever LiveData the current vm returns, or
                        // at null when vm is null. A vm that hands out a new LiveData instance is
                        // therefore followed.
                        updateLiveDataRegistration(0, vmCellBackgroundColorSvodRecomSerieMovieSERIE);


                        if (vmCellBackgroundColorSvodRecomSerieMovieSERIE != null) {
                            // read vm.cellBackgroundColor(SERIE).getValue()
                            vmCellBackgroundColorSvodRecomSerieMovieSERIEGetValue = vmCellBackgroundColorSvodRecomSerieMovieSERIE.getValue();
                        }
                }
                // safeUnbox turns a null vm, LiveData or value into color int 0.
                if ((dirtyFlags & 0x86L) != 0) {
                        if (vm != null) {
                            // read vm.textColor(SERIE)
                            vmTextColorSvodRecomSerieMovieSERIE = vm.textColor(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie.SERIE);
                        }
                        updateLiveDataRegistration(1, vmTextColorSvodRecomSerieMovieSERIE);


                        if (vmTextColorSvodRecomSerieMovieSERIE != null) {
                            // read vm.textColor(SERIE).getValue()
                            vmTextColorSvodRecomSerieMovieSERIEGetValue = vmTextColorSvodRecomSerieMovieSERIE.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColor(SERIE).getValue())
                        vmTextColorSvodRecomSerieMovieSERIEGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorSvodRecomSerieMovieSERIEGetValue);
                }
                // Click actions depend only on vm, so they are refreshed only on a new vm or a
                // full rebind.
                if ((dirtyFlags & 0x84L) != 0) {



                        if (vm != null) {
                            // read vm::movieClick
                            vmMovieClick = vm.movieClick();
                            // read vm::nextClick
                            vmNextClick = vm.nextClick();
                            // read vm::movieClick
                            vmMovieClickRadio = vm.movieClick();
                            // read vm::serieClick
                            vmSerieClick = vm.serieClick();
                        }
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                        if (vm != null) {
                            // read vm.textColor(MOVIE)
                            vmTextColorSvodRecomSerieMovieMOVIE = vm.textColor(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie.MOVIE);
                        }
                        updateLiveDataRegistration(3, vmTextColorSvodRecomSerieMovieMOVIE);


                        if (vmTextColorSvodRecomSerieMovieMOVIE != null) {
                            // read vm.textColor(MOVIE).getValue()
                            vmTextColorSvodRecomSerieMovieMOVIEGetValue = vmTextColorSvodRecomSerieMovieMOVIE.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColor(MOVIE).getValue())
                        vmTextColorSvodRecomSerieMovieMOVIEGetValOrDef = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorSvodRecomSerieMovieMOVIEGetValue);
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (vm != null) {
                            // read vm.cellBackgroundColor(MOVIE)
                            vmCellBackgroundColorSvodRecomSerieMovieMOVIE = vm.cellBackgroundColor(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie.MOVIE);
                        }
                        updateLiveDataRegistration(4, vmCellBackgroundColorSvodRecomSerieMovieMOVIE);


                        if (vmCellBackgroundColorSvodRecomSerieMovieMOVIE != null) {
                            // read vm.cellBackgroundColor(MOVIE).getValue()
                            vmCellBackgroundColorSvodRecomSerieMovieMOVIEGetValue1 = vmCellBackgroundColorSvodRecomSerieMovieMOVIE.getValue();
                        }
                }
                // A null vm, LiveData or value unboxes to false, leaving the next button disabled.
                if ((dirtyFlags & 0xa4L) != 0) {


                        if (vm != null) {
                            // read vm.isNextButtonEnabled
                            vmIsNextButtonEnabled1 = vm.isNextButtonEnabled();
                        }
                        updateLiveDataRegistration(5, vmIsNextButtonEnabled1);


                        if (vmIsNextButtonEnabled1 != null) {
                            // read vm.isNextButtonEnabled.getValue()
                            booleanBoxVmIsNextButtonEnabledGetValue = vmIsNextButtonEnabled1.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNextButtonEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(booleanBoxVmIsNextButtonEnabledGetValue);
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (vm != null) {
                            // read vm.userSelection
                            vmUserSelection = vm.getUserSelection();
                        }
                        updateLiveDataRegistration(6, vmUserSelection);


                        if (vmUserSelection != null) {
                            // read vm.userSelection.getValue()
                            booleanBoxVmUserSelectionGetValue = vmUserSelection.getValue();
                        }


                        // With no selection value, the serie/movie value stays null and both
                        // comparisons are false, so neither radio is checked.
                        if (booleanBoxVmUserSelectionGetValue != null) {
                            // read vm.userSelection.getValue().getSerieMovie()
                            vmUserSelectionGetValueSerieMovie = booleanBoxVmUserSelectionGetValue.getSerieMovie();
                        }


                        // read vm.userSelection.getValue().getSerieMovie() == SvodRecomSerieMovie.MOVIE
                        vmUserSelectionGetValueSerieMovieMOVIE = (vmUserSelectionGetValueSerieMovie) == (com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie.MOVIE);
                        // read vm.userSelection.getValue().getSerieMovie() == SvodRecomSerieMovie.SERIE
                        vmUserSelectionGetValueSerieMovieSERIE = (vmUserSelectionGetValueSerieMovie) == (com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie.SERIE);
                }
        }
        // Every value has been read above; from here on the views are only written.
        if ((dirtyFlags & 0xa4L) != 0) {

                this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnNext, vmNextClick, this.btnNext.getResources().getDimension(R.dimen.rounded_corner_radius));
                // The movie cell and its radio button share the movie action, and the series cell
                // and its radio share the series action. A tap on either part selects the same
                // option.
                com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.mboundView1, vmMovieClick, false);
                com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.mboundView3, vmMovieClickRadio, false);
                com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.mboundView4, vmSerieClick, false);
                com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.mboundView6, vmSerieClick, false);
        }
        if ((dirtyFlags & 0x94L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, vmCellBackgroundColorSvodRecomSerieMovieMOVIEGetValue1);
        }
        // Bit 0x80 is set only by invalidateAll, so the rounded cell backgrounds are applied on
        // the first pass and on explicit full rebinds, not on LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {

                com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView1, null, this.mboundView1.getResources().getDimension(R.dimen.intermediate_corner_radius));
                com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView4, null, this.mboundView4.getResources().getDimension(R.dimen.intermediate_corner_radius));
        }
        if ((dirtyFlags & 0x8cL) != 0) {

                this.mboundView2.setTextColor(vmTextColorSvodRecomSerieMovieMOVIEGetValOrDef);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmUserSelectionGetValueSerieMovieMOVIE);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmUserSelectionGetValueSerieMovieSERIE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, vmCellBackgroundColorSvodRecomSerieMovieSERIEGetValue);
        }
        if ((dirtyFlags & 0x86L) != 0) {

                this.mboundView5.setTextColor(vmTextColorSvodRecomSerieMovieSERIEGetValueInt);
        }
    }
}
