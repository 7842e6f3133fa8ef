/*
 * Boxes a single Int so it gets data-class equality and copy.
 */
package com.galbelix.archibien.common.model

data class IntWrapper(val value: Int)
