/*
 * Passes diff as the format argument to a string resource to build a countdown label.
 */
package com.galbelix.archibien.base.util

import android.content.Context
import com.galbelix.archibien.R

object InterExceptionUtils {
    fun getCountDown(context: Context, diff: Long) =
        context.getString(R.string.general_daysRemaining_title, diff)
}
