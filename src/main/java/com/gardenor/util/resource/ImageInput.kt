package com.gardenor.util.resource

/**
 * A source image held either as a file or as a uri.
 */
private sealed class ImageInput {
    class File(val file: java.io.File) : ImageInput()
    class Uri(val uri: android.net.Uri) : ImageInput()
}
