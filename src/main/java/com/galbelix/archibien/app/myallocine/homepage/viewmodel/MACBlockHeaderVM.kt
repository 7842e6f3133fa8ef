/*
 * Header view model whose title colour is the white_text colour resource, resolved against the
 * inherited context.
 */
package com.galbelix.archibien.app.myallocine.homepage.viewmodel

import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderCommonVM

class MACBlockHeaderVM : BlockHeaderCommonVM() {
    override fun titleColor(): Int = ContextCompat.getColor(
        context,
        R.color.white_text
    )
}
