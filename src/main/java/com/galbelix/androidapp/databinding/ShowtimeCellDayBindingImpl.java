/*
 * Keeps a day cell's TextView in step with its HorizontalTimelineCellViewModel. setViewModel and
 * the change callbacks set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and rewrites only the properties they cover.
 * Bit 0x1 tracks the model's font ObservableField, 0x2 tracks the model itself and 0x4 marks a
 * full invalidation. The font field is re-registered on every pass that reads it, so the observer
 * follows whichever field the current model returns.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShowtimeCellDayBindingImpl extends ShowtimeCellDayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ShowtimeCellDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root FrameLayout in slot 0 and the TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ShowtimeCellDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local field slots match onFieldChange: slot 0 observes the font field and slot 1
        // observes the model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks tested by executeBindings, 0x7 and 0x6, so a full
                // invalidation refreshes the date, the enabled state and the font.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 12 returns false and leaves the binding untouched.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.theater.showtime.HorizontalTimelineCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.theater.showtime.HorizontalTimelineCellViewModel ViewModel) {
        // Moves the slot-1 observer onto the new model before the field is replaced.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x6 and 0x7, so the next pass re-reads the date, the enabled
            // state and the font.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told the variable changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Any slot other than 0 or 1
        // returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetFont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.theater.showtime.HorizontalTimelineCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetFont(androidx.databinding.ObservableField<java.lang.String> ViewModelFont, int fieldId) {
        // Field id 0 is what a whole-value change reports, which includes ObservableField.set. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0x7, so a font change re-applies just the font, not
                    // the date or the enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.theater.showtime.HorizontalTimelineCellViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty. Notifications for a single
        // property return false and refresh nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFontGet = null;
        java.lang.String viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFont = null;
        boolean viewModelIsEnable = false;
        // The whole pass works from one snapshot of mViewModel.
        com.galbelix.androidapp.ui.theater.showtime.HorizontalTimelineCellViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, which passes this test and the later 0x6
        // test. After only a font change the flags are 0x1, which passes here but fails 0x6.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFont()
                    viewModelFont = viewModel.getFont();
                }
                // The font field is re-registered on every read, so the observer tracks the
                // current model's font field rather than an earlier one.
                updateRegistration(0, viewModelFont);


                if (viewModelFont != null) {
                    // read viewModel.getFont().get()
                    viewModelFontGet = viewModelFont.get();
                }
        }
        // With a null model, the date stays null and the enabled state stays false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.date()
                    viewModelDate = viewModel.date();
                    // read viewModel.isEnable()
                    viewModelIsEnable = viewModel.isEnable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All values are read before any view is written. The date and enabled state are
            // written only when bit 0x2 or 0x4 is set.
            this.mboundView1.setEnabled(viewModelIsEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelFontGet is null when the model, its font field or the field's value is
            // null, and it is passed to setFont unchanged.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, viewModelFontGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.font
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
