/*
 * Decodes Android bitmaps scaled toward a requested size, builds camera and gallery pick intents,
 * and hands the picked images to WorkManager for post-processing. On API 28 and above, decoding
 * uses ImageDecoder with an integer target sample size, and processBitmapOptions copies the
 * BitmapFactory.Options settings into the decoder and writes the source size back into the
 * options. On older versions, a bounds-only BitmapFactory pass measures the image, then a
 * power-of-two inSampleSize is computed before the real decode. The exact-scaled variants resize
 * the auto-scaled result and recycle the intermediate through use.
 * onImageAcquisitionActivityResult turns an activity result into one ImageProcessWorker request
 * per image, chains them into one ImageProcessResultsWorker, and returns that worker's id.
 */
@file:JvmName("ImageUtil")

package com.gardenor.util.resource

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Picture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import android.util.SparseArray

import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import androidx.lifecycle.LiveData
import androidx.work.ArrayCreatingInputMerger
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.gardenor.util.application.declaresPermission
import com.gardenor.util.compat.queryIntentActivitiesCompat
import com.gardenor.util.io.getFileProviderAuthority
import com.gardenor.util.resource.internal.ImageProcessResultsWorker
import com.gardenor.util.resource.internal.ImageProcessWorker
import com.gardenor.util.resource.internal.ImageProcessor
import com.gardenor.util.resource.internal.Limits

import java.io.File
import java.nio.ByteBuffer
import java.util.EnumSet
import java.util.UUID

import kotlin.jvm.JvmOverloads
import kotlin.math.min

import kotlinx.coroutines.flow.Flow

/**
 * isImageSourceAvailable checks this permission, because Android refuses ACTION_IMAGE_CAPTURE from
 * an app that declares CAMERA but has not been granted it.
 */
private const val CAMERA_PERM = "android.permission.CAMERA"
/**
 * Camera output files are named with this prefix plus a random UUID, so each capture request gets
 * a new file.
 */
private const val CAMERA_PREFIX = "camera_"

const val EXTRA_OUTPUT_FILE_PATHS = "com.gardenor.core.util.image.outputFilePaths"

/**
 * These source codes are the keys of the SparseArray from getImageCaptureIntents, and they pick
 * the camera or gallery branch when results are handled.
 */
const val SOURCE_CAMERA = 1
const val SOURCE_GALLERY = 0

/**
 * Used when getImageCaptureIntents gets no sources; camera is tried before gallery.
 */
private val ALL_SOURCES = intArrayOf(SOURCE_CAMERA, SOURCE_GALLERY)

/**
 * Largest power of two sample size that keeps both halved dimensions above the requested ones.
 */
@JvmOverloads
fun calculateInSampleSize(
    width: Int,
    height: Int,
    reqWidth: Int = width,
    reqHeight: Int = height
): Int {
    var inSampleSize = 1

    // Images that already fit within the request in both dimensions keep a sample size of 1.
    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2

        // Doubling stops once either halved dimension would drop to the request or below. Example:
        // 4000x3000 requested at 500x500 halves to 2000x1500; 1 passes, 2 passes (1000x750), 4
        // fails (375), so the result is 4 and the decode is 1000x750.
        while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

/**
 * Unlike calculateInSampleSize, this gives any integer, not only a power of two. It uses the
 * smaller ratio, so neither side falls far below the request: 4000x3000 at 500x500 gives min(8, 6)
 * = 6, about 666x500. Images smaller than the request give 0, which coerceAtLeast lifts to 1.
 */
@RequiresApi(Build.VERSION_CODES.P)
private fun calculateSampleSize(imageInfo: ImageDecoder.ImageInfo, reqWidth: Int, reqHeight: Int): Int {
    return min(imageInfo.size.width / reqWidth, imageInfo.size.height / reqHeight).coerceAtLeast(1)
}

/**
 * Decodes a drawable resource at roughly the requested size, not exactly; the caller's options are
 * read for settings and filled with the source dimensions.
 */
@JvmOverloads
fun Context.decodeAutoScaledBitmap(
    @DrawableRes resId: Int,
    options: BitmapFactory.Options = BitmapFactory.Options(),
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val bitmap = ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(resources, resId)
        ) { decoder, info, _ ->
            decoder.setTargetSampleSize(calculateSampleSize(info, reqWidth, reqHeight))
            // This runs after setTargetSampleSize, so an inSampleSize above 0 already set in
            // options replaces the computed value.
            processBitmapOptions(options, decoder, info)
        }

        bitmap
    } else {
        // The bounds pass fills outWidth and outHeight without allocating pixels. The flag must be
        // cleared before the second decode, because while it is set BitmapFactory returns no
        // bitmap.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, resId, options)
        options.inSampleSize =
            calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        BitmapFactory.decodeResource(resources, resId, options)
    }
}

/**
 * Decodes at a reduced size first, then stretches to exactly reqWidth x reqHeight, ignoring aspect
 * ratio, with filtering off.
 */
@JvmOverloads
fun Context.decodeExactScaledBitmap(
    @DrawableRes resId: Int,
    options: BitmapFactory.Options = BitmapFactory.Options(),
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    val decoded =
        decodeAutoScaledBitmap(resId, options, reqWidth, reqHeight)

    return if (decoded != null) {
        // use recycles the sampled bitmap after scaling, unless createScaledBitmap handed back
        // that same bitmap because the sizes already matched.
        decoded.use { originalBitmap ->
            Bitmap.createScaledBitmap(originalBitmap, reqWidth, reqHeight, false)
        }
    } else {
        null
    }
}

@Deprecated(message = "Use CaptureImageContract instead")
fun getAcquiredImages(
    context: Context,
    info: ImageIntentInfo,
    data: Intent?,
    maxSize: Int = Int.MAX_VALUE,
    maxFileSize: Long = Long.MAX_VALUE,
    compressFormat: CompressFormat? = null
): Flow<ImageProcessingState> {
    // Enqueues the processing work, then exposes the result worker's progress as a Flow through
    // ImageProcessingResult.
    return ImageProcessingResult(
        context.onImageAcquisitionActivityResult(
            info,
            data,
            maxSize,
            maxFileSize,
            compressFormat
        )
    ).toFlow(context)
}

fun Context.getCameraIntent(): ImageIntentInfo? {
    // External cache is preferred only when it exists and its storage is mounted; otherwise the
    // internal cache dir is used.
    val cacheDir = run { externalCacheDir?.takeIf { it.exists() && EnvironmentCompat.getStorageState(it) == Environment.MEDIA_MOUNTED } }
            ?: cacheDir
    return if (cacheDir?.exists() == true) {
        val dir = File(cacheDir, "images")
        if (dir.exists() || dir.mkdirs()) {
            // Only the File path is made here; the camera app writes the image through the content
            // URI.
            val file = File(dir, CAMERA_PREFIX + UUID.randomUUID())
            val uri =
                FileProvider.getUriForFile(this, getFileProviderAuthority(), file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            val packageManager = packageManager
            // The camera runs in another package, so every activity that can handle the capture
            // intent gets read and write access to the URI.
            packageManager.queryIntentActivitiesCompat(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach { info ->
                grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The file is kept in ImageIntentInfo so the result handler can read the photo
            // directly. Both else branches give null when no cache directory can be used.
            ImageIntentInfo(SOURCE_CAMERA, intent, file = file)
        } else {
            null
        }
    } else {
        null
    }
}

@SuppressLint("WrongConstant")
@JvmOverloads
fun getGalleryIntent(multiple: Boolean = false): ImageIntentInfo {
    // ACTION_OPEN_DOCUMENT with a persistable grant lets the returned URIs stay readable beyond
    // the current activity result.
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .setType("image/*")
    return ImageIntentInfo(SOURCE_GALLERY, intent)
}

@SuppressLint("WrongConstant")
@JvmOverloads
fun Context.getImageCaptureIntents(@ImageSource vararg sources: Int, multiple: Boolean = false): SparseArray<ImageIntentInfo> {
    // An empty vararg means every known source.
    val actualSources = if (sources.isEmpty()) ALL_SOURCES else sources
    return SparseArray<ImageIntentInfo>().apply {
        actualSources.forEach { source ->
            if (isImageSourceAvailable(source)) {
                // getCameraIntent can return null when no cache directory is usable; the entry is
                // then skipped. A repeated source overwrites its earlier entry.
                val intent = if (source == SOURCE_CAMERA) getCameraIntent() else getGalleryIntent(multiple)
                intent?.let {
                    put(intent.source, it)
                }
            }
        }
    }
}

private val ClipData.items: Sequence<ClipData.Item>
    get() {
        // Each iteration of the Sequence gets a new index-based iterator, so the items can be
        // walked more than once; itemCount is read on every hasNext.
        return Sequence {
            object : Iterator<ClipData.Item> {
                var index = 0
                override fun hasNext(): Boolean {
                    return index < itemCount
                }

                override fun next(): ClipData.Item {
                    return getItemAt(index++)
                }
            }
        }
    }

@Deprecated(message = "Use CaptureImageContract instead")
@JvmOverloads
fun getLiveAcquiredImages(
    context: Context,
    info: ImageIntentInfo,
    data: Intent?,
    maxSize: Int = Int.MAX_VALUE,
    maxFileSize: Long = Long.MAX_VALUE,
    compressFormat: CompressFormat? = null
): LiveData<ImageProcessingState> {
    // Same as getAcquiredImages, but observed as LiveData.
    return ImageProcessingResult(
        context.onImageAcquisitionActivityResult(
            info,
            data,
            maxSize,
            maxFileSize,
            compressFormat
        )
    ).toLiveData(context)
}

fun Context.isImageSourceAvailable(@ImageSource source: Int): Boolean {
    return when (source) {
        // The gallery is available if any activity resolves an image open-document intent.
        SOURCE_GALLERY -> Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*").resolveActivity(packageManager) != null
        // The camera also needs a capture handler; the permission is only checked when the app's
        // manifest declares it.
        SOURCE_CAMERA ->
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(packageManager) != null &&
                    (!declaresPermission(CAMERA_PERM) || ContextCompat.checkSelfPermission(this, CAMERA_PERM) != PackageManager.PERMISSION_DENIED)
        else -> false
    }
}

@Deprecated(message = "Use CaptureImageContract instead")
@JvmOverloads
fun Context.onImageAcquisitionActivityResult(
    info: ImageIntentInfo,
    data: Intent?,
    maxSize: Int = Int.MAX_VALUE,
    maxFileSize: Long = Long.MAX_VALUE,
    compressFormat: CompressFormat? = null
): UUID? {
    // A single optional format becomes a one-element array, or an empty array when null, to fit
    // ImageCaptureInput.
    val captureInput = ImageCaptureInput(
        info,
        compressFormats = compressFormat?.let { arrayOf(it) } ?: emptyArray(),
        maxSize = maxSize,
        maxFileSize = maxFileSize
    )
    return onImageAcquisitionActivityResult(captureInput, data)
}

@WorkerThread
@JvmOverloads
fun postProcessImage(
    context: Context,
    imageFile: File,
    maxSize: Int = Int.MAX_VALUE,
    maxFileSize: Long = Long.MAX_VALUE,
    minSize: Size = Size(0, 0),
    compressFormats: Array<out CompressFormat> = emptyArray()
): ImageProcessResult {
    // Blocks on the calling thread. The formats go into an EnumSet, so duplicates collapse and an
    // empty array gives an empty set.
    return ImageProcessor(context)
        .postProcessImage(
            imageFile,
            Limits(
                maxSize = maxSize,
                minSize = minSize,
                maxFileSize = maxFileSize,
                formats = EnumSet.noneOf(CompressFormat::class.java).apply { addAll(compressFormats) }
            )
        )
}

/**
 * Takes the limits from worker input [options]; gives the processed file, or the input file on error.
 */
@WorkerThread
fun postProcessImage(context: Context, imageFile: File, options: Data): File =
    when (val result = ImageProcessor(context).postProcessImage(imageFile, Limits(options))) {
        is ImageProcessResult.Success -> result.file
        is ImageProcessResult.Error -> result.originFile
    }

@RequiresApi(Build.VERSION_CODES.P)
private fun processBitmapOptions(
    options: BitmapFactory.Options,
    decoder: ImageDecoder,
    imageInfo: ImageDecoder.ImageInfo
) {
    // Each BitmapFactory setting is mapped to its ImageDecoder counterpart; premultiplied is
    // inverted because the decoder asks whether unpremultiplied output is required.
    decoder.setMutableRequired(options.inMutable)

    options.inPreferredColorSpace?.let { prefColorSpace ->
        decoder.setTargetColorSpace(prefColorSpace)
    }
    decoder.setUnpremultipliedRequired(!options.inPremultiplied)
    // A default Options has inSampleSize 0, so the computed target sample size stays unless the
    // caller set one.
    options.inSampleSize.takeIf { it > 0 }?.let(decoder::setTargetSampleSize)

    // These out fields get the source image's size, color space and MIME type, not the size of the
    // sampled result, mirroring what a BitmapFactory bounds pass reports.
    options.outColorSpace = imageInfo.colorSpace
    options.outWidth = imageInfo.size.width
    options.outHeight = imageInfo.size.height
    options.outMimeType = imageInfo.mimeType
}

fun Picture.toBitmap(): Bitmap {
    // The bitmap matches the picture's recorded width and height; the caller owns it.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

internal fun Bitmap.toBuffer(): ByteBuffer {
    // rowBytes times height covers every row, including any row padding.
    val buffer = ByteBuffer.allocateDirect(rowBytes * height)
    copyPixelsToBuffer(buffer)
    // copyPixelsToBuffer advances the position, so it is rewound to let readers start at the first
    // pixel.
    buffer.position(0)
    return buffer
}

/**
 * Runs [action] on this bitmap, then recycles it unless the action returned the bitmap itself.
 */
internal inline fun <R> Bitmap.use(action: (Bitmap) -> R): R {
    // On failure the bitmap is recycled, and any error from recycling is swallowed before the
    // original throwable is rethrown.
    val result = try {
        action(this)
    } catch (e: Throwable) {
        try {
            if (!isRecycled) {
                recycle()
            }
        } catch (ignored: Throwable) {
            // The original failure is the one to report.
        }
        throw e
    }
    // Returning the receiver from action keeps it alive, so callers that pass the bitmap through
    // keep a usable object.
    if (!isRecycled && result != this) {
        recycle()
    }
    return result
}

@JvmOverloads
fun decodeAutoScaledBitmap(
    path: String,
    options: BitmapFactory.Options = BitmapFactory.Options(),
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    // Same ImageDecoder path as the resource variant, reading from the file.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val bitmap = ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(File(path))
        ) { decoder, info, _ ->
            decoder.setTargetSampleSize(calculateSampleSize(info, reqWidth, reqHeight))
            processBitmapOptions(options, decoder, info)
        }

        bitmap
    } else {
        // On this API level the helper takes its BitmapFactory branch, calling decodeFile once for
        // bounds and once for pixels.
        return decodeAutoScaledBitmap(
            imageSourceCreator = { ImageDecoder.createSource(File(path)) },
            factoryDecodeMethod = { BitmapFactory.decodeFile(path, it) },
            options = options,
            reqWidth = reqWidth,
            reqHeight = reqHeight
        )
    }
}

@JvmOverloads
fun decodeExactScaledBitmap(
    path: String,
    options: BitmapFactory.Options = BitmapFactory.Options(),
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    // Like the resource variant: sample down, then stretch to the exact size, recycling the
    // intermediate.
    val decoded = decodeAutoScaledBitmap(path, options, reqWidth, reqHeight)

    return if (decoded != null) {
        decoded.use { originalBitmap ->
            Bitmap.createScaledBitmap(originalBitmap, reqWidth, reqHeight, false)
        }
    } else {
        null
    }
}

@JvmOverloads
fun decodeAutoScaledBitmap(
    data: ByteArray,
    offset: Int = 0,
    length: Int = data.size,
    options: BitmapFactory.Options = BitmapFactory.Options(),
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    // ByteBuffer.wrap views the given range of the array without copying it, and the decoder reads
    // from it.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val bitmap = ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(ByteBuffer.wrap(data, offset, length))
        ) { decoder, info, _ ->
            decoder.setTargetSampleSize(calculateSampleSize(info, reqWidth, reqHeight))
            processBitmapOptions(options, decoder, info)
        }

        bitmap
    } else {
        // Pre-P, decodeByteArray is called twice over the same range, once for bounds and once for
        // pixels.
        return decodeAutoScaledBitmap(
            imageSourceCreator = { ImageDecoder.createSource(ByteBuffer.wrap(data, offset, length)) },
            factoryDecodeMethod = { BitmapFactory.decodeByteArray(data, offset, length, it) },
            options = options,
            reqWidth = reqWidth,
            reqHeight = reqHeight
        )
    }
}

@JvmOverloads
fun decodeExactScaledBitmap(
    data: ByteArray,
    offset: Int = 0,
    length: Int = data.size,
    options: BitmapFactory.Options = BitmapFactory.Options(),
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    // Passes offset and length through so only the chosen slice is decoded before the exact
    // resize.
    val decoded = decodeAutoScaledBitmap(data, offset, length, options, reqWidth, reqHeight)

    return if (decoded != null) {
        decoded.use { originalBitmap ->
            Bitmap.createScaledBitmap(originalBitmap, reqWidth, reqHeight, false)
        }
    } else {
        null
    }
}

fun Context.onImageAcquisitionActivityResult(
    captureInput: ImageCaptureInput,
    data: Intent?
): UUID? {

    // The camera contributes its saved file, or nothing when none was recorded. Each input becomes
    // a worker request whose Data holds either inputUri or inputFilePath, with the other left
    // null, plus the limits and the format names as strings.
    val imageInputs = if (captureInput.imageInfo.source == SOURCE_CAMERA) {
        captureInput.imageInfo.file?.let { sequenceOf(ImageInput.File(it)) }.orEmpty()
    } else {
        // A single data URI takes precedence; otherwise, multi-select results come from clipData,
        // and items without a URI are dropped.
        val uri = data?.data
        if (uri != null)
            sequenceOf(ImageInput.Uri(uri))
        else {
            (data?.clipData?.items.orEmpty())
                .mapNotNull { it.uri }
                .map { ImageInput.Uri(it) }
        }
    }
        .map { input ->
            OneTimeWorkRequestBuilder<ImageProcessWorker>()
                .setInputData(
                    Data.Builder()
                        .putString("inputUri", (input as? ImageInput.Uri)?.uri?.toString())
                        .putString("inputFilePath", (input as? ImageInput.File)?.file?.canonicalPath)
                        .putInt("com.gardenor.core.util.maxSize", captureInput.maxSize)
                        .putLong("com.gardenor.core.util.maxFileSize", captureInput.maxFileSize)
                        .putInt("com.gardenor.core.util.minWidth", captureInput.minSize.width)
                        .putInt("com.gardenor.core.util.minHeight", captureInput.minSize.height)
                        .putStringArray(
                            "com.gardenor.core.util.compressFormats",
                            Array(captureInput.compressFormats.size) { captureInput.compressFormats[it].name }
                        )
                        .build()
                )
                .build()
        }

    // The sequence is lazy, so none() and toList() each run the mapping. With no inputs, nothing
    // is enqueued and the result is null.
    return takeIf { !imageInputs.none() }?.run {
        // ArrayCreatingInputMerger collects the outputs of all the process workers into arrays for
        // this single results worker.
        val workRequest = OneTimeWorkRequestBuilder<ImageProcessResultsWorker>()
            .setInputMerger(ArrayCreatingInputMerger::class.java)
            .build()

        // All process requests start together; the results worker runs only after all of them
        // finish.
        WorkManager.getInstance(this)
            .beginWith(imageInputs.toList())
            .then(workRequest)
            .enqueue()

        // The deprecated wrappers pass this id to ImageProcessingResult to observe the outcome.
        workRequest.id
    }
}

private fun decodeAutoScaledBitmap(
    imageSourceCreator: () -> ImageDecoder.Source,
    factoryDecodeMethod: (BitmapFactory.Options) -> Bitmap?,
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    // Shared body for the path and byte-array variants. The source factory is used only on P and
    // above, and the BitmapFactory lambda only below.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val bitmap = ImageDecoder.decodeBitmap(
            imageSourceCreator()
        ) { decoder, info, _ ->
            decoder.setTargetSampleSize(calculateSampleSize(info, reqWidth, reqHeight))
            processBitmapOptions(options, decoder, info)
        }

        bitmap
    } else {
        // The same two-pass order as the resource variant: bounds first, then clear the flag and
        // decode with the computed sample size.
        options.inJustDecodeBounds = true
        factoryDecodeMethod(options)
        options.inSampleSize =
            calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        factoryDecodeMethod(options)
    }
}

fun Drawable.toBitmap(): Bitmap? {
    // The drawable's own bitmap is returned, not a copy, so recycling it also affects the
    // drawable.
    if (this is BitmapDrawable) {
        return bitmap
    }

    // Other drawables are drawn at their intrinsic size onto a fresh ARGB_8888 bitmap, with bounds
    // set to cover the whole canvas.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/**
 * Each image to process is either a local file, from the camera, or a content URI, from the
 * gallery. onImageAcquisitionActivityResult writes whichever one is present into the worker input.
 */
private sealed class ImageInput {
    class File(val file: java.io.File) : ImageInput()
    class Uri(val uri: android.net.Uri) : ImageInput()
}
