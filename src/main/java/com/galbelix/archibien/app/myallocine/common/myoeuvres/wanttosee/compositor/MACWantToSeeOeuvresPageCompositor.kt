/*
 * Builds the "want to see" productions page from pieces that subclasses provide.
 * createViewStartable adds the single-aware state, the list compositor, the add button and the
 * counter to viewCompoManager. The button and counter models each receive a config from
 * getSingleAwareConfig(params). The add button is hidden when the page is not the current user's,
 * and a screen tagger is registered last. A ClickButton action is routed to openSearch.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.wanttosee.compositor

import android.view.View

import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.common.myoeuvres.common.MACOeuvresListVerticalViewCompositor
import com.galbelix.archibien.app.myallocine.common.myoeuvres.viewmodel.MACAddOeuvresButtonVM
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACOeuvresCounterVM
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacWantToSeeOeuvresBinding
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

import io.reactivex.Single

/**
 * <S> is the request of the production list
 * <T> is the production type
 *
 */
abstract class MACWantToSeeOeuvresPageCompositor<S : BaseGraphQLRequestList, T : Production>(binding: PageMacWantToSeeOeuvresBinding) : BaseViewCompositor<PageMacWantToSeeOeuvresBinding, S>(binding) {

    abstract val listCompositor: MACOeuvresListVerticalViewCompositor<S, T>

    abstract val addButtonWording: Int

    abstract fun openSearch(action: Action)

    abstract val singleAwareConfig: SingleConfig<out EntityActionsList<T>>

    abstract fun getSingleAwareConfig(params: S): SingleConfig<EntityActionsList<T>>

    abstract val gaScreenTAG: String?

    abstract fun isCurrentUser(): Boolean

    /**
     * A ClickButton gives a closure that calls openSearch with that action. Any other action falls
     * back to the superclass.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickButton -> { -> openSearch(action) }
            else -> super.getHandler(action)
        }
    }

    override fun createViewStartable(params: S) {
        super.createViewStartable(params)

        viewCompoManager.setupSingleAware(binding, singleAwareConfig)
        viewCompoManager.addStartableView(listCompositor, params)
        // getSingleAwareConfig is called once per view model, so the button and the counter each
        // get their own config for the same params.
        viewCompoManager.addStartableVM(MACAddOeuvresButtonVM::class, binding.macAddOeuvresInclude, getSingleAwareConfig(params)).apply {
            wording = getString(addButtonWording)
        }

        viewCompoManager.addStartableVM(MACOeuvresCounterVM::class, binding.counter, getSingleAwareConfig(params)).apply {
            // The label is the runtime simple name of the concrete subclass, not of this abstract
            // class.
            updateLabel(this@MACWantToSeeOeuvresPageCompositor::class.simpleName)
        }

        // The button view model is still registered, and only its view is hidden.
        if (!isCurrentUser()) {
            binding.macAddOeuvresInclude.root.visibility = View.GONE
        }
        
        // The tagger runs on an already available empty MetaInfo, and tags the screen only when
        // gaScreenTAG is non-null.
        viewCompoManager.addStartableView(MetaInfoTagger(ctx, {
            gaScreenTAG?.let { screenTag -> tag(GATagger(screenTag)) }
        }), SingleConfig(Single.just(MetaInfo())))
    }

}
