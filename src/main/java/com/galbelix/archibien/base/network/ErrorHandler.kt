/*
 * Adds reporting to a Single's error path: each error is logged to Logcat and sent to Firebase
 * Crashlytics, with the status code and message added for Retrofit HttpExceptions. doOnError only
 * observes, so the error still reaches the subscriber unchanged.
 */
package com.galbelix.archibien.base.network

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Single

fun <T> Single<T>.errorHandler(): Single<T> =
        this.doOnError {
            Log.e("COMMON_ERROR_HANDLER", "error : " + it.message + " " + it)
            if (it is HttpException) {
                FirebaseCrashlytics.getInstance().log("error code : " + it.code())
                FirebaseCrashlytics.getInstance().log("error message : " + it.message())

            } else {
                FirebaseCrashlytics.getInstance().log("error message : " + it.message)
            }
            FirebaseCrashlytics.getInstance().recordException(it)
        }
