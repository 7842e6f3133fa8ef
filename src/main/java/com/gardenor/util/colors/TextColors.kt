package com.gardenor.util.colors

/**
 * Body and title text colors to draw on top of a background color.
 */
data class TextColors(val body: Color, val title: Color)
