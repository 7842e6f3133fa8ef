package com.galbelix.archibien.app.myallocine.addeditcollection.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionComposeVM
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme

class MACAddEditCollectionActivityCompose : BaseComposableActivity() {

    lateinit var vm: MACAddEditCollectionComposeVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id falls back to ADD_COLLECTION, so the screen opens in create mode.
        val collectionId = BundleManager().from(this).extractCollectionId() ?: ADD_COLLECTION

        val viewModel = MACAddEditCollectionComposeVM().apply {
            this.collectionId = collectionId
        }
        vm = viewModel

        // Editing an existing collection: prefill its name and description
        if (collectionId != ADD_COLLECTION) {
            Requester.macCollection(MACCollectionQueryWrapper(collectionId))
                .subscribe(object : BaseObserver<Collection>() {
                    override fun onSuccess(t: Collection) {
                        // A null name or description becomes an empty string, so the fields never
                        // hold null.
                        vm.collectionName.value = t.name ?: ""
                        vm.collectionDescription.value = t.description ?: ""
                    }
                })
        }

        // Tied to this activity's lifecycle; a false value leaves the screen open.
        vm.finishActivity.observe(this) {
            if (it) finish()
        }

        setContent {
            DSTheme {
                MACAddEditCollectionPage(vm)
            }
        }
    }

    companion object {
        // Collection id used when a new collection is being created
        const val ADD_COLLECTION = "add_collection"
        private fun getStartIntent(context: Context, collectionId: String?): Intent {
            val result = Intent(context, MACAddEditCollectionActivityCompose::class.java)
            // A null id is stored as ADD_COLLECTION, so the activity always finds an id in its
            // extras.
            BundleManager().attachCollectionId(collectionId ?: ADD_COLLECTION).into(result)
            return result
        }

        fun startAddCollectionActivity(context: Context) {
            val startIntent = getStartIntent(context, null)
            context.startActivity(startIntent)
        }

        /**
         * Passing a null id opens the screen in create mode rather than edit mode.
         */
        fun startEditCollectionActivity(context: Context, collectionId: String?) {
            val startIntent = getStartIntent(context, collectionId)
            context.startActivity(startIntent)
        }
    }
}
