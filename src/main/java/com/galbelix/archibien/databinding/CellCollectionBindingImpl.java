/*
 * Keeps the cell_collection views in sync with a MACCollectionCellVM and its LiveData properties.
 * Changes are tracked as bits in mDirtyFlags: setVm and invalidateAll set bits and request a
 * rebind, while the onChange handlers that onFieldChange dispatches to only set bits.
 * executeBindings later snapshots the bits, re-reads only the affected values and pushes them into
 * the views. Each LiveData it reads is re-registered under a fixed local id from 0 to 7, which is
 * how a later value change finds its way back into onFieldChange. The included follow-button
 * binding is invalidated, checked for pending work, rebound and given the lifecycle owner together
 * with this one.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACCollectionCellVM;

public class CellCollectionBindingImpl extends CellCollectionBinding {

    /**
     * Index map used by mapBindings: the layout has 12 bound views numbered 0 to 11. The button
     * layout included inside view 1 is stored at index 9, which the constructor casts to
     * followButton.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{"view_base_mac_button"},
                new int[]{9},
                new int[]{R.layout.view_base_mac_button});
        // Views that carry ids but no expressions are still collected, at indices 10 and 11, so
        // the constructor can expose them as collectionIllustration and separator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collection_illustration, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    /**
     * Root layout; executeBindings attaches the cell click and long-click actions to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility comes from showAuthor through toggleGone, the same as authorName.
     */
    @NonNull
    public final android.view.View mboundView3;
    /**
     * Receives the showAuthor visibility and the author click action.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * Loaded through loadImageCircle. Its visibility flag is true only when showAuthor is true and
     * the picture value is non-null.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Its visibility depends on whether the movieAndSerieCount value is non-null.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    /**
     * Shows the movieAndSerieCount text.
     */
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * Walks root once with mapBindings to fill a 12-slot array of views by index, then hands that
     * array to the array constructor.
     */
    public CellCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CellCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 is the number of local observable slots, matching ids 0 to 7 in
        // onFieldChange. The array indices follow the sIncludes and sViewsWithIds numbering.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[5]
                , (com.galbelix.archibien.app.myallocine.mycollections.view.CollectionIllustrationView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[11]
        );
        // Clears the lookup tags that mapBindings used to locate each bound view.
        this.authorName.setTag(null);
        this.collectionName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameContainer.setTag(null);
        // Records this binding on root so it can be found again from the view.
        setRootTag(root);
        // The field initializer has just set every dirty bit. invalidateAll narrows them to 0x100,
        // which every mask in executeBindings tests except 0x400 (derived during the pass), and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 on its own already causes every value to be
            // re-read.
            mDirtyFlags = 0x100L;
        }
        // The included button binding is invalidated as well, so the whole cell redraws.
        this.followButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock their writers use, so a bit set from another thread
        // is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button binding also counts, even when this binding's own
        // flags are clear.
        if (this.followButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sets a variable by id: only BR.vm is accepted, and any other id returns false without
        // changing state.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MACCollectionCellVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MACCollectionCellVM Vm) {
        // Moves the observable registration at local id 3 to Vm, so whole-object changes on the
        // model arrive through onChangeVm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 is in every field mask inside executeBindings, so a new model causes all of
            // its properties to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map one-to-one to the registration calls. An unknown id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeVmAuthorName((androidx.lifecycle.LiveData<CharSequence>) object, fieldId);
            case 1:
                return onChangeVmShowAuthor((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmMovieAndSerieCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVm((MACCollectionCellVM) object, fieldId);
            case 4:
                return onChangeFollowButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
            case 5:
                return onChangeVmIsSomeoneElseProfile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeVmAuthorPicture((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmCollectionName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmAuthorName(androidx.lifecycle.LiveData<CharSequence> VmAuthorName, int fieldId) {
        // Only the whole-object signal BR._all marks the bit, and LiveData value changes arrive
        // that way; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowAuthor(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowAuthor, int fieldId) {
        // Sets 0x2, so the next pass re-reads showAuthor and redoes every visibility that depends
        // on it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMovieAndSerieCount(androidx.lifecycle.LiveData<java.lang.String> VmMovieAndSerieCount, int fieldId) {
        // Sets 0x4, which refreshes the count text and the visibility of mboundView7.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(MACCollectionCellVM Vm, int fieldId) {
        // Sets 0x8, the same bit as setVm, so a whole-object change on the model re-reads every
        // property.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFollowButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding FollowButton, int fieldId) {
        // Sets 0x10, which no mask in executeBindings tests, so the pass it triggers only reaches
        // executeBindingsOn for the included binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsSomeoneElseProfile(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSomeoneElseProfile, int fieldId) {
        // Sets 0x20, which refreshes only the follow button visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAuthorPicture(androidx.lifecycle.LiveData<java.lang.String> VmAuthorPicture, int fieldId) {
        // Sets 0x40, which refreshes the loaded picture and, through mask 0x14a, the picture
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCollectionName(androidx.lifecycle.LiveData<java.lang.String> VmCollectionName, int fieldId) {
        // Sets 0x80, which refreshes only the collection name text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a null model, a null LiveData or a skipped
        // branch binds as null or false.
        Boolean vmIsMachineGunBoolean = null;
        java.lang.String vmAuthorPictureGet = null;
        com.galbelix.archibien.app.myallocine.collection.action.ClickAuthorCollection vmClickAuthorProfile = null;
        boolean vmAuthorPictureGet2 = false;
        Boolean vmShowAuthorGet = null;
        boolean vmShowAuthorGet2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSomeoneElseProfile = null;
        boolean vmAuthorPictureNotNullGetValue = false;
        java.lang.String vmCollectionNameGet = null;
        java.lang.String vmAuthorPictureGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAuthorPictureGetValue2 = null;
        com.galbelix.archibien.base.action.Action vmUpdateCellLongClickAction = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMovieAndSerieCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAuthor = null;
        boolean vmMovieAndSerieCountNotNull = false;
        androidx.lifecycle.LiveData<CharSequence> vmAuthorNameGetValue = null;
        MACCollectionCellVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCollectionName = null;
        com.galbelix.archibien.base.action.Action vmUpdateCellClickAction = null;
        java.lang.String vmMovieAndSerieCountGet = null;
        CharSequence vmAuthorNameGetValue2 = null;

        // Bits: 0x1 authorName, 0x2 showAuthor, 0x4 movieAndSerieCount, 0x8 vm, 0x10 followButton,
        // 0x20 isSomeoneElseProfile, 0x40 authorPicture, 0x80 collectionName, 0x100 invalidate
        // all. 0x200 and 0x400 are set during the pass for the false and true outcomes of
        // showAuthor. Mask 0x1ef covers every input bit except 0x10.
        if ((dirtyFlags & 0x1efL) != 0) {

            // Mask 0x109 means authorName, vm or all. For example, a new authorName value sets
            // only 0x1, so only this read and the final setText run.
            if ((dirtyFlags & 0x109L) != 0) {

                // read vm.authorName
                vmAuthorNameGetValue = ((vm != null) ? vm.getAuthorName() : null);

                // Re-registering on each pass moves the observer to whichever LiveData the model
                // returns now, including null.
                updateLiveDataRegistration(0, vmAuthorNameGetValue);


                if (vmAuthorNameGetValue != null) {
                    // read vm.authorName.getValue()
                    vmAuthorNameGetValue2 = vmAuthorNameGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x14aL) != 0) {

                // read vm.showAuthor
                vmShowAuthor = ((vm != null) ? vm.getShowAuthor() : null);

                updateLiveDataRegistration(1, vmShowAuthor);


                if (vmShowAuthor != null) {
                    // read vm.showAuthor.getValue()
                    vmShowAuthorGet = vmShowAuthor.getValue();
                }


                // A null showAuthor value unboxes to false.
                vmShowAuthorGet2 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAuthorGet);
                // Records which branch was taken. 0x400, set when showAuthor is true, is the only
                // case in which the picture is read for the visibility check further down.
                if ((dirtyFlags & 0x14aL) != 0) {
                    if (vmShowAuthorGet2) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // Besides supplying the text, the null check on the count decides the visibility of
            // mboundView7.
            if ((dirtyFlags & 0x10cL) != 0) {

                // read vm.movieAndSerieCount
                vmMovieAndSerieCount = ((vm != null) ? vm.getMovieAndSerieCount() : null);

                updateLiveDataRegistration(2, vmMovieAndSerieCount);


                if (vmMovieAndSerieCount != null) {
                    // read vm.movieAndSerieCount.getValue()
                    vmMovieAndSerieCountGet = vmMovieAndSerieCount.getValue();
                }


                // read vm.movieAndSerieCount.getValue() != null
                vmMovieAndSerieCountNotNull = (vmMovieAndSerieCountGet) != (null);
            }
            // The three actions come from plain method calls on the model, not from LiveData, so
            // they are re-read only when the model changes or on a full invalidate.
            if ((dirtyFlags & 0x108L) != 0) {

                if (vm != null) {
                    // read vm.updateCellLongClickAction()
                    vmUpdateCellLongClickAction = vm.updateCellLongClickAction();
                    // read vm.authorClickAction()
                    vmClickAuthorProfile = vm.authorClickAction();
                    // read vm.updateCellClickAction()
                    vmUpdateCellClickAction = vm.updateCellClickAction();
                }
            }
            // vmIsMachineGunBoolean keeps the raw Boolean, which may be null, and is passed
            // unchanged to setVisibleOrGone.
            if ((dirtyFlags & 0x128L) != 0) {

                // read vm.isSomeoneElseProfile
                vmIsSomeoneElseProfile = ((vm != null) ? vm.isSomeoneElseProfile() : null);

                updateLiveDataRegistration(5, vmIsSomeoneElseProfile);


                if (vmIsSomeoneElseProfile != null) {
                    // read vm.isSomeoneElseProfile.getValue()
                    vmIsMachineGunBoolean = vmIsSomeoneElseProfile.getValue();
                }
            }
            // Mask 0x148 reads the picture value for loading; the visibility check reads the same
            // LiveData again under 0x400.
            if ((dirtyFlags & 0x148L) != 0) {

                // read vm.authorPicture
                vmAuthorPictureGetValue2 = ((vm != null) ? vm.getAuthorPicture() : null);

                updateLiveDataRegistration(6, vmAuthorPictureGetValue2);


                if (vmAuthorPictureGetValue2 != null) {
                    // read vm.authorPicture.getValue()
                    vmAuthorPictureGetValue = vmAuthorPictureGetValue2.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                // read vm.collectionName
                vmCollectionName = ((vm != null) ? vm.getCollectionName() : null);

                updateLiveDataRegistration(7, vmCollectionName);


                if (vmCollectionName != null) {
                    // read vm.collectionName.getValue()
                    vmCollectionNameGet = vmCollectionName.getValue();
                }
            }
        }
        // Runs only when showAuthor was true in this pass. For example, showAuthor true with a
        // non-null picture value gives vmAuthorPictureGet2 true, and a null value gives false.
        if ((dirtyFlags & 0x400L) != 0) {

            // read vm.authorPicture
            vmAuthorPictureGetValue2 = ((vm != null) ? vm.getAuthorPicture() : null);

            updateLiveDataRegistration(6, vmAuthorPictureGetValue2);


            if (vmAuthorPictureGetValue2 != null) {
                // read vm.authorPicture.getValue()
                vmAuthorPictureGet = vmAuthorPictureGetValue2.getValue();
            }


            // read vm.authorPicture.getValue() != null
            vmAuthorPictureGet2 = (vmAuthorPictureGet) != (null);
        }

        // When showAuthor is false, vmAuthorPictureGet2 was never computed and stays false, so the
        // picture visibility is false either way.
        if ((dirtyFlags & 0x14aL) != 0) {

            // read vm.showAuthor.getValue ? vm.authorPicture.getValue() != null : false
            vmAuthorPictureNotNullGetValue = vmShowAuthorGet2 ? vmAuthorPictureGet2 : false;
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, vmAuthorNameGetValue2);
        }
        // The author row visibility uses mask 0x10a, which leaves out the picture bit, so a
        // picture change does not re-toggle these views.
        if ((dirtyFlags & 0x10aL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.authorName, vmShowAuthorGet);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmShowAuthorGet);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmShowAuthorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionName, vmCollectionNameGet);
        }
        // Mask 0x128 means isSomeoneElseProfile, vm or all.
        if ((dirtyFlags & 0x128L) != 0) {

            this.followButton.setVisibleOrGone(vmIsMachineGunBoolean);
        }
        // The click handlers on the root and the author row are replaced only under 0x108, meaning
        // a model change or a full invalidate.
        if ((dirtyFlags & 0x108L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmUpdateCellClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupOnLongClickAction(this.mboundView0, vmUpdateCellLongClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView4, vmClickAuthorProfile);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageCircle(this.mboundView6, vmAuthorPictureGetValue);
        }
        // Tested with 0x14a, so a change to showAuthor or to the picture both recompute this flag.
        if ((dirtyFlags & 0x14aL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView6, vmAuthorPictureNotNullGetValue);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView7, vmMovieAndSerieCountNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmMovieAndSerieCountGet);
        }
        // Runs last in every pass, so the included button binding applies its pending changes,
        // including the visibility set above, in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.followButton);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.followButton.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
