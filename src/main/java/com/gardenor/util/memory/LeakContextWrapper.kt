package com.gardenor.util.memory

import android.content.Context
import android.content.ContextWrapper

// Serves the audio service from the application context instead of the wrapped one
class LeakContextWrapper internal constructor(base: Context) : ContextWrapper(base) {
    /**
     * Every other service still resolves through the wrapped base context.
     */
    override fun getSystemService(name: String): Any? {
        return if (Context.AUDIO_SERVICE == name) {
            applicationContext.getSystemService(name)
        } else super.getSystemService(name)
    }
}
