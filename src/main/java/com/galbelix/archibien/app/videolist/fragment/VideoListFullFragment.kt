/*
 * Shows a full video list for one entity. The caller stores the entity id in the arguments bundle
 * through getArguments, and the base list fragment later reads it back to build the query and to
 * create a compositor over the shared recycler binding.
 */
package com.galbelix.archibien.app.videolist.fragment

import android.os.Bundle

import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.view.VideoListFullViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class VideoListFullFragment : BaseListViewFragment<VideoListFullViewCompositor, VideoListQueryWrapper>() {

    companion object {
        fun getArguments(entityId: String): Bundle {
            return BundleManager().attachGraphId(entityId).bundle
        }
    }

    override fun createListView(recyclerView: ViewRecyclerCommonBinding): VideoListFullViewCompositor {
        return VideoListFullViewCompositor(recyclerView)
    }

    override fun getParams(): VideoListQueryWrapper {
            val entityId = BundleManager().from(this).extractGraphId()
            // The double bang assumes the arguments were built with getArguments. Without a graph
            // id this throws.
            return VideoListQueryWrapper(entityId!!)
        }
}
