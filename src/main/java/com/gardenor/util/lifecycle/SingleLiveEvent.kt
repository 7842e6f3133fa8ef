package com.gardenor.util.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [MutableLiveData] whose observers receive each set value only once.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Keyed by the wrapper observer; holds the caller's observer and its pending-delivery flag.
     */
    private val pendingObservers = ConcurrentHashMap<Observer<in T>, Pair<Observer<in T>, AtomicBoolean>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Create a wrapper observer which calls the original observer if
        // there is pending data in the atomic boolean when onChanged() is called
        // Reset the atomic boolean to false after onChanged() was called
        val wrappedObserver = object : Observer<T> {
            override fun onChanged(t: T) {
                synchronized(pendingObservers) {
                    pendingObservers[this]?.let {
                        // Clearing the flag atomically delivers each set value at most once per
                        // observer.
                        if (it.second.compareAndSet(true, false)) {
                            it.first.onChanged(t)
                        }
                    }
                }
            }
        }
        synchronized(pendingObservers) {
            // The flag starts false so a new observer does not get the value set before it
            // subscribed, which LiveData would otherwise replay.
            pendingObservers[wrappedObserver] = observer to AtomicBoolean(false)
        }
        super.observe(owner, wrappedObserver)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        synchronized(pendingObservers) {
            val iterator = pendingObservers.iterator()
            while (iterator.hasNext()) {
                val (ob, pair) = iterator.next()
                // Callers usually hold only their own observer, so either the wrapper or the
                // original matches; only the first matching entry is removed.
                if (observer == ob || observer == pair.first) {
                    super.removeObserver(ob)
                    iterator.remove()
                    break
                }
            }
        }
    }

    /**
     * Sets the value. If there are active observers, the value will be dispatched to them.
     *
     *
     * This method must be called from the main thread. If you need set a value from a background
     * thread, you can use [postValue]
     *
     * @param value The new value
     */
    @MainThread
    override fun setValue(value: T?) {
        // Flags are armed before dispatch so the wrappers see them set during super.setValue.
        synchronized(pendingObservers) {
            pendingObservers.values.forEach {
                it.second.set(true)
            }
        }
        super.setValue(value)
    }
}

/**
 * Unit carries no data, so observers react only to the event firing.
 */
fun SingleLiveEvent<Unit>.call() {
    changeValue(Unit)
}
