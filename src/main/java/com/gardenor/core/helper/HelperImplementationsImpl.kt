/*
 * Concrete registry that HelperProvider finds by name; its init registers one implementation class
 * for each of two base classes.
 */
package com.gardenor.core.helper

import com.galbelix.archibien.base.util.RateHelper
import com.galbelix.archibien.base.util.cmp.CmpHelper
import com.gardenor.core.cmp.helper.CMPHelper
import com.gardenor.core.rate.manager.EasyRateHelper

class HelperImplementationsImpl : HelperImplementations() {
    init {
        addImplementation<CMPHelper, CmpHelper>()
        addImplementation<EasyRateHelper, RateHelper>()
    }
}
