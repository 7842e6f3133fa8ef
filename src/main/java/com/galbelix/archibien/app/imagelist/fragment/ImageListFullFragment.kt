/*
 * Fragment form of the image list. For the base fragment it builds an ImageListFullViewCompositor
 * over the shared recycler binding, and an ImageListQueryWrapper from the graph id that the
 * companion's getArguments stored in its arguments.
 */
package com.galbelix.archibien.app.imagelist.fragment

import android.os.Bundle
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.view.ImageListFullViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class ImageListFullFragment: BaseListViewFragment<ImageListFullViewCompositor, ImageListQueryWrapper>() {
	override fun createListView(recyclerView: ViewRecyclerCommonBinding): ImageListFullViewCompositor {
		return ImageListFullViewCompositor(recyclerView)
	}

	override fun getParams(): ImageListQueryWrapper {
		// The !! throws when the arguments hold no graph id, for example when they were not made
		// by getArguments.
		return ImageListQueryWrapper(BundleManager().from(this).extractGraphId()!!)
	}

	companion object {
		/**
		 * A Production is passed on by its id, which then serves as the graph id.
		 */
		fun getArguments(item: Production): Bundle {
			return getArguments(item.id)
		}

		fun getArguments(entityId: String): Bundle {
			return BundleManager().attachGraphId(entityId).bundle
		}
	}
}
