/*
 * Data-binding adapters that fill an ImageView from many kinds of source, mostly through Glide.
 * commonGlide is the shared first step and branches on the source's runtime type. Null or blank
 * sources, Int resource ids and Drawables are set on the view at once, and it returns null.
 * Strings and Bitmaps get a Glide request back, which each adapter then transforms and passes to
 * into(). Callers chain with ?. so a null result means the view is already filled. All requests
 * use GalbelixApplication.APP rather than the view's own context.
 */
package com.galbelix.archibien.base.extensions

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.base.network.glide.CustomImageSize
import com.galbelix.archibien.base.network.glide.GlideApp
import com.galbelix.archibien.base.network.glide.GlideRequest
import com.galbelix.archibien.base.network.glide.transformation.RoundedCornersTransformation
import com.galbelix.archibien.base.util.BlurTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * A null color removes any filter, so a recycled view does not keep an old tint. SRC_ATOP tints
 * only the opaque pixels of the image and keeps its transparency.
 */
@BindingAdapter("colorize")
fun ImageView.colorize(@ColorInt color: Int?) {
    if (color != null) {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    } else {
        setColorFilter(null)
    }
}

fun ImageView.commonGlide(
    imageSource: Any?,
    placeholder: Int = R.drawable.poster_placeholder,
    previousAsPlaceholder: Boolean? = null
): GlideRequest<Drawable>? {
    // Clearing first cancels any Glide load still pending for this view. Without it, a late result
    // could overwrite the placeholder set just below.
    if (imageSource == null || imageSource is String && imageSource.isBlank()) {
        GlideApp.with(GalbelixApplication.APP).clear(this)
        this.setImageResource(placeholder)
        return null
    }

    // The URL is wrapped in CustomImageSize before loading.
    if (imageSource is String) {
        val request: GlideRequest<Drawable> = GlideApp.with(GalbelixApplication.APP)
            .load(CustomImageSize(imageSource))
        // When asked, the image currently shown becomes the placeholder and cross-fades into the
        // new one, so the view does not flash the poster placeholder. This needs both the flag to
        // be true and a drawable already on the view.
        if (previousAsPlaceholder == true && this.drawable != null) {
            request.placeholder(drawable)
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                    )
                )
        } else {
            request.placeholder(placeholder)
        }
        // A failed load also ends on the placeholder resource.
        return request.error(placeholder)
    }

    // An Int is treated as a drawable resource id and set synchronously.
    if (imageSource is Int) {
        GlideApp.with(GalbelixApplication.APP).clear(this)
        this.setImageResource(imageSource)
        return null
    }

    // Unlike the String branch, a Bitmap request gets no placeholder or error image.
    if (imageSource is Bitmap) {
        return GlideApp.with(GalbelixApplication.APP)
            .load(imageSource)
    }

    if (imageSource is Drawable) {
        GlideApp.with(GalbelixApplication.APP).clear(this)
        this.setImageDrawable(imageSource)
        return null
    }

    if (imageSource is AnimatedVectorDrawableCompat) {
        this.setImageDrawable(imageSource)
    }

    // Any other source type leaves the view unchanged and returns null.
    return null
}

/**
 * A null id does nothing. Otherwise loadImage sets the created drawable directly, since it is a
 * Drawable, and it is then started. If create returns null, loadImage shows the placeholder
 * instead and start is skipped.
 */
@BindingAdapter("imageAvd")
fun ImageView.loadAnimatedVectorDrawable(@DrawableRes id: Int?) {
    if (id != null) {
        val drawable = AnimatedVectorDrawableCompat.create(context, id)
        loadImage(drawable)
        drawable?.start()
    }
}


@BindingAdapter(
    value = [
        "image",
        "placeholder"
    ],
    requireAll = false
)
/**
 * The overloads let Java and single-attribute bindings omit the placeholder. A null placeholder
 * coming from a binding is mapped back to the default.
 */
@JvmOverloads
fun ImageView.loadImage(image: Any?, placeholder: Int? = R.drawable.poster_placeholder) {
    this.commonGlide(image, placeholder ?: R.drawable.poster_placeholder)
        ?.into(this)
}

@BindingAdapter(
    value = [
        "imageBlur",
        "blurRadius",
        "blurScale",
        "previousAsPlaceholder"
    ],
    requireAll = false
)
fun ImageView.loadImageBlur(
    image: Any?,
    blurRadius: Float? = null,
    blurScale: Float? = null,
    previousAsPlaceholder: Boolean? = false
) {
    // A resource id is diverted to the private overload because commonGlide would set it directly
    // and skip the blur. Note that previousAsPlaceholder is not passed along on this path.
    if (image is Int) {
        loadImageBlur(
            url = image,
            blurRadius = blurRadius,
            blurScale = blurScale
        )
        return
    }
    // The blur only applies when commonGlide returns a request, that is for String and Bitmap
    // sources. A Drawable is shown unblurred. Radius and scale default to 15 and 0.3.
    this.commonGlide(image, previousAsPlaceholder = previousAsPlaceholder ?: false)
        ?.transform(
            BlurTransformation(
                context,
                blurRadius ?: 15f,
                blurScale ?: 0.3f
            )
        )
        ?.into(this)
}

@BindingAdapter("imageCircle")
fun ImageView.loadImageCircle(image: Any?) {
    // Uses the rounded placeholder so that empty or failed loads match the circular crop.
    this.commonGlide(image, R.drawable.poster_placeholder_rounded)
        ?.circleCrop()
        ?.into(this)
}

@BindingAdapter("imageFit")
fun ImageView.loadImageFit(image: Any?) {
    this.commonGlide(image)
        ?.fitCenter()
        ?.into(this)
}

@BindingAdapter(
    value = [
        "imageRounded",
        "cornersRadius"
    ],
    requireAll = false
)
/**
 * Any cornersRadius of 0 or below is replaced by the cell_avatar_radius dimension. For example,
 * binding only imageRounded uses that dimension.
 */
fun ImageView.loadImageRounded(image: Any?, cornersRadius: Int = 0) {
    this.commonGlide(image)
        ?.transform(
            RoundedCornersTransformation(
                if (cornersRadius > 0) {
                    cornersRadius
                } else {
                    context.getDimension(
                        R.dimen.cell_avatar_radius
                    )
                },
                0
            )
        )
        ?.into(this)
}

/**
 * Loads the resource id through Glide, rather than setting it directly, so the blur transformation
 * can run. If the view already has a drawable, it cross-fades from it.
 */
private fun ImageView.loadImageBlur(
    @DrawableRes url: Int?,
    blurRadius: Float? = null,
    blurScale: Float? = null
) {
    GlideApp.with(GalbelixApplication.APP)
        .load(url)
        .apply {
            if (drawable != null) {
                placeholder(drawable)
                transition(
                    DrawableTransitionOptions.withCrossFade(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                    )
                )
            }
        }
        .transform(
            BlurTransformation(
                context,
                blurRadius ?: 15f,
                blurScale ?: 0.3f
            )
        )
        .into(this)
}
