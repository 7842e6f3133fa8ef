/*
 * Binds a footer layout made of a linear layout, a text view and a BookButton to a
 * FooterExpressShowCellViewModel. Setting the view model, or a whole-object change notification
 * from it, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the lock, reads name and six showtime values from the view model, and pushes
 * them into the text view and the button. A second bit, 0x2, is set only by invalidateAll and
 * applies the font. The dirty field is shared between setter threads and the binding pass, so
 * every access to it holds the instance lock.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FooterExpressShowtimeBindingImpl extends FooterExpressShowtimeBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings finds the three bound views by their tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.galbelix.androidapp.customview.BookButton mboundView2;

    public FooterExpressShowtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots; slots 0, 1 and 2 hold the root layout, the text view
        // and the button, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FooterExpressShowtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is used for the view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once its reference is stored, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.galbelix.androidapp.customview.BookButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes all values, including the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in the bit, so any pending 0x1 is dropped;
                // executeBindings tests the mask 0x3, so 0x2 & 0x3 = 2 still makes it re-read and
                // re-apply the view model values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit awaits executeBindings; this binding has no nested bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.xshowtime.FooterExpressShowCellViewModel) variable);
        }
        else {
            // Any id other than 12 returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.xshowtime.FooterExpressShowCellViewModel ViewModel) {
        // Points slot 0 at the new view model so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 12 changed before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in setViewModel; no other slot exists here,
                // so other ids return false.
                return onChangeViewModel((com.galbelix.androidapp.ui.xshowtime.FooterExpressShowCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.xshowtime.FooterExpressShowCellViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object change notification; a single-property id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.xshowtime.FooterExpressShowCellViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        com.galbelix.androidsdk.model.theaters.Scr viewModelGetScr = null;
        com.galbelix.androidsdk.model.movie.Movie viewModelGetMovie = null;
        com.galbelix.androidsdk.model.theaters.Theater viewModelGetTheater = null;
        com.galbelix.androidsdk.model.GenericGalbelixBean viewModelGetFormat = null;
        com.galbelix.androidsdk.model.theaters.Version viewModelGetVersion = null;
        com.galbelix.androidsdk.model.ScreeningsTime viewModelGetScreeningsTime = null;

        // 0x3 covers both the view model bit and the invalidation bit, so either one makes the
        // values be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value stays null, and those nulls are passed on to
                // the text view and button.
                if (viewModel != null) {
                    // read viewModel.name()
                    viewModelName = viewModel.name();
                    // read viewModel.scr
                    viewModelGetScr = viewModel.getScr();
                    // read viewModel.movie
                    viewModelGetMovie = viewModel.getMovie();
                    // read viewModel.theater
                    viewModelGetTheater = viewModel.getTheater();
                    // read viewModel.format
                    viewModelGetFormat = viewModel.getFormat();
                    // read viewModel.version
                    viewModelGetVersion = viewModel.getVersion();
                    // read viewModel.screeningsTime
                    viewModelGetScreeningsTime = viewModel.getScreeningsTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            this.mboundView2.setScr(viewModelGetScr);
            this.mboundView2.setMovie(viewModelGetMovie);
            this.mboundView2.setScreeningsTime(viewModelGetScreeningsTime);
            this.mboundView2.setTheater(viewModelGetTheater);
            this.mboundView2.setVersion(viewModelGetVersion);
            this.mboundView2.setFormat(viewModelGetFormat);
        }
        // Only invalidateAll sets 0x2, so the font is applied on the first pass and after later
        // full invalidations, not on view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_medium");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
