/*
 * Keeps every Glide FutureTarget created by its blocking bitmap loads so that clearTargets can
 * release them together; EasyMessagingService creates one per notification and clears it when
 * done.
 */
package com.gardenor.core.fcm

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.FutureTarget
import java.util.ArrayList
import java.util.concurrent.ExecutionException

class Targets {


    private fun loadBitmapSync(builder : RequestBuilder<Bitmap>) : Bitmap? {
        return try {
            val target = builder.submit()
            // The target is recorded before get so that failed loads are still cleared;
            // ExecutionException is logged and turned into null, while InterruptedException is not
            // caught.
            targets.add(target)
            target.get()
        } catch (ex : ExecutionException) {
            Log.w(TAG, ex)
            null
        }
    }

    private val targets = ArrayList<FutureTarget<Bitmap>>()

    fun clearTargets(context : Context) {
        targets.forEach { target ->
            Glide.with(context).clear(target)
        }
    }

    fun loadBitmapSync(context: Context, url : String?) : Bitmap? {
        return loadBitmapSync(Glide.with(context).asBitmap().load(url))
    }

    fun loadBitmapSync(context: Context, @DrawableRes resId : Int) : Bitmap? {
        return loadBitmapSync(Glide.with(context).asBitmap().load(resId))
    }

    companion object {
        const val TAG = "Targets"
    }
}
