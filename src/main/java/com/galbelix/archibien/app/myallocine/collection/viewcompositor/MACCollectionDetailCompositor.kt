/*
 * Drives a collection detail screen that loads one collection, lists its productions and lets the
 * user select and delete them or add new ones through search. createViewStartable registers the
 * list, the delete button view model, the add button view model and a screen tagger with
 * viewCompoManager, and it must run before anything reads params. getConfig builds the collection
 * request, and a successful result also refreshes the hosting activity's menu and hasData flag.
 * Selection changes flow from the list into the delete button. startEditMode and stopEditMode
 * switch the list, the add button and the optional listener between the two modes together.
 */
package com.galbelix.archibien.app.myallocine.collection.viewcompositor

import android.view.View
import androidx.databinding.Observable
import com.galbelix.archibien.app.myallocine.collection.action.ClickAddProductionToCollectionAction
import com.galbelix.archibien.app.myallocine.collection.action.ClickRemoveCollectionProductions
import com.galbelix.archibien.app.myallocine.collection.activity.MACCollectionDetailActivity
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.collection.viewmodel.ButtonDeleteProductionVM
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACAddProductionToCollectionFabVM
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityCollectionIdentifier
import com.galbelix.archibien.base.recycler.adapter.multiselection.MutableSelection
import com.galbelix.archibien.base.recycler.adapter.multiselection.Selection
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.PageMacCollectionDetailBinding
import com.gardenor.analytics.ga.Category
import io.reactivex.Single

/**
 * Passes itself to the production list as its selection listener; onEditModeStateChangeListener is
 * optional and receives true on entering edit mode and false on leaving it.
 */
class MACCollectionDetailCompositor(binding: PageMacCollectionDetailBinding, val onEditModeStateChangeListener: OnEditModeStateChangeListener? = null) :
        BaseViewCompositor<PageMacCollectionDetailBinding, EntityCollectionIdentifier>(binding),
        MACProductionListOfCollectionViewCompositor.OnSelectionChangedListener {

    /**
     * Lazy, so the list compositor is built on first access and the same instance then serves
     * restarts, edit mode and selection reads.
     */
    val collectionsList by lazy { MACProductionListOfCollectionViewCompositor(binding.productionList, this) }

    private fun getCollectionQueryWrapper(): MACCollectionQueryWrapper {
        // Only the collection's graphId goes into the query, so params must already be set when
        // this is called.
        return MACCollectionQueryWrapper(params.collectionIdentifier.graphId)
    }
    private fun getConfig(): SingleConfig<Collection> {
        // Each call goes through Requester.macCollection again and attaches its own observer, so
        // every restart of a view with a new config also refreshes the activity menu.
        val config = Requester.macCollection(
                getCollectionQueryWrapper())
        // Refreshes the detail activity's menu once the collection is loaded
        config.subscribe(object : BaseObserver<Collection>() {
            override fun onSuccess(collection: Collection) {
                val activity = activity
                // Other host activities ignore the loaded collection.
                if (activity is MACCollectionDetailActivity) {
                    activity.invalidateOptionsMenu()
                    // Any null along entities, typedList or dataList gives false, and so does an
                    // empty list; a collection with zero entities sets hasData to false.
                    val hasData = !collection.entities?.typedList?.dataList.isNullOrEmpty()
                    activity.hasData = hasData
                }
            }
        })
        return SingleConfig(config)
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickRemoveCollectionProductions) {
            {
                // Selection keys are adapter positions stored as Long and are converted to Int, so
                // they must still match the adapter data when the click runs; each selected item
                // is cast to Production, and anything else throws ClassCastException.
                val selection = collectionsList.tracker.getSelection()
                val list = selection.map { collectionsList.multiAdapter.getData()[it.toInt()] }
                val productionIds = list.map { (it as Production).id }
                // All selected productions are removed in a single request.
                Requester.macDeleteCollectionEntities(MACDeleteCollectionEntitiesOperationWrapper(
                        params.collectionIdentifier.graphId,
                        productionIds
                ))
                        .inMainThread()
                        .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                            override fun onError(throwable: Throwable) {
                                super.onError(throwable)
                                // On failure edit mode is still left, but the list is not
                                // reloaded, so it keeps its previous content.
                                toastError()
                                stopEditMode()
                            }

                            override fun onSuccess(responseUserSocialActionContainer: ResponseUserSocialActionContainer) {
                                TaggingModule().tag(GATagger(Category.CRM, "Ratings", "My_Collection_Remove"))
                                // Edit mode is left before the reload, so the refreshed list comes
                                // back in normal mode without the removed items.
                                stopEditMode()
                                collectionsList.restart(params)
                            }
                        })
            }
        } else if (action is ClickAddProductionToCollectionAction) {
            {
                // Opens search with this collection's graphId so that chosen productions are added
                // to it.
                MACProductionSearchActivity.startActivityMixedProduction(ctx, params.collectionIdentifier.graphId)
            }
        } else {
            // The two branches above return lambdas that run when the action fires, not now; every
            // other action falls back to the base handler.
            super.getHandler(action)
        }
    }

    /**
     * If the delete button view model is not registered yet, the update is skipped.
     */
    override fun onSelectionChanged(selection: Selection<Long>) {
        (viewCompoManager.getVM(ButtonDeleteProductionVM::class))?.updateBinding(selection)
    }

    fun startEditMode() {
        collectionsList.startEditMode()
        onEditModeStateChangeListener?.onEditModeStateChange(true)
        // The add button is hidden while productions are being selected.
        viewCompoManager.getVM(MACAddProductionToCollectionFabVM::class)?.updateVisibility(false)
    }

    fun stopEditMode() {
        (viewCompoManager.getVM(ButtonDeleteProductionVM::class))?.updateBinding(MutableSelection<Long>())
        collectionsList.stopEditMode()
        onEditModeStateChangeListener?.onEditModeStateChange(false)
        viewCompoManager.getVM(MACAddProductionToCollectionFabVM::class)?.updateVisibility(true)
        // The add button is restarted with a fresh config, which also refreshes the activity menu
        // and hasData.
        viewCompoManager.getStartableView(MACAddProductionToCollectionFabVM::class)?.restart(getConfig())
    }

    override fun updateStartables() {
        super.updateStartables()

        // When the collection cache is flagged as invalid, both the list and the add button reload
        // with the current params.
        if (ShouldRefreshRequestManager.isCollectionInvalidated) {
            collectionsList.restart(params)
            viewCompoManager.getStartableView(MACAddProductionToCollectionFabVM::class)?.restart(getConfig())
        }
    }

    override fun createViewStartable(params: EntityCollectionIdentifier) {
        super.createViewStartable(params)
        // The page-level loading and error state follows its own collection request; the add
        // button below gets a separate one.
        viewCompoManager.setupSingleAware(binding, getConfig())
        // The list is hidden while the page shows an error and shown again once the error clears.
        viewCompoManager.singleAware.isError.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                // The list is hidden on error and shown again once the error clears.
                if (viewCompoManager.singleAware.isError.get()) {
                    binding.productionList.root.visibility = View.GONE
                } else {
                    binding.productionList.root.visibility = View.VISIBLE
                }
            }
        })
        viewCompoManager.addStartableView(
                collectionsList,
                params
        )
        viewCompoManager.addStartableVM(
                ButtonDeleteProductionVM::class,
                binding.viewButtonDeleteProductions,
                SingleJustConfig(MutableSelection<Long>())
        )
        viewCompoManager.addStartableVM(
                MACAddProductionToCollectionFabVM::class,
                (binding.addToCollection),
                getConfig()
        )

        // When no user is logged in, the comparison is with null and is false, so the visitor
        // branch runs.
        if (this.params.entityIdentifier.graphId == UserSharedPreferences.getCurrentUser()?.id) {
            // Only the collection's owner sees the action buttons; the owner's tagger uses an
            // empty MetaInfo built locally, while visitors' meta info is requested for the
            // collection.
            binding.actionButtonsLayout.visibility = View.VISIBLE
            viewCompoManager.addStartableView(
                    MetaInfoTagger(ctx) {
                        tag(GATagger("My_Collection_List"))
                        tag(BatchScreenTagger("My_Collection_List"))
                    },
                    SingleConfig(Single.just(MetaInfo()))
            )
        } else {
            viewCompoManager.addStartableView(
                    MetaInfoTagger(ctx) {
                        tag(GATagger("Collection_List"))
                        tag(BatchScreenTagger("Collection_List"))
                    },
                    SingleConfig(MetaInfoRequester.collectionMetaInfo(params.collectionIdentifier))
            )
        }
    }

    /**
     * Implemented by the host to react when edit mode is switched on or off.
     */
    interface OnEditModeStateChangeListener {
        fun onEditModeStateChange(isOn: Boolean)
    }
}
