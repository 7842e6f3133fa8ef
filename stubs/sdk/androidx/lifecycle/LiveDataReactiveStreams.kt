// Stand-in for androidx.lifecycle:lifecycle-reactivestreams (not on the class path): only the members the app calls.
@file:JvmName("LiveDataReactiveStreams")

package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * A Publisher of the LiveData's values while [lifecycle] is active. Values arriving without demand
 * keep only the latest one, delivered at the next request.
 */
fun <T> LiveData<T>.toPublisher(lifecycle: LifecycleOwner): Publisher<T> = Publisher { subscriber ->
    LiveDataSubscription(subscriber, lifecycle, this).start()
}

private class LiveDataSubscription<T>(
    private val subscriber: Subscriber<in T>,
    private val lifecycle: LifecycleOwner,
    private val liveData: LiveData<T>,
) : Subscription, Observer<T> {
    private val main = Handler(Looper.getMainLooper())
    private var requested = 0L
    private var latest: T? = null
    private var hasLatest = false
    private var done = false

    fun start() {
        subscriber.onSubscribe(this)
        onMain { if (!done) liveData.observe(lifecycle, this) }
    }

    override fun onChanged(value: T) {
        if (done) return
        if (requested > 0) {
            hasLatest = false
            latest = null
            requested--
            subscriber.onNext(value)
        } else {
            hasLatest = true
            latest = value
        }
    }

    override fun request(n: Long) = onMain {
        if (done) return@onMain
        if (n <= 0) {
            cancel()
            subscriber.onError(IllegalArgumentException("Non-positive request"))
            return@onMain
        }
        requested = if (requested >= Long.MAX_VALUE - n) Long.MAX_VALUE else requested + n
        if (hasLatest) {
            @Suppress("UNCHECKED_CAST")
            val value = latest as T
            hasLatest = false
            latest = null
            requested--
            subscriber.onNext(value)
        }
    }

    override fun cancel() = onMain {
        if (done) return@onMain
        done = true
        liveData.removeObserver(this)
        latest = null
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
