/*
 * Returns a delegate that reads a worker property from its input data.
 */
@file:JvmName("WorkerUtil")

package com.gardenor.util.work

import androidx.work.ListenableWorker
import kotlin.properties.ReadOnlyProperty

fun <T> inputData(name: String? = null, defaultValue: T): ReadOnlyProperty<ListenableWorker, T> =
        InputDataDelegate(name, defaultValue)
