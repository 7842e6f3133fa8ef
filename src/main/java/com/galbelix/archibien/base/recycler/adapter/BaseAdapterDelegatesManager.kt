package com.galbelix.archibien.base.recycler.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbelix.archibien.base.extensions.isDebug

/**
 * Holds and manages multiple delegates.
 */
open class BaseAdapterDelegatesManager {

    /** For each view type, maps a recycler position to its position within that view type */

    private var positionViewType: HashMap<Int, HashMap<Int, Int>> = HashMap()


    /**
     * Registered adapter-delegates, keyed by their view type.
     */
    private val adapterDelegateList = SparseArrayCompat<RecyclerAdapterDelegate<*>>()


//region Delegate elements access

    /**
     * Adds an AdapterDelegate
     *
     * @param delegate The AdapterDelegate to add.
     * @param definedViewType The wanted view type, or null to use the next free one.
     * @return The view type given to the delegate.
     */
    fun addDelegate(delegate: RecyclerAdapterDelegate<*>, definedViewType: Int? = null): Int {
        // With no wanted type, the search starts at the delegate count and moves up past taken
        // ids: with types 0 and 2 taken, count 2 is taken, so 3 is used.
        var id: Int = definedViewType ?: adapterDelegateList.size()

        // -1 is kept for items that no delegate handles
        if (id == -1) id++

        while (adapterDelegateList.get(id) != null) {
            id++
        }
        delegate.viewType = id
        adapterDelegateList.put(id, delegate)
        return id
    }


    fun removeDelegate(viewType: Int) {
        adapterDelegateList.remove(viewType)
    }

    //endregion

    open fun bind(holder: BindingViewHolder<out ViewDataBinding>, item: Any, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // Holders built by getCellLayoutViewHolder always carry a binding; one built from a bare
        // View would throw here.
        getDelegateForViewType(holder.itemViewType)?.bind(holder.binding!!, item, position, isSelectable, isSelected)
    }

//region Public API


    fun contains(adapterDelegate: Class<out RecyclerAdapterDelegate<*>>): Boolean {
        for (i in 0 until adapterDelegateList.size()) {
            val index = adapterDelegateList.keyAt(i)
            // Also matches subclasses of the given class, not only that exact class.
            if (adapterDelegate.isAssignableFrom(adapterDelegateList[index]!!.javaClass)) return true
        }
        return false
    }



    /**
     * Delegates the creation of a view holder to the matching
     * RecyclerAdapterDelegate registered for the given `viewType`.
     *
     * @param parent   The ViewGroup for which the view holder is created.
     * @param viewType The viewType that identifies this view holder/adapter-delegate.
     * @param orientation The orientation of the list.
     * @return The new [BindingViewHolder] that has been created.
     */

    fun getCellLayoutViewHolder(parent: ViewGroup, viewType: Int, orientation: Int): BindingViewHolder<ViewDataBinding> {
        val delegate = getDelegateForViewType(viewType)

        // In debug builds a missing delegate throws IllegalStateException after the log line;
        // otherwise the item gets an empty, unbound view.
        if (delegate == null) {
            Log.e(javaClass.canonicalName, "no cell found for includedViewTypes $viewType")
            if (isDebug())
                throw IllegalStateException("adapter not found for view type : $viewType")
            return BindingViewHolder(View(parent.context))
        }

        val binding = delegate!!.createView(parent)
        // Auto-zoning delegates fill the width in vertical lists; horizontal lists keep the
        // inflated width.
        if (delegate.isAutoZoningEnable() && orientation == LinearLayoutManager.VERTICAL) {
            binding.root.layoutParams.width = android.widget.FrameLayout.LayoutParams.MATCH_PARENT
        }


        return BindingViewHolder(binding)
    }


    /**
     * Propagates the recycling of a view holder to the associated AdapterDelegate.
     *
     * @param holder The recycled ViewHolder.
     */

    fun onViewRecycled(holder: BindingViewHolder<out ViewDataBinding>) {
        getDelegateForViewType(holder.itemViewType)?.onViewRecycled(holder)
    }





    /**
     * Returns the adapter-delegate that has been previously registered for the provided viewType identifier, or null if none was found.
     *
     * @param viewType The type to identify the adapter-delegate .
     * @return The adapter-delegate previously registered for the viewType identifier.
     * @see addDelegate
     */
    open fun getDelegateForViewType(viewType: Int): RecyclerAdapterDelegate<Any>? = adapterDelegateList[viewType] as RecyclerAdapterDelegate<Any>?




    /**
     * Finds the view type for a provided item in a provided position.
     *
     * @param item  The item whose view type has to be resolved.
     * @param index The position of the item.
     * @return The viewType integer to map to a ViewHolder type, or -1 if no delegate handles it.
     */

    fun getItemViewType(item: Any, index: Int): Int {
        var i = 0
        val count = adapterDelegateList.size()
        var handled = false
        // SparseArrayCompat keeps keys sorted, so delegates are asked in ascending view-type order
        // and the lowest type that handles the item wins.
        while (i < count) {
            val value = adapterDelegateList.valueAt(i)
            handled = value.isHandling(item, index)
            if (handled) return adapterDelegateList.keyAt(i)
            i++
        }
        return -1
    }

    /**
     * Null drops every type's cached indexes, otherwise only that type's; cached indexes are never
     * updated in any other way.
     */
    fun clearPositionInViewType(viewType: Int? = null) {
        if (viewType == null) {
            positionViewType.clear()
        } else {
            positionViewType.remove(viewType)
        }
    }

    /**
     * The first position seen for a type gets 0, and each new one gets the index of the largest
     * known position plus 1. With positions 3 and 7 cached as 0 and 1, asking for 5 gives 2.
     */
    fun getPositionInViewType(viewType: Int, recyclerPosition: Int): Int {
        if (positionViewType[viewType] == null) {
            val positions = HashMap<Int, Int>()
            positions[recyclerPosition] = 0
            positionViewType[viewType] = positions
        } else if (positionViewType[viewType]!![recyclerPosition] == null) {
            var keyMax: Int? = null
            for (key in positionViewType[viewType]!!.keys) {
                if (keyMax == null || keyMax < key) keyMax = key
            }
            positionViewType[viewType]!![recyclerPosition] = positionViewType[viewType]!![keyMax]!! + 1
        }
        return positionViewType[viewType]!![recyclerPosition]!!
    }

    //endregion


}
