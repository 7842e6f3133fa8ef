/*
 * Binds one theater-suggestion cell to a CellSearchTheaterSuggestionVM. setVm or setVariable
 * stores the view model. LiveData observers registered during executeBindings report changes
 * through onFieldChange, which sets one bit per field in mDirtyFlags. executeBindings copies and
 * clears those bits under the object lock, re-reads only the LiveData whose bits are set, and
 * pushes the values into the poster, favourite button, cell root and text views. Bit 0x400 means a
 * full refresh and 0x4 a new view model; every block's mask contains both, so either one makes all
 * blocks run.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellHomeSearchTheaterSuggestionViewBindingImpl extends CellHomeSearchTheaterSuggestionViewBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index map, and fills
     * all six slots of the bindings array from the root's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout takes the cell click action, and mboundView4 shows the third line with its
     * start drawable; neither has a public field in the parent type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CellHomeSearchTheaterSuggestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, indices 0 to 5, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellHomeSearchTheaterSuggestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, slots 0 to 9 as switched on in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared once it has been found, and the root is then tagged
        // with this binding by setRootTag.
        this.btFavouriteTheater.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.poster.setTag(null);
        this.secondLine.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This marks everything dirty and schedules the first pass, which is the only way the
        // poster's rounded background (bit 0x400) is ever drawn.
        invalidateAll();
    }

    /**
     * This assigns 0x400 rather than OR-ing it in; because every mask in executeBindings includes
     * 0x400, for example 0x405 & 0x400 != 0, the next pass re-reads and rebinds every field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * This reads under the same lock that all writers of mDirtyFlags use; it is true while any bit
     * is waiting for executeBindings.
     */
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
     * Only variable id 11, the same id setVm notifies, is accepted; any other id returns false so
     * the caller knows it was not consumed, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.search.viewmodel.CellSearchTheaterSuggestionVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 2 observes the view model itself and shares bit 0x4 with onChangeVm. Setting 0x4 makes
     * every block in executeBindings run, so a new or null vm re-reads each LiveData and re-points
     * slots 0 to 9 at the new instances. A null vm binds nulls, 0 max lines and a placeholder of
     * 0.
     */
    public void setVm(@Nullable com.galbelix.archibien.app.search.viewmodel.CellSearchTheaterSuggestionVM Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // slot n sets bit 1 << n; for example slot 5 (image) sets 0x20 and slot 9 (thirdLine) sets
        // 0x200. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.search.viewmodel.CellSearchTheaterSuggestionVM) object, fieldId);
            case 3 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmThirdLineIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmHeartColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmSecondLineMaxLines((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmThirdLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each onChange helper below, this marks its bit and returns true only for fieldId 0; any
     * other fieldId leaves the flags untouched and reports no change.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported on the view model itself sets 0x4, the same bit as setVm, so every field
     * is read again rather than just one.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.search.viewmodel.CellSearchTheaterSuggestionVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdLineIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLineMaxLines(androidx.lifecycle.LiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdLine(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed atomically, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmThirdLineCharSequence = null;
        java.lang.String vmTitleGet = null;
        com.galbelix.archibien.app.search.viewmodel.CellSearchTheaterSuggestionVM vm = mVm;
        android.graphics.drawable.Drawable vmThirdLineIconGetValue = null;
        int vmPlaceHolderTheater = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.Integer vmHeartColorGetValue = null;
        int vmSecondLineMaxLinesGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondLine = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmThirdLineIcon = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSecondLineMaxLines = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeartColor = null;
        java.lang.CharSequence vmSecondLineCharSequence = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        java.lang.String vmImageGetValue = null;
        boolean vmImageNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBackgroundColor = null;
        com.galbelix.archibien.app.theater.action.ClickTheaterFavorite vmFavoriteClickAction = null;
        java.lang.Integer vmBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmThirdLine = null;

        // 0x405 is 0x400 | 0x4 | 0x1: the title is re-read on a full refresh, a new vm, or a title
        // change only.
        if ((dirtyFlags & 0x405L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registration runs even when vm or vmTitle is null, so slot 0 always follows
                // whatever LiveData the current vm returns.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGet = vmTitle.getValue();
                }
        }
        // 0x424 is 0x400 | 0x4 | 0x20. The image value picks between the URL and the placeholder
        // by setting 0x1000 or 0x800 in the local copy only; for example, a null value sets 0x800,
        // which then makes the next block read getPlaceHolderTheater.
        if ((dirtyFlags & 0x424L) != 0) {



                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                updateLiveDataRegistration(5, vmImage);


                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }

                // a missing image falls back to the theater placeholder
                vmImageNotNull = vmImageGetValue != null;
                if((dirtyFlags & 0x424L) != 0) {
                    if(vmImageNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Bit 0x800 reaches this local copy only from the null-image branch above, so the
        // placeholder id is read only when the image value is null in this pass.
        if ((dirtyFlags & 0x800L) != 0) {

                if (vm != null) {
                    // read vm.placeHolderTheater
                    vmPlaceHolderTheater = vm.getPlaceHolderTheater();
                }
        }
        // favoriteClickAction is a plain method call, not LiveData, so nothing is registered for
        // it and it is read again only on a new vm or a full refresh (0x404).
        if ((dirtyFlags & 0x404L) != 0) {



                if (vm != null) {
                    // read vm.favoriteClickAction()
                    vmFavoriteClickAction = vm.favoriteClickAction();
                }
        }
        // 0x406 adds bit 0x2, so a new value posted to cellClickAction re-reads the action for the
        // root view.
        if ((dirtyFlags & 0x406L) != 0) {



                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickAction = vm.getCellClickAction();
                }
                updateLiveDataRegistration(1, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
        }
        // 0x444 covers heartColor (0x40); its value may be null and is passed on unchanged to
        // colorize.
        if ((dirtyFlags & 0x444L) != 0) {



                if (vm != null) {
                    // read vm.heartColor
                    vmHeartColor = vm.getHeartColor();
                }
                updateLiveDataRegistration(6, vmHeartColor);


                if (vmHeartColor != null) {
                    // read vm.heartColor.getValue()
                    vmHeartColorGetValue = vmHeartColor.getValue();
                }
        }
        // 0x484 covers backgroundColor (0x80); as with the heart colour, a null value is passed on
        // as is.
        if ((dirtyFlags & 0x484L) != 0) {



                if (vm != null) {
                    // read vm.backgroundColor
                    vmBackgroundColor = vm.getBackgroundColor();
                }
                updateLiveDataRegistration(7, vmBackgroundColor);


                if (vmBackgroundColor != null) {
                    // read vm.backgroundColor.getValue()
                    vmBackgroundColorGetValue = vmBackgroundColor.getValue();
                }
        }
        if ((dirtyFlags & 0x40cL) != 0) {



                if (vm != null) {
                    // read vm.secondLine
                    vmSecondLine = vm.getSecondLine();
                }
                updateLiveDataRegistration(3, vmSecondLine);


                if (vmSecondLine != null) {
                    // read vm.secondLine.getValue()
                    vmSecondLineCharSequence = vmSecondLine.getValue();
                }
        }
        // 0x504 covers secondLineMaxLines (0x100); safeUnbox turns a missing LiveData or a null
        // value into 0, so setMaxLines always gets a primitive int.
        if ((dirtyFlags & 0x504L) != 0) {



                if (vm != null) {
                    // read vm.secondLineMaxLines
                    vmSecondLineMaxLines = vm.getSecondLineMaxLines();
                }
                updateLiveDataRegistration(8, vmSecondLineMaxLines);


                // read vm.secondLineMaxLines.getValue()
                vmSecondLineMaxLinesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSecondLineMaxLines != null ? vmSecondLineMaxLines.getValue() : null);
        }
        // The icon (0x10) has its own block, separate from the third-line text (0x200), so each
        // can change without re-reading the other.
        if ((dirtyFlags & 0x414L) != 0) {



                if (vm != null) {
                    // read vm.thirdLineIcon
                    vmThirdLineIcon = vm.getThirdLineIcon();
                }
                updateLiveDataRegistration(4, vmThirdLineIcon);


                if (vmThirdLineIcon != null) {
                    // read vm.thirdLineIcon.getValue()
                    vmThirdLineIconGetValue = vmThirdLineIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (vm != null) {
                    // read vm.thirdLine
                    vmThirdLine = vm.getThirdLine();
                }
                updateLiveDataRegistration(9, vmThirdLine);


                if (vmThirdLine != null) {
                    // read vm.thirdLine.getValue()
                    vmThirdLineCharSequence = vmThirdLine.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // This runs only on a full refresh (0x400), because its colour and corner radius come
            // from resources, not from the view model.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.poster, getColorFromResource(this.poster, R.color.background_mac), (this.poster.getResources().getDimension(R.dimen.medium_corner_radius)));
        }
        if ((dirtyFlags & 0x424L) != 0) {

            // loadImage gets either the URL String or the boxed placeholder resource int as an
            // Object, as chosen by vmImageNotNull above.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, (vmImageNotNull) ? (Object) (vmImageGetValue) : (Object) (vmPlaceHolderTheater), null);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // The favourite button takes the non-LiveData click action; backgroundOval and
            // colorize below style the same button from backgroundColor and heartColor.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btFavouriteTheater, vmFavoriteClickAction);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundOval(this.btFavouriteTheater, vmBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.colorize(this.btFavouriteTheater, vmHeartColorGetValue);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            // The whole cell root takes the current value of cellClickAction, which may be null
            // when the vm or its value is missing.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The text and toggleGone both receive the same third-line value, so they are always
            // applied together under 0x604.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmThirdLineCharSequence);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmThirdLineCharSequence);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            // The start drawable is updated only under 0x414, so an icon change leaves the
            // third-line text and its visibility untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView4, vmThirdLineIconGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // The value is the unboxed result from the 0x504 block, which is 0 when no value is
            // set.
            this.secondLine.setMaxLines(vmSecondLineMaxLinesGetValue);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLine, vmSecondLineCharSequence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.secondLine
        flag 4 (0x10L): vm.thirdLineIcon
        flag 5 (0x20L): vm.image
        flag 6 (0x40L): vm.heartColor
        flag 7 (0x80L): vm.backgroundColor
        flag 8 (0x100L): vm.secondLineMaxLines
        flag 9 (0x200L): vm.thirdLine
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.image.getValue() == null
        flag 12 (0x1000L): vm.image.getValue() != null
      flag mapping end*/
}
