/*
 * Holds one shared composable lambda that takes a LazyItemScope and draws EmptyQuery, so every
 * caller reuses the same instance kept on this object.
 */
package com.galbelix.archibien.app.theaterlist.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletonsNearbyTheatersSearchKt {
  
  internal var `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
    1692071597, false) { _: LazyItemScope, composer: Composer, changed: Int ->
    if (changed and 0x51 == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(1692071597, changed, -1, "com.galbelix.archibien.app.theaterlist.composable.ComposableSingletons\$NearbyTheatersSearchKt.lambda-1.<anonymous> (NearbyTheatersSearch.kt:82)")
        }
        EmptyQuery(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>
}
