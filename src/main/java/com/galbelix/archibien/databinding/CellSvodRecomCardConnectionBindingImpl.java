/*
 * Fills a card from a SvodRecomCardBaseVM. A button gets the cta text and the clickConnect action,
 * an icon and a text view are shown or hidden, the title and text go into two text views, and the
 * root gets a fixed rounded background. Only the view model object itself is observed, so setVm or
 * a whole-object change sets flag 0 and the next executeBindings rereads every property at once.
 * Flag 1 covers the constant background and only invalidateAll sets it.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellSvodRecomCardConnectionBindingImpl extends CellSvodRecomCardConnectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CellSvodRecomCardConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: indices 0 to 3 are kept in this class, and index 4 is the Button
        // handed to the parent as btnNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSvodRecomCardConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, for the view model. Its properties are not
        // observed one by one, so changes to them show up only through a whole-object
        // notification.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first pass runs before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask as well, so a full invalidate both redraws the
                // background and rereads the view model: 0x2 & 0x3 and 0x2 & 0x2 are both
                // non-zero.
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
        // Only variable id 11, the one notified in setVm, is accepted; other ids return false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomCardBaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomCardBaseVM Vm) {
        // Shifts observation from the previous view model to the new one, or stops it for null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 matches 0x3 but not 0x2, so a new view model refreshes the texts, the
            // visibility and the click action while the background stays as drawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomCardBaseVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomCardBaseVM Vm, int fieldId) {
        // A whole-object change (field id 0) reruns all property reads; other field ids are
        // ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomCardBaseVM vm = mVm;
        java.lang.String vmCta = null;
        java.lang.CharSequence vmTitle = null;
        java.lang.String vmText = null;
        com.galbelix.archibien.base.action.Action vmClickConnect = null;
        boolean vmIconVisibility = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every value keeps its default: null texts, no click
                // action and false icon visibility. Otherwise clickConnect() is called again on
                // each pass where flag 0 or flag 1 is set.
                if (vm != null) {
                    // read vm.cta
                    vmCta = vm.getCta();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.text
                    vmText = vm.getText();
                    // read vm.clickConnect()
                    vmClickConnect = vm.clickConnect();
                    // read vm.iconVisibility
                    vmIconVisibility = vm.getIconVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, vmCta);
            // The button's ripple uses rounded_corner_radius, which is read from resources as a
            // Float on each pass.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnNext, vmClickConnect, java.lang.Float.valueOf(this.btnNext.getResources().getDimension(R.dimen.rounded_corner_radius)));
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView1, vmIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmText);
            // This text view receives vmText twice: once as its content and once for toggleGone.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only flag 1 reaches this branch on its own, and only invalidateAll sets it, so the
            // svod_recom_button rounded background is applied at creation and on a full
            // invalidate.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView0, getColorFromResource(this.mboundView0, R.color.svod_recom_button), java.lang.Float.valueOf(this.mboundView0.getResources().getDimension(R.dimen.medium_corner_radius)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
