/*
 * A span that draws a user name in bold white and opens that user's MACProfileActivity when
 * tapped.
 */
package com.galbelix.archibien.common.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity

class ProfileClickableSpan(val context: Context, val userId: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Starts from the tapped view's context; the stored context is used only to look up the
        // color.
        MACProfileActivity.startActivity(widget.context, userId)
    }

    /**
     * Because super is not called, the default link underline and link color are never applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        ds.color = ContextCompat.getColor(context, R.color.white)
    }
}
