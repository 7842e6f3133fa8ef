/*
 * Main-thread helpers that share one lazily created Handler on the main Looper. The post functions
 * run the work inline when already on the main thread and enqueue it otherwise.
 */
@file:JvmName("ThreadUtil")

package com.gardenor.util.thread

import android.os.Handler
import android.os.Looper

val mainHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
}

fun isInMainThread(): Boolean {
    // myLooper is null on threads without a Looper, giving false.
    return Looper.myLooper() == Looper.getMainLooper()
}

/**
 * The message lambda runs only on failure, and error throws IllegalStateException.
 */
fun checkMainThread(lazyMsg: () -> Any = { "Current thread is not the main thread" }) {
    if (!isInMainThread()) error(lazyMsg().toString())
}

fun postInMainThread(runnable: Runnable) {
    if (isInMainThread()) runnable.run() else mainHandler.post(runnable)
}

fun postInMainThread(body: () -> Unit) {
    if (isInMainThread()) body() else mainHandler.post { body.invoke() }
}
