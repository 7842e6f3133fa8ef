/*
 * Binds one filter chip and, when it is clicked, keeps it as the only selected chip among its
 * siblings.
 */
package com.galbelix.archibien.app.news.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val onClick: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Deselects every child of this view's parent, which means every chip currently laid out in
     * the list.
     */
    private fun View.clearSelected() {
        val viewGroup = this.parent as? ViewGroup
        viewGroup?.childCount?.let { count ->
            repeat(count) {
                viewGroup.getChildAt(it).isSelected = false
            }
        }
    }

    internal fun bind(
        position: Int,
        text: String,
        defaultFilter: String?,
        listener: OnItemClickListener?
    ) {
        (itemView as TextView).apply {
            this.text = text
            // With a null default, only position 0 starts selected; for items "All" and "New",
            // "All" is selected.
            this.isSelected = (defaultFilter == text || (defaultFilter == null && position == 0))
            this.setOnClickListener {
                // Siblings are cleared first so that this chip is the only selected one before the
                // listener hears of it.
                itemView.clearSelected()
                isSelected = true
                listener?.onClick(text)
            }
        }
    }

}
