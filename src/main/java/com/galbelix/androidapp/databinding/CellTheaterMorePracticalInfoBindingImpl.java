/*
 * Binds the practical-info cell: screen count, seat count, accessibility and candy-shop text plus
 * two section visibilities come from a TheaterPracticalInfoViewModel, and an included header
 * binding gets the header model that practical model supplies. Three dirty bits track work: 0x1
 * when the practical model is set or reports a change, 0x2 when the header model reports a change,
 * 0x4 from invalidateAll. executeBindings re-reads the header model, re-registers on it and passes
 * it to the child, writes text and visibility for 0x1 or 0x4, writes fonts for 0x4, and finally
 * runs the child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach into the child as well.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.androidapp.ui.theater.moreinfo.detail.MoreTheaterInfoHeaderViewModel;
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterPracticalInfoViewModel;

public class CellTheaterMorePracticalInfoBindingImpl extends CellTheaterMorePracticalInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 12 mapped slots; setIncludes(0, ...) records that the header
        // layout is included inside view 0 and that its binding goes to index 11 of the mapped
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"cell_theater_more_info_header"},
            new int[] {11},
            new int[] {com.galbelix.androidapp.R.layout.cell_theater_more_info_header});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.galbelix.androidapp.databinding.CellTheaterMoreInfoHeaderBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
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
    @NonNull
    public final android.widget.TextView mboundView9;

    public CellTheaterMorePracticalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 10 are the root and its bound views, and slot 11 is the included header
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CellTheaterMorePracticalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 watches the practical model and 1 watches the header model it
        // supplies.
        super(bindingComponent, root, 2
            );
        // Slot 11 holds a binding, not a view, and setContainedBinding links it to this binding as
        // its container.
        this.mboundView0 = (com.galbelix.androidapp.databinding.CellTheaterMoreInfoHeaderBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches the 0x7, 0x5 and 0x4 masks, so one invalidation rewrites the
                // header model, text, visibility and fonts.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it has to be invalidated separately for its title and
        // font to be rewritten.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, since this binding's executeBindings
        // is what runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false and leaves the cell unchanged.
        if (12 == variableId) {
            setViewModel((TheaterPracticalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TheaterPracticalInfoViewModel ViewModel) {
        // Only bit 0x1 is set here; the header model is fetched from the new practical model on
        // the next pass, which also moves slot 1's listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the child the same lifecycle owner as this cell.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TheaterPracticalInfoViewModel) object, fieldId);
            case 1 :
                // Slot 1 is the header model registered during executeBindings.
                return onChangeViewModelGetMoreTheaterInfoHeaderViewModel((MoreTheaterInfoHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TheaterPracticalInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 from the header model sets 0x2, so the next pass hands it to the child again;
     * other ids return false.
     */
    private boolean onChangeViewModelGetMoreTheaterInfoHeaderViewModel(MoreTheaterInfoHeaderViewModel ViewModel, int fieldId) {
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
            // Copying and clearing under the lock keeps changes that arrive during this pass for a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSeatCount = null;
        java.lang.String viewModelScreenCount = null;
        com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterPracticalInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelHasPRMAccess = null;
        boolean viewModelIsScreenVisible = false;
        java.lang.String viewModelHasCandyShop = null;
        com.galbelix.androidapp.ui.theater.moreinfo.detail.MoreTheaterInfoHeaderViewModel viewModelMoreTheaterInfoHeaderViewModel = null;
        boolean viewModelIsSeatVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Practical values are read only for 0x1 or 0x4; for 0x2 alone they keep their null
            // and false defaults, but the 0x5 block below is skipped, so those defaults never
            // reach the views.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seatCount()
                    viewModelSeatCount = viewModel.seatCount();
                    // read viewModel.screenCount()
                    viewModelScreenCount = viewModel.screenCount();
                    // read viewModel.hasPRMAccess()
                    viewModelHasPRMAccess = viewModel.hasPRMAccess();
                    // read viewModel.isScreenVisible()
                    viewModelIsScreenVisible = viewModel.isScreenVisible();
                    // read viewModel.hasCandyShop()
                    viewModelHasCandyShop = viewModel.hasCandyShop();
                    // read viewModel.isSeatVisible()
                    viewModelIsSeatVisible = viewModel.isSeatVisible();
                }
            }

                // Re-read for any of the three bits, so a new practical model or an invalidation
                // always fetches a fresh header model; a null practical model makes it null.
                if (viewModel != null) {
                    // read viewModel.getMoreTheaterInfoHeaderViewModel()
                    viewModelMoreTheaterInfoHeaderViewModel = viewModel.getMoreTheaterInfoHeaderViewModel();
                }
                // Moves slot 1's listener to the header model just read, or drops it when that is
                // null, so later changes from it set 0x2.
                updateRegistration(1, viewModelMoreTheaterInfoHeaderViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the header model reports a change and the flags become 0x2; 0x7 matches, so
            // the child gets the header model again and re-reads its title, while 0x5 and 0x4
            // don't match and this cell's text and fonts stay as they are.
            this.mboundView0.setViewModel(viewModelMoreTheaterInfoHeaderViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two LinearLayouts get booleans through the visible adapter, while the TextViews
            // get strings.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView1, viewModelIsScreenVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelHasCandyShop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScreenCount);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView4, viewModelIsSeatVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSeatCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHasPRMAccess);
        }
        // Views 2, 5, 7 and 9 get only a font; nothing from the model is written to them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView10, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView5, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView6, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView7, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView8, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView9, "roboto_regular");
        }
        // Runs the child's pending bindings after its model was set above, so header and body are
        // written in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getMoreTheaterInfoHeaderViewModel()
        flag 2 (0x4L): null
    flag mapping end*/
}
