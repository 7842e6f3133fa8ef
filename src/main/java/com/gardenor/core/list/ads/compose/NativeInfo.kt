/*
 * Pairs a position with a type as an immutable value that can be parcelled.
 */
package com.gardenor.core.list.ads.compose

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
internal data class NativeInfo(
    val position: Int,
    val type: Int,
) : Parcelable
