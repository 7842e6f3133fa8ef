package com.gardenor.util.memory

import android.os.Parcelable

/**
 * Kept as a no-op for existing callers; the argument is ignored.
 */
@Deprecated("Only existed in pre-KK")
fun fixNoCopySpanLeak(textViewSavedState: Parcelable?) {}
