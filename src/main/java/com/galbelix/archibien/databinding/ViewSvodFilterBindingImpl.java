package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

/** Binds a BaseSvodListFilterVM to the streaming filter sheet: genre and country chips select on click, the originals switch and provider icon follow the vm. */
public class ViewSvodFilterBindingImpl extends ViewSvodFilterBinding  implements com.galbelix.archibien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[] {"view_recycler_common"}, new int[] {30}, new int[] {R.layout.view_recycler_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.movie_types_title, 25);
        sViewsWithIds.put(R.id.movie_country_title, 26);
        sViewsWithIds.put(R.id.movie_time_title, 27);
        sViewsWithIds.put(R.id.plateform_layout, 28);
        sViewsWithIds.put(R.id.plateform_selection_title, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ViewSvodFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ViewSvodFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.allTypes.setTag(null);
        this.actionType.setTag(null);
        this.animationType.setTag(null);
        this.adventureType.setTag(null);
        this.comedyType.setTag(null);
        this.comedyDramaticType.setTag(null);
        this.dramaType.setTag(null);
        this.horrorType.setTag(null);
        this.familyType.setTag(null);
        this.fantasticType.setTag(null);
        this.warType.setTag(null);
        this.historyType.setTag(null);
        this.policeType.setTag(null);
        this.romanticType.setTag(null);
        this.scifiType.setTag(null);
        this.thrillerType.setTag(null);
        this.westernType.setTag(null);
        this.allCountries.setTag(null);
        this.franceCountry.setTag(null);
        this.usaCountry.setTag(null);
        this.japanCountry.setTag(null);
        this.swOriginals.setTag(null);
        this.ivProvider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.plateformSelectionList);
        setRootTag(root);
        mCallback1 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 16);
        mCallback17 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 18);
        mCallback19 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 19);
        mCallback20 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 20);
        mCallback21 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 21);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        plateformSelectionList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plateformSelectionList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.svod.viewmodel.BaseSvodListFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.svod.viewmodel.BaseSvodListFilterVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        plateformSelectionList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.svod.viewmodel.BaseSvodListFilterVM Vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allTypes, Vm != null ? Vm.typesFilterText(R.id.all_types) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionType, Vm != null ? Vm.typesFilterText(R.id.action_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animationType, Vm != null ? Vm.typesFilterText(R.id.animation_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adventureType, Vm != null ? Vm.typesFilterText(R.id.adventure_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comedyType, Vm != null ? Vm.typesFilterText(R.id.comedy_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comedyDramaticType, Vm != null ? Vm.typesFilterText(R.id.comedy_dramatic_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dramaType, Vm != null ? Vm.typesFilterText(R.id.drama_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horrorType, Vm != null ? Vm.typesFilterText(R.id.horror_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyType, Vm != null ? Vm.typesFilterText(R.id.family_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fantasticType, Vm != null ? Vm.typesFilterText(R.id.fantastic_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warType, Vm != null ? Vm.typesFilterText(R.id.war_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyType, Vm != null ? Vm.typesFilterText(R.id.history_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policeType, Vm != null ? Vm.typesFilterText(R.id.police_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.romanticType, Vm != null ? Vm.typesFilterText(R.id.romantic_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scifiType, Vm != null ? Vm.typesFilterText(R.id.scifi_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thrillerType, Vm != null ? Vm.typesFilterText(R.id.thriller_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.westernType, Vm != null ? Vm.typesFilterText(R.id.western_type) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allCountries, Vm != null ? Vm.countryFilterText(R.id.all_countries) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.franceCountry, Vm != null ? Vm.countryFilterText(R.id.france_country) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usaCountry, Vm != null ? Vm.countryFilterText(R.id.usa_country) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.japanCountry, Vm != null ? Vm.countryFilterText(R.id.japan_country) : null);
            if (Vm != null) {
                this.swOriginals.setVisibility(Vm.originalVisibility());
                this.ivProvider.setVisibility(Vm.originalVisibility());
                java.lang.Integer providerIcon = Vm.providerIconOriginals();
                if (providerIcon != null) {
                    this.ivProvider.setImageResource(providerIcon);
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.allTypes.setOnClickListener(mCallback1);
            this.actionType.setOnClickListener(mCallback2);
            this.animationType.setOnClickListener(mCallback3);
            this.adventureType.setOnClickListener(mCallback4);
            this.comedyType.setOnClickListener(mCallback5);
            this.comedyDramaticType.setOnClickListener(mCallback6);
            this.dramaType.setOnClickListener(mCallback7);
            this.horrorType.setOnClickListener(mCallback8);
            this.familyType.setOnClickListener(mCallback9);
            this.fantasticType.setOnClickListener(mCallback10);
            this.warType.setOnClickListener(mCallback11);
            this.historyType.setOnClickListener(mCallback12);
            this.policeType.setOnClickListener(mCallback13);
            this.romanticType.setOnClickListener(mCallback14);
            this.scifiType.setOnClickListener(mCallback15);
            this.thrillerType.setOnClickListener(mCallback16);
            this.westernType.setOnClickListener(mCallback17);
            this.allCountries.setOnClickListener(mCallback18);
            this.franceCountry.setOnClickListener(mCallback19);
            this.usaCountry.setOnClickListener(mCallback20);
            this.japanCountry.setOnClickListener(mCallback21);
            this.swOriginals.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (mVm != null) {
                    mVm.originalFilterChange(isChecked);
                }
            });
        }
        executeBindingsOn(plateformSelectionList);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galbelix.archibien.app.svod.viewmodel.BaseSvodListFilterVM Vm = mVm;
        switch(sourceId) {
            case 1: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 10: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 11: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 12: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 13: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 14: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 15: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 16: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 17: {
                if (Vm != null) {
                    Vm.typesFilterChange(callbackArg_0);
                }
                break;
            }
            case 18: {
                if (Vm != null) {
                    Vm.countryFilterChange(callbackArg_0);
                }
                break;
            }
            case 19: {
                if (Vm != null) {
                    Vm.countryFilterChange(callbackArg_0);
                }
                break;
            }
            case 20: {
                if (Vm != null) {
                    Vm.countryFilterChange(callbackArg_0);
                }
                break;
            }
            case 21: {
                if (Vm != null) {
                    Vm.countryFilterChange(callbackArg_0);
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
