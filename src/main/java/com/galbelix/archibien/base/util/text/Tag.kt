package com.galbelix.archibien.base.util.text

/**
 * Used to store the tag name and its indexes.
 */
internal class Tag(val name: String, var start: Int, var end: Int)
