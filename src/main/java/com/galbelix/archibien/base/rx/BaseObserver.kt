/*
 * A Single observer base that does nothing on subscribe and logs errors, so subclasses need only
 * implement onSuccess.
 */
package com.galbelix.archibien.base.rx

import android.util.Log
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

abstract class BaseObserver<T>: SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {
        Log.e("error", "error", e)
    }
}
