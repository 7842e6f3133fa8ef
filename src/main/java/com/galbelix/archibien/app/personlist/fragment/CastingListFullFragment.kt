/*
 * Hosts the full casting list. The companion builds the argument bundle with an entity id and an
 * optional meta-info id, and the overrides read these back to build the list compositor and its
 * EntityIdentifier params.
 */
package com.galbelix.archibien.app.personlist.fragment

import android.os.Bundle
import com.galbelix.archibien.app.personlist.view.CastingListFullViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class CastingListFullFragment : BaseListViewFragment<CastingListFullViewCompositor, EntityIdentifier>() {
    override fun createListView(recyclerView: ViewRecyclerCommonBinding): CastingListFullViewCompositor =
        CastingListFullViewCompositor(recyclerView, bundleManager.extractMetaInfoId())

    /**
     * Throws NullPointerException if the arguments carry no graph id, so create this fragment with
     * a bundle from getArguments.
     */
    override fun getParams(): EntityIdentifier = EntityIdentifier(BundleManager().from(this).extractGraphId()!!)

    companion object {
        fun getArguments(entityId: String, metaInfoId: String?): Bundle = BundleManager()
            .attachGraphId(entityId)
            .attachMetaInfoId(metaInfoId)
            .bundle
    }
}
