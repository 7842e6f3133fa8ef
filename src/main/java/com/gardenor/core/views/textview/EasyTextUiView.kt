package com.gardenor.core.views.textview

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.gardenor.util.resource.FontUtil

class EasyTextUiView {
    companion object {
        /**
         * apply a [params] on a given [TextView]
         * @param params the [EasyTextUiParams] to apply
         * @param textView the given [TextView] where params are set
         */
        fun applyParams(
            textView: TextView,
            params: EasyTextUiParams?
        ) {
            // No params hides the view; any params show it again.
            if (params == null) {
                textView.visibility = View.GONE
                return
            }

            textView.visibility = View.VISIBLE
            // Null fields leave the view's current value untouched rather than clearing it.
            params.text?.let {
                textView.text = it
            }
            params.textColor?.let {
                textView.setTextColor(it)
            }
            params.textFontQuery?.let {
                FontUtil.getFont(textView.context, it, FontUtil.FontRequestTextView(textView))
            }
            // Set before backgroundColor so the color filter lands on this new drawable.
            params.background?.let {
                textView.background = ResourcesCompat.getDrawable(textView.context.resources, it, textView.context.theme)
            }
            params.backgroundColor?.let { color ->
                if (textView.background != null) {
                    // SRC_IN mode replaces the drawable's colors with the given color, keeping its shape.
                    textView.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                } else {
                    textView.setBackgroundColor(color)
                }
            }
        }
    }
}
