/*
 * Shows paged content in a DelegateViewPager that sits inside a container. Once the view is
 * created it installs a fragment-state adapter. On start or restart it requests data and switches
 * the progress bar, the pager, a parent container and a lazily built empty view according to
 * appearanceBehavior. When results arrive it registers a page-change listener and calls it for the
 * current page, so that page's fragment loads its delayed ad. Page delegates and feed view models
 * are registered through this class, and a reload click runs start() again.
 */
package com.galbelix.archibien.base.viewpager

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.list.viewmodel.DataFeedVM
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.empty.viewmodel.DefaultEmptyVM
import com.galbelix.archibien.common.error.actions.ClickOnReload
import com.galbelix.archibien.databinding.ViewErrorCommonBinding
import com.galbelix.archibien.databinding.ViewPagerStepsCommonBinding
import com.galbelix.data.common.config.StartConfig
import kotlin.reflect.KClass

open class BaseViewCompositorStepsPager<S : StartConfig>(binding: ViewPagerStepsCommonBinding) :
    BaseViewCompositor<ViewPagerStepsCommonBinding, S>(binding) {

    val container: FrameLayout = binding.pagerContainer
    /**
     * request() hides and shows this view, so pointing it at a larger parent decides what
     * SHOW_IF_RESULT and HIDE_IF_NO_RESULT hide.
     */
    var parentContainer: View = container
    val delegatePager: DelegateViewPager = binding.viewPagerPager
    val progressBar: ProgressBar = binding.progress
    /**
     * The setter passes each change to delegatePager, but the initial true goes straight into the
     * backing field, so the setter only runs when the property is assigned later.
     */
    var isSwipeBlocked: Boolean = true
        set(value) {
            field = value
            delegatePager.isSwipeBlocked = value
        }
    open val appearanceBehavior: AppearanceBehavior = AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT

    /**
     * Lazy, so the first request() inflates the empty view and adds it to container when it sets
     * its visibility.
     */
    private val emptyView by lazy {
        buildEmptyView(container)
    }

    val pageSelectedListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Log.d("Pager", "onPageSelected $position")
                // Load the ad now if the page's fragment exists, otherwise once it gets bound
                delegatePager.baseAdapter?.findDelegate(position)?.let { pagerDelegate ->
                    if (pagerDelegate.fragment == null) {
                        // If the fragment is not built yet, the load is stored as a bind callback,
                        // and a later selection before binding replaces it.
                        pagerDelegate.onFragmentBind = { fragment ->
                            fragment.loadDelayedAd()
                        }
                    } else {
                        pagerDelegate.fragment?.loadDelayedAd()
                    }
                }
            }
        }

    @CallSuper
    override fun createViewStartable(params: S) {
        super.createViewStartable(params)
        // BaseViewPagerAdapter forces the fragment manager to non-null, so
        // viewCompoManager.fragmentManager must exist by this point.
        delegatePager.setAdapter(BaseViewPagerAdapter(viewCompoManager.fragmentManager))
    }

    override fun restart(params: S) {
        super.restart(params)
        request()
    }

    override fun start(params: S) {
        super.start(params)
        request()
    }

    /**
     * Example: with SHOW_IF_RESULT the parent stays GONE while loading and becomes VISIBLE only in
     * onResults; with any other behavior it is visible from the start.
     */
    private fun request() {
        (if (appearanceBehavior == AppearanceBehavior.SHOW_IF_RESULT) View.GONE else View.VISIBLE).let {
            parentContainer.visibility = it
        }
        delegatePager.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        delegatePager.request(object : DelegateViewPager.RequestCallback {
            override fun onResults() {
                progressBar.visibility = View.GONE
                emptyView.visibility = View.GONE
                parentContainer.visibility = View.VISIBLE
                delegatePager.visibility = View.VISIBLE
                // Removing first keeps repeated requests from registering the same listener twice.
                delegatePager.removeOnPageChangeListener(pageSelectedListener)
                delegatePager.addOnPageChangeListener(pageSelectedListener)
                // Adding a listener does not report the page already shown, so the current page
                // gets its ad load through this direct call.
                pageSelectedListener.onPageSelected(delegatePager.currentItem)
            }

            override fun onNoResult() {
                progressBar.visibility = View.GONE
                // With SHOW_IF_RESULT no branch matches, so the parent set to GONE in request()
                // stays hidden.
                when (appearanceBehavior) {
                    AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT -> {
                        delegatePager.visibility = View.GONE
                        emptyView.visibility = View.VISIBLE
                    }
                    AppearanceBehavior.HIDE_IF_NO_RESULT -> {
                        parentContainer.visibility = View.GONE
                    }
                    else -> { }
                }
            }
        })
    }

    /**
     * The layout is inflated without attaching and then added by hand, starting hidden through
     * visibleOrGone, with this compositor handling its actions such as reload.
     */
    open fun buildEmptyView(container: FrameLayout): View {
        val emptyViewBinding: ViewErrorCommonBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(ctx),
                R.layout.view_error_common,
                container,
                false
            )
        emptyViewBinding.autobind(vm = DefaultEmptyVM(), actionHandler = this)
        emptyViewBinding.visibleOrGone = false
        container.addView(emptyViewBinding.root)
        return emptyViewBinding.root
    }

    /**
     * The type T is unchecked and is taken from the caller, and index 0 is the first registered
     * view model.
     */
    fun <T> getVM(index: Int = 0): T {
        return delegatePager.multiPageable.getVm<T>(index)
    }

    @Suppress("UNCHECKED_CAST")
    fun addAdapter(delegate: ViewPagerAdapterDelegate<*>) {
        delegatePager.addAdapterDelegate(delegate as ViewPagerAdapterDelegate<Any>)
    }

    fun addVM(feed: DataFeedVM<*, *, *>) {
        delegatePager.addVM(feed as DataFeedVM<Any, Any, *>)
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        // A reload restarts through start(), which runs request() again; every other action goes
        // to the superclass.
        return if (action is ClickOnReload) {
            { start() }
        } else super.getHandler(action)
    }


    fun getAdapterList(): List<ViewPagerAdapterDelegate<*>> {
        return delegatePager.baseAdapter?.delegates ?: listOf()
    }

    /**
     * The params are set only when non-null, so a view model that is found again keeps its
     * previous params.
     */
    fun <P, VM: DataFeedVM<P, *, *>> retrieveVM(vmClass: KClass<VM>, params: P? = null): VM {
        return viewCompoManager.retrieveVM(vmClass).apply {
            if (params != null) this.params = params
        }
    }

}
