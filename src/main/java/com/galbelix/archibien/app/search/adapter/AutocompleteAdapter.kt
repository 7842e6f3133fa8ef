/*
 * Feeds autocomplete suggestions to a cursor-based view. setData copies the items into data and
 * swaps in an AutocompleteCursor built from the same list, so cursor positions match indices in
 * data. bindView then reads each item from data at the cursor's position, not from the cursor's
 * columns.
 */
package com.galbelix.archibien.app.search.adapter

import android.content.Context
import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import androidx.cursoradapter.widget.CursorAdapter
import androidx.databinding.DataBindingUtil
import com.galbelix.archibien.app.search.viewmodel.ShowtimeSearchItemAutocompleteLineVM
import com.galbelix.archibien.base.data.ShowtimeSearchItem
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellAutocompleteBinding

class AutocompleteAdapter(context: Context) : CursorAdapter(context, AutocompleteCursor(), false) {

    val data: MutableList<ShowtimeSearchItem> = mutableListOf()

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        val binding= CellAutocompleteBinding.inflate(context.layoutInflater(), parent, false)
        return binding.root
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        // A row at or past data.size is left unbound. For example, with 5 cursor rows and 3 items,
        // rows 3 and 4 keep whatever they showed before.
        if (cursor.position >= data.size) return

        // newView inflated the cell through data binding, so the binding can be recovered from the
        // view.
        val drawer = DataBindingUtil.getBinding<CellAutocompleteBinding>(view)!!
        val item = data[cursor.position]
        val vm = ShowtimeSearchItemAutocompleteLineVM().apply {
            start(SingleJustConfig(item))
        }
        drawer.vm = vm
        drawer.autobind(vm, null)
    }

    fun clear() {
        // The cursor is removed before data is emptied, so the adapter reports no rows that point
        // at missing items.
        swapCursor(null)
        data.clear()
    }

    fun setData(items: List<ShowtimeSearchItem>) {
        data.clear()
        data.addAll(items)
        swapCursor(
                AutocompleteCursor().apply {
                    setData(items)
                }
        )
    }
}
