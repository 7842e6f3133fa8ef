/*
 * Lets a delegate be given, and later return, the Herve it is attached to.
 */
package com.galbelix.archibien.base.recycler

import com.galbelix.data.common.config.StartConfig

interface RecyclerDelegate {
    fun setDelegateRecyclerView(recyclerView: Herve<out StartConfig>)

    fun getDelegateRecyclerView(): Herve<out StartConfig>
}
