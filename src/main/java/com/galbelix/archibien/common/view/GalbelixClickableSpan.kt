/*
 * A link span that opens its url in WebViewActivity on click and draws its text underlined in the
 * app's yellow.
 */
package com.galbelix.archibien.common.view

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.common.webview.WebViewActivity

class GalbelixClickableSpan(
    val context: Context,
    val url: String,
    val displayCMP: Boolean? = true
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // displayCMP is nullable, so only an explicit true takes the normal path, and both false
        // and null open the page without CMP.
        if (displayCMP == true)  WebViewActivity.startActivity(context, url)
        else WebViewActivity.startActivityWithoutCMP(context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Assigning flags replaces every flag on the paint instead of adding to them.
        ds.flags = Paint.UNDERLINE_TEXT_FLAG
        ds.linkColor = ContextCompat.getColor(context, R.color.yellow)
    }
}
