/*
 * Computes the rectangles that cover the text between two character offsets of a Compose text
 * layout, one per visual line. An empty range gives no boxes. When flattening is asked for and the
 * range runs from a line start to the visible end of a later line, one full-width box is returned.
 * Otherwise each line gets a box that starts at startOffset on the first line and ends at
 * endOffset on the last line, and spans the line's edges in between.
 */
package com.galbelix.archibien.base.extensions

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

fun TextLayoutResult.getBoundingBoxes(
    startOffset: Int,
    endOffset: Int,
    flattenForFullParagraphs: Boolean = false
): List<Rect> {
    if (startOffset == endOffset) {
        return emptyList()
    }
    val startLine: Int = getLineForOffset(startOffset)
    val endLine: Int = getLineForOffset(endOffset)
    if (flattenForFullParagraphs && startLine != endLine) {
        val startsAtParagraphBoundary: Boolean = getLineStart(startLine) == startOffset
        val endsAtParagraphBoundary: Boolean =
            multiParagraph.getLineEnd(
                endLine,
                visibleEnd = true
            ) == endOffset
        if (startsAtParagraphBoundary && endsAtParagraphBoundary) {
            val top: Float = getLineTop(startLine)
            val bottom: Float = getLineBottom(endLine)
            return listOf(Rect(left = 0f, top = top, right = size.width.toFloat(), bottom = bottom))
        }
    }
    // The direction of the last paragraph is used for every line of the range.
    val isLtr: Boolean =
        multiParagraph.getParagraphDirection(layoutInput.text.lastIndex) == ResolvedTextDirection.Ltr

    val rects: MutableList<Rect> = mutableListOf()
    for (line in startLine..endLine) {
        val lineEnd: Int = getLineEnd(line, visibleEnd = true)
        // skip a line whose visible text the range does not reach.
        if (startOffset >= lineEnd) {
            continue
        }
        val top: Float = getLineTop(line)
        val bottom: Float = getLineBottom(line)

        val left: Float =
            if (line == startLine) {
                // Only the first line starts at the caret position of startOffset. Later lines
                // start at the line's left edge.
                getHorizontalPosition(startOffset, isLtr)
            } else {
                getLineLeft(line)
            }
        val right: Float =
            if (line == endLine) {
                // Clamping to the visible end keeps trailing whitespace out of the box: endOffset
                // 25 with lineEnd 22 is measured at 22.
                getHorizontalPosition(endOffset.coerceAtMost(lineEnd), isLtr)
            } else {
                getLineRight(line)
            }
        rects.add(Rect(left = left, top = top, right = right, bottom = bottom))
    }
    return rects
}
