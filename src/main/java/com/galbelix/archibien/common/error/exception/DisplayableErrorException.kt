package com.galbelix.archibien.common.error.exception

import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig

/**
 * The field errorViewConfig specifies the error view to display
 */
class DisplayableErrorException(val errorViewConfig: ErrorViewConfig) : Throwable()
