/*
 * Binds a NewsHeaderVM to five text views in a news header. Each of the vm's five LiveData values
 * becomes the text of one view and is also passed to ViewKt.toggleGone for that view. Setting the
 * vm, or an emission from one of its LiveData, only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits, re-reads and re-registers only the LiveData
 * whose masks match, and writes only the matching views. The vm and its five LiveData are observed
 * under local field ids 0 to 5, which onFieldChange maps back to dirty bits.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsHeaderVM;

public class ViewNewsHeaderBindingImpl extends ViewNewsHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header_tag is found by id and placed in slot 6 of the seven-slot bindings array built in
        // the constructor. There are no included layouts, so sIncludes stays null.
        sViewsWithIds.put(R.id.header_tag, 6);
    }

    public ViewNewsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns views in slots 0 to 6, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNewsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching ids 0 to 5 used by onFieldChange and
        // the registration calls.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that were used to find the bound views while the bindings array was
        // built.
        this.headerCategories.setTag(null);
        this.headerHeadline.setTag(null);
        this.headerPublication.setTag(null);
        this.headerTitle.setTag(null);
        this.headerUpdate.setTag(null);
        this.newsHeaderContent.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass reads all five values even before a vm is set;
        // with no vm, each view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Bit 0x40 alone is inside every read mask (0x49,
                // 0x4a, 0x4c, 0x58, 0x68), so the next pass refreshes all five views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsHeaderVM) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsHeaderVM Vm) {
        // Observes the new vm under local field 3, replacing whatever was registered there, so its
        // notifications reach onChangeVm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all five masks, so a new vm, or null, makes the next pass re-read and
            // re-register every LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the binding itself that its vm variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. The result says whether a rebind is
        // needed, and ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHeadline((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTagUpdate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((NewsHeaderVM) object, fieldId);
            case 4 :
                return onChangeVmSubtitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmTagCategories((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> vmTitle, int fieldId) {
        // Bit 0x1 appears only in mask 0x49, so a title emission refreshes the title view alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeadline(androidx.lifecycle.LiveData<java.lang.String> vmHeadline, int fieldId) {
        // Bit 0x2 appears only in mask 0x4a, so only the headline view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagUpdate(androidx.lifecycle.LiveData<java.lang.String> vmTagUpdate, int fieldId) {
        // Bit 0x4 appears only in mask 0x4c, so only the update view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(NewsHeaderVM Vm, int fieldId) {
        // Only a change reported with fieldId 0 counts; any other property id returns false and
        // triggers no rebind. Bit 0x8 refreshes all five views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.lifecycle.LiveData<java.lang.CharSequence> vmSubtitle, int fieldId) {
        // Bit 0x10 appears only in mask 0x58, so only the publication view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagCategories(androidx.lifecycle.LiveData<java.lang.String> vmTagCategories, int fieldId) {
        // Bit 0x20 appears only in mask 0x68, so only the categories view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving mid-pass sets new
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHeadline = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTagCategories = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSubtitle = null;
        java.lang.String vmTagUpdateGetValueVmTagUpdateGetValue = null;
        java.lang.String vmTagCategoriesGetValueVmTagCategoriesGetValue = null;
        java.lang.String vmHeadlineGetValueVmHeadlineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTagUpdate = null;
        java.lang.String vmTitleGetValueVmTitleGetValue = null;
        java.lang.CharSequence vmSubtitleGetValue2 = null;
        // Reading mVm once gives the whole pass a single vm even if setVm runs meanwhile.
        com.galbelix.archibien.app.news.viewmodel.NewsHeaderVM vm = mVm;

        // 0x7f covers all seven flags; each mask below combines one field bit with 0x8 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a title emission alone leaves 0x1. 0x1 & 0x49 is nonzero, so title is read,
            // while 0x1 & 0x4a is zero, so headline is skipped.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read vm.title
                    vmTitleGetValue = ((vm != null) ? vm.getTitle() : null);
                    // Re-registers slot 0 on the current LiveData so later emissions set 0x1
                    // again. With a null vm, null is passed and the text stays null.
                    updateLiveDataRegistration(0, vmTitleGetValue);


                    if (vmTitleGetValue != null) {
                        // read vm.title.getValue()
                        vmTitleGetValueVmTitleGetValue = vmTitleGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read vm.headline
                    vmHeadline = ((vm != null) ? vm.getHeadline() : null);
                    updateLiveDataRegistration(1, vmHeadline);


                    if (vmHeadline != null) {
                        // read vm.headline.getValue()
                        vmHeadlineGetValueVmHeadlineGetValue = vmHeadline.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read vm.tagUpdate
                    vmTagUpdate = ((vm != null) ? vm.getTagUpdate() : null);
                    updateLiveDataRegistration(2, vmTagUpdate);


                    if (vmTagUpdate != null) {
                        // read vm.tagUpdate.getValue()
                        vmTagUpdateGetValueVmTagUpdateGetValue = vmTagUpdate.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read vm.subtitle
                    vmSubtitle = ((vm != null) ? vm.getSubtitle() : null);
                    updateLiveDataRegistration(4, vmSubtitle);


                    if (vmSubtitle != null) {
                        // read vm.subtitle.getValue()
                        vmSubtitleGetValue2 = vmSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.tagCategories
                    vmTagCategories = ((vm != null) ? vm.getTagCategories() : null);
                    updateLiveDataRegistration(5, vmTagCategories);


                    if (vmTagCategories != null) {
                        // read vm.tagCategories.getValue()
                        vmTagCategoriesGetValueVmTagCategoriesGetValue = vmTagCategories.getValue();
                    }
            }
        }
        // Each view is written under the same mask that guarded its read, so no view is set from a
        // value skipped this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerCategories, vmTagCategoriesGetValueVmTagCategoriesGetValue);
            // toggleGone receives the same value as setText, including null.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.headerCategories, vmTagCategoriesGetValueVmTagCategoriesGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerHeadline, vmHeadlineGetValueVmHeadlineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.headerHeadline, vmHeadlineGetValueVmHeadlineGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The subtitle stays a CharSequence, so any spans it carries reach headerPublication.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerPublication, vmSubtitleGetValue2);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.headerPublication, vmSubtitleGetValue2);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, vmTitleGetValueVmTitleGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.headerTitle, vmTitleGetValueVmTitleGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerUpdate, vmTagUpdateGetValueVmTagUpdateGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.headerUpdate, vmTagUpdateGetValueVmTagUpdateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.headline
        flag 2 (0x4L): vm.tagUpdate
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.subtitle
        flag 5 (0x20L): vm.tagCategories
        flag 6 (0x40L): null
    flag mapping end*/
}
