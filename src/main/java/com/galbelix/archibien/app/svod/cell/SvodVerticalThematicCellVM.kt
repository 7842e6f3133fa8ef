package com.galbelix.archibien.app.svod.cell

import com.galbelix.archibien.base.model.Production

/**
 * Reuses SvodVerticalListMultiProviderVM, overriding rank so that no rank is shown
 */
class SvodVerticalThematicCellVM<D : Production>(
    private var tabConfig: String
) : SvodVerticalListMultiProviderVM<D>(tabConfig) {

    /**
     * Null for every item, so no rank is shown. All other content comes from the parent using the
     * same tabConfig.
     */
    override fun rank(data: D): String? = null
}
