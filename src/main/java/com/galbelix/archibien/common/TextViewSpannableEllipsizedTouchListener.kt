package com.galbelix.archibien.common

import android.annotation.SuppressLint
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * A listener used to manage the click action on spannable classes (= ClickableSpan and subclasses)
 * ClickableSpan are used to add a text a click action (=onClick method),
 * this listener allows to manage this action when the content is too long (= setMaxLines/... and setEllipsize)
 */
class TextViewSpannableEllipsizedTouchListener(var spannable: Spannable?) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action
        // Only DOWN and UP are handled. Moves, cancels and touches without a non-empty spannable
        // return false and are left to the view.
        if (v is TextView && !spannable.isNullOrEmpty() && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val textView = v as TextView
            // Converts the touch point from view coordinates to layout coordinates: padding is
            // removed and scroll is added.
            val tx = x - textView.totalPaddingLeft
            val ty = y - textView.totalPaddingTop
            val finalX = tx + textView.scrollX
            val finalY = ty + textView.scrollY
            val layout = textView.layout
            val line = layout.getLineForVertical(finalY)
            val off = layout.getOffsetForHorizontal(line, finalX.toFloat())
            // Only spans covering this exact character offset are returned. When spans overlap,
            // only the first one is used.
            val clickableSpans = spannable!!.getSpans(off, off, ClickableSpan::class.java)
            return if (!clickableSpans.isNullOrEmpty()) {
                // DOWN highlights the span as a selection. The click fires only on UP.
                when (action) {
                    MotionEvent.ACTION_DOWN -> Selection.setSelection(
                        spannable!!,
                        spannable!!.getSpanStart(clickableSpans[0]),
                        spannable!!.getSpanEnd(clickableSpans[0])
                    )
                    MotionEvent.ACTION_UP -> clickableSpans[0].onClick(textView)
                }
                true
            } else {
                // A touch outside any span clears the highlight and is not consumed.
                Selection.removeSelection(spannable)
                false
            }
        }
        return false
    }

}
