/*
 * View model that shows the default no-results content as soon as it is created, with no input
 * from the caller.
 */
package com.galbelix.archibien.common.empty.viewmodel

import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.error.viewmodel.AutomaticTwoLinesErrorVM

class DefaultEmptyVM : AutomaticTwoLinesErrorVM() {

    /**
     * context belongs to the base class, which is already built when this init block runs.
     */
    init {
        start(SingleJustConfig(DefaultEmptyModel(context)))
    }
}
