/*
 * Shows or hides each section container of a news layout according to a matching boolean read from
 * a NewsVM, and keeps an included banner binding in step with this one. The constructor maps 14
 * view slots from the root, clears their tags and calls invalidateAll, which marks the whole
 * layout dirty and schedules a rebind. setViewModel and the change callbacks set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, reads the view
 * model only when bit 0x2 or 0x4 is set, applies visibility, and then runs the banner's own
 * bindings.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public class StubFragmentNewsBindingImpl extends StubFragmentNewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the 14 binding slots. setIncludes(1, ...) records that the view in
        // slot 1 (mboundView1) hosts the included old_banner_container layout, whose binding is
        // placed in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"old_banner_container"},
            new int[] {11},
            new int[] { com.galbelix.androidapp.R.layout.old_banner_container});
        // These two views carry ids but no expressions. They are mapped to slots 12 and 13 and
        // reach the superclass as the LinearLayout and the sixth FrameLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 12);
        sViewsWithIds.put(R.id.fragment_news_header, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public StubFragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-element array indexed by the slot numbers
        // above. The second constructor then casts each slot to its view type, so the casts must
        // agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public StubFragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local slots: slot 0 for the banner binding and slot 1 for
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galbelix.androidapp.databinding.OldBannerContainerBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clearing the tags leaves the bound views without the markers that were used to locate
        // them during mapping.
        this.fragmentNative.setTag(null);
        this.fragmentNewsBody.setTag(null);
        this.fragmentNewsComments.setTag(null);
        this.fragmentNewsLinked.setTag(null);
        this.fragmentNewsMedia.setTag(null);
        this.fragmentNewsOutbrain.setTag(null);
        this.fragmentNewsPlaylist.setTag(null);
        this.fragmentNewsRelated.setTag(null);
        this.fragmentNewsSummary.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Runs last because it touches banner and schedules a rebind that reads these views, so
        // every field must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with only the
                // full-rebind bit. 0x4 falls inside the 0x6 mask, so the next pass reads every
                // flag from the view model. The banner keeps its dirty state in its own binding
                // and is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included banner's pending work counts as pending here, because executeBindings runs
        // it as part of this binding's pass.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable this layout accepts. Any other id returns false and changes
        // nothing. A value of the wrong type for id 12 fails at the cast.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.NewsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.NewsVM ViewModel) {
        // Moves the observer on slot 1 to the new view model, so its later change notifications
        // arrive at onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result marks the
        // change as needing a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.galbelix.androidapp.databinding.OldBannerContainerBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.NewsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.galbelix.androidapp.databinding.OldBannerContainerBinding Banner, int fieldId) {
        // Only field id 0 dirties the banner slot. Notifications for any other field id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch in executeBindings tests 0x1 on its own. The bit makes
                    // hasPendingBindings true and triggers a pass that re-runs the banner's
                    // bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.NewsVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding is
        // under way sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay false when the view model is null, so every section receives false
        // in that case.
        boolean viewModelHasNative = false;
        boolean viewModelHasOutbrain = false;
        boolean viewModelHasLinked = false;
        boolean viewModelHasRelatedNews = false;
        boolean viewModelHasComments = false;
        boolean viewModelHasPlaylist = false;
        boolean viewModelIsFolder = false;
        boolean viewModelHasMedia = false;
        boolean viewModelHasBody = false;
        com.galbelix.androidapp.ui.news.viewmodel.NewsVM viewModel = mViewModel;

        // 0x6 combines the view-model bit 0x2 and the full-rebind bit 0x4. For example, dirtyFlags
        // 0x1 (banner only) skips both blocks and only runs the banner's bindings.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasRelatedNews
                    viewModelHasRelatedNews = viewModel.hasRelatedNews();
                    // read viewModel.hasLinked
                    viewModelHasLinked = viewModel.hasLinked();
                    // read viewModel.isFolder
                    viewModelIsFolder = viewModel.isFolder();
                    // read viewModel.hasPlaylist
                    viewModelHasPlaylist = viewModel.hasPlaylist();
                    // read viewModel.hasMedia
                    viewModelHasMedia = viewModel.hasMedia();
                    // read viewModel.hasBody
                    viewModelHasBody = viewModel.hasBody();
                    // read viewModel.hasOutbrain
                    viewModelHasOutbrain = viewModel.hasOutbrain();
                    // read viewModel.hasNative
                    viewModelHasNative = viewModel.hasNative();
                    // read viewModel.hasComments
                    viewModelHasComments = viewModel.hasComments();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.fragmentNative, viewModelHasNative);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.fragmentNewsBody, viewModelHasBody);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.fragmentNewsComments, viewModelHasComments);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.fragmentNewsLinked, viewModelHasLinked);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.fragmentNewsMedia, viewModelHasMedia);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.fragmentNewsOutbrain, viewModelHasOutbrain);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.fragmentNewsPlaylist, viewModelHasPlaylist);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.fragmentNewsRelated, viewModelHasRelatedNews);
            // The summary container follows isFolder, not a has-flag like the other sections.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.fragmentNewsSummary, viewModelIsFolder);
        }
        // Runs on every pass, after this layout's own views are updated.
        executeBindingsOn(banner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
