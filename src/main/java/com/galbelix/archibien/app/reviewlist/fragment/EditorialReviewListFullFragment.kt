/*
 * Lists the editorial reviews of one entity. Callers build the fragment's arguments with
 * getArguments, which stores the id through BundleManager. getParams reads that id back as an
 * EntityIdentifier for the compositor that createListView builds.
 */
package com.galbelix.archibien.app.reviewlist.fragment

import android.os.Bundle
import com.galbelix.archibien.app.reviewlist.view.EditorialReviewListFullViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class EditorialReviewListFullFragment : BaseListViewFragment<EditorialReviewListFullViewCompositor, EntityIdentifier>() {

    companion object {
        fun getArguments(entityId: String): Bundle {
            return BundleManager()
                .attachGraphId(entityId)
                .bundle
        }
    }

    override fun getParams(): EntityIdentifier {
        // The id must have been stored through getArguments first; without it the non-null
        // assertion throws a NullPointerException.
        return EntityIdentifier(bundleManager.extractGraphId()!!)
    }

    override fun createListView(recyclerView: ViewRecyclerCommonBinding): EditorialReviewListFullViewCompositor = EditorialReviewListFullViewCompositor(recyclerView)
}
