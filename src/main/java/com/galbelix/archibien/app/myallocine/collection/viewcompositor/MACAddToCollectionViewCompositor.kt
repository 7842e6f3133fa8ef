/*
 * Lets the user choose which of their personal collections should hold one entity, given as the
 * page params. The user's collections are loaded through a single-request config and shown by a
 * nested selectable list compositor. validate compares each collection's saved membership with its
 * current selection and sends one add or delete request per difference. All of those requests
 * report to one shared observer, which counts them down and closes the page when none remain. One
 * analytics tag is sent per kind of change, split into movie and TV series.
 */
package com.galbelix.archibien.app.myallocine.collection.viewcompositor

import android.view.View
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivity
import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel.MACAddCollectionFabVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageAddToCollectionBinding
import com.gardenor.analytics.ga.Category

class MACAddToCollectionViewCompositor(binding: PageAddToCollectionBinding):BaseViewCompositor<PageAddToCollectionBinding,EntityIdentifier>(binding) {

    /**
     * Built on first access and bound to the viewCollectionList part of the layout; validate reads
     * its collections map.
     */
    val collectionListViewCompositor:MACSelectableCollectionListViewCompositor by lazy {
        MACSelectableCollectionListViewCompositor(binding.viewCollectionList)
    }

    /**
     * Number of add or delete requests still awaiting a response; validate sets it before
     * subscribing, and the observer counts it down.
     */
    private var mutationCounter = 0

    /**
     * Shared by every mutation request in validate. For example, three changed collections set the
     * counter to 3, and only the third response, bringing it to 0, hides the loader and finishes
     * the activity.
     */
    val macMutationObserver = object : BaseObserver<ResponseUserSocialActionContainer>(){
        override fun onSuccess(t: ResponseUserSocialActionContainer) {
            // Successful and failed responses both count down, so the page closes once every
            // request has completed.
            mutationCounter--

            if(mutationCounter > 0){
                // Other requests are still pending, so the loader stays visible and the page stays
                // open.
                return
            }

            binding.loader.visibility = View.GONE
            activity.finish()
        }

        override fun onError(e: Throwable) {
            // The base class handles the error first, then the request still counts as completed.
            super.onError(e)
            mutationCounter--
            if (mutationCounter <= 0) {
                binding.loader.visibility = View.GONE
                activity.finish()
            }
        }
    }


    /**
     * Computed on each access, so every read builds a new request for the current user; the !!
     * throws when no user or user id is stored.
     */
    val config: SingleConfig<CollectionsList>
        get() {
            val userId = UserSharedPreferences.currentUser?.id!!
            val observable = Requester.macPersonalCollectionsList(MACPersonalCollectionsListQueryWrapper(userId))
            return SingleConfig(observable)
        }

    /**
     * ClickAddCollectionAction opens the add-collection screen; any other action falls back to the
     * base handler.
     */
    override fun getHandler(action:Action): (() -> Unit)? {
        when(action){
            is ClickAddCollectionAction -> return { MACAddEditCollectionActivity.startAddCollectionActivity(ctx) }
            else -> return super.getHandler(action)
        }
    }


    override fun onResume() {
        super.onResume()
        // The adapter is emptied before the list view is added again, so each resume repopulates
        // the list instead of adding to old rows.
        collectionListViewCompositor.multiAdapter.clear()
        viewCompoManager.addStartableView(collectionListViewCompositor,params)


    }

    fun validate(){
        //show loader
        binding.loader.visibility = View.VISIBLE
        var hasEntityAdded = false
        var hasEntityRemoved = false

        // remove unchanged objs
        // in case of no remaining obj, mean that nothing has changed
        // so hide loader and close the page
        val changedCollections = collectionListViewCompositor.collections.filterKeys {
            // Keeps a collection only when its stored hasEntity state differs from the selection
            // value in the map, e.g. stored true and now false. A null hasEntity counts as changed
            // unless the map value is null too.
            it.hasEntity?.hasEntity() != collectionListViewCompositor.collections[it]
        }

        //set current mutation count
        mutationCounter = changedCollections.size
        // Nothing changed, so the page closes right away. Execution still continues, but with an
        // empty map no request is sent and no tag is fired.
        if(changedCollections.isEmpty()){
            //hide loader
            binding.loader.visibility = View.GONE
            //finish the page
            activity.finish()
        }

        // after this statement, only objs changed, so there is mutation to do
        // depending if obj selection state true/false, we do different mutation
        changedCollections.forEach {
            // A key whose hasEntity is true gets an add request, anything else a delete; both
            // target params.graphId in that single collection.
            if(it.key.hasEntity?.hasEntity()==true){
                Requester.macAddCollectionEntities(MACAddCollectionEntitiesOperationWrapper(it.key.id, listOf(params.graphId)))
                        .subscribe(macMutationObserver)
                hasEntityAdded = true
            }else{
                Requester.macDeleteCollectionEntities(MACDeleteCollectionEntitiesOperationWrapper(it.key.id, listOf(params.graphId)))
                        .subscribe(macMutationObserver)
                hasEntityRemoved = true
            }
        }

        // tagging
        if(hasEntityAdded){
            // Only the movie model type gets the movie event; every other type is tagged as a TV
            // series.
            if(params.legacyId.modelType == MetaModel.MODEL_TYPE.movie){
                TaggingModule(MetaInfoRequester.metaInfo(params.graphId))
                        .tag(
                                GATagger(
                                        Category.CRM,
                                        "Ratings",
                                        "My_Collection_Add_Movie"
                                )
                        )
            }else{
                TaggingModule(MetaInfoRequester.metaInfo(params.graphId))
                        .tag(
                                GATagger(
                                        Category.CRM,
                                        "Ratings",
                                        "My_Collection_Add_TVSeries"
                                )
                        )
            }
        }

        // Checked separately from additions, so a validation that both adds and removes sends two
        // tag events.
        if(hasEntityRemoved){
            if(params.legacyId.modelType == MetaModel.MODEL_TYPE.movie){
                TaggingModule(MetaInfoRequester.metaInfo(params.graphId))
                        .tag(
                                GATagger(
                                        Category.CRM,
                                        "Ratings",
                                        "My_Collection_Remove_Movie"
                                )
                        )
            }else{
                TaggingModule(MetaInfoRequester.metaInfo(params.graphId))
                        .tag(
                                GATagger(
                                        Category.CRM,
                                        "Ratings",
                                        "My_Collection_Remove_TVSeries"
                                )
                        )
            }
        }
    }


    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)

        // Binds the page to the collections request, which supplies the data for the list.
        viewCompoManager.setupSingleAware(binding,config)
        // The add-collection button needs no request of its own, hence NoConfig.
        viewCompoManager.addStartableVM(MACAddCollectionFabVM::class,binding.fabAddCollection, NoConfig())
    }
}
