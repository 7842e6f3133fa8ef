/*
 * This suspend-shaped block over a coroutine scope restarts the view model only when the user is
 * logged in. It returns Unit at once without suspending.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BamSocialCardRestartEffect(private val vm: BamVM, private val isLoggedIn: MutableState<Boolean>) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (isLoggedIn.value) {
            vm.restart()
        }
        return Unit
    }
}
