/*
 * Exception subclass that wraps a failure as its cause under one fixed message.
 */
package com.gardenor.util.memory

class LeakFixException(cause: Throwable) : Exception("Unable to fix leak", cause)
