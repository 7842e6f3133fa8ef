/*
 * Binds a ShowtimeActionVM to a row of three text views: the first gets the buy click action and a
 * visibility toggle driven by isBookable, the second the calendar action and the third the share
 * action. setVm or a change notification from the view model sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock, reads the view
 * model once and pushes every value to the views. Bit 0x1 marks the view model and bit 0x2 marks a
 * full invalidation, and either one refreshes all four bindings.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.showtime.actions.ClickAddShowtimeToCalendar;
import com.galbelix.archibien.app.showtime.actions.ClickBuyShowtimeTicket;
import com.galbelix.archibien.app.showtime.actions.ClickShareShowtime;

public class ViewShowtimeActionBindingImpl extends ViewShowtimeActionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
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

    public ViewShowtimeActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 slots, one per bound view,
        // in the order cast in the next constructor; there are no included layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewShowtimeActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots; slot 0 holds the view model registered in setVm.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout left on the view, so the view
        // carries no tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the full-refresh bit
                // 0x2, which the 0x3 mask in executeBindings treats the same as a view model
                // change.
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
        // Only the vm variable is known; any other id leaves the binding unchanged and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeActionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.showtime.viewmodel.ShowtimeActionVM Vm) {
        // Re-points observation slot 0 at the new view model and drops the previous one's
        // listener, so later change notifications arrive through onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeActionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.showtime.viewmodel.ShowtimeActionVM vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; notifications for a
        // single property return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Copying and zeroing under the lock means a setVm on another thread either lands
            // before the copy or sets fresh bits for the next pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsBookable = false;
        ClickShareShowtime vmShareClickAction = null;
        ClickAddShowtimeToCalendar vmCalendarClickAction = null;
        ClickBuyShowtimeTicket vmBuyClickAction = null;
        com.galbelix.archibien.app.showtime.viewmodel.ShowtimeActionVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the defaults stay (isBookable false, all three actions
                // null), and these are still passed to the views below.
                if (vm != null) {
                    // read vm.isBookable()
                    vmIsBookable = vm.isBookable();
                    // read vm.buyClickAction()
                    vmBuyClickAction = vm.buyClickAction();
                    // read vm.shareClickAction()
                    vmShareClickAction = vm.shareClickAction();
                    // read vm.calendarClickAction()
                    vmCalendarClickAction = vm.calendarClickAction();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmBuyClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView1, vmIsBookable);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView2, vmCalendarClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView3, vmShareClickAction);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
