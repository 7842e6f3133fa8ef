/*
 * Binding adapters for view backgrounds, images and visibility. The colour-string and
 * single-colour backgroundRounded overloads both call the two-argument version. That version
 * builds a rounded GradientDrawable and clips the view to it. Visibility adapters accept any value
 * and reduce it to VISIBLE or GONE.
 */
package com.gardenor.core.player.extension

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.gardenor.core.playerwrapper.R

@BindingAdapter("backgroundColor")
fun View.backgroundColor(color: Int?) {
    color?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
}

@BindingAdapter("backgroundRounded")
fun View.backgroundRounded(color: String?) {
    // The string is hex without '#', so "FF0000" becomes "#FF0000"; parseColor throws
    // IllegalArgumentException on malformed text.
    color?.let { backgroundRounded(Color.parseColor("#$it"), null) }
}

@BindingAdapter("backgroundRounded")
fun View.backgroundRounded(@ColorInt color: Int?) {
    backgroundRounded(color, null)
}

/**
 * Set background with rounded corner
 */
@BindingAdapter(value = ["backgroundRounded", "cornerRadius"], requireAll = false)
fun View.backgroundRounded(@ColorInt color: Int?, cornerRadius: Float? = null) {
    // A null colour leaves the existing background; a null radius falls back to the
    // material_corner_radius dimension.
    color?.let {
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius ?: resources.getDimension(R.dimen.material_corner_radius)
            setColor(it)
        }
        // Clipping to the outline makes content follow the drawable's rounded corners.
        clipToOutline(true)
    }
}

fun View.clipToOutline(clip: Boolean) {
    clipToOutline = clip
}

@BindingAdapter("image")
fun ImageView.image(src: Any?) {
    // An Int is read as a drawable resource id and a String is loaded by Glide. Null and any other
    // type leave the current image.
    when (src) {
        is Drawable -> setImageDrawable(src)
        is Int -> setImageDrawable(ContextCompat.getDrawable(context, src))
        is String -> Glide.with(context).load(src).into(this)
    }
}

@BindingAdapter("visibleOrGone")
fun View.toggleGone(isVisible: Any?) = toggleVisibilityWrapper(isVisible)

fun View.toggleVisibilityImpl(isVisible: Boolean) {
    // GONE, unlike INVISIBLE, removes the view from layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.toggleVisibilityWrapper(isVisible: Any?) {
    // A String such as "" hides the view while "a" shows it; any other non-null object shows it,
    // and null hides it.
    when (isVisible) {
        is Boolean -> toggleVisibilityImpl(isVisible)
        is CharSequence -> toggleVisibilityImpl(!TextUtils.isEmpty(isVisible))
        else -> toggleVisibilityImpl(isVisible != null)
    }
}
