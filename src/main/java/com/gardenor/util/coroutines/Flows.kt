package com.gardenor.util.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.selects.select

/**
 * Combine flows into a [Pair][Pair] flow.
 */
fun <T1, T2> combineToPair(f1: Flow<T1>, f2: Flow<T2>): Flow<Pair<T1, T2>> {
	return f1.combine(f2) { t1, t2 -> t1 to t2 }
}

/**
 * Emits value and does not suspend current scope
 */
fun <T> MutableSharedFlow<T>.emit(viewModel: ViewModel, value: T) {
	viewModel.viewModelScope.launch { emit(value) }
}

/**
 * Calls this [MutableSharedFlow]. An alias for `emit(Unit)`
 */
fun MutableSharedFlow<Unit>.call(viewModel: ViewModel) {
	emit(viewModel, Unit)
}

/**
 * Calls this [MutableSharedFlow]
 */
suspend fun MutableSharedFlow<Unit>.call() {
	emit(Unit)
}

/**
 * Map current [StateFlow] into a new one [R].
 */
inline fun <T : Any, reified R : Any> StateFlow<T>.mapToState(
	coroutineScope: CoroutineScope,
	started: SharingStarted = SharingStarted.Eagerly,
	crossinline transform: (T) -> R
): StateFlow<R> {
	return map { transform(it) }.stateIn(
		scope = coroutineScope,
		started = started,
		initialValue = transform(value)
	)
}

/**
 * For readability
 */
inline fun <T> CoroutineScope.startCollection(
	flow: Flow<T>,
	crossinline block: suspend (T) -> Unit
): Job {
	return launch {
		flow.collect { block(it) }
	}
}

/**
 * Throw an [FlowTimeoutException] when timeout.
 * Timeout only detects timeout until new value arrives.
 * Then, a new timeout is waiting. This isn't a time delimited timeout.
 *
 * [timeoutDelay] timeout delay in milliseconds
 * [timeoutScope] scope used to launch timeout tasks
 */
fun <T> Flow<T>.timeout(
	timeoutDelay: Long,
	timeoutScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
): Flow<T> = channelFlow {
	coroutineScope {
		// Upstream is collected in its own producer so select can race each value against the
		// current timer.
		val values = produce { collect { send(TimeoutState.Value(it)) } }
		var latestTimeoutScope: ProducerScope<Unit>? = null
		var latestValue: TimeoutState = TimeoutState.Initial
		// Each pass starts a fresh timer, so the timeout measures the gap between consecutive
		// values, not the flow's total duration.
		while (latestValue !is TimeoutState.Final) {
			val timeoutChannel = timeoutScope.produce<Unit> {
				latestTimeoutScope = this
				delay(timeoutDelay)
				send(Unit)
			}
			
			try {
				select {
					values.onReceiveCatching {
						// A value arrived first, so the pending timer is cancelled before the next
						// pass starts another.
						latestTimeoutScope?.cancel()
						if (it.isSuccess) {
							val received = it.getOrThrow()
							latestValue = received
							send(received.value)
						} else {
							// A closed values channel ends the loop as Done, so completion throws
							// nothing.
							latestValue = TimeoutState.Final.Done
						}
					}
					
					timeoutChannel.onReceiveCatching {
						// The timer won the race: no value came within timeoutDelay milliseconds.
						if (it.isSuccess) latestValue = TimeoutState.Final.Timeout
					}
				}
			} finally {
				timeoutChannel.cancel()
			}
		}
		latestTimeoutScope?.close()
		
		// Only a timeout throws, after the loop has ended.
		if (latestValue is TimeoutState.Final.Timeout) {
			throw FlowTimeoutException()
		}
	}
}

private sealed class TimeoutState {
    data class Value<out T>(val value: T) : TimeoutState()

    /**
     * Groups both terminal outcomes so they can be matched together.
     */
    sealed class Final : TimeoutState() {
        object Done : Final()

        object Timeout : Final()
    }

    object Initial : TimeoutState()
}
