/*
 * Base activity that builds a shared coordinator shell in onCreate: app bar, collapsing toolbar,
 * ad banner and content container. Subclasses place their data-bound layout, footers, bottom
 * sheets and a sticky banner inside it. setCoordinatorContentView stores the subclass binding,
 * attaches it and then calls the onContentViewSet hook. Menu item visibility is recorded in a map
 * and reapplied each time the menu is prepared.
 */
package com.galbelix.archibien.base.activities

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.activity.StickyBannerBehavior
import com.galbelix.archibien.base.extensions.backgroundColor
import com.galbelix.archibien.databinding.ActivityContainerCommonBinding
import com.galbelix.archibien.old.data.DataManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gardenor.core.ads.easy.EasyAdBanner
import com.gardenor.util.view.bottomPadding
import com.gardenor.util.view.topPadding

abstract class CoordinatorActivity<V : ViewDataBinding> : BaseActivity() {

  lateinit var activityBinding: ActivityContainerCommonBinding
  lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
  lateinit var banner: EasyAdBanner
  /**
   * Maps item id to visibility; an entry stays set and is reapplied on every menu preparation
   * until it is changed.
   */
  private var menuItemVisibilityMap = hashMapOf<Int, Boolean>()

  /**
   * Set only by setCoordinatorContentView; reading it earlier throws because it is lateinit.
   */
  lateinit var binding: V

  fun activateHomeAsUp() {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  fun setToolbarTitle(toolbarTitle: String) {
    // Turns off the collapsing toolbar's own title so the action bar title is the one shown.
    activityBinding.collapsingToolbar.isTitleEnabled = false
    supportActionBar?.title = toolbarTitle
  }

  fun setCoordinatorContentView(layoutResID: Int) {
    // Inflated with no parent; the overload below attaches it to the content container.
    val binding = DataBindingUtil.inflate<V>(layoutInflater, layoutResID, null, false)
    setCoordinatorContentView(binding)
  }

  fun setCoordinatorContentView(viewDataBinding: V) {
    binding = viewDataBinding
    activityBinding.activityContent.addView(binding.root)
    // Runs after attachment, so overrides can use binding.
    onContentViewSet()
  }

  open fun onContentViewSet() {
  }

  fun addCoordinatorContent(view: View) {
    activityBinding.coordinatorLayout.addView(view)
  }

  fun <T : View> addBottomSheet(view: T): BottomSheetBehavior<T> {
    activityBinding.coordinatorLayout.addView(view)
    // After addView the coordinator has given the view its own layout params, so the cast holds.
    val params = view.layoutParams as CoordinatorLayout.LayoutParams
    val behavior = BottomSheetBehavior<T>()
    params.behavior = behavior
    return behavior
  }

  fun addFooter(footer: View) {
    // Read before addView, so the footer must already carry CoordinatorLayout params.
    val params = footer.layoutParams as CoordinatorLayout.LayoutParams
    params.gravity = Gravity.BOTTOM
    activityBinding.coordinatorLayout.addView(footer)

    var footerHeight = footer.measuredHeight
    // An unmeasured footer reports 0, so it is measured with unspecified specs; for example, a
    // 56px footer gives the content 56px of bottom padding.
    if (footerHeight == 0) {
      footer.measure(0, 0)
      footerHeight = footer.measuredHeight
    }
    activityBinding.activityContent.bottomPadding = footerHeight
  }

  fun removeFooter() {
    // Only clears the padding; the footer view stays in the layout.
    activityBinding.activityContent.bottomPadding = 0
  }

  @IdRes
  open fun stickyBannerAnchor(stickyBanner: Boolean): Int {
    return 0
  }

  open fun applyStickyBanner(
      stickyBannerId: String,
      adBannerHeight: Int? = null,
      applyExtraSpace: Boolean = true
  ) {
    // Passing true only checks that an anchor exists; the anchor actually used depends on whether
    // the id is in stickyBannerIds.
    if (stickyBannerAnchor(true) != 0) {
      val sticky = stickyBannerId in DataManager.stickyBannerIds
      // Posted to run after layout; it stops the collapsing toolbar from scrolling.
      collapsingToolbarLayout.post {
        val layoutParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        collapsingToolbarLayout.layoutParams = layoutParams
      }
      // Kept hidden until the delayed block below has positioned it.
      banner.visibility = View.INVISIBLE

      val stickyBannerBehavior = StickyBannerBehavior(stickyBannerAnchor(sticky))

      val layoutParams = banner.layoutParams as CoordinatorLayout.LayoutParams
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      // Uses the app bar's current measured height, which is 0 before measurement.
      layoutParams.topMargin = activityBinding.appbarLayout.measuredHeight
      layoutParams.behavior = stickyBannerBehavior

      banner.postDelayed({
        stickyBannerBehavior.scrollAd(activityBinding.coordinatorLayout, banner)
        banner.visibility = View.VISIBLE
        banner.backgroundColor(ContextCompat.getColor(this, R.color.main_background_color))
      }, 100)
      if (applyExtraSpace) {
        banner.post {
          // Uses the given height, else the laid-out height; for example, a null adBannerHeight
          // and a 50px banner give 50.
          val bannerHeight = adBannerHeight ?: banner.height
          Log.d(
              "dvil",
              "bannerHeight=$bannerHeight, " +
                  "banner.height=${banner.height}, adBannerHeight=$adBannerHeight"
          )
          // Reserves the banner's height either on a placeholder view or, when there is none, as
          // top padding on the recycler.
          val view = findViewById<View>(R.id.fake_view_sticky_banner)
          if (view != null) {
            val lp = view.layoutParams
            lp.height = bannerHeight
            view.layoutParams = lp
          } else {
            findViewById<RecyclerView>(R.id.recycler)?.let {
              // Scrolls to the top only when the first item is currently laid out.
              if (it.layoutManager?.findViewByPosition(0) != null) {
                it.layoutManager?.scrollToPosition(0) ?: it.scrollToPosition(0)
              }
              it.topPadding = bannerHeight
              // Lets rows scroll through the padded area instead of being clipped at it.
              it.clipToPadding = false
            }
          }
        }
      }
    }
  }

  fun changeMenuItemVisibility(@IdRes item: Int, isVisible: Boolean) {
    menuItemVisibilityMap[item] = isVisible
    // This triggers onPrepareOptionsMenu, which applies the map.
    invalidateOptionsMenu()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must happen first, because every other member reads these lateinit fields.
    activityBinding = ActivityContainerCommonBinding.inflate(layoutInflater)
    collapsingToolbarLayout = activityBinding.collapsingToolbar
    banner = activityBinding.banner.banner

    setContentView(activityBinding.root)

    // Set the support action bar
    setSupportActionBar(activityBinding.toolbar)
    activateHomeAsUp()
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    menuItemVisibilityMap.forEach {
      // Ids missing from the menu are skipped, because findItem returns null for them.
      menu?.findItem(it.key)?.isVisible = it.value
    }
    return super.onPrepareOptionsMenu(menu)
  }
}
