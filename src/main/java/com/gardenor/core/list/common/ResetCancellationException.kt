/*
 * Declares a distinct exception type that coroutines treat as ordinary cancellation.
 */
package com.gardenor.core.list.common

import androidx.compose.runtime.Stable
import java.util.concurrent.CancellationException

/**
 * Built with no message or cause.
 */
@Stable
class ResetCancellationException : CancellationException()
