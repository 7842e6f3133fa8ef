package com.gardenor.util.lifecycle

/**
 * Unit carries no data, so observers react only to the event firing.
 */
fun SingleLiveEvent<Unit>.call() {
    changeValue(Unit)
}
