@file:JvmName("FileUtil")

package com.gardenor.util.io

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import java.io.File
import kotlin.jvm.JvmName

const val FILE_PROVIDER_AUTH_SUFFIX = ".fileprovider"

val File.totalSize: Long
    /**
     * Only regular files count; directories add nothing to the total.
     */
    @JvmName("computeSize")
    get() = walk().filter { it.isFile }.sumByLong { it.length() }

/**
 *
 * Recursively delete the [File] its directory contents.
 * [deleteRoot] - whether to delete the parent or just its contents. (default: true)
 *
 */
@JvmOverloads
fun File.deleteRecursively(deleteRoot: Boolean = true) {

    if (exists()) {
        // Bottom-up order deletes children before their directory, since a non-empty directory
        // can't be deleted. Failed deletes are ignored.
        this.walkBottomUp().forEach {
            if (it != this || deleteRoot)
                it.delete()
        }
    }
}

/**
 * Returns a file provider authority suffixed with the {@link #FILE_PROVIDER_AUTH_SUFFIX} for the given context
 *
 * Ex : `${context.getPackageName()}.fileprovider`
 */
fun Context.getFileProviderAuthority() = packageName + FILE_PROVIDER_AUTH_SUFFIX


private const val SHARE_DIR_NAME = "share"
/**
 * @return Android dir to share files
 */
fun Context.getShareDir(): File? {

    val storageDir: File? = getExternalFilesDir(null)
    // Falls back to internal storage when external storage is absent or not mounted.
    val finalStorage = if (storageDir != null && storageDir.exists() && EnvironmentCompat.getStorageState(storageDir) == Environment.MEDIA_MOUNTED)
        storageDir
    else
        filesDir

    val sharableDir = File(finalStorage, SHARE_DIR_NAME)
    // Null when the directory neither exists nor can be created.
    return if (sharableDir.exists() || sharableDir.mkdirs()) sharableDir else null
}

/**
 * Get the Uri for a [File] in order to share it
 *
 * To share any file, like a video to a Whatsapp/Instagram/Facebook, we need a [Uri] to pass in intent extra [Intent.EXTRA_STREAM]
 *
 *  Using the FileProvider to create this Uri is secure as it create a temporary and limited access to the file.
 *
 * So this function try to use the FileProvider for creating the Uri, and if the [File] isn't accessible to it,
 * copies the [File] to the share dir in order to assure it can be accessed.
 *
 * Be aware that if your `filePaths.xml` doesn't allow sharing of the share dir, this won't work!
 *
 * @param toShare The [File] we want to share
 * @param copyToRightDir Whether to copy the file to the share dir when the FileProvider can't share it from its current place
 *
 * @return [Uri] that can be used in a [Intent] for sharing
 */
@JvmOverloads
fun Context.getShareUri(toShare: File, copyToRightDir: Boolean = true): Uri? {
    return try {
        // Throws IllegalArgumentException when the file lies outside the provider's configured
        // paths.
        FileProvider.getUriForFile(this, getFileProviderAuthority(), toShare)

    } catch (iae: IllegalArgumentException) {
        val shareDir = getShareDir() ?: return null

        if (copyToRightDir) {
            val fileToShare = File(shareDir, toShare.name).also {
                // Overwrites any file of the same name already in the share dir, so files with the
                // same name from different folders replace each other.
                toShare.copyTo(it, true)
            }
            FileProvider.getUriForFile(this, getFileProviderAuthority(), fileToShare)

        } else {
            null
        }
    }
}

fun File.isParent(file: File): Boolean {

    return if (isDirectory) {

        // Walks every ancestor, so this is true for nested descendants, not just direct children.
        // File equality compares path strings, so relative and absolute paths never match.
        var parent = file.parentFile

        while (parent != null) {

            if (parent == this)
                return true

            parent = parent.parentFile
        }

        false

    } else {
        false
    }

}

private inline fun <T> Sequence<T>.sumByLong(selector: (T) -> Long): Long {
    // A Long accumulator keeps large totals from overflowing.
    var sum: Long = 0
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
