/*
 * Base for vertical, paged lists of productions loaded through a GraphQL list request S.
 * Subclasses supply the texts, adapter, pageable VM class and empty-state handler, and
 * composeRecycler wires them into the recycler. When the list is empty, an empty-state cell shows
 * emptyText and emptyButtonText. Its MACEmptyAction comes back through getHandler and is routed to
 * onEmptyAction.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.common

import androidx.recyclerview.widget.RecyclerView

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

import kotlin.reflect.KClass

abstract class MACOeuvresListVerticalViewCompositor<S : BaseGraphQLRequestList, T : Production>(
        binding: ViewRecyclerCommonBinding
) : Herve<S>(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        // Only MACEmptyAction is handled here. Every other action falls through to the parent's
        // handler.
        return when(action){
            is MACEmptyAction -> {{onEmptyAction()}}
            else -> super.getHandler(action)
        }
    }

    /**
     * setLayoutManager must run before the first addDecoration, because DefaultDecoration reads
     * recycler.layoutManager.
     */
    override fun composeRecycler(params: S) {
        addAdapter(adapter)
        addRecyclerPageableVM(pageableVMClass, params)
        setLayoutManager(getLayoutManager())
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))
        addDecoration(SpacingDecoration(5, 10))
        // The compositor itself is passed to the empty adapter, and MACEmptyAction is handled in
        // getHandler above.
        multiAdapter.addEmptyAdapter(MACEmptyAdapter(this), MACEmptyModel(emptyText, emptyButtonText))
        // With no results, the list is hidden instead of shown empty.
        appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
    }

    /**
     * Open so subclasses can return a different layout manager.
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager = VerticalLayoutManager(2)

    abstract val emptyText: String
    abstract val emptyButtonText: String
    abstract val adapter: RecyclerAdapterDelegate<T>
    abstract val pageableVMClass: KClass<out GraphPageableVM<S, T>>
    abstract fun onEmptyAction()

}
