/*
 * Data-binding adapters that style a TextView. They set text and background colors from a
 * TextViewUI, tint or swap the left compound drawable, and toggle a selected or unselected filter
 * look. Others set a custom color or font, report whether the last line is ellipsized, or install
 * a touch listener for ellipsized spannable text. A null argument to applyUI, setColor or setFont
 * leaves the view as it is. A null drawable in drawableLeftOrGone hides the view, and a null color
 * in colorizeDrawableLeft clears the tint.
 */
package com.galbelix.archibien.base.extensions

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galbelix.archibien.R
import com.galbelix.archibien.common.TextViewSpannableEllipsizedTouchListener
import com.gardenor.util.databinding.addAndTrack

@BindingAdapter("textUI")
fun TextView.applyUI(textUI: TextViewUI?) {
    textUI?.apply {
        // Both fields are color resource ids resolved through the context. Each is applied only
        // when non-null, so an unset field keeps the view's current value.
        this.textColor?.let { color ->
            setTextColor(ContextCompat.getColor(context, color))
        }

        this.textBackground?.let {
            // The label is needed because inside apply, this is the TextViewUI, not the view.
            this@applyUI.backgroundRounded(ContextCompat.getColor(context, it))
        }
    }
}

/**
 * The layout listener replaces the one of the previous binding and reports on every layout pass
 * whether the last line is ellipsized. No layout or no lines counts as not ellipsized.
 */
@BindingAdapter("checkHasEllipsize")
fun TextView.checkHasEllipsize(listener: CheckHasEllipsize) {
    addAndTrack(ViewTreeObserver.OnGlobalLayoutListener {
        listener.checkHasEllipsize(
            if (layout != null && layout.lineCount > 0) {
                layout.getEllipsisCount(layout.lineCount - 1) > 0
            } else {
                false
            }
        )
    }, R.id.check_has_ellipsize_listener, { viewTreeObserver.addOnGlobalLayoutListener(it) }, { viewTreeObserver.removeOnGlobalLayoutListener(it) })
}

@BindingAdapter("colorizeDrawableLeft")
fun TextView.colorizeDrawableLeft(@ColorInt color: Int?) {
    color?.let {
        // Index 0 of compoundDrawables is the left drawable. SRC_ATOP tints only its opaque
        // pixels.
        compoundDrawables[0]?.apply {
            setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
        }
    } ?: run {
        compoundDrawables[0]?.apply {
            colorFilter = null
        }
    }
}

@BindingAdapter("drawableLeftOrGone")
fun TextView.drawableLeftOrGone(drawable: Drawable?) {
    drawable?.let {
        val drawables = compoundDrawables
        // Only the left drawable is replaced, at its intrinsic size. The top, right and bottom
        // drawables are kept.
        setCompoundDrawablesWithIntrinsicBounds(it, drawables[1], drawables[2], drawables[3])
        visibility = View.VISIBLE
    } ?: run {
        // A null drawable hides the whole TextView, and the previous left drawable stays attached.
        visibility = View.GONE
    }
}

@BindingAdapter("selectedBlueLeftDrawable")
fun TextView.selectedBlueLeftDrawable(selected: Boolean) {
    if (selected) {
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_check_blue),
            null,
            null,
            null
        )
        background = ContextCompat.getDrawable(
            context,
            R.drawable.selected_filter_blue_background
        )
        setTextColor(ContextCompat.getColor(context, R.color.blue))
    } else {
        // Clearing all four compound drawables also removes any top, right or bottom drawables,
        // not just the check icon.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        background = ContextCompat.getDrawable(
            context,
            R.drawable.unselected_filter_blue_background
        )
        setTextColor(ContextCompat.getColor(context, R.color.main_text_color))
    }
}

@BindingAdapter("customColor")
fun TextView.setColor(color: Int?) {
    color?.let {
        // Unlike TextViewUI, this expects an already resolved color int, not a resource id.
        setTextColor(it)
    }
}

@BindingAdapter("customFont")
fun TextView.setFont(typeface: Typeface?) {
    typeface?.let {
        this.typeface = it
    }
}

@BindingAdapter("setSpannableEllipsisTL")
fun TextView.setSpannableEllipsisTouchListener(spannable: Spannable?) {
    // Each binding replaces the view's touch listener, even when spannable is null.
    setOnTouchListener(TextViewSpannableEllipsizedTouchListener(spannable))
}
