/*
 * Immutable settings for how a vertical grid shows items of type Data. They cover columns computed
 * from a Context, optional spacing, shimmer loading, per-item span and empty view, and a required
 * content composable that takes the item and two Ints.
 */
package com.galbelix.archibien.base.state

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.galbelix.archibien.common.composable.ListDecoration
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell

@Immutable
class BaseVerticalListDataConfig<Data> (
    val columns: ((Context) -> WrappedGridCell?) = { null },
    val spacingDecoration: ListDecoration? = null,
    val shimmerEffectLoading: ShimmerEffectLoading? = null,
    val itemSpan: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null,
    val empty: (@Composable () -> Unit)? = null,
    val content: @Composable (Data, Int, Int) -> Unit,
)
