/*
 * Binds a long-read news cell, filling a title text, a paragraph text and an image from a
 * NewsLongReadVM and keeping them current as its LiveData change. setVm observes the view model in
 * slot 2, and executeBindings observes its title, image and paragraph LiveData in slots 0, 1 and
 * 3. Each change reaches onFieldChange, sets the bit of the same number in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose mask matches, so the closing flag mapping and every mask must stay in step.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public class CellNewsLongReadBindingImpl extends CellNewsLongReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root view of the cell, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CellNewsLongReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views found by mapBindings: index 0 is the root ConstraintLayout, 1 the
     * title, 2 the image and 3 the paragraph. The 4 passed up is the number of observation slots,
     * and slot n pairs with dirty bit n.
     */
    private CellNewsLongReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are reset to null once the views are held in fields.
        this.boundRootLayout.setTag(null);
        this.newsImage.setTag(null);
        this.tvParagraph.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with every view marked stale, so the first executeBindings fills all of them,
        // including the rounded background that no later change redoes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x10 belongs to every mask in executeBindings (0x15, 0x16,
     * 0x1c and the lone 0x10 test), so one pass after this rewrites every view whatever bits were
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change or invalidateAll and the
     * executeBindings that clears the bits.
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
     * Only variable id 11 is accepted and routed to setVm; any other id returns false and leaves
     * the binding untouched, and a value that is not a NewsLongReadVM fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsLongReadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsLongReadVM Vm) {
        // Registers the new view model in slot 2 before storing it, and bit 0x4 then forces title,
        // image and paragraph to be re-read from it on the next pass; with null, all three values
        // come out null.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given at registration (0 title, 1 image, 2 view model, 3
     * paragraph), and an unknown slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsLongReadVM) object, fieldId);
            case 3 :
                return onChangeVmParagraph((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change of the whole object, marks the title bit and returns
     * true. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsLongReadVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParagraph(androidx.lifecycle.LiveData<android.text.Spannable> VmParagraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that lands while views are being set
     * raises fresh bits and another rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> VmTitle = null;
        java.lang.String VmTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmImage = null;
        java.lang.String VmImageValue = null;
        androidx.lifecycle.LiveData<android.text.Spannable> VmParagraph = null;
        android.text.Spannable VmParagraphValue = null;
        com.galbelix.archibien.app.news.viewmodel.NewsLongReadVM vm = mVm;

        // Each mask joins a value's own bit with 0x4 (view model replaced) and 0x10 (full
        // refresh): 0x15 is title, 0x16 image and 0x1c paragraph. For example, when only the image
        // LiveData emits, dirtyFlags is 0x2, so only the 0x16 branches run and the title and
        // paragraph keep their text.
        if ((dirtyFlags & 0x1f) != 0) {
            if ((dirtyFlags & 0x15) != 0) {
                if (vm != null) {
                    // read vm.title
                    VmTitle = vm.getTitle();
                }
                // Re-registering slot 0 on each pass moves observation to the title LiveData of
                // the current view model; when vm is null the slot gets null and the title value
                // stays null.
                updateLiveDataRegistration(0, VmTitle);

                if (VmTitle != null) {
                    // read vm.title.getValue()
                    VmTitleValue = VmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x16) != 0) {
                if (vm != null) {
                    // read vm.image
                    VmImage = vm.getImage();
                }
                updateLiveDataRegistration(1, VmImage);

                if (VmImage != null) {
                    // read vm.image.getValue()
                    VmImageValue = VmImage.getValue();
                }
            }
            if ((dirtyFlags & 0x1c) != 0) {
                if (vm != null) {
                    // read vm.paragraph
                    VmParagraph = vm.getParagraph();
                }
                updateLiveDataRegistration(3, VmParagraph);

                if (VmParagraph != null) {
                    // read vm.paragraph.getValue()
                    VmParagraphValue = VmParagraph.getValue();
                }
            }
        }
        // The same image string decides visibility through toggleGone and is then handed to
        // loadImage with a null third argument.
        if ((dirtyFlags & 0x16) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.newsImage, VmImageValue);
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.newsImage, VmImageValue, null);
        }
        // Colour and corner radius come from resources and depend on no view model value, so they
        // are applied only on the full-refresh bit 0x10.
        if ((dirtyFlags & 0x10) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.newsImage,
                    Integer.valueOf(getColorFromResource(this.newsImage, R.color.background_mac)),
                    Float.valueOf(this.newsImage.getResources().getDimension(R.dimen.poster_corner_radius)));
        }
        // Runs for bit 0x8, bit 0x4 or a full refresh, and may pass a null Spannable when the view
        // model or its value is absent.
        if ((dirtyFlags & 0x1c) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParagraph, VmParagraphValue);
        }
        if ((dirtyFlags & 0x15) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, VmTitleValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.image
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.paragraph
        flag 4 (0x10L): null
    flag mapping end*/
}
