/*
 * Adds RxJava Single helpers that drive a SingleAwareDelegate's loading, empty, data and error
 * states, reshape values and errors, and move work off the main thread.
 */
package com.galbelix.archibien.base.extensions

import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Bind a single to a [SingleAwareDelegate]
 */
fun Single<*>.bindSingleAware(singleAware: SingleAwareDelegate) {
    // Loading is set before subscribing, so it shows until success or error replaces it.
    singleAware.setIsLoading()
    this.subscribe(object: BaseObserver<Any>() {
        override fun onSuccess(t: Any) {
            // A GraphQLListContainer whose totalCount is 0 counts as empty; any other result
            // counts as data.
            when (t) {
                is GraphQLListContainer<*> -> {
                    if (t.totalCount == 0) {
                        singleAware.setIsEmpty()
                    } else {
                        singleAware.setDataAvailable()
                    }
                }
                else -> {
                    singleAware.setDataAvailable()
                }
            }
        }

        override fun onError(e: Throwable) {
            // Base error handling runs before the delegate enters its error state.
            super.onError(e)
            singleAware.setIsError()
        }
    })
}

/**
 * Example: a success value of 5 becomes [5].
 */
fun <T> Single<T>.mapListOfIt(): Single<out List<T>> = map { listOf(it) }

/**
 * Return a new error item with the [map]ped value of the current error item.
 */
fun <T> Single<T>.onErrorMap(map: (error: Throwable) -> Throwable): Single<T> {
    // Success values pass through untouched.
    return onErrorResumeNext { Single.error(map(it)) }
}

fun <T> Single<T>.inMainThread(): Single<T> =
        observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())

fun <T> Single<T>.delayInMainThread(durationSecond: Long = 2): Single<T> {
    return delay(durationSecond, TimeUnit.SECONDS).inMainThread()
}

fun <T> Single<T>.toSingleConfig() = SingleConfig(this)
