/*
 * Size variants for pills, including a separate small variant for production headers.
 */
package com.galbelix.archibien.common.composable

enum class PillsSize {SMALL, SMALL_PRODUCTION_HEADER, MEDIUM, LARGE}
