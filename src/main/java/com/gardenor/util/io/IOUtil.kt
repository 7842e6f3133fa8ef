@file:JvmName("IOUtil")

package com.gardenor.util.io

import android.content.Context
import android.content.res.Resources
import androidx.annotation.RawRes
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader
import java.io.Writer
import java.util.Locale
import kotlin.ReplaceWith
import kotlin.jvm.JvmName

/**
 * Reads this stream as UTF-8 text
 */
fun InputStream?.asString(): String? {
    if (this != null) {
        // `use` closes the reader and with it this stream.
        return InputStreamReader(this, Charsets.UTF_8).use { it.readText() }
    }
    return null
}

fun closeQuietly(closeable: Closeable?) {
    try {
        // Any exception from close is swallowed, not only IOException.
        closeable?.close()
    } catch (e: Exception) {
        /* ignore */
    }
}

@Deprecated("Use asString", replaceWith = ReplaceWith("inputStream.asString()"))
fun convertStreamToString(inputStream: InputStream?): String? {
    return inputStream.asString()
}

@JvmName("copy")
fun copy(from: InputStream?, to: OutputStream?) =
    from != null && to != null && from.safeCopyTo(to)

/**
 * Read a raw resource and transform it into a [String]
 */
fun Resources.getRawString(@RawRes rawRes: Int) =
    openRawResource(rawRes).asString()

fun Context.getRawTextFile(@RawRes rawRes: Int) =
    resources.getRawString(rawRes)

/**
 * @return if the copy operation succeeded or not
 */
fun InputStream.safeCopyTo(out: OutputStream) = try {
    // Both streams are closed even when copying fails. Only IOException turns into false; other
    // exceptions propagate.
    use { input -> out.use { input.copyTo(it) } }
    true
} catch (ioException: IOException) {
    false
}

fun copy(from: File?, to: File?) =
    from != null && to != null && from.safeCopyTo(to)

/**
 * @param si Whether to use SI units (powers of 1000) or binary units (powers of 1024).
 * @return Human readable byte count.
 */
@JvmOverloads
fun humanReadableByteCount(bytes: Long, si: Boolean, locale: Locale = Locale.getDefault()): String {
    val unit = if (si) 1000 else 1024
    // Values below one unit, negatives included, print as plain bytes.
    if (bytes < unit) return bytes.toString() + " B"
    // The exponent is the whole part of log base unit. Example: 1536 with si false gives exp 1,
    // prefix "Ki", and "1.5 KiB". Long.MAX_VALUE reaches exp 6, the last symbol.
    val exp = (Math.log(bytes.toDouble()) / Math.log(unit.toDouble())).toInt()
    var unitSymbol = (if (si) "k" else "K") + "MGTPE"
    val pre = unitSymbol[exp - 1].toString() + if (si) "" else "i"
    return String.format(locale, "%.1f %sB", bytes / Math.pow(unit.toDouble(), exp.toDouble()), pre)
}

fun copy(from: Reader?, to: Writer?) =
    from != null && to != null && from.safeCopyTo(to)

/**
 * @return if the copy operation succeeded or not
 */
fun InputStream.safeCopyTo(file: File) = try {
    FileOutputStream(file)
} catch (e: IOException) {
    closeQuietly(this)
    null
}?.let { safeCopyTo(it) } ?: false

fun File.safeCopyTo(out: OutputStream) = try {
    FileInputStream(this)
} catch (e: IOException) {
    closeQuietly(out)
    null
}?.safeCopyTo(out) ?: false

/**
 * Tries to copy a file to another.
 *
 * @return true on success, false on failure
 */
fun File.safeCopyTo(dest: File): Boolean {
    try {
        // Creates the destination if missing. An existing destination is truncated when opened
        // below.
        if (!dest.exists() && !dest.createNewFile()) {
            return false
        }
    } catch (e: Exception) {
        return false
    }

    // Checked after creation so a newly made destination is tested too.
    if (!canRead() || !dest.canWrite()) {
        return false
    }

    return try {
        FileInputStream(this).channel.use { source ->
            FileOutputStream(dest).channel.use { destination ->
                destination.transferFrom(source, 0, source.size())
            }
        }
        true
    } catch (e: IOException) {
        false
    }
}

/**
 * @return if the copy operation succeeded or not
 */
fun Reader.safeCopyTo(out: Writer) = try {
    use { input -> out.use { input.copyTo(it) } }
    true
} catch (ioException: IOException) {
    false
}
