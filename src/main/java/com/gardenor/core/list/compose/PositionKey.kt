/*
 * Parcelable key made of a position and a type, equal only when both match.
 */
package com.gardenor.core.list.compose

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
public data class PositionKey(
    val position: Int, val type: Int
) : Parcelable
