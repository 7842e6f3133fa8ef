/*
 * Binds a TwoLinesErrorVM and a nullable Boolean to a five-view error layout: a LinearLayout root,
 * an image, a title, a subtitle and a button. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and touches only the views whose bits are set. Each observable registered under a
 * local field id comes back through onFieldChange under that same id, so slots 0 to 4 must stay
 * aligned across updateRegistration, updateLiveDataRegistration and the switch. Every access to
 * mDirtyFlags holds this object's monitor.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewErrorCommonBindingImpl extends ViewErrorCommonBinding  {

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
    private final android.widget.Button mboundView4;

    public ViewErrorCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array that the private constructor casts by index: 0 root,
        // 1 image, 2 title, 3 subtitle, 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewErrorCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 reserves one observation slot each for the vm and its four
        // LiveData properties, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.errorSubtitle.setTag(null);
        this.errorTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.viewErrorCommonImg.setTag(null);
        setRootTag(root);
        // Leaves only the 0x40 bit set, and every mask tested in executeBindings includes 0x40, so
        // the first pass reads all values and also applies the one-time button background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x40; that bit
                // alone still passes every mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because it holds no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 sets the view model and id 10 sets the visibility flag; any other id
        // changes nothing and returns false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorVM) variable);
        }
        else if (10 == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorVM Vm) {
        // The new vm is registered in slot 3 before it is stored, so its change notifications
        // reach onChangeVm. Bit 0x8 then forces all four LiveData values and the reload action to
        // be read again on the next pass.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
        // The visibility flag is not observed. Only bit 0x20 is set, so the next pass recomputes
        // the root's visibility without reading anything from the vm.
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback to its dirty bit by registration slot: 0 drawable, 1 button
        // text, 2 subtitle, 3 vm, 4 title. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmErrorButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmErrorSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorVM) object, fieldId);
            case 4 :
                return onChangeVmErrorTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmErrorDrawable, int fieldId) {
        // Only field id 0 sets bit 0x1, and any other field id returns false without scheduling
        // work. The other four handlers follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorButtonText(androidx.lifecycle.LiveData<java.lang.String> VmErrorButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorSubtitle(androidx.lifecycle.LiveData<java.lang.String> VmErrorSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorTitle(androidx.lifecycle.LiveData<java.lang.String> VmErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs after this point
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. When vm is null, these nulls are what reach the
        // text, image and click setters below.
        java.lang.String vmErrorSubtitleGetValue = null;
        boolean visibleOrGoneIsNull = false;
        com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorSubtitle = null;
        java.lang.String vmErrorButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorTitle = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmErrorDrawable = null;
        android.graphics.drawable.Drawable vmErrorDrawableGetValue = null;
        java.lang.String vmErrorTitleGetValue = null;
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        com.galbelix.archibien.common.error.actions.ClickOnReload vmReloadAction = null;

        // 0x5f is every bit except 0x20, so a change to visibleOrGone alone skips all vm reads.
        // Each inner mask is 0x40 plus 0x8 plus the bit of one property. For example, a title
        // change sets 0x10, passes only the 0x58 test, and refreshes just the title text.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.errorDrawable
                        vmErrorDrawable = vm.getErrorDrawable();
                    }
                    // Slot 0 is registered again on each pass, so the drawable LiveData the vm
                    // currently returns is the one observed. Passing null drops the earlier
                    // observation.
                    updateLiveDataRegistration(0, vmErrorDrawable);


                    if (vmErrorDrawable != null) {
                        // read vm.errorDrawable.getValue()
                        vmErrorDrawableGetValue = vmErrorDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.errorButtonText
                        vmErrorButtonText = vm.getErrorButtonText();
                    }
                    updateLiveDataRegistration(1, vmErrorButtonText);


                    if (vmErrorButtonText != null) {
                        // read vm.errorButtonText.getValue()
                        vmErrorButtonTextGetValue = vmErrorButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.errorSubtitle
                        vmErrorSubtitle = vm.getErrorSubtitle();
                    }
                    updateLiveDataRegistration(2, vmErrorSubtitle);


                    if (vmErrorSubtitle != null) {
                        // read vm.errorSubtitle.getValue()
                        vmErrorSubtitleGetValue = vmErrorSubtitle.getValue();
                    }
            }
            // The reload action is not observed, so it is read again only when the vm itself
            // changes or after a full invalidation.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (vm != null) {
                        // read vm.reloadAction()
                        vmReloadAction = vm.reloadAction();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.errorTitle
                        vmErrorTitle = vm.getErrorTitle();
                    }
                    updateLiveDataRegistration(4, vmErrorTitle);


                    if (vmErrorTitle != null) {
                        // read vm.errorTitle.getValue()
                        vmErrorTitleGetValue = vmErrorTitle.getValue();
                    }
            }
        }
        // This runs when visibleOrGone was set (0x20) or on a full invalidation (0x40).
        // visibleOrGoneIsNull ends up holding the value given to toggleGone: true when
        // visibleOrGone is null, otherwise the Boolean's own value. For example, Boolean.FALSE
        // gives false and null gives true.
        if ((dirtyFlags & 0x60L) != 0) {

                // read (visibleOrGone) == (null)
                visibleOrGoneIsNull = (visibleOrGone) == (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(visibleOrGoneIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (visibleOrGone) == (null) ? true : (visibleOrGone)
                visibleOrGoneIsNull = ((visibleOrGone) == (null)) ? (true) : ((visibleOrGone));
        }

        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorSubtitle, vmErrorSubtitleGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, vmErrorTitleGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The root and the button receive the same reload action object.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmReloadAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView4, vmReloadAction);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, (visibleOrGoneIsNull));
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmErrorButtonTextGetValue);
            // The button's text is set first, and that same text value is then passed to
            // toggleGone to drive the button's visibility.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmErrorButtonTextGetValue);
        }
        // Bit 0x40 is set only by invalidateAll. The rounded yellow background, whose radius comes
        // from the rounded_corner_radius dimension, is therefore applied on the first pass and
        // after each full invalidation, never on ordinary updates.
        if ((dirtyFlags & 0x40L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView4, getColorFromResource(this.mboundView4, R.color.yellow), mboundView4.getResources().getDimension(R.dimen.rounded_corner_radius));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.viewErrorCommonImg, vmErrorDrawableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.errorDrawable
        flag 1 (0x2L): vm.errorButtonText
        flag 2 (0x4L): vm.errorSubtitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.errorTitle
        flag 5 (0x20L): visibleOrGone
        flag 6 (0x40L): null
        flag 7 (0x80L): visibleOrGone == null ? true : visibleOrGone
        flag 8 (0x100L): visibleOrGone == null ? true : visibleOrGone
    flag mapping end*/
}
