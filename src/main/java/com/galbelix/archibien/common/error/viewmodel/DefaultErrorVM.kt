/*
 * Starts at construction with the default error model, chosen by network connectivity.
 */
package com.galbelix.archibien.common.error.viewmodel

import com.galbelix.archibien.common.config.SingleJustConfig

class DefaultErrorVM : AutomaticTwoLinesErrorVM() {
    init {
        start(SingleJustConfig(DefaultTwoLinesErrorModel.getErrorModel(context)))
    }
}
