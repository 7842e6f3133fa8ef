/*
 * Concrete binding for the showtime filter layout, with no variables and no observed fields. Its
 * only work is to set one font on the thirteen radio buttons. Tagged views fill slots 0 to 14, and
 * the static table places views that have only an id in slots 15 to 24. The constructor ends with
 * invalidateAll, which sets the single dirty bit. The next executeBindings pass consumes that bit
 * and calls BindingAdapters.setFont on each radio button.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public class ActivityMovieShowtimeFilterBindingImpl extends ActivityMovieShowtimeFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, mapBindings receives null for the include table.
        sIncludes = null;
        // Id views start at slot 15, right after tagged slots 0 to 14; 25 in the constructor is
        // the total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.coordinator_layout, 16);
        sViewsWithIds.put(R.id.fragment_container, 17);
        sViewsWithIds.put(R.id.title_versions, 18);
        sViewsWithIds.put(R.id.content_versions, 19);
        sViewsWithIds.put(R.id.title_formats, 20);
        sViewsWithIds.put(R.id.content_formats, 21);
        sViewsWithIds.put(R.id.title_cards, 22);
        sViewsWithIds.put(R.id.content_cards, 23);
        sViewsWithIds.put(R.id.apply_btn, 24);
    }
    /**
     * The root RelativeLayout at slot 0 is kept only here, since the base class has no field for
     * it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Only bit 0x1 is used and means all fonts must be applied; -1 starts the binding fully dirty.
     */
    public long mDirtyFlags = -1L;

    public ActivityMovieShowtimeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ActivityMovieShowtimeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots 2 to 4 hold versions, 5 to
        // 10 formats and 11 to 14 cards; for example bindings[11] is cardAll and bindings[14] is
        // cardCineCheque.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (com.galbelix.androidapp.utils.StableNestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        // Tags placed for mapping are cleared on every tagged view once it has been captured.
        this.appbar.setTag(null);
        this.cardAll.setTag(null);
        this.cardCineCheque.setTag(null);
        this.cardLePass.setTag(null);
        this.cardUgc.setTag(null);
        this.format3d.setTag(null);
        this.formatAll.setTag(null);
        this.formatAnalog.setTag(null);
        this.formatImax.setTag(null);
        this.formatImax3d.setTag(null);
        this.formatNumeric.setTag(null);
        // The root is assigned after super because the base constructor has no parameter for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionAll.setTag(null);
        this.versionVf.setTag(null);
        this.versionVo.setTag(null);
        setRootTag(root);
        // Invalidating here guarantees the first executeBindings pass applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every invalidation collapses to the one bit that triggers the font pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, as there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, every id reports as set and the value is ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so any field change returns false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so an invalidation during this pass
            // sets the bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so fonts are applied on the first pass and again after each
        // later invalidateAll, never on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            // The same font name goes to all thirteen radio buttons, and BindingAdapters.setFont
            // decides how that name is resolved.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.cardAll, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.cardCineCheque, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.cardLePass, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.cardUgc, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.format3d, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.formatAll, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.formatAnalog, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.formatImax, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.formatImax3d, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.formatNumeric, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.versionAll, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.versionVf, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.versionVo, "roboto_medium");
        }
    }
}
