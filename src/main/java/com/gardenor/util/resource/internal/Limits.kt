/*
 * Holds the constraints ImageProcessor checks against, built either directly or from WorkManager
 * Data. Missing Data keys default to no limit: unbounded size and file size, zero minimum
 * dimensions and an empty format set. minFormat is derived once at construction and is the
 * encoding every processing step writes.
 */
package com.gardenor.util.resource.internal

import android.graphics.Bitmap.CompressFormat
import android.os.Build
import android.util.Size
import androidx.work.Data
import java.util.EnumSet

internal data class Limits(
	val maxSize: Int,
	val minSize: Size,
	val maxFileSize: Long,
	val formats: EnumSet<CompressFormat>
) {

	constructor(options: Data) : this(
		maxSize = options.getInt("com.gardenor.core.util.maxSize", Int.MAX_VALUE),
		minSize = Size(
			options.getInt("com.gardenor.core.util.minWidth", 0),
			options.getInt("com.gardenor.core.util.minHeight", 0)
		),
		maxFileSize = options.getLong("com.gardenor.core.util.maxFileSize", Long.MAX_VALUE),
		formats = options.getStringArray("com.gardenor.core.util.compressFormats")
			?.let { names ->
				EnumSet.noneOf(CompressFormat::class.java).apply {
					// An unknown name makes valueOf throw IllegalArgumentException, so
					// construction fails.
					names.forEach { name -> add(CompressFormat.valueOf(name)) }
				}
			}
			?: EnumSet.noneOf(CompressFormat::class.java)
	)

	private companion object {
		private val FORMATS_BY_SIZE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			arrayOf(CompressFormat.JPEG, CompressFormat.WEBP_LOSSY, CompressFormat.PNG)
		} else {
			arrayOf(CompressFormat.JPEG, CompressFormat.WEBP, CompressFormat.PNG)
		}

		private fun CompressFormat.isWebP(): Boolean =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				this == CompressFormat.WEBP ||
					this == CompressFormat.WEBP_LOSSY ||
					this == CompressFormat.WEBP_LOSSLESS
			} else {
				this == CompressFormat.WEBP
			}
	}

	/**
	 * An empty set gives JPEG. Otherwise WebP variants are folded into the lossy WebP constant for
	 * the API level, and the format earliest in FORMATS_BY_SIZE wins. For example, {PNG,
	 * WEBP_LOSSLESS} on API 30 gives WEBP_LOSSY, which need not be in formats.
	 */
	val minFormat: CompressFormat = when {
		formats.isEmpty() -> CompressFormat.JPEG

		formats.size == 1 -> formats.first()

		else -> formats
			.map { format ->
				when {
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.isWebP() ->
						CompressFormat.WEBP_LOSSY

					Build.VERSION.SDK_INT < Build.VERSION_CODES.R && format.isWebP() ->
						CompressFormat.WEBP

					else -> format
				}
			}
			.minByOrNull { format -> FORMATS_BY_SIZE.indexOf(format) }
			?: formats.first()
	}
}
