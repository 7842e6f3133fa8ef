package com.galbelix.archibien.app.trivialist.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.R
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.trivia.viewmodel.ExpandableTriviaVM
import com.galbelix.archibien.app.trivialist.activity.TriviaListActivity
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.app.trivialist.viewmodel.TriviaPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.CellTitleBodyBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

/** Horizontal row of trivia on a page; the header opens the full trivia list of the entity. */
class TriviaListRowViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<TriviaListQueryWrapper>(binding) {

    override fun getHandler(action: Action): (() -> Unit)? =
        if (action is ClickOnHeader) {
            { startableParams.finalQuery.variables().id().value?.let { TriviaListActivity.startActivity(action.context, it) } }
        } else super.getHandler(action)

    override fun composeRecycler(params: TriviaListQueryWrapper) {
        addAdapter(TriviaAdapter(this))
        addRecyclerPageableVM(TriviaPageableVM::class, params)
        setLayoutManager(HorizontalLayoutManager())
        addDecoration(getDefaultDecoration())
        headerDelegate.addDefaultHeader(ctx.getString(R.string.trivia), true)
    }
}

/** Trivia cell: title and body, expanded or collapsed on click. */
class TriviaAdapter(private val actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Trivia>() {

    override fun bind(view: ViewDataBinding, item: Trivia, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        autobind(view, ExpandableTriviaVM().also { it.start(SingleJustConfig(item)) }, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellTitleBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
