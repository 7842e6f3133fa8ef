/*
 * Connects the news page layout to a SingleAwareDelegate: three of its ObservableBoolean values
 * decide what happens to the error include, the content LinearLayout and the Loader, while
 * fourteen included layouts each get their own child binding. A dirty-bit mask records what
 * changed. setSingleAware, invalidateAll and the onChange handlers only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the object lock and updates only
 * the targets whose bits were set. Lifecycle owners, invalidation, pending-binding checks and
 * binding passes are all passed on to the child bindings in one fixed order.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.extensions.ViewKt;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;
import com.galbelix.archibien.base.widget.Loader;

public class PageNewsBindingImpl extends PageNewsBinding {

    /**
     * Tells mapBindings which of the 21 binding slots hold included layouts. The key is the slot
     * of the parent view that contains the include, and each entry gives the include's name, the
     * slot its child binding lands in and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag: R.id.nested goes to slot 19 and R.id.view_next_news to
     * slot 20, the last two of the 21 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 equals the slot count that the public constructor passes to mapBindings. Slots 0 to 4
        // are the bound container views, 5 to 18 the fourteen included bindings, and 19 to 20 the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_news_folder_navigation"},
            new int[] {18},
            new int[] {R.layout.view_news_folder_navigation});
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {17},
            new int[] {R.layout.view_error_common});
        // Slot 2, the content LinearLayout, holds seven includes, two of them sharing
        // view_recycler_common, so each repeated layout still gets its own child slot (14 and 15).
        sIncludes.setIncludes(2, 
            new String[] {"view_banner_ad_common", "view_news_header", "view_news_embed_video", "news_ope_native_svod", "view_recycler_common", "view_recycler_common", "view_native_ad_common"},
            new int[] {5, 6, 7, 13, 14, 15, 16},
            new int[] {R.layout.view_banner_ad_common, R.layout.view_news_header, R.layout.view_news_embed_video, R.layout.news_ope_native_svod, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_native_ad_common});
        // Slot 3 holds five more recycler includes, placed in slots 8 to 12.
        sIncludes.setIncludes(3, 
            new String[] {"view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested, 19);
        sViewsWithIds.put(R.id.view_next_news, 20);
    }
    /**
     * Container views from slots 0 to 4. Only mboundView2 and mboundView4 are changed by
     * executeBindings; the other three are touched only in the constructor, where their tags are
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final Loader mboundView4;

    /**
     * Scans the inflated tree once with mapBindings into a 21-slot array, then hands that array to
     * the private constructor, which casts each slot to its field.
     */
    public PageNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PageNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable fields and matches onFieldChange ids 0 to 16. The
        // array indices must agree with the slot numbers given in the static block; moving a slot
        // there means changing the matching index here.
        super(bindingComponent, root, 17
            , (ViewBannerAdCommonBinding) bindings[5]
            , (ViewRecyclerCommonBinding) bindings[10]
            , (ViewRecyclerCommonBinding) bindings[9]
            , (ViewErrorCommonBinding) bindings[17]
            , (ViewRecyclerCommonBinding) bindings[11]
            , (GreatNestedScrollView) bindings[19]
            , (ViewNewsEmbedVideoBinding) bindings[7]
            , (ViewRecyclerCommonBinding) bindings[12]
            , (ViewNewsFolderNavigationBinding) bindings[18]
            , (ViewNewsHeaderBinding) bindings[6]
            , (ViewNativeAdCommonBinding) bindings[16]
            , (ViewRecyclerCommonBinding) bindings[15]
            , (ComposeView) bindings[20]
            , (NewsOpeNativeSvodBinding) bindings[13]
            , (ViewRecyclerCommonBinding) bindings[14]
            , (ViewRecyclerCommonBinding) bindings[8]
            );
        // Registers each include as a child of this binding, so executeBindingsOn and the
        // forwarding methods below act on it as part of this page.
        setContainedBinding(this.banner);
        setContainedBinding(this.blockList);
        setContainedBinding(this.boxOfficeList);
        setContainedBinding(this.errorView);
        setContainedBinding(this.longReadList);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on bound views are cleared once mapping has found them, so the layout's lookup tags
        // are not left on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Loader) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.videoEmbedView);
        setContainedBinding(this.viewFolder);
        setContainedBinding(this.viewFolderNavigation);
        setContainedBinding(this.viewHeader);
        setContainedBinding(this.viewNativeBtf);
        setContainedBinding(this.viewNewsList);
        setContainedBinding(this.viewOpeNativeSvod);
        setContainedBinding(this.viewRelatedEntity);
        setContainedBinding(this.viewSlidesCarousel);

        // Ties the root view to this binding. invalidateAll then replaces the all-ones starting
        // mask with just the invalidateAll bit and schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40000 rather than OR-ing it, so earlier bits are dropped. That bit alone matches
     * every mask in executeBindings, so the next pass re-reads all three flags, runs the one-time
     * nested-scrolling setup and refreshes all three visibility targets. The children are
     * invalidated as well before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        banner.invalidateAll();
        viewHeader.invalidateAll();
        videoEmbedView.invalidateAll();
        viewSlidesCarousel.invalidateAll();
        boxOfficeList.invalidateAll();
        blockList.invalidateAll();
        longReadList.invalidateAll();
        viewFolder.invalidateAll();
        viewOpeNativeSvod.invalidateAll();
        viewRelatedEntity.invalidateAll();
        viewNewsList.invalidateAll();
        viewNativeBtf.invalidateAll();
        errorView.invalidateAll();
        viewFolderNavigation.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own mask first, then each child in the same order executeBindings
     * uses, and returns at the first one with pending work. It returns false only when this mask
     * is zero and no child reports work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        if (videoEmbedView.hasPendingBindings()) {
            return true;
        }
        if (viewSlidesCarousel.hasPendingBindings()) {
            return true;
        }
        if (boxOfficeList.hasPendingBindings()) {
            return true;
        }
        if (blockList.hasPendingBindings()) {
            return true;
        }
        if (longReadList.hasPendingBindings()) {
            return true;
        }
        if (viewFolder.hasPendingBindings()) {
            return true;
        }
        if (viewOpeNativeSvod.hasPendingBindings()) {
            return true;
        }
        if (viewRelatedEntity.hasPendingBindings()) {
            return true;
        }
        if (viewNewsList.hasPendingBindings()) {
            return true;
        }
        if (viewNativeBtf.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (viewFolderNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted. Any other id leaves the binding unchanged and returns false,
     * telling the caller the variable does not belong to this layout. A value that is not a
     * SingleAwareDelegate makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is the singleAware variable id
            if (7 == variableId) {
                setSingleAware((SingleAwareDelegate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the delegate, then sets bit 17 (0x20000), which falls inside all three visibility
     * masks but not the 0x40000 setup mask. Example: with the mask at 0, this call leaves 0x20000.
     * The next executeBindings then re-reads isDataAvailable, isLoading and isError from the new
     * delegate and moves their registrations, without redoing the nested-scrolling setup. A null
     * delegate is allowed and makes all three values read as false.
     */
    @Override
    public void setSingleAware(@Nullable SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the owner to this binding and to each of the fourteen includes, so the children work
     * under the same owner as the page. A null owner is passed on the same way.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        videoEmbedView.setLifecycleOwner(lifecycleOwner);
        viewSlidesCarousel.setLifecycleOwner(lifecycleOwner);
        boxOfficeList.setLifecycleOwner(lifecycleOwner);
        blockList.setLifecycleOwner(lifecycleOwner);
        longReadList.setLifecycleOwner(lifecycleOwner);
        viewFolder.setLifecycleOwner(lifecycleOwner);
        viewOpeNativeSvod.setLifecycleOwner(lifecycleOwner);
        viewRelatedEntity.setLifecycleOwner(lifecycleOwner);
        viewNewsList.setLifecycleOwner(lifecycleOwner);
        viewNativeBtf.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        viewFolderNavigation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id: 0 to 13 are the includes, and 14 to 16 are
     * the delegate's three ObservableBoolean values registered in executeBindings. Returns true
     * only when a handler set a bit, which happens only for field id 0, the whole-object id an
     * ObservableBoolean's set sends. Other field ids and unknown local ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((ViewBannerAdCommonBinding) object, fieldId);
            case 1 :
                return onChangeViewNativeBtf((ViewNativeAdCommonBinding) object, fieldId);
            case 2 :
                return onChangeViewFolder((ViewRecyclerCommonBinding) object, fieldId);
            case 3 :
                return onChangeViewRelatedEntity((ViewRecyclerCommonBinding) object, fieldId);
            case 4 :
                return onChangeBoxOfficeList((ViewRecyclerCommonBinding) object, fieldId);
            case 5 :
                return onChangeViewSlidesCarousel((ViewRecyclerCommonBinding) object, fieldId);
            case 6 :
                return onChangeErrorView((ViewErrorCommonBinding) object, fieldId);
            case 7 :
                return onChangeViewOpeNativeSvod((NewsOpeNativeSvodBinding) object, fieldId);
            case 8 :
                return onChangeLongReadList((ViewRecyclerCommonBinding) object, fieldId);
            case 9 :
                return onChangeVideoEmbedView((ViewNewsEmbedVideoBinding) object, fieldId);
            case 10 :
                return onChangeViewNewsList((ViewRecyclerCommonBinding) object, fieldId);
            case 11 :
                return onChangeViewFolderNavigation((ViewNewsFolderNavigationBinding) object, fieldId);
            case 12 :
                return onChangeViewHeader((ViewNewsHeaderBinding) object, fieldId);
            case 13 :
                return onChangeBlockList((ViewRecyclerCommonBinding) object, fieldId);
            case 14 :
                return onChangeSingleAwareIsDataAvailable((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeSingleAwareIsLoading((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeSingleAwareIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one mask bit under the lock when fieldId is 0, so several quick
     * changes collapse into one pending bit. No mask in executeBindings tests bits 0 to 13; those
     * bits only keep hasPendingBindings true until the next pass clears the mask.
     */
    private boolean onChangeBanner(ViewBannerAdCommonBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNativeBtf(ViewNativeAdCommonBinding ViewNativeBtf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFolder(ViewRecyclerCommonBinding ViewFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRelatedEntity(ViewRecyclerCommonBinding ViewRelatedEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoxOfficeList(ViewRecyclerCommonBinding BoxOfficeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSlidesCarousel(ViewRecyclerCommonBinding ViewSlidesCarousel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ViewErrorCommonBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewOpeNativeSvod(NewsOpeNativeSvodBinding ViewOpeNativeSvod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLongReadList(ViewRecyclerCommonBinding LongReadList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEmbedView(ViewNewsEmbedVideoBinding VideoEmbedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNewsList(ViewRecyclerCommonBinding ViewNewsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFolderNavigation(ViewNewsFolderNavigationBinding ViewFolderNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHeader(ViewNewsHeaderBinding ViewHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockList(ViewRecyclerCommonBinding BlockList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) matches only the 0x64000 mask, so a change here re-reads isDataAvailable and
     * updates only the content container.
     */
    private boolean onChangeSingleAwareIsDataAvailable(ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) matches only the 0x68000 mask, which drives the Loader.
     */
    private boolean onChangeSingleAwareIsLoading(ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) matches only the 0x70000 mask, which drives the error include.
     */
    private boolean onChangeSingleAwareIsError(ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the mask and zeroes it in one locked step, so bits set by a change that arrives during
     * the pass are kept for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The delegate is read once; every flag value below stays false when the delegate or its
        // ObservableBoolean is null.
        SingleAwareDelegate singleAware = mSingleAware;
        ObservableBoolean singleAwareIsDataAvailable = null;
        ObservableBoolean singleAwareIsLoading = null;
        ObservableBoolean singleAwareIsError = null;
        boolean singleAwareIsDataAvailableGet = false;
        boolean singleAwareIsLoadingGet = false;
        boolean singleAwareIsErrorGet = false;

        // 0x7c000 covers bits 14 to 18: any of the three flags, a new delegate, or invalidateAll.
        if ((dirtyFlags & 0x7c000L) != 0) {

            // 0x64000 is bit 14 plus bits 17 and 18, so isDataAvailable is re-read when it fired,
            // when the delegate was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x64000L) != 0) {
                if (singleAware != null) {
                    singleAwareIsDataAvailable = singleAware.isDataAvailable();
                }
                // Moves the listener for local field 14 onto the current ObservableBoolean. After
                // a delegate swap the old one stops reporting here, and a null leaves the field
                // unregistered.
                updateRegistration(14, singleAwareIsDataAvailable);

                if (singleAwareIsDataAvailable != null) {
                    singleAwareIsDataAvailableGet = singleAwareIsDataAvailable.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                if (singleAware != null) {
                    singleAwareIsLoading = singleAware.isLoading();
                }
                updateRegistration(15, singleAwareIsLoading);

                if (singleAwareIsLoading != null) {
                    singleAwareIsLoadingGet = singleAwareIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                if (singleAware != null) {
                    singleAwareIsError = singleAware.isError();
                }
                updateRegistration(16, singleAwareIsError);

                if (singleAwareIsError != null) {
                    singleAwareIsErrorGet = singleAwareIsError.get();
                }
            }
        }
        // Runs only when bit 18 is set, that is after invalidateAll; setSingleAware and flag
        // changes do not repeat it. viewSlidesCarousel, though also a recycler include, is not
        // part of this step.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.blockList.setNestedScrollingEnabled(Boolean.FALSE);
            this.boxOfficeList.setNestedScrollingEnabled(Boolean.FALSE);
            this.longReadList.setNestedScrollingEnabled(Boolean.FALSE);
            this.viewFolder.setNestedScrollingEnabled(Boolean.FALSE);
            this.viewNewsList.setNestedScrollingEnabled(Boolean.FALSE);
            this.viewRelatedEntity.setNestedScrollingEnabled(Boolean.FALSE);
        }
        // errorView follows isError, and receives false when there is no delegate or no isError
        // value.
        if ((dirtyFlags & 0x70000L) != 0) {
            this.errorView.setVisibleOrGone(singleAwareIsErrorGet);
        }
        // The slot 2 content LinearLayout follows isDataAvailable.
        if ((dirtyFlags & 0x64000L) != 0) {
            ViewKt.toggleGone(this.mboundView2, Boolean.valueOf(singleAwareIsDataAvailableGet));
        }
        // Example: isLoading fires with the mask at 0, so onFieldChange(15, …, 0) leaves 0x8000.
        // Since 0x8000 & 0x64000 and 0x8000 & 0x70000 are both 0, only this Loader update runs.
        if ((dirtyFlags & 0x68000L) != 0) {
            ViewKt.toggleGone(this.mboundView4, Boolean.valueOf(singleAwareIsLoadingGet));
        }
        // Children are always flushed after this binding's own values are applied, whatever the
        // mask, in the same order used by the other forwarding methods.
        executeBindingsOn(banner);
        executeBindingsOn(viewHeader);
        executeBindingsOn(videoEmbedView);
        executeBindingsOn(viewSlidesCarousel);
        executeBindingsOn(boxOfficeList);
        executeBindingsOn(blockList);
        executeBindingsOn(longReadList);
        executeBindingsOn(viewFolder);
        executeBindingsOn(viewOpeNativeSvod);
        executeBindingsOn(viewRelatedEntity);
        executeBindingsOn(viewNewsList);
        executeBindingsOn(viewNativeBtf);
        executeBindingsOn(errorView);
        executeBindingsOn(viewFolderNavigation);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40000
     * before any pass. After construction, each read and write is made under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): viewNativeBtf
        flag 2 (0x4L): viewFolder
        flag 3 (0x8L): viewRelatedEntity
        flag 4 (0x10L): boxOfficeList
        flag 5 (0x20L): viewSlidesCarousel
        flag 6 (0x40L): errorView
        flag 7 (0x80L): viewOpeNativeSvod
        flag 8 (0x100L): longReadList
        flag 9 (0x200L): videoEmbedView
        flag 10 (0x400L): viewNewsList
        flag 11 (0x800L): viewFolderNavigation
        flag 12 (0x1000L): viewHeader
        flag 13 (0x2000L): blockList
        flag 14 (0x4000L): singleAware.isDataAvailable
        flag 15 (0x8000L): singleAware.isLoading
        flag 16 (0x10000L): singleAware.isError
        flag 17 (0x20000L): singleAware
        flag 18 (0x40000L): invalidateAll
    flag mapping end*/
}
