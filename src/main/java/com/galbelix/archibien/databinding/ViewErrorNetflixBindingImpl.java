/*
 * Keeps the error layout's texts, image, button action and root visibility in step with an error
 * view model and a nullable Boolean. Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, reads the changed LiveData
 * values, derives the chosen image and visibility values, and then writes the affected views. Bits
 * 0x1 to 0x40 are the seven observed inputs, 0x80 is the Boolean and 0x100 a full refresh. Bits
 * 0x200 to 0x1000 are set only on a local copy, to record which branch of a conditional was taken.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewErrorNetflixBindingImpl extends ViewErrorNetflixBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.netflix_card, 7);
        sViewsWithIds.put(R.id.netflix_logo, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewErrorNetflixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected: root 0, bound views 1 to 6, and the card and logo at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewErrorNetflixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observer slots, 0 to 6: the view model in slot 2, and its six LiveData values in
        // the others.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The card and logo keep their tags because they were found by id, not by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.netflixButton.setTag(null);
        this.netflixEntityName.setTag(null);
        this.netflixHeader.setTag(null);
        this.netflixImage.setTag(null);
        this.netflixSubtitle.setTag(null);
        this.netflixTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x100 is part of every mask tested first in executeBindings, so a full pass reads all values
     * and writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Accepts the two declared variables and returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.error.viewmodel.NetflixErrorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain Boolean is not observed, so only calling this setter again changes it. Bit 0x80
     * reaches the visibility mask 0x180 only.
     */
    public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }
    /**
     * Bit 0x4 sits in every view-model mask, so a new view model rereads each LiveData and the
     * button action.
     */
    public void setVm(@Nullable com.galbelix.archibien.common.error.viewmodel.NetflixErrorVM Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the flag mapping at the end of the class. Each handler marks its bit
     * only for a BR._all notification.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorEntityName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmErrorSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.error.viewmodel.NetflixErrorVM) object, fieldId);
            case 3 :
                return onChangeVmErrorHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmErrorImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmErrorDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmErrorTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorEntityName(androidx.lifecycle.LiveData<java.lang.String> VmErrorEntityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorSubtitle(androidx.lifecycle.LiveData<java.lang.String> VmErrorSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.error.viewmodel.NetflixErrorVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorHeader(androidx.lifecycle.LiveData<java.lang.String> VmErrorHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorImage(androidx.lifecycle.LiveData<java.lang.String> VmErrorImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorDrawable(androidx.lifecycle.LiveData<java.lang.Integer> VmErrorDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorTitle(androidx.lifecycle.LiveData<java.lang.String> VmErrorTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so updates made during binding are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmErrorEntityName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorSubtitle = null;
        com.galbelix.archibien.common.error.actions.NetflixErrorAction vmNetflixErrorButtonAction = null;
        java.lang.String vmErrorSubtitleGetValue = null;
        boolean visibleOrGoneJavaLangObjectNull = false;
        java.lang.String vmErrorTitleGetValue = null;
        java.lang.Integer vmErrorDrawableGetValue = null;
        java.lang.String vmErrorEntityNameGetValue = null;
        com.galbelix.archibien.common.error.viewmodel.NetflixErrorVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorHeader = null;
        java.lang.String vmErrorHeaderGetValue = null;
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        java.lang.String netflixEntityNameString = null;
        java.lang.String vmErrorImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmErrorDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorTitle = null;
        java.lang.Object vmErrorImageVmErrorDrawable = null;
        boolean visibleOrGoneValue = false;
        boolean vmErrorSubtitleGetValueJavaLangObjectNull = false;
        boolean vmErrorImageGetValueJavaLangObjectNull = false;

        // 0x17f is the seven view-model bits plus 0x100. The visibility bit 0x80 alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            if ((dirtyFlags & 0x105L) != 0) {
                    if (vm != null) {
                        // read vm.errorEntityName
                        vmErrorEntityName = vm.getErrorEntityName();
                    }
                    updateLiveDataRegistration(0, vmErrorEntityName);

                if (vmErrorEntityName != null) {
                    // read vm.errorEntityName.getValue()
                    vmErrorEntityNameGetValue = vmErrorEntityName.getValue();
                }


                // read @string/netflix_empty_view_X_only_on
                netflixEntityNameString = this.netflixEntityName.getResources().getString(R.string.netflix_empty_view_X_only_on, vmErrorEntityNameGetValue);
            }
            if ((dirtyFlags & 0x106L) != 0) {
                    if (vm != null) {
                        // read vm.errorSubtitle
                        vmErrorSubtitle = vm.getErrorSubtitle();
                    }
                    updateLiveDataRegistration(1, vmErrorSubtitle);

                if (vmErrorSubtitle != null) {
                    // read vm.errorSubtitle.getValue()
                    vmErrorSubtitleGetValue = vmErrorSubtitle.getValue();
                }


                // read vm.errorSubtitle.getValue() != null
                vmErrorSubtitleGetValueJavaLangObjectNull = (vmErrorSubtitleGetValue) != (null);
            }
            // The button action is read only from the view model, not a LiveData, so it is
            // refreshed only by the view-model bit or a full refresh.
            if ((dirtyFlags & 0x104L) != 0) {


                if (vm != null) {
                    // read vm.netflixErrorButtonAction()
                    vmNetflixErrorButtonAction = vm.netflixErrorButtonAction();
                }
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                    if (vm != null) {
                        // read vm.errorHeader
                        vmErrorHeader = vm.getErrorHeader();
                    }
                    updateLiveDataRegistration(3, vmErrorHeader);

                if (vmErrorHeader != null) {
                    // read vm.errorHeader.getValue()
                    vmErrorHeaderGetValue = vmErrorHeader.getValue();
                }
            }
            // 0x134 is view model, image, drawable and full refresh, so a drawable change alone
            // also rereads the image to decide which value wins.
            if ((dirtyFlags & 0x134L) != 0) {
                    if (vm != null) {
                        // read vm.errorImage
                        vmErrorImage = vm.getErrorImage();
                    }
                    updateLiveDataRegistration(4, vmErrorImage);

                if (vmErrorImage != null) {
                    // read vm.errorImage.getValue()
                    vmErrorImageGetValue = vmErrorImage.getValue();
                }


                // read vm.errorImage.getValue() != null
                vmErrorImageGetValueJavaLangObjectNull = (vmErrorImageGetValue) != (null);
                // These branch bits go only into the local copy. For example, with image null,
                // 0x800 is set, and the drawable block below then reads the Integer that loadImage
                // receives.
                if((dirtyFlags & 0x134L) != 0) {
                    if(vmErrorImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (vm != null) {
                        // read vm.errorTitle
                        vmErrorTitle = vm.getErrorTitle();
                    }
                    updateLiveDataRegistration(6, vmErrorTitle);

                if (vmErrorTitle != null) {
                    // read vm.errorTitle.getValue()
                    vmErrorTitleGetValue = vmErrorTitle.getValue();
                }
            }
        }
        // A null Boolean counts as true, so the root gets true until a value is set.
        if ((dirtyFlags & 0x180L) != 0) {

                // read visibleOrGone == null
                visibleOrGoneJavaLangObjectNull = (visibleOrGone) == (null);
            if((dirtyFlags & 0x180L) != 0) {
                if(visibleOrGoneJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // read visibleOrGone == null ? true : visibleOrGone
            visibleOrGoneValue = ((visibleOrGoneJavaLangObjectNull) ? (true) : (visibleOrGone.booleanValue()));
        }
        // the drawable is only read when no image is set
        if ((dirtyFlags & 0x800L) != 0) {
                if (vm != null) {
                    // read vm.errorDrawable
                    vmErrorDrawable = vm.getErrorDrawable();
                }
                updateLiveDataRegistration(5, vmErrorDrawable);

            if (vmErrorDrawable != null) {
                // read vm.errorDrawable.getValue()
                vmErrorDrawableGetValue = vmErrorDrawable.getValue();
            }
        }
        // The result is either the image String or the drawable Integer, which is why it is held
        // as an Object.
        if ((dirtyFlags & 0x134L) != 0) {

            // read vm.errorImage.getValue() != null ? vm.errorImage.getValue() : vm.errorDrawable.getValue()
            vmErrorImageVmErrorDrawable = ((vmErrorImageGetValueJavaLangObjectNull) ? (vmErrorImageGetValue) : (vmErrorDrawableGetValue));
        }

        if ((dirtyFlags & 0x180L) != 0) {

            // Applied to the root view, so the Boolean drives the whole error layout.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, visibleOrGoneValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.netflixButton, vmNetflixErrorButtonAction);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netflixEntityName, netflixEntityNameString);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netflixHeader, vmErrorHeaderGetValue);
        }
        if ((dirtyFlags & 0x134L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.netflixImage, vmErrorImageVmErrorDrawable);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netflixSubtitle, vmErrorSubtitleGetValue);
            // The subtitle text is set first, then toggled by whether the value was non-null.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.netflixSubtitle, vmErrorSubtitleGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netflixTitle, vmErrorTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.errorEntityName
        flag 1 (0x2L): vm.errorSubtitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.errorHeader
        flag 4 (0x10L): vm.errorImage
        flag 5 (0x20L): vm.errorDrawable
        flag 6 (0x40L): vm.errorTitle
        flag 7 (0x80L): visibleOrGone
        flag 8 (0x100L): null
        flag 9 (0x200L): visibleOrGone == null ? true : visibleOrGone
        flag 10 (0x400L): visibleOrGone == null ? true : visibleOrGone
        flag 11 (0x800L): vm.errorImage.getValue() != null ? vm.errorImage.getValue() : vm.errorDrawable.getValue()
        flag 12 (0x1000L): vm.errorImage.getValue() != null ? vm.errorImage.getValue() : vm.errorDrawable.getValue()
    flag mapping end*/
}
