/*
 * Fills the two-line error view from a TwoLinesErrorModel: title, subtitle and button text pass
 * through unchanged, and the drawable resource id becomes a Drawable via getDrawable.
 */
package com.galbelix.archibien.common.error.viewmodel

import android.graphics.drawable.Drawable

/**
 * Implementation of [TwoLinesErrorVM] reading its values from a [TwoLinesErrorModel]
 */
open class AutomaticTwoLinesErrorVM : TwoLinesErrorVM<TwoLinesErrorModel>() {

    override fun errorDrawable(data: TwoLinesErrorModel): Drawable? = getDrawable(data.drawable)

    override fun errorTitle(data: TwoLinesErrorModel) = data.title

    override fun errorSubtitle(data: TwoLinesErrorModel) = data.subtitle

    override fun errorButtonText(data: TwoLinesErrorModel): String? = data.buttonText

}
