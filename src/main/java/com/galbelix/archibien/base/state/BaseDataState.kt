/*
 * A screen state base that carries one non-null data value, fixed at construction.
 */
package com.galbelix.archibien.base.state

import androidx.compose.runtime.Stable

@Stable
abstract class BaseDataState<D: Any>(
    val data: D
) : BaseState()
