/*
 * Gives a raw MIME type string its own type, inlined at runtime.
 */
package com.gardenor.util.resource.internal

@JvmInline
internal value class MimeType(val mimeType: String)
