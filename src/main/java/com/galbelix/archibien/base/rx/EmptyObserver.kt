/*
 * An observer for Singles whose result is unused; success only writes a debug log.
 */
package com.galbelix.archibien.base.rx

import android.util.Log

class EmptyObserver<T: Any> : BaseObserver<T>() {
    override fun onSuccess(t: T) {
        Log.d("Success", "Success");
    }
}
