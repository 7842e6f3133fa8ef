package com.gardenor.core.ads.immersive.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import com.gardenor.analytics.ga.GAFeature
import com.gardenor.core.ads.immersive.activities.EasyImmersiveActivity
import com.gardenor.core.ads.immersive.model.EasyImmersiveAd
import com.gardenor.core.ads.immersive.model.Loader
import com.gardenor.core.ads.immersive.model.Skin
import com.gardenor.core.ads.immersive.providers.EasyImmersiveContentProvider
import com.gardenor.core.ads.immersive.services.EasyImmersiveDeleteWorker
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Immersive ad campaigns: takes their description (a JSON array of [EasyImmersiveAd]), downloads
 * their files, and opens a campaign whose files are all there when a click url names it, either as
 * `immersive://<id>` or with an `immersive=<id>` query parameter.
 */
class EasyImmersiveManager private constructor(context: Context) {

    companion object {
        private const val TAG = "EasyImmersiveManager"

        @Volatile
        private var instance: EasyImmersiveManager? = null

        @Volatile
        private var initializing = false

        private var pendingBatches = 0

        @JvmStatic
        fun get(context: Context): EasyImmersiveManager =
            instance ?: synchronized(this) { instance ?: EasyImmersiveManager(context.applicationContext).also { instance = it } }

        /** True while campaigns are being downloaded. */
        @JvmStatic
        fun isInitializing(): Boolean = initializing
    }

    private val context = context.applicationContext
    private val downloadUri = EasyImmersiveContentProvider.getDownloadUri(context)
    private val executor = Executors.newSingleThreadExecutor()
    private val http by lazy { OkHttpClient() }

    @Volatile
    private var readyAds: Map<Int, EasyImmersiveAd> = emptyMap()

    fun ga(): GAFeature = GAFeature()

    /** Replaces the campaigns; files of dropped campaigns are deleted, missing files downloaded. */
    fun updateCampaigns(campaigns: String?) {
        val ads = runCatching { Gson().fromJson(campaigns, Array<EasyImmersiveAd>::class.java)?.toList() }
            .onFailure { Log.w(TAG, "Unreadable campaigns", it) }.getOrNull().orEmpty().map { normalized(it) }
        synchronized(Companion) {
            pendingBatches++
            initializing = true
        }
        executor.execute {
            try {
                val kept = ads.map { it.id }.toSet()
                downloadedAdIds().filterNot { it in kept }.forEach { EasyImmersiveDeleteWorker.enqueue(it) }
                readyAds = ads.filter { ad -> ad.assetUrls().all { download(ad.id, it) } }.associateBy { it.id }
            } finally {
                synchronized(Companion) { initializing = --pendingBatches > 0 }
            }
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun normalized(ad: EasyImmersiveAd) =
        ad.copy(skin = if (ad.skin == null) Skin() else ad.skin, loader = if (ad.loader == null) Loader() else ad.loader)

    private fun downloadedAdIds(): Set<Int> =
        context.contentResolver.query(downloadUri, arrayOf("adId"), null, null, null)?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getInt(0) else null }.toSet()
        }.orEmpty()

    /** Downloads the url into the app files once; true when the file is there. */
    private fun download(adId: Int, url: String): Boolean {
        if (getDownloadedFile(url)?.exists() == true) return true
        val dir = File(context.filesDir, "immersive/$adId").apply { mkdirs() }
        val file = File(dir, "${url.hashCode()}_${Uri.parse(url).lastPathSegment ?: url.hashCode().toString()}")
        return try {
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return false
                file.outputStream().use { body.byteStream().copyTo(it) }
            }
            context.contentResolver.insert(downloadUri, ContentValues().apply {
                put("adId", adId)
                put("url", url)
                put("path", file.absolutePath)
            })
            true
        } catch (e: Exception) {
            Log.w(TAG, "Could not download $url", e)
            false
        }
    }

    /** The targets of the campaigns ready to open. */
    fun getSmartTargets(): List<String> = readyAds.values.flatMap { it.targets.orEmpty() }

    private fun adFor(url: String?): EasyImmersiveAd? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val id = (if (uri.scheme == "immersive") uri.host else uri.getQueryParameter("immersive"))?.toIntOrNull()
        return id?.let { readyAds[it] }
    }

    fun canOpenImmersiveAd(url: String?, helperClass: Class<out EasyImmersiveFragmentCreator>): Boolean = adFor(url) != null

    fun getImmersiveIntent(context: Context, url: String?, helperClass: Class<out EasyImmersiveFragmentCreator>): Intent =
        EasyImmersiveActivity.getIntent(context, adFor(url), helperClass)

    fun getDownloadedFile(url: String?): File? {
        if (url == null) return null
        return context.contentResolver.query(downloadUri, arrayOf("path"), "url = ?", arrayOf(url), null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.let { File(it) } else null
        }
    }

    /** A picture of the downloaded video's first frame, made on first ask. */
    fun getDownloadedThumbnailFile(url: String?): File? {
        val video = getDownloadedFile(url) ?: return null
        val thumb = File(video.path + ".thumb.jpg")
        if (!thumb.exists()) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(video.path)
                val frame = retriever.frameAtTime ?: return null
                thumb.outputStream().use { frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            } catch (e: Exception) {
                return null
            } finally {
                retriever.release()
            }
        }
        return thumb
    }

    /** Size to show the downloaded picture at: its own size, narrowed to the screen width. */
    fun getDownloadedImageTargetSize(url: String?): Point? {
        val file = getDownloadedFile(url) ?: return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        val screen = context.resources.displayMetrics.widthPixels
        val scale = if (options.outWidth > screen) screen.toFloat() / options.outWidth else 1f
        return Point((options.outWidth * scale).toInt(), (options.outHeight * scale).toInt())
    }

    /** Analytics dimensions of a campaign: 1 its id, 2 its name. */
    fun getCustomDimens(adId: Int): SparseArray<String> = SparseArray<String>().apply {
        put(1, adId.toString())
        readyAds[adId]?.name?.let { put(2, it) }
    }

    /** The campaign's dimensions plus 3, the 1-based panel position. */
    fun getChildCustomDims(adId: Int, position: Int): SparseArray<String> =
        getCustomDimens(adId).apply { put(3, (position + 1).toString()) }
}
