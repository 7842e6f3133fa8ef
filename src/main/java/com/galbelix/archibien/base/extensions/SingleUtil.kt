package com.galbelix.archibien.base.extensions

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Helpers to create [Single] instances
 */
object SingleUtil {
	fun <T> empty(): Single<T> {
		// An empty source makes the Single signal NoSuchElementException, so subscribers get
		// onError, never onSuccess.
		return Single.fromObservable(Observable.empty())
	}
}
