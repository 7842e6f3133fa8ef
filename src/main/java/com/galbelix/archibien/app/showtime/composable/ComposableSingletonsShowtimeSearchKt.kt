/*
 * Holds one shared composable lambda for the empty-query item of a lazy list, so item builders
 * reuse the same instance on every recomposition.
 */
package com.galbelix.archibien.app.showtime.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$ShowtimeSearchKt` {
  /**
   * The LazyItemScope receiver is ignored; the item only renders ShowtimeEmptyQuery.
   */
  internal val emptyQueryItem: @Composable (LazyItemScope.() -> Unit) =
      composableLambdaInstance(780019369, false) @Composable { _: LazyItemScope ->
        ShowtimeEmptyQuery()
      } as @Composable (LazyItemScope.() -> Unit)
}
