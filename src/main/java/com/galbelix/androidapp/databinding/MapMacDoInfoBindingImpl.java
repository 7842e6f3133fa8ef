/*
 * Fills a map info card from a MapMacDoInfosVM and forwards taps on the card to the model. The
 * constructor maps nine views, the root plus eight children, then creates one click callback with
 * source id 1 and invalidates everything. setViewModel and a field-0 change of the model both set
 * bit 0x1. executeBindings splits its work by bit. Bit 0x2, set only by invalidateAll, attaches
 * the click listener and applies fonts. Bit 0x1 or 0x2 re-reads every model value and writes the
 * texts, visibilities and the open-state drawable. Clicks reach _internalCallbackOnClick, which
 * calls onCellClicked on the current model.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.map.macdo.MapMacDoInfosVM;

/**
 * The binding is the listener for its own click callback, so taps on the root arrive in
 * _internalCallbackOnClick.
 */
public class MapMacDoInfoBindingImpl extends MapMacDoInfoBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public MapMacDoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed; indexes 0 through 8 match the mboundView0 to mboundView8 fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MapMacDoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, so the pending bind finds every view field and mCallback10
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. The first bind therefore both styles the views and, through
                // the 0x3 mask, reads the model.
                mDirtyFlags = 0x2L;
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
        // Only id 12 is handled; any other id changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((MapMacDoInfosVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapMacDoInfosVM ViewModel) {
        // Moves the change registration in slot 0 to this model before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MapMacDoInfosVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MapMacDoInfosVM ViewModel, int fieldId) {
        // Field id 0 marks the model dirty and returns true; any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // These defaults stand whenever the model is null: both flags are false, and the strings
        // and drawable are null.
        boolean viewModelIsOpeningDataMissing = false;
        boolean viewModelIsOpeningDataAvailable = false;
        java.lang.String viewModelTimesheet = null;
        android.graphics.drawable.Drawable viewModelOpenStateColor = null;
        com.galbelix.androidapp.ui.map.macdo.MapMacDoInfosVM viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelOpenState = null;
        java.lang.String viewModelAddress = null;

        // With a null model the defaults flow through, so the texts are cleared and both
        // visibility views receive false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOpeningDataMissing
                    viewModelIsOpeningDataMissing = viewModel.isOpeningDataMissing();
                    // read viewModel.isOpeningDataAvailable
                    viewModelIsOpeningDataAvailable = viewModel.isOpeningDataAvailable();
                    // read viewModel.timesheet()
                    viewModelTimesheet = viewModel.timesheet();
                    // read viewModel.getOpenStateColor()
                    viewModelOpenStateColor = viewModel.getOpenStateColor();
                    // read viewModel.name()
                    viewModelName = viewModel.name();
                    // read viewModel.openState()
                    viewModelOpenState = viewModel.openState();
                    // read viewModel.address()
                    viewModelAddress = viewModel.address();
                }
        }
        // The listener and fonts depend on no variable, so they are applied only when the
        // invalidation bit is present. For example, dirtyFlags 0x1 after a model change skips this
        // block, while 0x2 runs it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView5, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView6, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView7, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView8, "roboto_medium");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAddress);
            // Two separate booleans drive the missing-data text and the available-data row.
            // Whether they exclude each other is left to the model.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView3, viewModelIsOpeningDataMissing);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView4, viewModelIsOpeningDataAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTimesheet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOpenState);
            // The same TextView gets the open-state text and, on its left, the open-state
            // drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView7, viewModelOpenStateColor);
        }
    }

    /**
     * sourceId is not checked, because the only callback created here uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galbelix.androidapp.ui.map.macdo.MapMacDoInfosVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap while no model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onCellClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
