/*
 * Binds a rating filter cell's views to a view model in both directions. There are seven rows, one
 * per RatingFilter value from RATING_5 down to RATING_0 plus RATING_ALL. Each row has a click
 * action and a radio button, and the first six also have a star view, a progress bar and a count
 * text. The vm and the thirteen LiveData values read from its two maps are tracked as local
 * observable ids 0 to 13, each owning one bit in mDirtyFlags, while bit 0x4000 means rebind
 * everything. A change handler ORs in its bit, and executeBindings takes and clears the mask, then
 * re-reads and rewrites only the views whose mask overlaps it. Five inverse listeners copy a
 * toggled radio button back into its checkedFilter LiveData, and that write returns through the
 * same dirty-bit path.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Every bound view is held in a final field that is set once in the private constructor. The only
 * mutable binding state is the inherited mVm and mDirtyFlags. Each read and write of mDirtyFlags
 * happens inside synchronized(this), so the change handlers, invalidateAll, setVm,
 * hasPendingBindings and executeBindings all see one consistent mask.
 */
public class CellRatingFilterBindingImpl extends CellRatingFilterBinding  {

    /**
     * Both static lookup tables are null, so the layout has no included sub-layouts and no views
     * captured separately by id. mapBindings therefore has nothing to resolve beyond the tagged
     * views that fill the 33 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fields are named after the slot mapBindings gave each view, and executeBindings uses
     * them in groups of five per rating: a TableRow, a FiveStarsView, a ProgressBar, a TextView
     * and a RadioButton. For example, mboundView1 to mboundView5 serve RATING_5, mboundView6 to
     * mboundView10 serve RATING_4, and so on down to mboundView26 to mboundView30 for RATING_0.
     * mboundView31 and mboundView32 serve RATING_ALL and have no stars, bar or text.
     */
    @NonNull
    private final android.widget.TableRow mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView10;
    @NonNull
    private final android.widget.TableRow mboundView11;
    @NonNull
    private final com.galbelix.archibien.base.widget.FiveStarsView mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RadioButton mboundView15;
    @NonNull
    private final android.widget.TableRow mboundView16;
    @NonNull
    private final com.galbelix.archibien.base.widget.FiveStarsView mboundView17;
    @NonNull
    private final android.widget.ProgressBar mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.galbelix.archibien.base.widget.FiveStarsView mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView20;
    @NonNull
    private final android.widget.TableRow mboundView21;
    @NonNull
    private final com.galbelix.archibien.base.widget.FiveStarsView mboundView22;
    @NonNull
    private final android.widget.ProgressBar mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.RadioButton mboundView25;
    @NonNull
    private final android.widget.TableRow mboundView26;
    @NonNull
    private final com.galbelix.archibien.base.widget.FiveStarsView mboundView27;
    @NonNull
    private final android.widget.ProgressBar mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView30;
    @NonNull
    private final android.widget.TableRow mboundView31;
    @NonNull
    private final android.widget.RadioButton mboundView32;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RadioButton mboundView5;
    @NonNull
    private final android.widget.TableRow mboundView6;
    @NonNull
    private final com.galbelix.archibien.base.widget.FiveStarsView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener rating4CheckedListener = new androidx.databinding.InverseBindingListener() {
        // Inverse listener for the RATING_4 radio button mboundView10, installed only on a full
        // rebind. When the button's checked state changes, it reads isChecked and writes the
        // value, boxed by CustomConversion.myBox, into vm.checkedFilter[RATING_4]. Every lookup
        // step is null-guarded, so a missing vm, a null map or an absent RATING_4 entry turns the
        // toggle into a silent no-op and the view model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of vm.checkedFilter[RatingFilter.RATING_4]
            //         is vm.checkedFilter[RatingFilter.RATING_4] = CustomConversion.myBox(vmCheckedFilterRatingFilterRATING4Value)
            boolean vmCheckedFilterRatingFilterRATING4Value = mboundView10.isChecked();
            // vm
            com.galbelix.archibien.app.stats.viewmodel.RatingFilterVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            // vm.checkedFilter
            java.util.Map<com.galbelix.archibien.app.stats.model.app.RatingFilter, androidx.lifecycle.MutableLiveData<java.lang.Boolean>> vmCheckedFilter = null;
            // vm.checkedFilter[RatingFilter.RATING_4]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING4 = null;
            // The button state is read first, before any of these checks. mVm is read when the
            // listener fires rather than when it was installed, so the listener follows later
            // setVm calls without being reinstalled.
            if (vmJavaLangObjectNull) {
                // vm.checkedFilter
                vmCheckedFilter = vm.getCheckedFilter();
                // vm.checkedFilter != null
                boolean vmCheckedFilterJavaLangObjectNull = false;
                // vm.checkedFilter[RatingFilter.RATING_4] != null
                boolean vmCheckedFilterRatingFilterRATING4JavaLangObjectNull = false;

                vmCheckedFilterJavaLangObjectNull = (vmCheckedFilter) != (null);
                if (vmCheckedFilterJavaLangObjectNull) {


                    // The cast only narrows the map's declared value type to
                    // MutableLiveData<Boolean>. For a standard Map, an absent RATING_4 key gives
                    // null here, which the next check turns into a no-op.
                    vmCheckedFilterRatingFilterRATING4 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_4));

                    vmCheckedFilterRatingFilterRATING4JavaLangObjectNull = (vmCheckedFilterRatingFilterRATING4) != (null);
                    if (vmCheckedFilterRatingFilterRATING4JavaLangObjectNull) {




                        // setValue notifies this LiveData's observers synchronously and must run
                        // on the main thread; that holds because this runs from the button's own
                        // checked-change callback. The binding observes this LiveData in slot 10,
                        // so the write returns through onChangeVmCheckedFilterRatingFilterRATING4,
                        // sets bit 0x400 and leads to a setChecked on mboundView10 with the value
                        // just written.
                        vmCheckedFilterRatingFilterRATING4.setValue(com.galbelix.archibien.base.extensions.CustomConversion.myBox(vmCheckedFilterRatingFilterRATING4Value));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the RATING_4 listener, but from mboundView15 into
     * vm.checkedFilter[RATING_3]. Its echo arrives in slot 1 as bit 0x2, which selects only the
     * 0x4006 block and the setChecked on mboundView15.
     */
    private androidx.databinding.InverseBindingListener rating3CheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkedFilter[RatingFilter.RATING_3]
            //         is vm.checkedFilter[RatingFilter.RATING_3] = CustomConversion.myBox(vmCheckedFilterRatingFilterRATING3Value)
            boolean vmCheckedFilterRatingFilterRATING3Value = mboundView15.isChecked();
            // vm
            com.galbelix.archibien.app.stats.viewmodel.RatingFilterVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            // vm.checkedFilter
            java.util.Map<com.galbelix.archibien.app.stats.model.app.RatingFilter, androidx.lifecycle.MutableLiveData<java.lang.Boolean>> vmCheckedFilter = null;
            // vm.checkedFilter[RatingFilter.RATING_3]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING3 = null;
            if (vmJavaLangObjectNull) {
                // vm.checkedFilter
                vmCheckedFilter = vm.getCheckedFilter();
                // vm.checkedFilter != null
                boolean vmCheckedFilterJavaLangObjectNull = false;
                // vm.checkedFilter[RatingFilter.RATING_3] != null
                boolean vmCheckedFilterRatingFilterRATING3JavaLangObjectNull = false;

                vmCheckedFilterJavaLangObjectNull = (vmCheckedFilter) != (null);
                if (vmCheckedFilterJavaLangObjectNull) {


                    vmCheckedFilterRatingFilterRATING3 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_3));

                    vmCheckedFilterRatingFilterRATING3JavaLangObjectNull = (vmCheckedFilterRatingFilterRATING3) != (null);
                    if (vmCheckedFilterRatingFilterRATING3JavaLangObjectNull) {




                        // The boxed value goes through CustomConversion.myBox, and executeBindings
                        // reads it back with CustomConversion.myUnbox, so the two helpers decide
                        // together how this entry round-trips.
                        vmCheckedFilterRatingFilterRATING3.setValue(com.galbelix.archibien.base.extensions.CustomConversion.myBox(vmCheckedFilterRatingFilterRATING3Value));
                    }
                }
            }
        }
    };
    /**
     * Write-back from the RATING_0 button mboundView30 into vm.checkedFilter[RATING_0], with the
     * same null guards as the other listeners. The resulting LiveData change comes back in slot 11
     * as bit 0x800 and drives setChecked on mboundView30 through the 0x4804 block.
     */
    private androidx.databinding.InverseBindingListener rating0CheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkedFilter[RatingFilter.RATING_0]
            //         is vm.checkedFilter[RatingFilter.RATING_0] = CustomConversion.myBox(vmCheckedFilterRatingFilterRATING0Value)
            boolean vmCheckedFilterRatingFilterRATING0Value = mboundView30.isChecked();
            // vm
            com.galbelix.archibien.app.stats.viewmodel.RatingFilterVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            // vm.checkedFilter
            java.util.Map<com.galbelix.archibien.app.stats.model.app.RatingFilter, androidx.lifecycle.MutableLiveData<java.lang.Boolean>> vmCheckedFilter = null;
            // vm.checkedFilter[RatingFilter.RATING_0]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING0 = null;
            if (vmJavaLangObjectNull) {
                // vm.checkedFilter
                vmCheckedFilter = vm.getCheckedFilter();
                // vm.checkedFilter != null
                boolean vmCheckedFilterJavaLangObjectNull = false;
                // vm.checkedFilter[RatingFilter.RATING_0] != null
                boolean vmCheckedFilterRatingFilterRATING0JavaLangObjectNull = false;

                vmCheckedFilterJavaLangObjectNull = (vmCheckedFilter) != (null);
                if (vmCheckedFilterJavaLangObjectNull) {


                    vmCheckedFilterRatingFilterRATING0 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_0));

                    vmCheckedFilterRatingFilterRATING0JavaLangObjectNull = (vmCheckedFilterRatingFilterRATING0) != (null);
                    if (vmCheckedFilterRatingFilterRATING0JavaLangObjectNull) {




                        vmCheckedFilterRatingFilterRATING0.setValue(com.galbelix.archibien.base.extensions.CustomConversion.myBox(vmCheckedFilterRatingFilterRATING0Value));
                    }
                }
            }
        }
    };
    /**
     * Write-back from the RATING_ALL button mboundView32 into vm.checkedFilter[RATING_ALL]. Unlike
     * the other four listeners, it stores the primitive boolean directly instead of passing it
     * through CustomConversion.myBox. The read side in executeBindings likewise uses
     * ViewDataBinding.safeUnbox for this entry. Its echo arrives in slot 12 as bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener ratingAllCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkedFilter[RatingFilter.RATING_ALL]
            //         is vm.checkedFilter[RatingFilter.RATING_ALL] = (vmCheckedFilterRatingFilterRATINGALLValue)
            boolean vmCheckedFilterRatingFilterRATINGALLValue = mboundView32.isChecked();
            // vm
            com.galbelix.archibien.app.stats.viewmodel.RatingFilterVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            // vm.checkedFilter
            java.util.Map<com.galbelix.archibien.app.stats.model.app.RatingFilter, androidx.lifecycle.MutableLiveData<java.lang.Boolean>> vmCheckedFilter = null;
            // vm.checkedFilter[RatingFilter.RATING_ALL]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATINGALL = null;
            if (vmJavaLangObjectNull) {
                // vm.checkedFilter
                vmCheckedFilter = vm.getCheckedFilter();
                // vm.checkedFilter != null
                boolean vmCheckedFilterJavaLangObjectNull = false;
                // vm.checkedFilter[RatingFilter.RATING_ALL] != null
                boolean vmCheckedFilterRatingFilterRATINGALLJavaLangObjectNull = false;

                vmCheckedFilterJavaLangObjectNull = (vmCheckedFilter) != (null);
                if (vmCheckedFilterJavaLangObjectNull) {


                    vmCheckedFilterRatingFilterRATINGALL = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_ALL));

                    vmCheckedFilterRatingFilterRATINGALLJavaLangObjectNull = (vmCheckedFilterRatingFilterRATINGALL) != (null);
                    if (vmCheckedFilterRatingFilterRATINGALLJavaLangObjectNull) {




                        // Autoboxing turns the checked state into Boolean.TRUE or Boolean.FALSE,
                        // so this listener never stores null in the RATING_ALL entry.
                        vmCheckedFilterRatingFilterRATINGALL.setValue(((boolean) (vmCheckedFilterRatingFilterRATINGALLValue)));
                    }
                }
            }
        }
    };
    /**
     * Write-back from the RATING_5 button mboundView5 into vm.checkedFilter[RATING_5], boxed by
     * CustomConversion.myBox. The LiveData change comes back in slot 7 as bit 0x80, which selects
     * the 0x4084 block and the setChecked on mboundView5.
     */
    private androidx.databinding.InverseBindingListener rating5CheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkedFilter[RatingFilter.RATING_5]
            //         is vm.checkedFilter[RatingFilter.RATING_5] = CustomConversion.myBox(vmCheckedFilterRatingFilterRATING5Value)
            boolean vmCheckedFilterRatingFilterRATING5Value = mboundView5.isChecked();
            // vm
            com.galbelix.archibien.app.stats.viewmodel.RatingFilterVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            // vm.checkedFilter
            java.util.Map<com.galbelix.archibien.app.stats.model.app.RatingFilter, androidx.lifecycle.MutableLiveData<java.lang.Boolean>> vmCheckedFilter = null;
            // vm.checkedFilter[RatingFilter.RATING_5]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING5 = null;
            if (vmJavaLangObjectNull) {
                // vm.checkedFilter
                vmCheckedFilter = vm.getCheckedFilter();
                // vm.checkedFilter != null
                boolean vmCheckedFilterJavaLangObjectNull = false;
                // vm.checkedFilter[RatingFilter.RATING_5] != null
                boolean vmCheckedFilterRatingFilterRATING5JavaLangObjectNull = false;

                vmCheckedFilterJavaLangObjectNull = (vmCheckedFilter) != (null);
                if (vmCheckedFilterJavaLangObjectNull) {


                    vmCheckedFilterRatingFilterRATING5 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_5));

                    vmCheckedFilterRatingFilterRATING5JavaLangObjectNull = (vmCheckedFilterRatingFilterRATING5) != (null);
                    if (vmCheckedFilterRatingFilterRATING5JavaLangObjectNull) {




                        vmCheckedFilterRatingFilterRATING5.setValue(com.galbelix.archibien.base.extensions.CustomConversion.myBox(vmCheckedFilterRatingFilterRATING5Value));
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills an array of 33 slots,
     * indices 0 to 32, one per tagged view, and the private constructor casts that array into the
     * view fields. The bindingComponent may be null, as its annotation allows.
     */
    public CellRatingFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CellRatingFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the base class is the number of local observable slots, matching ids 0
        // to 13 in onFieldChange, setVm and the updateLiveDataRegistration calls. Any new observed
        // value needs an id inside this count, its own case in onFieldChange, and a distinct dirty
        // bit below the 0x4000 full-rebind bit.
        super(bindingComponent, root, 14
            );
        // Each cast must match the view type that mapBindings found at that slot, or construction
        // fails with ClassCastException. Setting the tag to null afterwards removes the binding
        // marker that mapBindings used to locate the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TableRow) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.galbelix.archibien.base.widget.FiveStarsView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RadioButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TableRow) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.galbelix.archibien.base.widget.FiveStarsView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.galbelix.archibien.base.widget.FiveStarsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RadioButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TableRow) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.galbelix.archibien.base.widget.FiveStarsView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RadioButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TableRow) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.galbelix.archibien.base.widget.FiveStarsView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RadioButton) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TableRow) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.RadioButton) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.galbelix.archibien.base.widget.FiveStarsView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then replaces the initial
        // all-ones mask with the full-rebind bit and schedules the first executeBindings. That
        // first pass is the one that installs the inverse listeners, and it writes every view,
        // using null, false or 0 defaults if no vm has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1L, with every bit set, so the binding already counts as pending
     * during construction. invalidateAll overwrites any pending bits with just 0x4000, the bit
     * above slots 0 to 13. Every mask in executeBindings includes 0x4000, so the next pass runs
     * every block. The flag is set under the lock, and requestRebind is called only after the lock
     * is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the full-rebind bit, and the lock keeps this read
     * consistent with the handlers that OR bits in. This layout has no included child bindings to
     * consult, so the answer rests on this mask alone.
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
     * Routes a generic variable assignment to setVm when the id is 11, the vm variable, and
     * returns true. Any other id is ignored and reported with false. For id 11, null passes the
     * cast and clears the vm, but a non-null object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.stats.viewmodel.UserReviewRatingFilterVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * The order of steps matters. updateRegistration moves slot 2's observer from any previous vm
     * to this one, and for null it only unregisters. Then mVm is stored and bit 0x4 is set. Every
     * mask in executeBindings except the listener-installing 0x4000 one contains 0x4, so this one
     * bit refetches both maps, all actions and the star size. Finally, property 11 is notified and
     * a rebind is requested.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.stats.viewmodel.UserReviewRatingFilterVM Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object in slot localFieldId reports a change; it
     * casts the object to that slot's type and delegates. Slots 0, 3, 5, 6, 9 and 13 hold the
     * fiveStarDistributionValues LiveData for RATING_3, RATING_4, RATING_0, RATING_5, RATING_1 and
     * RATING_2. Slots 1, 4, 7, 8, 10, 11 and 12 hold checkedFilter for RATING_3, RATING_2,
     * RATING_5, RATING_1, RATING_4, RATING_0 and RATING_ALL. Slot 2 is the vm. A true return makes
     * the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFiveStarDistributionValuesRatingFilterRATING3((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>) object, fieldId);
            case 1 :
                return onChangeVmCheckedFilterRatingFilterRATING3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.stats.viewmodel.UserReviewRatingFilterVM) object, fieldId);
            case 3 :
                return onChangeVmFiveStarDistributionValuesRatingFilterRATING4((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>) object, fieldId);
            case 4 :
                return onChangeVmCheckedFilterRatingFilterRATING2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmFiveStarDistributionValuesRatingFilterRATING0((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>) object, fieldId);
            case 6 :
                return onChangeVmFiveStarDistributionValuesRatingFilterRATING5((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>) object, fieldId);
            case 7 :
                return onChangeVmCheckedFilterRatingFilterRATING5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmCheckedFilterRatingFilterRATING1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmFiveStarDistributionValuesRatingFilterRATING1((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>) object, fieldId);
            case 10 :
                return onChangeVmCheckedFilterRatingFilterRATING4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmCheckedFilterRatingFilterRATING0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmCheckedFilterRatingFilterRATINGALL((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmFiveStarDistributionValuesRatingFilterRATING2((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one pattern: slot n owns bit 1 << n, here slot 0 and 0x1. Only fieldId
     * 0, the id used for a LiveData or whole-object change, sets the bit and returns true; any
     * other fieldId returns false and changes nothing. ORing keeps bits already pending from other
     * slots. Bit 0x1 selects the 0x4005 block, which rewrites the RATING_3 star view, bar and
     * count.
     */
    private boolean onChangeVmFiveStarDistributionValuesRatingFilterRATING3(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: RATING_3's checked LiveData. It selects only the 0x4006 block, so a
     * RATING_3 toggle rewrites just mboundView15's checked state.
     */
    private boolean onChangeVmCheckedFilterRatingFilterRATING3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: a whole-object change of the vm marks every vm-dependent block dirty. The
     * next pass re-reads both maps, the seven actions and the star size. Notifications for a
     * single property id other than 0 return false and cause no rebind.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.stats.viewmodel.UserReviewRatingFilterVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: RATING_4's distribution value. It matches mask 0x400c, which rewrites
     * mboundView7, mboundView8 and mboundView9.
     */
    private boolean onChangeVmFiveStarDistributionValuesRatingFilterRATING4(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: RATING_2's checked value. It matches mask 0x4014, which drives setChecked
     * on mboundView20.
     */
    private boolean onChangeVmCheckedFilterRatingFilterRATING2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: RATING_0's distribution value. It matches mask 0x4024, which rewrites
     * mboundView27, mboundView28 and mboundView29.
     */
    private boolean onChangeVmFiveStarDistributionValuesRatingFilterRATING0(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: RATING_5's distribution value. It matches mask 0x4044, which rewrites
     * mboundView2, mboundView3 and mboundView4.
     */
    private boolean onChangeVmFiveStarDistributionValuesRatingFilterRATING5(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: RATING_5's checked value. It matches mask 0x4084, which drives setChecked
     * on mboundView5.
     */
    private boolean onChangeVmCheckedFilterRatingFilterRATING5(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: RATING_1's checked value. It matches mask 0x4104, which drives setChecked
     * on mboundView25.
     */
    private boolean onChangeVmCheckedFilterRatingFilterRATING1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: RATING_1's distribution value. It matches mask 0x4204, which rewrites
     * mboundView22, mboundView23 and mboundView24.
     */
    private boolean onChangeVmFiveStarDistributionValuesRatingFilterRATING1(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: RATING_4's checked value. It matches mask 0x4404, which drives
     * setChecked on mboundView10.
     */
    private boolean onChangeVmCheckedFilterRatingFilterRATING4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: RATING_0's checked value. It matches mask 0x4804, which drives
     * setChecked on mboundView30.
     */
    private boolean onChangeVmCheckedFilterRatingFilterRATING0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: RATING_ALL's checked value. It matches mask 0x5004, which drives
     * setChecked on mboundView32.
     */
    private boolean onChangeVmCheckedFilterRatingFilterRATINGALL(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATINGALL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, the highest slot bit, directly below the 0x4000 full-rebind bit:
     * RATING_2's distribution value. It matches mask 0x6004, which rewrites mboundView17,
     * mboundView18 and mboundView19.
     */
    private boolean onChangeVmFiveStarDistributionValuesRatingFilterRATING2(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it takes and clears the mask under the lock. Then it computes
     * every value the set bits need, with no lock held. Last, it writes only the views whose mask
     * overlaps. Because the mask is cleared first, a change arriving mid-pass sets a fresh bit and
     * triggers another pass rather than being lost. Every local starts as null, false or 0, so a
     * null vm or a missing map entry gives views those defaults.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Worked case: if slots 10 and 6 fired before this pass, the snapshot is 0x440. Only the
        // 0x4404 and 0x4044 blocks match it, so only mboundView10's checked state and the RATING_5
        // star view, bar and count are rewritten, and the actions and listeners are left alone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so the whole pass works against one vm even if setVm runs
        // before the pass ends.
        com.galbelix.archibien.app.stats.viewmodel.RatingFilterVM vm = mVm;
        java.util.Map<com.galbelix.archibien.app.stats.model.app.RatingFilter, androidx.lifecycle.MutableLiveData<java.lang.Boolean>> vmCheckedFilter = null;
        java.util.Map<com.galbelix.archibien.app.stats.model.app.RatingFilter, androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>> vmFiveStarDistributionValues = null;
        com.galbelix.archibien.base.widget.FiveStarsView.Size vmStarSize = null;
        boolean vmCheckedFilterRatingFilterRATING5ValueBoolean = false;
        boolean vmCheckedFilterRatingFilterRATING4ValueBoolean = false;
        boolean vmCheckedFilterRatingFilterRATING3ValueBoolean = false;
        boolean vmCheckedFilterRatingFilterRATING2ValueBoolean = false;
        boolean vmCheckedFilterRatingFilterRATING1ValueBoolean = false;
        boolean vmCheckedFilterRatingFilterRATING0ValueBoolean = false;
        boolean vmCheckedFilterRatingFilterRATINGALLValueBoolean = false;
        com.galbelix.archibien.base.action.Action vmFilterRatingActionRatingFilterRATING5 = null;
        com.galbelix.archibien.base.action.Action vmFilterRatingActionRatingFilterRATING4 = null;
        com.galbelix.archibien.base.action.Action vmFilterRatingActionRatingFilterRATING3 = null;
        com.galbelix.archibien.base.action.Action vmFilterRatingActionRatingFilterRATING2 = null;
        com.galbelix.archibien.base.action.Action vmFilterRatingActionRatingFilterRATING1 = null;
        com.galbelix.archibien.base.action.Action vmFilterRatingActionRatingFilterRATING0 = null;
        com.galbelix.archibien.base.action.Action vmFilterRatingActionRatingFilterRATINGALL = null;
        java.lang.Float vmFiveStarDistributionValuesRatingFilterRATING5ValueStarRatingValue = null;
        int safeUnboxVmFiveStarDistributionValuesRatingFilterRATING5ValueDistributionPercentage = 0;
        java.lang.String vmFiveStarDistributionValuesRatingFilterRATING5ValueFormattedCount = null;
        java.lang.Float vmFiveStarDistributionValuesRatingFilterRATING4ValueStarRatingValue = null;
        int safeUnboxVmFiveStarDistributionValuesRatingFilterRATING4ValueDistributionPercentage = 0;
        java.lang.String vmFiveStarDistributionValuesRatingFilterRATING4ValueFormattedCount = null;
        java.lang.Float vmFiveStarDistributionValuesRatingFilterRATING3ValueStarRatingValue = null;
        int safeUnboxVmFiveStarDistributionValuesRatingFilterRATING3ValueDistributionPercentage = 0;
        java.lang.String vmFiveStarDistributionValuesRatingFilterRATING3ValueFormattedCount = null;
        java.lang.Float vmFiveStarDistributionValuesRatingFilterRATING2ValueStarRatingValue = null;
        int safeUnboxVmFiveStarDistributionValuesRatingFilterRATING2ValueDistributionPercentage = 0;
        java.lang.String vmFiveStarDistributionValuesRatingFilterRATING2ValueFormattedCount = null;
        java.lang.Float vmFiveStarDistributionValuesRatingFilterRATING1ValueStarRatingValue = null;
        int safeUnboxVmFiveStarDistributionValuesRatingFilterRATING1ValueDistributionPercentage = 0;
        java.lang.String vmFiveStarDistributionValuesRatingFilterRATING1ValueFormattedCount = null;
        java.lang.Float vmFiveStarDistributionValuesRatingFilterRATING0ValueStarRatingValue = null;
        int safeUnboxVmFiveStarDistributionValuesRatingFilterRATING0ValueDistributionPercentage = 0;
        java.lang.String vmFiveStarDistributionValuesRatingFilterRATING0ValueFormattedCount = null;

        // 0x7fff covers bits 0 to 14, every slot plus the full-rebind bit, so this test passes for
        // any non-empty snapshot. The view-writing steps further down sit outside it and test the
        // snapshot again on their own.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x5d96 is 0x4000 | 0x1000 | 0x800 | 0x400 | 0x100 | 0x80 | 0x10 | 0x4 | 0x2: full
            // rebind, the vm, and the seven checkedFilter slots 1, 4, 7, 8, 10, 11 and 12. The
            // checkedFilter map is fetched only when one of these is set. For example, a snapshot
            // of 0x40, a RATING_5 distribution change, skips this whole section.
            if ((dirtyFlags & 0x5d96L) != 0) {

                    if (vm != null) {
                        // read vm.checkedFilter
                        vmCheckedFilter = vm.getCheckedFilter();
                    }
                // Each checked block's mask is the full-rebind bit plus the vm bit plus its own
                // slot bit; here 0x4006 = 0x4000 | 0x4 | 0x2 for RATING_3 in slot 1. Worked case:
                // after a RATING_3 toggle the snapshot is 0x2, so this test passes and the six
                // sibling checked blocks fail.
                if ((dirtyFlags & 0x4006L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING3 = null;
                    java.lang.Boolean vmCheckedFilterRatingFilterRATING3Value = null;

                        if (vmCheckedFilter != null) {
                            // read vm.checkedFilter.get(RatingFilter.RATING_3)
                            vmCheckedFilterRatingFilterRATING3 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_3));
                        }
                    // This call runs even when the lookup gave null. It moves slot 1's observer to
                    // the current LiveData, or removes it for null, so a new map or entry is
                    // followed and an old LiveData no longer marks this binding dirty. As with
                    // every LiveData slot here, changes arrive only while a LifecycleOwner is set
                    // on the binding.
                    updateLiveDataRegistration(1, vmCheckedFilterRatingFilterRATING3);


                    if (vmCheckedFilterRatingFilterRATING3 != null) {
                        // read vm.checkedFilter.get(RatingFilter.RATING_3).getValue()
                        vmCheckedFilterRatingFilterRATING3Value = vmCheckedFilterRatingFilterRATING3.getValue();
                    }


                    // read CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING3Value)
                    vmCheckedFilterRatingFilterRATING3ValueBoolean = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING3Value);
                }
                // 0x4014 = 0x4000 | 0x4 | 0x10: RATING_2's checked value in slot 4, written to
                // mboundView20.
                if ((dirtyFlags & 0x4014L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING2 = null;
                    java.lang.Boolean vmCheckedFilterRatingFilterRATING2Value = null;

                        if (vmCheckedFilter != null) {
                            // read vm.checkedFilter.get(RatingFilter.RATING_2)
                            vmCheckedFilterRatingFilterRATING2 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_2));
                        }
                    updateLiveDataRegistration(4, vmCheckedFilterRatingFilterRATING2);


                    if (vmCheckedFilterRatingFilterRATING2 != null) {
                        // read vm.checkedFilter.get(RatingFilter.RATING_2).getValue()
                        vmCheckedFilterRatingFilterRATING2Value = vmCheckedFilterRatingFilterRATING2.getValue();
                    }


                    // read CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING2Value)
                    vmCheckedFilterRatingFilterRATING2ValueBoolean = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING2Value);
                }
                // 0x4084 = 0x4000 | 0x4 | 0x80: RATING_5's checked value in slot 7, written to
                // mboundView5.
                if ((dirtyFlags & 0x4084L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING5 = null;
                    java.lang.Boolean vmCheckedFilterRatingFilterRATING5Value = null;

                        if (vmCheckedFilter != null) {
                            // read vm.checkedFilter.get(RatingFilter.RATING_5)
                            vmCheckedFilterRatingFilterRATING5 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_5));
                        }
                    updateLiveDataRegistration(7, vmCheckedFilterRatingFilterRATING5);


                    if (vmCheckedFilterRatingFilterRATING5 != null) {
                        // read vm.checkedFilter.get(RatingFilter.RATING_5).getValue()
                        vmCheckedFilterRatingFilterRATING5Value = vmCheckedFilterRatingFilterRATING5.getValue();
                    }


                    // read CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING5Value)
                    vmCheckedFilterRatingFilterRATING5ValueBoolean = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING5Value);
                }
                // 0x4104 = 0x4000 | 0x4 | 0x100: RATING_1's checked value in slot 8, written to
                // mboundView25.
                if ((dirtyFlags & 0x4104L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING1 = null;
                    java.lang.Boolean vmCheckedFilterRatingFilterRATING1Value = null;

                        if (vmCheckedFilter != null) {
                            // read vm.checkedFilter.get(RatingFilter.RATING_1)
                            vmCheckedFilterRatingFilterRATING1 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_1));
                        }
                    updateLiveDataRegistration(8, vmCheckedFilterRatingFilterRATING1);


                    if (vmCheckedFilterRatingFilterRATING1 != null) {
                        // read vm.checkedFilter.get(RatingFilter.RATING_1).getValue()
                        vmCheckedFilterRatingFilterRATING1Value = vmCheckedFilterRatingFilterRATING1.getValue();
                    }


                    // read CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING1Value)
                    vmCheckedFilterRatingFilterRATING1ValueBoolean = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING1Value);
                }
                // 0x4404 = 0x4000 | 0x4 | 0x400: RATING_4's checked value in slot 10, written to
                // mboundView10.
                if ((dirtyFlags & 0x4404L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING4 = null;
                    java.lang.Boolean vmCheckedFilterRatingFilterRATING4Value = null;

                        if (vmCheckedFilter != null) {
                            // read vm.checkedFilter.get(RatingFilter.RATING_4)
                            vmCheckedFilterRatingFilterRATING4 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_4));
                        }
                    updateLiveDataRegistration(10, vmCheckedFilterRatingFilterRATING4);


                    if (vmCheckedFilterRatingFilterRATING4 != null) {
                        // read vm.checkedFilter.get(RatingFilter.RATING_4).getValue()
                        vmCheckedFilterRatingFilterRATING4Value = vmCheckedFilterRatingFilterRATING4.getValue();
                    }


                    // read CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING4Value)
                    vmCheckedFilterRatingFilterRATING4ValueBoolean = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING4Value);
                }
                // 0x4804 = 0x4000 | 0x4 | 0x800: RATING_0's checked value in slot 11, written to
                // mboundView30.
                if ((dirtyFlags & 0x4804L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATING0 = null;
                    java.lang.Boolean vmCheckedFilterRatingFilterRATING0Value = null;

                        if (vmCheckedFilter != null) {
                            // read vm.checkedFilter.get(RatingFilter.RATING_0)
                            vmCheckedFilterRatingFilterRATING0 = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_0));
                        }
                    updateLiveDataRegistration(11, vmCheckedFilterRatingFilterRATING0);


                    if (vmCheckedFilterRatingFilterRATING0 != null) {
                        // read vm.checkedFilter.get(RatingFilter.RATING_0).getValue()
                        vmCheckedFilterRatingFilterRATING0Value = vmCheckedFilterRatingFilterRATING0.getValue();
                    }


                    // read CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING0Value)
                    vmCheckedFilterRatingFilterRATING0ValueBoolean = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmCheckedFilterRatingFilterRATING0Value);
                }
                // 0x5004 = 0x4000 | 0x1000 | 0x4: RATING_ALL's checked value in slot 12, written
                // to mboundView32.
                if ((dirtyFlags & 0x5004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedFilterRatingFilterRATINGALL = null;
                    java.lang.Boolean vmCheckedFilterRatingFilterRATINGALLValue = null;

                        if (vmCheckedFilter != null) {
                            // read vm.checkedFilter.get(RatingFilter.RATING_ALL)
                            vmCheckedFilterRatingFilterRATINGALL = ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)vmCheckedFilter.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_ALL));
                        }
                    updateLiveDataRegistration(12, vmCheckedFilterRatingFilterRATINGALL);


                    // The safeUnbox call below gives false for a null Boolean. An absent
                    // RATING_ALL entry, a LiveData with no value yet or a null vm therefore all
                    // show the RATING_ALL button unchecked.
                    if (vmCheckedFilterRatingFilterRATINGALL != null) {
                        // read vm.checkedFilter.get(RatingFilter.RATING_ALL).getValue()
                        vmCheckedFilterRatingFilterRATINGALLValue = vmCheckedFilterRatingFilterRATINGALL.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vmCheckedFilterRatingFilterRATINGALLValue)
                    vmCheckedFilterRatingFilterRATINGALLValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedFilterRatingFilterRATINGALLValue);
                }
            }
            // 0x4004 is just the full-rebind and vm bits, so the seven filter actions are fetched
            // only when the vm is set, notified or invalidated, never on a LiveData change. With a
            // null vm, all seven stay null and are still handed to the click setup below.
            if ((dirtyFlags & 0x4004L) != 0) {

                    if (vm != null) {
                        // read vm.filterRatingAction(...)
                        vmFilterRatingActionRatingFilterRATING4 = vm.filterRatingAction(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_4);
                        vmFilterRatingActionRatingFilterRATING5 = vm.filterRatingAction(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_5);
                        vmFilterRatingActionRatingFilterRATING2 = vm.filterRatingAction(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_2);
                        vmFilterRatingActionRatingFilterRATING1 = vm.filterRatingAction(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_1);
                        vmFilterRatingActionRatingFilterRATING0 = vm.filterRatingAction(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_0);
                        vmFilterRatingActionRatingFilterRATING3 = vm.filterRatingAction(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_3);
                        vmFilterRatingActionRatingFilterRATINGALL = vm.filterRatingAction(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_ALL);
                    }
            }
            // 0x626d is 0x4000 | 0x2000 | 0x200 | 0x40 | 0x20 | 0x8 | 0x4 | 0x1: full rebind, the
            // vm, and the six distribution slots 0, 3, 5, 6, 9 and 13. starSize is read here as
            // well but is not observed, so a new star size reaches the views only when one of
            // these bits starts a pass.
            if ((dirtyFlags & 0x626dL) != 0) {

                    if (vm != null) {
                        // read vm.starSize
                        vmStarSize = vm.getStarSize();
                        // read vm.fiveStarDistributionValues
                        vmFiveStarDistributionValues = vm.getFiveStarDistributionValues();
                    }
                // 0x4005 = 0x4000 | 0x4 | 0x1: RATING_3's distribution value in slot 0. It yields
                // three values: the star rating for mboundView12, the percentage for the bar
                // mboundView13 and the formatted count for mboundView14. If the entry, the
                // LiveData value or the vm is null, these stay null, 0 and null.
                if ((dirtyFlags & 0x4005L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING3 = null;
                    com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue vmFiveStarDistributionValuesRatingFilterRATING3Value = null;
                    java.lang.Integer vmFiveStarDistributionValuesRatingFilterRATING3ValueDistributionPercentage = null;

                        if (vmFiveStarDistributionValues != null) {
                            // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_3)
                            vmFiveStarDistributionValuesRatingFilterRATING3 = ((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>)vmFiveStarDistributionValues.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_3));
                        }
                    // Slot 0 is re-pointed at the current RATING_3 distribution LiveData, or
                    // unregistered when it is null, in the same way as the checkedFilter slots
                    // above.
                    updateLiveDataRegistration(0, vmFiveStarDistributionValuesRatingFilterRATING3);


                    if (vmFiveStarDistributionValuesRatingFilterRATING3 != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_3).getValue()
                        vmFiveStarDistributionValuesRatingFilterRATING3Value = vmFiveStarDistributionValuesRatingFilterRATING3.getValue();
                    }


                    if (vmFiveStarDistributionValuesRatingFilterRATING3Value != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_3).getValue().getStarRatingValue()
                        vmFiveStarDistributionValuesRatingFilterRATING3ValueStarRatingValue = vmFiveStarDistributionValuesRatingFilterRATING3Value.getStarRatingValue();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_3).getValue().getDistributionPercentage()
                        vmFiveStarDistributionValuesRatingFilterRATING3ValueDistributionPercentage = vmFiveStarDistributionValuesRatingFilterRATING3Value.getDistributionPercentage();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_3).getValue().formattedCount()
                        vmFiveStarDistributionValuesRatingFilterRATING3ValueFormattedCount = vmFiveStarDistributionValuesRatingFilterRATING3Value.formattedCount();
                    }


                    // safeUnbox turns a null percentage into 0. A missing value therefore gives
                    // setProgress(0), while a percentage of 42 gives setProgress(42).
                    safeUnboxVmFiveStarDistributionValuesRatingFilterRATING3ValueDistributionPercentage = androidx.databinding.ViewDataBinding.safeUnbox(vmFiveStarDistributionValuesRatingFilterRATING3ValueDistributionPercentage);
                }
                // 0x400c = 0x4000 | 0x8 | 0x4: RATING_4's distribution value in slot 3, feeding
                // mboundView7, mboundView8 and mboundView9.
                if ((dirtyFlags & 0x400cL) != 0) {
                    androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING4 = null;
                    com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue vmFiveStarDistributionValuesRatingFilterRATING4Value = null;
                    java.lang.Integer vmFiveStarDistributionValuesRatingFilterRATING4ValueDistributionPercentage = null;

                        if (vmFiveStarDistributionValues != null) {
                            // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_4)
                            vmFiveStarDistributionValuesRatingFilterRATING4 = ((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>)vmFiveStarDistributionValues.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_4));
                        }
                    updateLiveDataRegistration(3, vmFiveStarDistributionValuesRatingFilterRATING4);


                    if (vmFiveStarDistributionValuesRatingFilterRATING4 != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_4).getValue()
                        vmFiveStarDistributionValuesRatingFilterRATING4Value = vmFiveStarDistributionValuesRatingFilterRATING4.getValue();
                    }


                    if (vmFiveStarDistributionValuesRatingFilterRATING4Value != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_4).getValue().getDistributionPercentage()
                        vmFiveStarDistributionValuesRatingFilterRATING4ValueDistributionPercentage = vmFiveStarDistributionValuesRatingFilterRATING4Value.getDistributionPercentage();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_4).getValue().formattedCount()
                        vmFiveStarDistributionValuesRatingFilterRATING4ValueFormattedCount = vmFiveStarDistributionValuesRatingFilterRATING4Value.formattedCount();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_4).getValue().getStarRatingValue()
                        vmFiveStarDistributionValuesRatingFilterRATING4ValueStarRatingValue = vmFiveStarDistributionValuesRatingFilterRATING4Value.getStarRatingValue();
                    }


                    safeUnboxVmFiveStarDistributionValuesRatingFilterRATING4ValueDistributionPercentage = androidx.databinding.ViewDataBinding.safeUnbox(vmFiveStarDistributionValuesRatingFilterRATING4ValueDistributionPercentage);
                }
                // 0x4024 = 0x4000 | 0x20 | 0x4: RATING_0's distribution value in slot 5, feeding
                // mboundView27, mboundView28 and mboundView29.
                if ((dirtyFlags & 0x4024L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING0 = null;
                    com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue vmFiveStarDistributionValuesRatingFilterRATING0Value = null;
                    java.lang.Integer vmFiveStarDistributionValuesRatingFilterRATING0ValueDistributionPercentage = null;

                        if (vmFiveStarDistributionValues != null) {
                            // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_0)
                            vmFiveStarDistributionValuesRatingFilterRATING0 = ((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>)vmFiveStarDistributionValues.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_0));
                        }
                    updateLiveDataRegistration(5, vmFiveStarDistributionValuesRatingFilterRATING0);


                    if (vmFiveStarDistributionValuesRatingFilterRATING0 != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_0).getValue()
                        vmFiveStarDistributionValuesRatingFilterRATING0Value = vmFiveStarDistributionValuesRatingFilterRATING0.getValue();
                    }


                    if (vmFiveStarDistributionValuesRatingFilterRATING0Value != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_0).getValue().formattedCount()
                        vmFiveStarDistributionValuesRatingFilterRATING0ValueFormattedCount = vmFiveStarDistributionValuesRatingFilterRATING0Value.formattedCount();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_0).getValue().getDistributionPercentage()
                        vmFiveStarDistributionValuesRatingFilterRATING0ValueDistributionPercentage = vmFiveStarDistributionValuesRatingFilterRATING0Value.getDistributionPercentage();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_0).getValue().getStarRatingValue()
                        vmFiveStarDistributionValuesRatingFilterRATING0ValueStarRatingValue = vmFiveStarDistributionValuesRatingFilterRATING0Value.getStarRatingValue();
                    }


                    safeUnboxVmFiveStarDistributionValuesRatingFilterRATING0ValueDistributionPercentage = androidx.databinding.ViewDataBinding.safeUnbox(vmFiveStarDistributionValuesRatingFilterRATING0ValueDistributionPercentage);
                }
                // 0x4044 = 0x4000 | 0x40 | 0x4: RATING_5's distribution value in slot 6, feeding
                // mboundView2, mboundView3 and mboundView4.
                if ((dirtyFlags & 0x4044L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING5 = null;
                    com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue vmFiveStarDistributionValuesRatingFilterRATING5Value = null;
                    java.lang.Integer vmFiveStarDistributionValuesRatingFilterRATING5ValueDistributionPercentage = null;

                        if (vmFiveStarDistributionValues != null) {
                            // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_5)
                            vmFiveStarDistributionValuesRatingFilterRATING5 = ((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>)vmFiveStarDistributionValues.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_5));
                        }
                    updateLiveDataRegistration(6, vmFiveStarDistributionValuesRatingFilterRATING5);


                    if (vmFiveStarDistributionValuesRatingFilterRATING5 != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_5).getValue()
                        vmFiveStarDistributionValuesRatingFilterRATING5Value = vmFiveStarDistributionValuesRatingFilterRATING5.getValue();
                    }


                    if (vmFiveStarDistributionValuesRatingFilterRATING5Value != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_5).getValue().formattedCount()
                        vmFiveStarDistributionValuesRatingFilterRATING5ValueFormattedCount = vmFiveStarDistributionValuesRatingFilterRATING5Value.formattedCount();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_5).getValue().getDistributionPercentage()
                        vmFiveStarDistributionValuesRatingFilterRATING5ValueDistributionPercentage = vmFiveStarDistributionValuesRatingFilterRATING5Value.getDistributionPercentage();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_5).getValue().getStarRatingValue()
                        vmFiveStarDistributionValuesRatingFilterRATING5ValueStarRatingValue = vmFiveStarDistributionValuesRatingFilterRATING5Value.getStarRatingValue();
                    }


                    safeUnboxVmFiveStarDistributionValuesRatingFilterRATING5ValueDistributionPercentage = androidx.databinding.ViewDataBinding.safeUnbox(vmFiveStarDistributionValuesRatingFilterRATING5ValueDistributionPercentage);
                }
                // 0x4204 = 0x4000 | 0x200 | 0x4: RATING_1's distribution value in slot 9, feeding
                // mboundView22, mboundView23 and mboundView24.
                if ((dirtyFlags & 0x4204L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING1 = null;
                    com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue vmFiveStarDistributionValuesRatingFilterRATING1Value = null;
                    java.lang.Integer vmFiveStarDistributionValuesRatingFilterRATING1ValueDistributionPercentage = null;

                        if (vmFiveStarDistributionValues != null) {
                            // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_1)
                            vmFiveStarDistributionValuesRatingFilterRATING1 = ((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>)vmFiveStarDistributionValues.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_1));
                        }
                    updateLiveDataRegistration(9, vmFiveStarDistributionValuesRatingFilterRATING1);


                    if (vmFiveStarDistributionValuesRatingFilterRATING1 != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_1).getValue()
                        vmFiveStarDistributionValuesRatingFilterRATING1Value = vmFiveStarDistributionValuesRatingFilterRATING1.getValue();
                    }


                    if (vmFiveStarDistributionValuesRatingFilterRATING1Value != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_1).getValue().getDistributionPercentage()
                        vmFiveStarDistributionValuesRatingFilterRATING1ValueDistributionPercentage = vmFiveStarDistributionValuesRatingFilterRATING1Value.getDistributionPercentage();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_1).getValue().formattedCount()
                        vmFiveStarDistributionValuesRatingFilterRATING1ValueFormattedCount = vmFiveStarDistributionValuesRatingFilterRATING1Value.formattedCount();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_1).getValue().getStarRatingValue()
                        vmFiveStarDistributionValuesRatingFilterRATING1ValueStarRatingValue = vmFiveStarDistributionValuesRatingFilterRATING1Value.getStarRatingValue();
                    }


                    safeUnboxVmFiveStarDistributionValuesRatingFilterRATING1ValueDistributionPercentage = androidx.databinding.ViewDataBinding.safeUnbox(vmFiveStarDistributionValuesRatingFilterRATING1ValueDistributionPercentage);
                }
                // 0x6004 = 0x4000 | 0x2000 | 0x4: RATING_2's distribution value in slot 13,
                // feeding mboundView17, mboundView18 and mboundView19.
                if ((dirtyFlags & 0x6004L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue> vmFiveStarDistributionValuesRatingFilterRATING2 = null;
                    com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue vmFiveStarDistributionValuesRatingFilterRATING2Value = null;
                    java.lang.Integer vmFiveStarDistributionValuesRatingFilterRATING2ValueDistributionPercentage = null;

                        if (vmFiveStarDistributionValues != null) {
                            // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_2)
                            vmFiveStarDistributionValuesRatingFilterRATING2 = ((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue>)vmFiveStarDistributionValues.get(com.galbelix.archibien.app.stats.model.app.RatingFilter.RATING_2));
                        }
                    updateLiveDataRegistration(13, vmFiveStarDistributionValuesRatingFilterRATING2);


                    if (vmFiveStarDistributionValuesRatingFilterRATING2 != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_2).getValue()
                        vmFiveStarDistributionValuesRatingFilterRATING2Value = vmFiveStarDistributionValuesRatingFilterRATING2.getValue();
                    }


                    if (vmFiveStarDistributionValuesRatingFilterRATING2Value != null) {
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_2).getValue().getStarRatingValue()
                        vmFiveStarDistributionValuesRatingFilterRATING2ValueStarRatingValue = vmFiveStarDistributionValuesRatingFilterRATING2Value.getStarRatingValue();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_2).getValue().getDistributionPercentage()
                        vmFiveStarDistributionValuesRatingFilterRATING2ValueDistributionPercentage = vmFiveStarDistributionValuesRatingFilterRATING2Value.getDistributionPercentage();
                        // read vm.fiveStarDistributionValues.get(RatingFilter.RATING_2).getValue().formattedCount()
                        vmFiveStarDistributionValuesRatingFilterRATING2ValueFormattedCount = vmFiveStarDistributionValuesRatingFilterRATING2Value.formattedCount();
                    }


                    safeUnboxVmFiveStarDistributionValuesRatingFilterRATING2ValueDistributionPercentage = androidx.databinding.ViewDataBinding.safeUnbox(vmFiveStarDistributionValuesRatingFilterRATING2ValueDistributionPercentage);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4004L) != 0) {

            // Each rating's action is attached to two views, its row and its radio button, so
            // tapping either one runs the same action. The pairs are mboundView1 and mboundView5
            // for RATING_5, mboundView6 and mboundView10 for RATING_4, and so on down to
            // mboundView31 and mboundView32 for RATING_ALL. This runs under the same 0x4004 mask
            // that fetched the actions, so it never uses stale null locals.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmFilterRatingActionRatingFilterRATING5);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView10, vmFilterRatingActionRatingFilterRATING4);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView11, vmFilterRatingActionRatingFilterRATING3);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView15, vmFilterRatingActionRatingFilterRATING3);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView16, vmFilterRatingActionRatingFilterRATING2);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView20, vmFilterRatingActionRatingFilterRATING2);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView21, vmFilterRatingActionRatingFilterRATING1);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView25, vmFilterRatingActionRatingFilterRATING1);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView26, vmFilterRatingActionRatingFilterRATING0);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView30, vmFilterRatingActionRatingFilterRATING0);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView31, vmFilterRatingActionRatingFilterRATINGALL);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView32, vmFilterRatingActionRatingFilterRATINGALL);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView5, vmFilterRatingActionRatingFilterRATING5);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView6, vmFilterRatingActionRatingFilterRATING4);
        }
        // The setChecked calls are split by slot, so a toggle rewrites only its own button.
        // CompoundButtonBindingAdapter.setChecked leaves the button alone when it already holds
        // that state, so the echo of an inverse write does not change the button or fire its
        // listener again.
        if ((dirtyFlags & 0x4404L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmCheckedFilterRatingFilterRATING4ValueBoolean);
        }
        // Only the full-rebind bit installs the inverse listeners, so this happens on the first
        // pass and after invalidateAll, but not on setVm. The listeners read mVm when they fire,
        // so they stay valid across vm changes. The null OnCheckedChangeListener adds no callback
        // beyond the inverse one. Five buttons get a listener here; mboundView20 and mboundView25
        // receive setChecked only.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)rating4CheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)rating3CheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView30, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)rating0CheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView32, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)ratingAllCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)rating5CheckedListener);
        }
        // Writes the RATING_3 star view, bar and count together. Every bit in 0x4005 is also in
        // 0x626d, so vmStarSize was re-read in this same pass. The same holds for every other
        // distribution mask below.
        if ((dirtyFlags & 0x4005L) != 0) {

            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRating(this.mboundView12, vmFiveStarDistributionValuesRatingFilterRATING3ValueStarRatingValue, vmStarSize, null);
            this.mboundView13.setProgress(safeUnboxVmFiveStarDistributionValuesRatingFilterRATING3ValueDistributionPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmFiveStarDistributionValuesRatingFilterRATING3ValueFormattedCount);
        }
        // RATING_3's button mboundView15, written when the vm, slot 1 or a full rebind is dirty.
        if ((dirtyFlags & 0x4006L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, vmCheckedFilterRatingFilterRATING3ValueBoolean);
        }
        // RATING_2's row of star view mboundView17, bar mboundView18 and count mboundView19, the
        // only views keyed to slot 13.
        if ((dirtyFlags & 0x6004L) != 0) {

            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRating(this.mboundView17, vmFiveStarDistributionValuesRatingFilterRATING2ValueStarRatingValue, vmStarSize, null);
            this.mboundView18.setProgress(safeUnboxVmFiveStarDistributionValuesRatingFilterRATING2ValueDistributionPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmFiveStarDistributionValuesRatingFilterRATING2ValueFormattedCount);
        }
        // RATING_5's row of star view mboundView2, bar mboundView3 and count mboundView4, keyed to
        // slot 6.
        if ((dirtyFlags & 0x4044L) != 0) {

            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRating(this.mboundView2, vmFiveStarDistributionValuesRatingFilterRATING5ValueStarRatingValue, vmStarSize, null);
            this.mboundView3.setProgress(safeUnboxVmFiveStarDistributionValuesRatingFilterRATING5ValueDistributionPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFiveStarDistributionValuesRatingFilterRATING5ValueFormattedCount);
        }
        // RATING_2's button mboundView20 only receives values, with no inverse listener to send
        // toggles back.
        if ((dirtyFlags & 0x4014L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, vmCheckedFilterRatingFilterRATING2ValueBoolean);
        }
        // RATING_1's row of star view mboundView22, bar mboundView23 and count mboundView24, keyed
        // to slot 9.
        if ((dirtyFlags & 0x4204L) != 0) {

            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRating(this.mboundView22, vmFiveStarDistributionValuesRatingFilterRATING1ValueStarRatingValue, vmStarSize, null);
            this.mboundView23.setProgress(safeUnboxVmFiveStarDistributionValuesRatingFilterRATING1ValueDistributionPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmFiveStarDistributionValuesRatingFilterRATING1ValueFormattedCount);
        }
        // RATING_1's button mboundView25, which, like mboundView20, only receives values.
        if ((dirtyFlags & 0x4104L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView25, vmCheckedFilterRatingFilterRATING1ValueBoolean);
        }
        // RATING_0's row of star view mboundView27, bar mboundView28 and count mboundView29, keyed
        // to slot 5.
        if ((dirtyFlags & 0x4024L) != 0) {

            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRating(this.mboundView27, vmFiveStarDistributionValuesRatingFilterRATING0ValueStarRatingValue, vmStarSize, null);
            this.mboundView28.setProgress(safeUnboxVmFiveStarDistributionValuesRatingFilterRATING0ValueDistributionPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmFiveStarDistributionValuesRatingFilterRATING0ValueFormattedCount);
        }
        // RATING_0's button mboundView30, whose toggles return through rating0CheckedListener and
        // slot 11.
        if ((dirtyFlags & 0x4804L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView30, vmCheckedFilterRatingFilterRATING0ValueBoolean);
        }
        // RATING_ALL's button mboundView32, fed by the safeUnbox value, so it shows false when no
        // value exists.
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView32, vmCheckedFilterRatingFilterRATINGALLValueBoolean);
        }
        // RATING_5's button mboundView5, whose toggles return through rating5CheckedListener and
        // slot 7.
        if ((dirtyFlags & 0x4084L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmCheckedFilterRatingFilterRATING5ValueBoolean);
        }
        // RATING_4's row of star view mboundView7, bar mboundView8 and count mboundView9, keyed to
        // slot 3. This is the last of the six distribution rows.
        if ((dirtyFlags & 0x400cL) != 0) {

            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRating(this.mboundView7, vmFiveStarDistributionValuesRatingFilterRATING4ValueStarRatingValue, vmStarSize, null);
            this.mboundView8.setProgress(safeUnboxVmFiveStarDistributionValuesRatingFilterRATING4ValueDistributionPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmFiveStarDistributionValuesRatingFilterRATING4ValueFormattedCount);
        }
    }

}
