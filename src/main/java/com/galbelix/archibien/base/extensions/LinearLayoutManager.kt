/*
 * Shortcuts that test a LinearLayoutManager's orientation against its HORIZONTAL and VERTICAL
 * constants.
 */
package com.galbelix.archibien.base.extensions

import androidx.recyclerview.widget.LinearLayoutManager

fun LinearLayoutManager.isHoriztonal() = orientation == LinearLayoutManager.HORIZONTAL
fun LinearLayoutManager.isVertical() = orientation == LinearLayoutManager.VERTICAL
