package com.galbelix.archibien.base.list.adapter

import android.view.ViewGroup

/**
 * The [AdapterDelegate] is responsible for inflating the View model for delegate base adapter's
 */
interface AdapterDelegate<D,V> {

    /**
     * inflate method to procure a static or dynamic view item instance to be added for data representations.
     * @param V - item View model representation class return.
     * @param parent - the ViewGroup that will create the View model instance.
     */
    fun createView(parent: ViewGroup): V
    /**
     * bind method to bind data into the view model instances for respective provided representations.
     * It is further invoked from the base adapter when it reloads the data.
     * @param V - item View model instance
     * @param item - the  data binder instance to bind data to the view model
     */
    fun bind(view: V, item: D, position: Int, isSelectable: Boolean, isSelected: Boolean) {}

    /**
     * Checks if this adapter delegate should handle this data at position,
     * so that it can be rendered using the view created by [.createView].
     * generally it is needed when multiple delegates are being used in your recyclerView, or you can expect heterogeneous data sets being passed.
     * @return true if this delegate should handle item data at position
     */
    fun isHandling(item: Any, position: Int): Boolean
}
