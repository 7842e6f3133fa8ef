/*
 * Exposes one shared BaseReadableFormat instance.
 */
package com.galbelix.archibien.base.util.text

object ReadableFormat : BaseReadableFormat()
