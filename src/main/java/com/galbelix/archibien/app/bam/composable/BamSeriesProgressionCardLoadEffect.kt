/*
 * This suspend-shaped block over a coroutine scope starts progression loading for the current
 * series. It does so only when the user is logged in and a series is set.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.base.model.Production
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BamSeriesProgressionCardLoadEffect(
    private val isLoggedIn: MutableState<Boolean>,
    private val series: MutableState<Production?>,
    private val progressionVM: MACMySeriesProgressionVM,
) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (isLoggedIn.value) {
            // A null series skips the call, so loading waits until both states are ready.
            series.value?.let {
                progressionVM.start(it.id)
            }
        }
        // Returns Unit without suspending, so the block finishes at once.
        return Unit
    }
}
