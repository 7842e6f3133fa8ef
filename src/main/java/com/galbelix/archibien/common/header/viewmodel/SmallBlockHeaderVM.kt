/*
 * Common header whose title is colored grey_88, applied on start and on each D-Day theme change.
 */
package com.galbelix.archibien.common.header.viewmodel

import androidx.core.content.ContextCompat
import com.galbelix.archibien.R

class SmallBlockHeaderVM : BlockHeaderCommonVM() {

    override fun titleColor(): Int? = ContextCompat.getColor(context, R.color.grey_88)
}
