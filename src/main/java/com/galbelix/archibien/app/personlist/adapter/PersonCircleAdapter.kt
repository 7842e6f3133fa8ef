/*
 * Recycler delegate that shows Person items as circle-poster cells. Each bind builds a new
 * PersonCircleCellVM from the item and passes it the shared action handler, which may be null.
 * When isLimited is set, isHandlingSafely also refuses items whose position within this view type
 * exceeds MAX_POSTER_DISPLAYED.
 */
package com.galbelix.archibien.app.personlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.viewmodel.PersonCircleCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellCirclePosterAndSubtitlesBinding

class PersonCircleAdapter(
    private var actionHandler: ActionHandler? = null,
    var isLimited: Boolean = false
) :
    RecyclerAdapterDelegate<Person>() {
    companion object {
        /**
         * Highest position within this view type still accepted, checked only while isLimited is
         * true.
         */
        const val MAX_POSTER_DISPLAYED = 11
    }

    override fun bind(view: ViewDataBinding, item: Person, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val itemConfig = SingleJustConfig(item)
        // A new cell model per bind; start runs before autobind so the model already holds the
        // item.
        PersonCircleCellVM()
            .run {
                start(itemConfig)
                autobind(view, this, position, actionHandler)
            }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellCirclePosterAndSubtitlesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun isHandlingSafely(item: Person, position: Int): Boolean {
        // Example: with isLimited true, position 11 in this view type passes and 12 is refused;
        // the base check must pass either way.
        return if (isLimited) {
            super.isHandlingSafely(item, position) &&
                    getDelegateRecyclerView().multiAdapter.getPositionInViewType(viewType, position) <= MAX_POSTER_DISPLAYED
        } else {
            super.isHandlingSafely(item, position)
        }
    }
}
