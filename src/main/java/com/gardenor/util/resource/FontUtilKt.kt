@file:JvmName("FontUtilKt")

package com.gardenor.util.resource

import android.os.Handler
import android.os.HandlerThread

// Background thread on which font request callbacks are delivered
internal val handler by lazy { HandlerThread("fonts").run { start(); Handler(looper) } }
