package com.galbelix.archibien.common.error.exception

import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.EmptyViewConfig

/**
 * The field emptyViewConfig specifies the view to display if the requested data is empty
 */
class DisplayableEmptyException(val emptyViewConfig: EmptyViewConfig) : Throwable()
