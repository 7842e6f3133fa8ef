/*
 * Shrinks and re-encodes an image file to meet a Limits. It first reads only the bounds, MIME type
 * and EXIF orientation. If info.fitsMinSize fails, or fitsRequirements already passes, it returns
 * the original at once. Otherwise it works on a copy in the cache directory, fixing pixel
 * dimensions, then byte size, then encoding. Each step rewrites the copy and updates the shared
 * BitmapInfo, so later checks see the new width, height, size, format and orientation. A single
 * decoded bitmap is passed from step to step and recycled at the end.
 */
package com.gardenor.util.resource.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.os.Build
import androidx.annotation.WorkerThread
import androidx.exifinterface.media.ExifInterface
import com.gardenor.util.application.findBestCacheDir
import com.gardenor.util.io.safeCopyTo
import com.gardenor.util.resource.ImageProcessResult
import com.gardenor.util.resource.calculateInSampleSize
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.math.max

internal class ImageProcessor(private val context: Context) {

	companion object {
		private const val COMPRESS_QUALITY = 90
		private const val POSTPROCESS_PREFIX = "postprocess_"
		/**
		 * EXIF orientations that resizeToRatio bakes into the pixels; any other orientation value
		 * is left untouched.
		 */
		private val PROBLEMATIC_ORIENTATIONS = intArrayOf(
			ExifInterface.ORIENTATION_ROTATE_90,
			ExifInterface.ORIENTATION_ROTATE_180,
			ExifInterface.ORIENTATION_ROTATE_270
		)
	}

	/**
	 * Decode sample factor taken from the longest side: calculateInSampleSize before API 28, plain
	 * integer division from 28 on, e.g. 5000 / 2048 = 2.
	 */
	@Suppress("DEPRECATION")
	private fun computeSampleSize(info: BitmapInfo, limits: Limits): Int =
		if (Build.VERSION.SDK_INT < 28) {
			calculateInSampleSize(
				info.maxSize, info.maxSize,
				limits.maxSize, limits.maxSize
			)
		} else {
			info.maxSize / limits.maxSize
		}

	private fun copyFile(imageFile: File): File? {
		// Builds a uniquely named file in the cache directory, creating the directory if it is
		// missing; a null directory or a failed mkdirs returns null, which the caller reports as a
		// copy error.
		val destinationFile = context.findBestCacheDir()
			?.let { destinationDirectory ->
				(if (destinationDirectory.exists()) {
					// Directory exists -> done
					destinationDirectory
				} else {
					// Create directory if possible
					destinationDirectory.mkdirs()
						.takeIf { success -> success }
						?.let { destinationDirectory }
				})
					?.let { availableDestinationDirectory ->
						File(availableDestinationDirectory, POSTPROCESS_PREFIX + UUID.randomUUID())
					}
			} ?: return null

		return imageFile.safeCopyTo(dest = destinationFile)
			.takeIf { success -> success }
			?.let { destinationFile }
	}

	/**
	 * For JPEG targets the orientation stays in info and is written back as the EXIF tag; only
	 * other targets get the rotation applied to the pixels.
	 */
	private fun needsRotation(format: CompressFormat, orientation: Int): Boolean =
		format != CompressFormat.JPEG && orientation in PROBLEMATIC_ORIENTATIONS

	private fun resizeAndRotate(bitmap: Bitmap, orientation: Int, dstWidth: Int, dstHeight: Int): Bitmap {
		val w = bitmap.width
		val h = bitmap.height
		// Scaling, then rotating
		val mtx = Matrix().apply {
			// Scale is set first and rotation is post-concatenated, so a 4000x3000 source with
			// ROTATE_90 and targets 2000x1500 comes out 1500x2000.
			setScale(
				dstWidth.toFloat() / bitmap.width.toFloat(),
				dstHeight.toFloat() / bitmap.height.toFloat()
			)
			when (orientation) {
				ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90F)
				ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180F)
				ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270F)
			}
		}
		// Rotating Bitmap
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false)
	}

	private fun resizeToRatio(
		inBitmap: Bitmap,
		outFile: File,
		info: BitmapInfo,
		limits: Limits,
		ratio: Double
	): Bitmap {

		val newWidth = (inBitmap.width * ratio).toInt()
		val newHeight = (inBitmap.height * ratio).toInt()

		val resultBitmap =
			if (needsRotation(limits.minFormat, info.orientation)) {
				resizeAndRotate(inBitmap, info.orientation, newWidth, newHeight)
					.also {
						// The pixels now carry the rotation, so the orientation written to the
						// file is reset to avoid rotating twice.
						info.orientation = ExifInterface.ORIENTATION_NORMAL
					}
			} else {
				Bitmap.createScaledBitmap(inBitmap, newWidth, newHeight, false)
			}
		// Replaces whatever outFile held with minFormat at quality 90; info is then updated to
		// describe what was written.
		outFile.outputStream().use { resultBitmap.compress(limits.minFormat, COMPRESS_QUALITY, it) }

		// The result may be the same object as the input, so the input is recycled only when a
		// distinct bitmap was produced.
		if (inBitmap != resultBitmap) {
			inBitmap.recycle()
		}
		outFile.setExifOrientationAttribute(info.orientation)
		info.format = limits.minFormat
		info.fileSize = outFile.length()
		info.width = newWidth
		info.height = newHeight

		return resultBitmap
	}

	private fun tailorToFileSize(
		inBitmap: Bitmap?,
		outFile: File,
		resized: Boolean,
		info: BitmapInfo,
		limits: Limits
	): Bitmap {

		// With no bitmap from tailorToSize, the copy is decoded at full resolution.
		var bitmap = inBitmap ?: outFile.toBitmap()

		// Without a resize the file still has its original encoding, and re-encoding to minFormat
		// alone may already be small enough.
		if (!resized && !info.hasCorrectFormat(limits)) {
			tailorToFormat(bitmap, outFile, info, limits.minFormat)
			if (info.fitsMaxFileSize(limits)) {
				// Job done
				return bitmap
			}
		}

		while (!info.fitsMaxFileSize(limits)) {
			// Each pass scales both sides by 80% of the size ratio, e.g. a 1,000,000-byte limit
			// and a 2,500,000-byte file give 0.32; the loop repeats until the written file fits.
			val ratio = limits.maxFileSize.toDouble() / info.fileSize.toDouble() * 4.0 / 5.0
			bitmap = resizeToRatio(bitmap, outFile, info, limits, ratio)
			info.fileSize = outFile.length()
		}

		return bitmap
	}

	private fun tailorToFormat(inBitmap: Bitmap?, file: File, info: BitmapInfo, format: CompressFormat) {
		val bitmap = inBitmap ?: file.toBitmap()
		file.outputStream().use { bitmap.compress(format, COMPRESS_QUALITY, it) }
		info.fileSize = file.length()
		info.format = format
		file.setExifOrientationAttribute(info.orientation)
	}

	private fun tailorToSize(
		inBitmap: Bitmap?,
		outFile: File,
		info: BitmapInfo,
		limits: Limits
	): Bitmap {
		// Decodes subsampled, so the bitmap is already near the limit before exact scaling.
		var bitmap = inBitmap ?: outFile.toBitmap(sampleSize = computeSampleSize(info, limits))

		val maxSize = max(bitmap.width, bitmap.height)

		// Already within the limit after sampling: a ratio of 1.0 still re-encodes to minFormat
		// and applies any rotation.
		if (maxSize <= limits.maxSize) {
			bitmap = resizeToRatio(bitmap, outFile, info, limits, 1.0)
			info.width = bitmap.width
			info.height = bitmap.height
		} else {
			// E.g. a longest side of 4000 with maxSize 2048 gives 0.512, so the longest side
			// becomes 2048.
			val ratio = limits.maxSize.toDouble() / maxSize.toDouble()
			bitmap = resizeToRatio(bitmap, outFile, info, limits, ratio)
		}

		return bitmap
	}

	@Suppress("DEPRECATION")
	private fun File.toBitmap(sampleSize: Int = 1): Bitmap =
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			ImageDecoder.decodeBitmap(
				ImageDecoder.createSource(this)
			) { decoder, _, _ ->
				decoder.setTargetSampleSize(sampleSize)
			}
		} else {
			BitmapFactory.decodeFile(
				canonicalPath,
				BitmapFactory.Options().apply {
					inSampleSize = sampleSize
				}
			)
		}

	@WorkerThread
	fun postProcessImage(
		imageFile: File,
		limits: Limits
	): ImageProcessResult {

		// A missing or unreadable file returns Error code 0 without being touched.
		if (!imageFile.exists() || !imageFile.canRead()) {
			return ImageProcessResult.Error(imageFile, 0, IllegalArgumentException("File $imageFile is invalid"))
		}

		return try {
			// A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
			// pixels.
			val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }

			BitmapFactory.decodeFile(
				imageFile.canonicalPath,
				options
			)
			val format = MimeType(options.outMimeType).mimeType
				.toCompressFormat(quality = COMPRESS_QUALITY)
			val info = BitmapInfo(
				width = options.outWidth,
				height = options.outHeight,
				fileSize = imageFile.length(),
				format = format,
				orientation = imageFile.getExifOrientationAttribute()
			)

			if (!info.fitsMinSize(limits)) {
				return ImageProcessResult.Error(
					imageFile,
					2
				)
			}

			if (info.fitsRequirements(limits)) {
				return ImageProcessResult.Success(imageFile)
			}

			val copiedFile = copyFile(imageFile)
				?: return ImageProcessResult.Error(
					imageFile,
					1,
					IOException("Unable to copy file $imageFile for processing")
				)

			// Stays null until a step decodes; tailorToSize then decodes the copy itself using a
			// sample size.
			var bitmap: Bitmap? = null
			val resized = !info.fitsMaxSize(limits).also { fitsSize ->
				if (!fitsSize) {
					bitmap = tailorToSize(bitmap, copiedFile, info, limits)
				}
			}

			if (!info.fitsMaxFileSize(limits)) {
				bitmap = tailorToFileSize(bitmap, copiedFile, resized, info, limits)
			}

			// Runs last, so the final file is in minFormat even when neither size step re-encoded
			// it.
			if (!info.hasCorrectFormat(limits)) {
				tailorToFormat(bitmap, copiedFile, info, limits.minFormat)
			}

			if (bitmap != null && !bitmap.isRecycled) {
				bitmap.recycle()
			}

			ImageProcessResult.Success(copiedFile)

		} catch (e: Exception) {
			// Any exception from decoding, encoding or file I/O becomes Error code 3, reported
			// against the original file.
			ImageProcessResult.Error(imageFile, 3, e)
		}
	}
}
