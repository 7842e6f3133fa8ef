package com.galbelix.archibien.base.recycler.adapter.viewtype.error

import com.galbelix.archibien.base.recycler.adapter.viewtype.ExtraViewConfig

/**
 * Config on how to build an error view.
 */
abstract class ErrorViewConfig : ExtraViewConfig
