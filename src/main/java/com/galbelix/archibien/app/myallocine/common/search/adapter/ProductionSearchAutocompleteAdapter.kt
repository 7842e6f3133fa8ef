/*
 * Feeds production suggestions to a cursor-driven dropdown and keeps the productions themselves in
 * a list indexed by cursor position. setData fills that list and installs a matching
 * AutocompleteCursor. bindView reads the row's production from the list and binds it in the layout
 * that searchMode selects.
 */
package com.galbelix.archibien.app.myallocine.common.search.adapter

import android.content.Context
import android.database.Cursor
import android.view.View
import android.view.ViewGroup

import androidx.cursoradapter.widget.CursorAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.app.search.adapter.AutocompleteCursor
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.config.SingleJustConfig

class ProductionSearchAutocompleteAdapter(context: Context,
                                          var actionHandler: ActionHandler? = null,
                                          var lifecycleOwner: LifecycleOwner,
                                          val searchMode: SearchMode) : CursorAdapter(context, AutocompleteCursor(), false) {

    /**
     * Mirrors the current cursor's rows in order, because bindView assumes cursor row n is
     * data[n].
     */
    val data = mutableListOf<Production>()

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        cursor.run {
            // If the position runs past the list because the cursor and list are out of step, the
            // view is left untouched instead of throwing.
            if (position >= data.size) {
                return
            }
            val production = data[position]
            val vm = SimpleProductionPrologueVM()
            vm.start(SingleJustConfig(production))

            // In collection mode searchMode.collectionId must be non-null, or the !! throws.
            if (searchMode == SearchMode.SEARCH_FOR_COLLECTION) {
                DataBindingUtil.getBinding<ViewDataBinding>(view)!!.bindForCollection(production, vm, searchMode.collectionId!!, lifecycleOwner, actionHandler)
            } else {
                DataBindingUtil.getBinding<ViewDataBinding>(view)!!.bindForMovieOrSerie(production, vm, lifecycleOwner, actionHandler)
            }
        }
    }

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        return parent.getBindingFromSearchMode(searchMode).root
    }

    fun setData(items: List<Production>) {
        data.clear()
        data.addAll(items)
        // The list is refilled before the swap, so any rebind triggered by the new cursor already
        // sees the new items.
        val cursor = AutocompleteCursor()
        cursor.setData(items)
        swapCursor(cursor)
    }

    fun clear(){
        // Dropping the cursor first brings the row count to zero before the list is emptied.
        swapCursor(null)
        data.clear()
    }

}
