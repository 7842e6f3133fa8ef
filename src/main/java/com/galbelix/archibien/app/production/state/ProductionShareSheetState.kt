/*
 * Holds the state of a production's share sheet and builds the images shared from it. setData
 * stores the production, rating and review. getHandler maps three click actions to closures that
 * close the sheet through closeBottomSheet. retrievePosterForShare downloads the poster with Glide
 * and blurs it, then draws a 720x1280 background with a logo and saves it to
 * filesDir/share/shareBackground.png. It exposes the poster through bitmapData and sets
 * showStickerComposeView when the job ends. A later ClickShareAppsAction writes bitmapSticker to
 * shareSticker.png and calls onPictureReadyToShare, so both bitmapSticker and that callback are
 * set from outside first.
 */
package com.galbelix.archibien.app.production.state

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.graphics.createBitmap
import androidx.core.os.bundleOf
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.production.actions.ClickCopyLinkAction
import com.galbelix.archibien.app.production.actions.ClickMoreOptionsAction
import com.galbelix.archibien.app.production.actions.ClickShareAppsAction
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BlurTransformation
import com.galbelix.archibien.base.util.share.ShareApp
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.data.common.SHARED
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ProductionShareSheetState : BaseState() {
    /**
     * Holds the downloaded poster, not the blurred copy, and is Compose state so observers
     * recompose when it is set.
     */
    val bitmapData: MutableState<Bitmap?> = mutableStateOf(null)
    /**
     * The share handler writes the sticker and notifies only when this is non-null; otherwise a
     * share click only tags and closes the sheet.
     */
    var bitmapSticker: Bitmap? = null
    /**
     * Read once when the state is built, so apps installed later are not listed until a new
     * instance is made.
     */
    val shareAppInstalled: List<ShareApp> = ShareManager.getShareAppsInstalled(applicationContext)
    /**
     * Set true when the poster job finishes and reset to false only after a sticker has been
     * saved.
     */
    val showStickerComposeView: MutableState<Boolean> = mutableStateOf(false)

    var closeBottomSheet: (() -> Unit)? = null
    var hasReview: Boolean = false
    var isReviewInModeration: Boolean = false
    var onPictureReadyToShare: ((ShareApp) -> Unit)? = null
    var production: Production? = null
    var rating: Float? = 0.0f
    var review: String? = null

    fun setData(production: Production?, rating: Float?, review: String?, isReviewInModeration: Boolean) {
        this.production = production
        this.rating = rating
        this.review = review
        // A null or whitespace-only review counts as no review, so a review of "  " gives false.
        this.hasReview = !review.isNullOrBlank()
        this.isReviewInModeration = isReviewInModeration
    }

    /**
     * Each branch returns a closure rather than running the work, so nothing happens until the
     * caller invokes it.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickCopyLinkAction -> { {
            // A null link skips the copy, but the sheet still closes.
            action.link?.let {
                ShareManager.copyToClipboard(action.context, it)
            }
            closeBottomSheet?.invoke()
        }}
        is ClickShareAppsAction -> { {
            // The disk write runs on a coroutine, while tagging and closing the sheet below run at
            // once, so onPictureReadyToShare may fire after the sheet has closed.
            CoroutineScope(Dispatchers.SHARED).launch {
                bitmapSticker?.let {
                    saveToDisk(it, "shareSticker.png", action.context)
                    // saveToDisk swallows errors and deletes the partial file, so the file's
                    // existence is what decides whether the share goes ahead.
                    if (File(action.context.filesDir, "share/shareSticker.png").exists()) {
                        onPictureReadyToShare?.invoke(action.shareApp)
                    }
                    showStickerComposeView.value = false
                }
            }
            ga4TrackShareApp(action.shareApp)
            closeBottomSheet?.invoke()
        }}
        is ClickMoreOptionsAction -> { {
            action.production?.let {
                ShareManager.onShareClick(action.context, it)
            }
            closeBottomSheet?.invoke()
        }}
        else -> super.getHandler(action)
    }

    fun getProductionCredits(data: Production?): String? {
        // distinct runs on the credit entries before names are taken, and entries with no person
        // are dropped.
        val creators = when (data) {
            is Movie -> data.credits?.dataList?.distinct()?.mapNotNull { it.person?.fullName() }
            is Series -> data.creditsCreator.distinct().mapNotNull { it.person?.fullName() }
            else -> emptyList()
        }

        // Returns null when no names remain, for example a Series with no creators; otherwise
        // names such as "A" and "B" become "A, B" inside the styled string resource.
        return if (creators.isNullOrEmpty()) {
            null
        } else {
            applicationContext.getString(
                R.string.tag_styled_from_X_share,
                creators.joinToString(", ")
            )
        }
    }

    fun retrievePosterForShare(context: Context) {
        // A null or blank poster URL skips all of this, so showStickerComposeView is not changed.
        production?.poster?.url?.takeIf { it.isNotBlank() }?.let {
            CoroutineScope(Dispatchers.SHARED).launch {
                val posterImage = retrievePoster(context)
                val blurredImage = posterImage?.let { blurBitmap(context, it) }
                // The background file is written only when blurring succeeded, but bitmapData is
                // set even when the download gave null.
                if (blurredImage != null) {
                    generateShareAppBackground(context, blurredImage)
                }
                bitmapData.value = posterImage
            }.invokeOnCompletion {
                showStickerComposeView.value = true
            }
        }
    }

    /**
     * Tags the entity under a movie or series key; a null production or another type gives an
     * empty bundle.
     */
    private fun entityGA4(): Bundle =
        production?.let { production ->
            when (production) {
                is Movie -> {
                    bundleOf("movie_entity" to production.ga4EntityName())
                }

                is Series -> {
                    bundleOf("series_entity" to production.ga4EntityName())
                }

                else -> bundleOf()
            }
        } ?: bundleOf()

    private fun ga4TrackShareApp(shareApp: ShareApp) {
        TaggingModule().tag(
            GA4Tagger(
                when (shareApp) {
                    ShareApp.INSTAGRAM -> {
                        "share_social_instagram"
                    }
                    ShareApp.FACEBOOK -> {
                        "share_social_facebook"
                    }
                },
                entityGA4(),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    private fun generateShareAppBackground(context: Context, blurredImage: Bitmap) {
        val width = blurredImage.getScaledWidth(DisplayMetrics())
        val height = blurredImage.getScaledHeight(DisplayMetrics())
        val logo = VectorDrawableCompat.create(
            context.resources,
            R.drawable.ic_share_app_logo,
            null
        )
        // These are fixed pixels on the 720x1280 canvas: 194 wide and 96 tall, centred
        // horizontally because (263+457)/2 is 360.
        logo?.setBounds(263, 1164, 457, 1260)
        // Crop the blurry image
        val dstWidth = 720f
        val dstHeight = 1280f
        val scaleX = dstWidth / width.toFloat()
        val scaleY = dstHeight / height.toFloat()
        // Taking the larger scale fills the canvas in both directions (centre-crop). A 500x750
        // image gives scaleX 1.44 and scaleY about 1.707, so it becomes about 853x1280 with left
        // at about -66.7, and the overflow is cut off.
        val scale = scaleX.coerceAtLeast(scaleY)
        val newWidth = width.toFloat() * scale
        val newHeight = height.toFloat() * scale
        val dstLeft = (dstWidth - newWidth) / 2f
        val dstTop = (dstHeight - newHeight) / 2f
        val dst = RectF(dstLeft, dstTop, newWidth + dstLeft, newHeight + dstTop)
        // Save shared image
        val finalBitmap = createBitmap(720, 1280)
        val canvas = Canvas(finalBitmap)
        // A null source rect draws the whole bitmap into dst, and the canvas clips anything
        // outside 720x1280.
        canvas.drawBitmap(blurredImage, null, dst, null)
        // The logo is drawn after the poster so that it sits on top.
        logo?.draw(canvas)
        saveToDisk(finalBitmap, "shareBackground.png", context)
    }

    private suspend fun retrievePoster(context: Context): Bitmap? =
        production?.poster?.url?.let { posterUrl ->
            downloadPosterToBitmap(context, posterUrl)
        }

    /**
     * Suspends until the Glide listener resumes the continuation; submit() loads without a view
     * target.
     */
    private suspend fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap? =
        suspendCancellableCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context, 16f)))
                .fallback(R.drawable.poster_placeholder)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A failure is recorded and resumes with null, so the caller skips the
                        // background instead of throwing.
                        FirebaseCrashlytics.getInstance().recordException(RuntimeException("Share error during blurBitmap $e"))
                        continuation.resume(null)
                        // Returning false lets Glide go on with its normal handling after the
                        // listener.
                        return false
                    }

                    override fun onResourceReady(
                        bitmap: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        continuation.resume(bitmap)
                        return false
                    }
                }).submit()
        }

    /**
     * Uses the same suspend-until-listener pattern as blurBitmap, but loads from the URL with no
     * transformation.
     */
    private suspend fun downloadPosterToBitmap(context: Context, imageUrl: String): Bitmap? =
        suspendCancellableCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .fallback(R.drawable.poster_placeholder)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        FirebaseCrashlytics.getInstance().recordException(RuntimeException("Share error during blurBitmap $e"))
                        // Resuming with null on failure leaves bitmapData null and skips the blur
                        // and background steps.
                        continuation.resume(null)
                        return false
                    }

                    override fun onResourceReady(
                        bitmap: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        continuation.resume(bitmap)
                        return false
                    }
                })
                .submit()
        }

    /**
     * Writes to filesDir/share/ under the given name, replacing any earlier file of that name; the
     * names used here are shareSticker.png and shareBackground.png.
     */
    fun saveToDisk(bitmap: Bitmap, fileName: String, context: Context) {
        val folderPath = context.filesDir.absolutePath + "/share/"
        val folder = File(folderPath)
        if (!folder.exists()) {
            // mkdirs also creates any missing parent folders.
            folder.mkdirs()
        }
        val file = File(folder, fileName)
        val fos = FileOutputStream(file)
        try {
            // PNG is lossless, so the quality value of 100 has no effect. A failure deletes the
            // partial file and shows an error toast instead of being thrown.
            fos.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            file.delete()
            toastError()
        }
    }
}
