/*
 * Once the content view is set, builds a TabLayout and adds it to a container, which is the app
 * bar unless a subclass overrides it.
 */
package com.galbelix.archibien.base.activities

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout

abstract class TabsActivity<B : ViewDataBinding> : CoordinatorActivity<B>() {

  lateinit var tabLayout: TabLayout

  @TabLayout.Mode
  open val tabMode: Int = TabLayout.MODE_SCROLLABLE

  open val tabLayoutContainer: ViewGroup
    get() = activityBinding.appbarLayout

  open fun buildTabLayout(): TabLayout {
    return TabLayout(this).apply {
      // The qualified this reads the activity's tabMode, not the TabLayout's own property.
      tabMode = this@TabsActivity.tabMode
    }
  }

  override fun onContentViewSet() {
    tabLayout = buildTabLayout()
    tabLayoutContainer.addView(tabLayout)
  }
}
