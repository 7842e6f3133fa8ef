/*
 * Binds a synopsis screen: a NestedScrollView whose LinearLayout holds a banner ad include, a
 * synopsis TextView and twelve two-label cell includes. The only value this class binds itself is
 * the Spanned held by the VM's synopsis LiveData, and it is written into the TextView. Each change
 * source sets its own bit in mDirtyFlags. setVm, a whole-VM change, a synopsis LiveData update or
 * invalidateAll then lead to executeBindings. That method copies and clears the bits, rewrites the
 * text only when a relevant bit is set, and then lets every included binding apply its own pending
 * work.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewSynopsisLongBindingImpl extends ViewSynopsisLongBinding {

    /**
     * Holds sixteen bound-view slots. The LinearLayout in slot 1 hosts thirteen included layouts
     * in slots 3 to 15: the banner ad first, then twelve two-label cells. The name, slot and
     * layout arrays are read in parallel, so they must keep the same length and order.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by a plain id; every view this class reaches sits in a
     * numbered slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_banner_ad_common", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels", "cell_line_two_labels"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.view_banner_ad_common, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels, R.layout.cell_line_two_labels});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and fills a 16-entry array indexed by slot, which the
     * three-argument constructor then unpacks.
     */
    public ViewSynopsisLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ViewSynopsisLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 15 local fields, ids 0 to 14: one per included binding plus the VM and its
        // synopsis LiveData. The children go in the order the base constructor declares. Slot 2 is
        // the synopsis TextView and every other slot passed here is an included binding.
        super(bindingComponent, root, 15
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[14]
            , (com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) bindings[3]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[8]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[11]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[15]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[13]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[5]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[7]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[12]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[4]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[10]
            , (com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapping used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.synopsis.setTag(null);
        // Links the root view to this binding so later lookups on that root find it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the invalidate bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8000 is in the 0x8280 mask of executeBindings, so the synopsis is read
                // again. Assigning instead of OR-ing drops other pending bits, which is harmless
                // because this bit forces the text binding and each child is invalidated just
                // below.
                mDirtyFlags = 0x8000L;
        }
        banner.invalidateAll();
        originalTitle.invalidateAll();
        distributor.invalidateAll();
        productionYear.invalidateAll();
        dvdRelease.invalidateAll();
        blueRayRelease.invalidateAll();
        vodRelease.invalidateAll();
        type.invalidateAll();
        budget.invalidateAll();
        lang.invalidateAll();
        color.invalidateAll();
        audio.invalidateAll();
        classification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has unapplied bits or if any of its thirteen included
        // bindings still has pending work. The children are checked in the same order
        // invalidateAll uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (originalTitle.hasPendingBindings()) {
            return true;
        }
        if (distributor.hasPendingBindings()) {
            return true;
        }
        if (productionYear.hasPendingBindings()) {
            return true;
        }
        if (dvdRelease.hasPendingBindings()) {
            return true;
        }
        if (blueRayRelease.hasPendingBindings()) {
            return true;
        }
        if (vodRelease.hasPendingBindings()) {
            return true;
        }
        if (type.hasPendingBindings()) {
            return true;
        }
        if (budget.hasPendingBindings()) {
            return true;
        }
        if (lang.hasPendingBindings()) {
            return true;
        }
        if (color.hasPendingBindings()) {
            return true;
        }
        if (audio.hasPendingBindings()) {
            return true;
        }
        if (classification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM Vm) {
        // Registers the VM as local field 7 so that a whole-object change on it reaches
        // onChangeVm.
        updateRegistration(7, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in the 0x8280 mask, so the next pass calls Vm.getSynopsis() again and
            // re-subscribes to whatever LiveData it returns.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules executeBindings; nothing is applied to the views synchronously here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        originalTitle.setLifecycleOwner(lifecycleOwner);
        distributor.setLifecycleOwner(lifecycleOwner);
        productionYear.setLifecycleOwner(lifecycleOwner);
        dvdRelease.setLifecycleOwner(lifecycleOwner);
        blueRayRelease.setLifecycleOwner(lifecycleOwner);
        vodRelease.setLifecycleOwner(lifecycleOwner);
        type.setLifecycleOwner(lifecycleOwner);
        budget.setLifecycleOwner(lifecycleOwner);
        lang.setLifecycleOwner(lifecycleOwner);
        color.setLifecycleOwner(lifecycleOwner);
        audio.setLifecycleOwner(lifecycleOwner);
        classification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n always maps to dirty bit 1 << n; for example, field 9, the synopsis
        // LiveData, sets 0x200. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLang((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 1 :
                return onChangeBanner((com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) object, fieldId);
            case 2 :
                return onChangeVodRelease((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 3 :
                return onChangeBlueRayRelease((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 4 :
                return onChangeColor((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 5 :
                return onChangeClassification((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 6 :
                return onChangeOriginalTitle((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 7 :
                return onChangeVm((com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM) object, fieldId);
            case 8 :
                return onChangeDistributor((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 9 :
                return onChangeVmSynopsis((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 10 :
                return onChangeType((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 11 :
                return onChangeBudget((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 12 :
                return onChangeAudio((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 13 :
                return onChangeProductionYear((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
            case 14 :
                return onChangeDvdRelease((com.galbelix.archibien.databinding.CellLineTwoLabelsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLang(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingLang, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and the true result makes this
        // binding schedule a rebind. Any other fieldId returns false. Bit 0x1 is not in the
        // executeBindings mask, so the cell itself re-renders through executeBindingsOn rather
        // than through this class.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for the banner; like the other child bits it triggers a pass but no write by this
     * class.
     */
    private boolean onChangeBanner(com.galbelix.archibien.databinding.ViewBannerAdCommonBinding ViewBindingBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVodRelease(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingVodRelease, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlueRayRelease(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingBlueRayRelease, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassification(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingClassification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalTitle(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingOriginalTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-VM change sets the same bit as setVm, so the synopsis LiveData is fetched again.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistributor(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingDistributor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new synopsis value sets 0x200, which falls inside the 0x8280 mask, so the next pass writes
     * the new text.
     */
    private boolean onChangeVmSynopsis(androidx.lifecycle.LiveData<android.text.Spanned> VmSynopsis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBudget(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingBudget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudio(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductionYear(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingProductionYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvdRelease(com.galbelix.archibien.databinding.CellLineTwoLabelsBinding ViewBindingDvdRelease, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned VmSynopsisGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> VmSynopsis = null;
        com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM Vm = mVm;

        // 0x8280 combines vm (0x80), vmSynopsis (0x200) and invalidate all (0x8000). For example,
        // if only lang changed the flags are 0x1, and 0x1 & 0x8280 = 0, so the synopsis text is
        // left as it is.
        if ((dirtyFlags & 0x8280L) != 0) {
                    if(Vm != null) {
                        // read Vm.synopsis
                        VmSynopsis = Vm.getSynopsis();
                    }
                    // Moves local field 9 to whichever LiveData the VM currently returns, so later
                    // values arrive through onChangeVmSynopsis; it runs even when that LiveData is
                    // null.
                    updateLiveDataRegistration(9, VmSynopsis);


                    // With no VM or no LiveData the value stays null, and null is what gets
                    // written to the text.
                    if (VmSynopsis != null) {
                        // read Vm.synopsis.getValue()
                        VmSynopsisGetValue = VmSynopsis.getValue();
                    }
        }
        // Uses the same mask as the read block, so the text is written only when its value was
        // just read.
        if ((dirtyFlags & 0x8280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.synopsis, VmSynopsisGetValue);
        }
        // Runs for every child on every pass, whatever this binding's own bits were, so each
        // include applies its own pending changes.
        executeBindingsOn(banner);
        executeBindingsOn(originalTitle);
        executeBindingsOn(distributor);
        executeBindingsOn(productionYear);
        executeBindingsOn(dvdRelease);
        executeBindingsOn(blueRayRelease);
        executeBindingsOn(vodRelease);
        executeBindingsOn(type);
        executeBindingsOn(budget);
        executeBindingsOn(lang);
        executeBindingsOn(color);
        executeBindingsOn(audio);
        executeBindingsOn(classification);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lang
        flag 1 (0x2L): banner
        flag 2 (0x4L): vodRelease
        flag 3 (0x8L): blueRayRelease
        flag 4 (0x10L): color
        flag 5 (0x20L): classification
        flag 6 (0x40L): originalTitle
        flag 7 (0x80L): vm
        flag 8 (0x100L): distributor
        flag 9 (0x200L): vmSynopsis
        flag 10 (0x400L): type
        flag 11 (0x800L): budget
        flag 12 (0x1000L): audio
        flag 13 (0x2000L): productionYear
        flag 14 (0x4000L): dvdRelease
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
