/*
 * Makes an Observable subscribe on a new thread and emit on the Android main thread, optionally
 * after a delay.
 */
package com.galbelix.archibien.base.extensions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun <T> Observable<T>.inMainThread(): Observable<T> =
        observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())

fun <T> Observable<T>.delayInMainThread(durationSecond: Long = 2): Observable<T> {
    // Delay comes first, so the waiting happens off the main thread.
    return delay(durationSecond, TimeUnit.SECONDS).inMainThread()
}
