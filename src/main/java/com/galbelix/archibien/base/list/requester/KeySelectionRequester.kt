package com.galbelix.archibien.base.list.requester

import com.galbelix.archibien.base.list.viewmodel.DataFeedVM
import com.galbelix.archibien.base.list.viewmodel.MultiPageable

/**
 * A [DelegateRequester] selected by a [selectionKey], with alternate feed classes mapped per key in [alternateMap].
 */
abstract class KeySelectionRequester<K>(var selectionKey: K) : DelegateRequester {

    /**
     * A HashMap, so putting an existing key replaces the feed class stored for it.
     */
    var alternateMap = hashMapOf<K, Class<out DataFeedVM<*,*,*>>>()

    override fun hasNextPage(): (MultiPageable) -> Boolean = super.hasNextPage()

}
