/*
 * Maps selection keys to list positions for the RecyclerView selection library, using the
 * adapter's item ids as keys.
 */
package com.galbelix.archibien.base.recycler.adapter.multiselection

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

class KeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_MAPPED) {

    override fun getKey(position: Int): Long? =
        recyclerView.adapter?.getItemId(position)

    override fun getPosition(key: Long): Int {
        val viewHolder = recyclerView.findViewHolderForItemId(key)
        // Only view holders currently laid out are found, so other keys give NO_POSITION.
        return viewHolder?.layoutPosition ?: RecyclerView.NO_POSITION
    }
}
