/*
 * Renders entity-item news blocks by inflating the entity cell and binding a new NewsEntityItemVM
 * to it on every bind. The view model's provider-button event is observed against the given
 * lifecycleOwner. It is forwarded to the listener along with the block's entity, but only when
 * that entity is a Production. A weak map remembers which view model each binding currently holds,
 * so that a later bind of a recycled binding can detach the previous observers first.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap
import com.galbelix.archibien.app.news.viewmodel.NewsEntityItemVM
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.svod.adapter.SvodVerticalListAdapter
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsEntityItemBinding

class NewsEntityItemAdapter(
    val actionHandler: ActionHandler? = null,
    private val lifecycleOwner: LifecycleOwner,
    private val onActionBtnClickListener : SvodVerticalListAdapter.OnProviderBtnClickListener? = null
) : BaseNewsBlockAdapter() {

    /**
     * Keyed weakly by binding, so an entry goes away once its binding is garbage-collected and the
     * map never keeps cell views alive on its own.
     */
    private val boundViewModels = WeakHashMap<ViewDataBinding, NewsEntityItemVM>()

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellNewsEntityItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(
        view: ViewDataBinding,
        item: TextBlock,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // The old view model's observers must be dropped before a recycled binding gets a new one.
        // Otherwise every rebind would add another live observer on lifecycleOwner, and a click
        // could also fire the listener for the block the cell showed before.
        boundViewModels.remove(view)?.providerBtnClickEvent?.removeObservers(lifecycleOwner)
        val newsEntityItemVM = NewsEntityItemVM().apply {
            // The lambda captures this bind's item. If the resolved entity is not a Production,
            // the click is ignored.
            providerBtnClickEvent.observe(lifecycleOwner) { providerList : List<ProductOffer> ->
                (getNewsBlockEntityItem(item) as? Production)?.let { item ->
                    onActionBtnClickListener?.onActionBtnClickListener(providerList, item)
                }
            }
        }

        // Stored so that the next bind of this same binding can find this view model and remove
        // its observers.
        boundViewModels[view] = newsEntityItemVM
        newsEntityItemVM.start(SingleJustConfig(item))
        autobind(view, newsEntityItemVM, position, actionHandler)
    }

    override val blockType: TextBlockType = TextBlockType.ENTITY_ITEM

    /**
     * Both checks must pass. The entityType comparison is exact and case-sensitive, so a null or
     * any other value, such as "article", is rejected.
     */
    override fun isHandlingSafely(item: TextBlock, position: Int): Boolean {
        return super.isHandlingSafely(item, position) &&
                (item.entityType == "movie" || item.entityType == "series" || item.entityType == "series_season" || item.entityType == "person")
    }
}
