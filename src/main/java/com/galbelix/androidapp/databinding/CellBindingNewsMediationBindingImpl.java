/*
 * Binds one mediation ad cell to its view model, pushing text, images, visibility and a rating
 * into the views. The constructor takes the twelve views found in the inflated layout. It passes
 * the named ones to the parent, keeps the rest in mboundView fields, then sets the dirty flags.
 * Setting the view model, or the view model reporting field 0, raises bit 0x1; invalidateAll sets
 * bit 0x2. executeBindings copies and clears the flags under the lock. On either bit it reads
 * every view-model value once and writes them to the views. Fonts are applied only on the 0x2
 * pass.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public class CellBindingNewsMediationBindingImpl extends CellBindingNewsMediationBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no sub-bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only note_stars is looked up by id, and it lands in slot 11 of the bindings array, the
        // slot the second constructor casts to ImageViewNotes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_stars, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public CellBindingNewsMediationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 11, with 11 the highest index the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CellBindingNewsMediationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that setViewModel uses. Slots 9, 10, 3, 11, 2 and 1 go to the parent in the order its
        // constructor takes its views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.galbelix.androidapp.view.ImageViewNotes) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.callToAction.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sponso.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Reduces the all-ones initial flags to 0x2, so the first executeBindings both fills
        // values and applies fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x2. Both the 0x3 and 0x2
        // checks in executeBindings match that bit.
        synchronized(this) {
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

    /**
     * Only variable id 12 is accepted, and it is routed to setViewModel. Any other id returns
     * false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.ad.MediationAdItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.ad.MediationAdItemVM ViewModel) {
        // Registers the view model in observer slot 0, so its change events reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 12 changed, after bit 0x1 is raised so the
        // coming rebind rereads every value.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other local field id yields false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.ad.MediationAdItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.ad.MediationAdItemVM ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Other property ids return false and cause no
        // rebind.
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
            // Copying and zeroing under the lock means bits set while binding runs are not lost.
            // They stay in mDirtyFlags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: null texts and image sources, both
        // visibility flags false, and a rating of 0.
        boolean viewModelIsAppInstall = false;
        boolean viewModelShowNotes = false;
        double viewModelRating = 0;
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelPicture = null;
        com.galbelix.androidapp.ui.news.viewmodel.ad.MediationAdItemVM viewModel = mViewModel;
        java.lang.String viewModelBody = null;
        java.lang.String viewModelTextNote = null;
        java.lang.String viewModelCallToAction = null;
        java.lang.String viewModelHeadline = null;
        java.lang.String viewModelSponso = null;

        // 0x3 covers a new or changed view model (0x1) and a full invalidate (0x2). After
        // setViewModel the flags are 0x1, which still passes.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAppInstall
                    viewModelIsAppInstall = viewModel.isAppInstall();
                    // read viewModel.showNotes
                    viewModelShowNotes = viewModel.showNotes();
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.picture
                    viewModelPicture = viewModel.getPicture();
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                    // read viewModel.textNote
                    viewModelTextNote = viewModel.getTextNote();
                    // read viewModel.callToAction
                    viewModelCallToAction = viewModel.getCallToAction();
                    // read viewModel.headline
                    viewModelHeadline = viewModel.getHeadline();
                    // read viewModel.sponso
                    viewModelSponso = viewModel.getSponso();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callToAction, viewModelCallToAction);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.image, viewModelPicture);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView4, viewModelIsAppInstall);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView5, viewModelIcon);
            // The headline is written twice, to mboundView6 and to title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHeadline);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView7, viewModelShowNotes);
            // mboundView7 gets both its visibility and its rating, so the rating is written even
            // when showNotes is false.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setRating(this.mboundView7, viewModelRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTextNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sponso, viewModelSponso);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelHeadline);
        }
        // Fonts use no view-model value, so only the 0x2 pass applies them. For example, flags of
        // 0x1 after setViewModel skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.body, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.callToAction, "roboto_bold");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView6, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView8, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.sponso, "montserra_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.title, "montserra_semi_bold");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
