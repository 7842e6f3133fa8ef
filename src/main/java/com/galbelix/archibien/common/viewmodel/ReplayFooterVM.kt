/*
 * Base view model for a replay footer: subclasses provide the wording and the logo resource, and
 * the logo background defaults to the grey_c2_stroke drawable, resolved from context when the
 * instance is built.
 */
package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

@StabilityInferred(parameters = 0)
abstract class ReplayFooterVM<P> : SingleAsyncUpdatableBindingVM<P>() {
    abstract val wording: String
    abstract val logo: Int

    open val logoBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.grey_c2_stroke)

}
