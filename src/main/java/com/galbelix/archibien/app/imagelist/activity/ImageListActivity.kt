/*
 * Shows the photo list for one graph id carried in the launch intent. The companion puts the id
 * into the intent through BundleManager. onCreate reads it back, registers an
 * ImageListFullViewCompositor with an ImageListQueryWrapper for that id, and sets the toolbar
 * title.
 */
package com.galbelix.archibien.app.imagelist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.view.ImageListFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.util.BundleManager

class ImageListActivity : SingleListActivity() {

	private lateinit var graphId: String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The elvis returns finish(), so when the intent has no graph id the screen closes and no
		// view is registered.
		val graphId = BundleManager().from(this).extractGraphId()?.also {
			this.graphId = it
		} ?: return finish()

		viewManager.addStartableView(ImageListFullViewCompositor(binding), ImageListQueryWrapper(graphId))
		setToolbarTitle(getString(R.string.photos_title))
	}

	companion object {
		fun getStartIntent(context: Context, graphId: String): Intent {
			val intent = Intent(context, ImageListActivity::class.java)
			BundleManager().attachGraphId(graphId).into(intent)
			return intent
		}

		@JvmStatic
		fun startActivity(context: Context, graphId: String) {
			context.startActivity(getStartIntent(context, graphId))
		}
	}
}
