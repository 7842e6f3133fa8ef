/*
 * Shows news items as a swipeable pager keyed by graph id strings, with the start list, selected
 * id, folder flag and folder position passed in as intent extras. The companion builds those
 * extras, and onCreate reads them back to choose the opening page through a predicate on the
 * delegate pager; it finishes at once if the list or id is missing. On a first visit, a coroutine
 * waits two seconds and then fake-drags the pager back and forth. A user drag, the end of the
 * animation or onDestroy cancels that job.
 */
package com.galbelix.archibien.app.news.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.galbelix.archibien.app.news.view.NewsViewCompositorPager
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.svod.fragment.SvodProviderBottomSheetFragment
import com.galbelix.archibien.base.activities.ViewVideoPagerActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdListConfig
import com.galbelix.archibien.common.config.ProductionOfferConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding
import com.galbelix.androidsdk.utils.MetaModel
import com.google.android.material.appbar.AppBarLayout
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewsPagerActivity : ViewVideoPagerActivity<NewsViewCompositorPager, GraphIdListConfig>() {

    /**
     * Sign of the drag. It is set to 1 when the animation starts and -1 when it repeats, so the
     * second pass drags the opposite way.
     */
    private var animFactor = 0
    var autoScrollJob: Job? = null
    var graphIdList: ArrayList<String>? = null
    private var isFreshOpening = false
    override var skipNextPlayEvent: Int = 0
    var isNewsFolder: Boolean by Delegates.notNull()
    var selectedId: String by Delegates.notNull()
    var pagerScrollState = MutableLiveData<Int>()
    var folderPosition: Int by Delegates.notNull()
    /**
     * One animator is reused for every hint, so listeners are cleared before new ones are added to
     * avoid stacking them.
     */
    private val animator = ValueAnimator()
    private var isSwipeAnimSeen: Boolean by Delegates.notNull()

    // Fake-drags the pager back and forth once to hint that pages can be swiped
    private fun animateViewPager(pager: ViewPager) {
        if (!animator.isRunning) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            // Two passes of 1000 ms each, values 0 to -10. Each frame drags by factor times value,
            // so a value of -4 drags -4 px on the first pass and +4 px on the repeat.
            animator.setIntValues(0, -10)
            animator.duration = 1000L
            animator.repeatCount = 1
            animator.repeatMode = ValueAnimator.RESTART
            animator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue
                if (animatedValue != null) {
                    val offset = animFactor * (animatedValue as Int)
                    // ViewPager.fakeDragBy throws unless a fake drag is in progress, so one is
                    // begun on the first frame only.
                    if (!pager.isFakeDragging) {
                        pager.beginFakeDrag()
                    }
                    pager.fakeDragBy(offset.toFloat())
                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Releasing the fake drag lets the pager settle on a page.
                    pager.endFakeDrag()
                    autoScrollJob?.cancel()
                }

                override fun onAnimationRepeat(animation: Animator) {
                    animFactor = -1
                }

                override fun onAnimationStart(animation: Animator) {
                    animFactor = 1
                }
            })
            animator.start()
        }
    }

    private fun autoSwipeAnimPager() {
        autoScrollJob?.cancel()
        // This scope is not bound to the activity lifecycle, which is why onDestroy cancels the
        // job. Any earlier pending hint is cancelled first so only one runs.
        autoScrollJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000L)
            animateViewPager(pager.delegatePager)
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        val code = destinationInfo.code()
        if (code != null) {
            // The deeplink code is treated as a legacy news id and converted to a graph id. It is
            // then stored both as the selected id and as a one-element list, leaving a one-page
            // pager in the extras.
            val graphId = EntityIdentifier(LegacyIdentifier(code, MetaModel.MODEL_TYPE.news)).graphId
            BundleManager().attachNewsId(graphId).into(intent)
            BundleManager().attachGraphIdList(ArrayList(listOf(graphId))).into(intent)
        }
    }

    fun movePagerToNextPage() {
        val delegatePager = pager.delegatePager
        // ViewPager clamps out-of-range items, so calling this on the last page does not go past
        // the adapter.
        delegatePager.currentItem = delegatePager.currentItem + 1
    }

    fun movePagerToPreviousPage() {
        val delegatePager = pager.delegatePager
        delegatePager.currentItem = delegatePager.currentItem - 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = bundleManager.extractGraphIdList()
        val newsId = bundleManager.extractNewsId()
        val extractIsNewsFolder = bundleManager.extractIsNewsFolder()
        val extractNewsFolderPosition = bundleManager.extractNewsFolderPosition()
        val preferences = UserSharedPreferences
        isSwipeAnimSeen = preferences.hasSeenNewsOnce()
        isFreshOpening = true
        // Both the list and the selected id are required; otherwise the activity falls through to
        // finish().
        if (list != null && newsId != null) {
            graphIdList = list
            selectedId = newsId
            isNewsFolder = extractIsNewsFolder
            folderPosition = extractNewsFolderPosition
            if (extractIsNewsFolder) {
                // In folder mode the page opens on the list entry at folderPosition. For example,
                // list [a, b, c] with position 1 opens on "b". An out-of-range position sets no
                // predicate.
                graphIdList?.getOrNull(extractNewsFolderPosition)?.let { folderId ->
                    pager.delegatePager.currentItemPredicate = { item: Any -> item is String && item == folderId }
                }
            } else {
                // The id is copied to a local so the predicate captures a plain value rather than
                // the delegated property.
                val selected = selectedId
                pager.delegatePager.currentItemPredicate = { item: Any -> item is String && item == selected }
            }
            pager.delegatePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    pagerScrollState.value = state
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        // A real user drag cancels any pending swipe hint.
                        autoScrollJob?.cancel()
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Any page selection marks the screen as no longer freshly opened.
                    isFreshOpening = false
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })
            (activityBinding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
            // The hint runs only when the first page is shown and it was never seen before. The
            // preference is set right away, so it will not repeat even if the hint is cancelled.
            if (pager.delegatePager.currentItem == 0 && !isSwipeAnimSeen) {
                autoSwipeAnimPager()
                preferences.setSeenNewsOnce(true)
            }
            return
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a hint still waiting in its delay after the activity is gone.
        autoScrollJob?.cancel()
    }

    fun openProvidersBottomSheet(productOfferList: List<ProductOffer>, prod: Production) {
        val fragment = SvodProviderBottomSheetFragment.newInstance()
        fragment.config = ProductionOfferConfig(productOfferList, prod)
        fragment.show(supportFragmentManager, SvodProviderBottomSheetFragment::class.simpleName)
    }

    override fun hasBeenStart(): Boolean = pager.hasBeenStart()

    override fun buildPager(binding: ViewPagerCommonBinding): NewsViewCompositorPager {
        return NewsViewCompositorPager(binding)
    }

    override val startableParams: GraphIdListConfig
        get() = GraphIdListConfig(graphIdList ?: emptyList())

    companion object {
        // selectedId may be null here, but onCreate finishes the activity if no news id comes back
        // out of the extras.
        fun getStartIntent(
            context: Context,
            graphIdList: ArrayList<String>,
            selectedId: String?,
            isFolder: Boolean,
            folderPosition: Int?
        ): Intent {
            val intent = Intent(context, NewsPagerActivity::class.java)
            BundleManager().attachGraphIdList(graphIdList).into(intent)
            BundleManager().attachNewsId(selectedId).into(intent)
            BundleManager().attachIsNewsFolder(isFolder).into(intent)
            BundleManager().attachNewsFolderPosition(folderPosition).into(intent)
            return intent
        }

        // Exposed as a static method for Java callers.
        @JvmStatic
        fun startActivity(
            context: Context,
            graphIdList: ArrayList<String>,
            selectedId: String?,
            isFolder: Boolean,
            folderPosition: Int?
        ) {
            context.startActivity(getStartIntent(context, graphIdList, selectedId, isFolder, folderPosition))
        }
    }
}
