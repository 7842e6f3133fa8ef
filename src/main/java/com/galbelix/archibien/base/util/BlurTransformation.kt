/*
 * Blurs bitmaps for Glide: transform hands each image to blurBitmap, which shrinks it by
 * bitmapScale, runs the RenderScript intrinsic blur on the small copy and returns that copy, or
 * the untouched input if nothing was produced. The RenderScript context, script and allocations
 * are created and destroyed within each call, so calls share no RenderScript state.
 */
package com.galbelix.archibien.base.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * bitmapScale also sets the output size: with 0.3 a 1000x600 image is blurred and returned at
 * 300x180.
 */
class BlurTransformation(private val context: Context, private val blurRadius: Float, private val bitmapScale: Float = 0.3f) :
    BitmapTransformation() {

    fun blurBitmap(toTransform: Bitmap): Bitmap {
        // Created per call and destroyed below, so the same instance can blur another image.
        val rs: RenderScript = RenderScript.create(context)
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        var input: Allocation? = null
        var output: Allocation? = null
        var modifiedBitmap: Bitmap? = null
        try {
            // Each side is rounded separately, so 1000 * 0.3 gives 300 and 333 * 0.3 gives 100.
            val scaledBitmap = Bitmap.createScaledBitmap(
                toTransform, Math.round(toTransform.width * bitmapScale),
                Math.round(toTransform.height * bitmapScale), false
            )
            // A second bitmap of the scaled size gets the blurred pixels through output.copyTo.
            modifiedBitmap = Bitmap.createBitmap(scaledBitmap)

            input = Allocation.createFromBitmap(rs, scaledBitmap)
            output = Allocation.createFromBitmap(rs, modifiedBitmap)
            blur.setInput(input)
            blur.setRadius(blurRadius)
            blur.forEach(output)
            output.copyTo(modifiedBitmap)
        } catch (e: Exception) {
            // After a failure the return falls back to the original image, unless the failure came
            // after the copy was made; then that unblurred scaled copy is returned.
            Log.d("BlurTransformation", e.message.toString())
        } finally {
            input?.destroy()
            output?.destroy()
            blur.destroy()
            rs.destroy()
        }
        return modifiedBitmap ?: toTransform
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // pool, outWidth and outHeight are ignored; the result's size comes from bitmapScale
        // alone.
        return blurBitmap(toTransform)
    }

    /**
     * The cache key gets nothing added, so blurRadius and bitmapScale do not take part in it.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
}
