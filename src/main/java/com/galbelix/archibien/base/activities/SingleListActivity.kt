/*
 * Base for single-recycler screens. onCreate installs the common recycler layout and creates a
 * ViewCompositorManager, and onPostCreate starts that manager once every subclass onCreate has
 * finished.
 */
package com.galbelix.archibien.base.activities

import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.base.view.ViewCompositorManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

abstract class SingleListActivity : VideoPlayerWrapperActivity<ViewRecyclerCommonBinding>() {

  lateinit var viewManager: ViewCompositorManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setCoordinatorContentView(R.layout.view_recycler_common)

    viewManager = ViewCompositorManager(this, this)
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)

    viewManager.start()
  }
}
