/*
 * An unchecked exception, with a fixed message, for a flow wait that timed out.
 */
package com.gardenor.util.coroutines

class FlowTimeoutException : RuntimeException("Timed out waiting for emission")
