/*
 * Screen for creating or editing a collection. The start intent carries either the collection id
 * or the ADD_COLLECTION sentinel. onCreate reads it back, picks the toolbar title and builds the
 * view compositor, which onPostCreate then starts.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.viewcompositor.MACAddEditCollectionViewCompositor
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.network.model.CollectionIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.PageMacAddEditCollectionBinding

class MACAddEditCollectionActivity : CoordinatorActivity<PageMacAddEditCollectionBinding>() {

    companion object {
        private fun getStartIntent(context: Context, collection: Collection?): Intent =
            Intent(context, MACAddEditCollectionActivity::class.java).apply {
                // When the collection is null, as startAddCollectionActivity passes, the sentinel
                // is stored instead of an id, so the add case is also encoded in the intent.
                BundleManager().attachCollectionId(collection?.id ?: ADD_COLLECTION).into(this)
            }

        fun startAddCollectionActivity(context: Context) =
            context.startActivity(getStartIntent(context, null))

        fun startEditCollectionActivity(context: Context, collection: Collection) =
            context.startActivity(getStartIntent(context, collection))

        const val ADD_COLLECTION = "add_collection"
    }

    lateinit var pageViewCompositor: MACAddEditCollectionViewCompositor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra also falls back to the sentinel, so an intent built without an id opens
        // the create screen.
        val collectionId = BundleManager().from(this).extractCollectionId() ?: ADD_COLLECTION

        setCoordinatorContentView(R.layout.page_mac_add_edit_collection)
        // Only an exact match with the sentinel gives the create title; any other id gives the
        // edit title.
        setToolbarTitle(if (collectionId == ADD_COLLECTION) getString(R.string.mac_create_a_collection) else getString(R.string.mac_edit_collection))
        pageViewCompositor = MACAddEditCollectionViewCompositor(binding).apply {
            // The id, sentinel included, is wrapped in CollectionIdentifier and handed to
            // createViewStartable.
            createViewStartable(CollectionIdentifier(collectionId))
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // start runs here, after onCreate has set pageViewCompositor; calling it any earlier would
        // hit an uninitialized lateinit property.
        pageViewCompositor.start()
    }
}
