package com.galbelix.archibien.base.recycler.adapter.viewtype.empty

import com.galbelix.archibien.base.recycler.adapter.viewtype.ExtraViewConfig

/**
 * Config on how to build an empty view.
 */
open class EmptyViewConfig : ExtraViewConfig
