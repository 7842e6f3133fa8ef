package com.galbelix.archibien.base.viewpager

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.CallSuper
import androidx.core.view.isVisible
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
import com.galbelix.archibien.databinding.ViewPagerCommonBinding
import com.galbelix.data.common.config.StartConfig

import kotlin.reflect.KClass

/**
 * [BaseViewCompositor] for a [DelegateViewPager]
 */
open class BaseViewCompositorPager<S : StartConfig>(
    binding: ViewPagerCommonBinding,
) : BaseViewCompositor<ViewPagerCommonBinding, S>(binding) {

    /**
     * Changed only through setTabLayoutVisibility, so the field and the tab layout stay in step.
     */
    var isTabLayoutVisible: Boolean = false
        private set

    /**
     * Container in which the empty view is added
     */
    val container = binding.pagerContainer

    /**
     * Reference to the parent of the [container]. By default, it is the [container]
     * but can be an other parent in some cases
     */
    var parentContainer: View = container

    /**
     * The [DelegateViewPager] displaying the pages
     */
    val delegatePager = binding.viewPagerPager

    /**
     * Reference to the [ProgressBar]
     */
    val progressBar = binding.progress

    /**
     * Block the scroll of the [DelegateViewPager]. True by default
     */
    var isSwipeBlocked: Boolean = true
        set(value) {
            field = value
            // The pager keeps its own flag. Assigning this property is the way to keep both in
            // step.
            delegatePager.isSwipeBlocked = value
        }

    /**
     * Define the behavior of appearance when there are no result displayed
     *
     * By default this value is set with [AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT]
     */
    open val appearanceBehavior: AppearanceBehavior =
        AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT

    /**
     * Built on first access, which happens in request(); building also adds it to the container,
     * so it is added only once.
     */
    private val emptyView by lazy { buildEmptyView(container) }

    private fun request() {
        // Only SHOW_IF_RESULT hides the parent while loading, so the parent appears just when
        // onResults makes it visible.
        parentContainer.isVisible = appearanceBehavior != AppearanceBehavior.SHOW_IF_RESULT
        delegatePager.isVisible = true
        progressBar.isVisible = true
        emptyView.isVisible = false

        delegatePager.request(
            object : DelegateViewPager.RequestCallback {
                override fun onNoResult() {
                    progressBar.isVisible = false
                    when (appearanceBehavior) {
                        AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT -> {
                            delegatePager.isVisible = false
                            emptyView.isVisible = true
                        }
                        AppearanceBehavior.HIDE_IF_NO_RESULT -> {
                            parentContainer.isVisible = false
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }

                override fun onResults() {
                    progressBar.isVisible = false
                    emptyView.isVisible = false
                    parentContainer.isVisible = true
                    delegatePager.isVisible = true

                    // Runs on every successful request, so the listener is removed before it is
                    // added and stays registered once.
                    delegatePager.removeOnPageChangeListener(pageSelectedListener)
                    delegatePager.addOnPageChangeListener(pageSelectedListener)
                    // ViewPager does not report the page already showing as selected, so the
                    // listener is called by hand to load the ad of the current page.
                    pageSelectedListener.onPageSelected(delegatePager.currentItem)
                }
            }
        )
    }

    /**
     * Returns the view model at the given index of the pager
     */
    fun <T> getVM(index: Int = 0): T {
        return delegatePager.multiPageable.getVm(index)
    }

    /**
     * Add an adapter to the [delegatePager]
     */
    fun addAdapter(delegate: ViewPagerAdapterDelegate<*>) {
        delegatePager.addAdapterDelegate(delegate as ViewPagerAdapterDelegate<Any>)
    }

    /**
     * Add an view model to the [delegatePager]
     */
    fun addVM(feed: DataFeedVM<*, *, *>) {
        delegatePager.addVM(feed as DataFeedVM<Any, Any, *>)
    }

    /**
     * Build the empty view
     */
    open fun buildEmptyView(container: FrameLayout): View {
        val containerView = DataBindingUtil.inflate<ViewErrorCommonBinding>(
            LayoutInflater.from(ctx),
            R.layout.view_error_common,
            container,
            false
        )!!

        containerView.autobind(DefaultEmptyVM(), this)
        // Starts hidden. request() controls its visibility from here on.
        containerView.visibleOrGone = false

        // attachToRoot is false in the inflate call, so the view is added to the container here.
        container.addView(containerView.root)

        return containerView.root
    }

    /**
     * The current list of [ViewPagerAdapterDelegate]
     */
    val adapterList: List<ViewPagerAdapterDelegate<*>> get() = delegatePager.baseAdapter?.delegates ?: emptyList()

    fun <P : Any, VM : DataFeedVM<P, *, *>> retrieveVM(
        vmClass: KClass<VM>, params: P? = null
    ): VM {
        // The cast is unchecked. A null params skips setParams, so the VM keeps any params it
        // already had.
        return (viewCompoManager.retrieveVM(vmClass) as VM).also {
            it.params = params ?: return@also
        }
    }

    val pageSelectedListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Log.d("Pager", "onPageSelected $position")
                val delegateAdapter = delegatePager.baseAdapter?.findDelegate(position)

                // With no fragment yet, the ad load waits in onFragmentBind until the fragment is
                // bound. With no delegate for the position, nothing happens.
                when (delegateAdapter?.fragment) {
                    null -> {
                        // The fragment is not created yet: load the ad once it is bound
                        delegateAdapter?.onFragmentBind = { fragment: com.galbelix.archibien.base.fragment.BaseViewFragment<*, *> ->
                            fragment?.loadDelayedAd()
                        }
                    }
                    else -> {
                        delegateAdapter.fragment?.loadDelayedAd()
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    /**
     * Define the visibility of the tab
     */
    fun setTabLayoutVisibility(isTabLayoutVisible: Boolean) {
        this.isTabLayoutVisible = isTabLayoutVisible
        if (isTabLayoutVisible) {
            // setupWithViewPager runs each time the tabs are shown, so the tabs follow the adapter
            // set at that moment.
            binding.viewPagerTablayout.setupWithViewPager(delegatePager)
            binding.viewPagerTablayout.visibility = View.VISIBLE
        } else {
            binding.viewPagerTablayout.visibility = View.GONE
        }
    }

    /**
     * Retrieve the handler for corresponding action
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        if (action is ClickOnReload) {
            // Reload runs the full start path, which calls request() again and resets progress and
            // empty views.
            return { start() }
        }

        return super.getHandler(action)
    }

    /**
     * Assign the [delegatePager]'s  adapter to a new [BaseViewPagerAdapter] associated
     * with the [viewCompoManager]'s [FragmentManager]
     */
    @CallSuper
    override fun createViewStartable(params: S) {
        super.createViewStartable(params)

        delegatePager.setAdapter(BaseViewPagerAdapter(viewCompoManager.fragmentManager))
        // The adapter was just replaced, so the stored tab visibility is applied again and the tab
        // layout is tied to the new adapter.
        setTabLayoutVisibility(isTabLayoutVisible)
    }

    override fun restart(params: S) {
        super.restart(params)
        // request() comes after super, so the base restart has finished before loading starts.
        request()
    }

    override fun start(params: S) {
        super.start(params)
        // Same order as restart: the base start runs before the pager loads.
        request()
    }
}
