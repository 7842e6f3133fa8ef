/*
 * Chooses by API level how the process start time is found, and requires onApplicationCreated
 * before getStartTime. From 24 it uses Process.getStartUptimeMillis, below that the provider's
 * class-load time, and from 28 it may use the provider's onCreate time instead.
 */
package com.gardenor.performance

import android.os.Build
import android.os.Process
import android.os.SystemClock
import androidx.annotation.RequiresApi
import java.util.concurrent.TimeUnit

internal sealed class StartTimeMeasurer {
    companion object {
        private val measurer = if (Build.VERSION.SDK_INT >= 28) {
            Impl28
        } else if (Build.VERSION.SDK_INT >= 24) {
            Impl24
        } else {
            Default
        }

        fun getStartTime() = measurer.run {
            if (!applicationCreated) throw IllegalStateException("onApplicationCreated must be called first")
            getStartTime()
        }

        fun onApplicationCreated() = measurer.onApplicationCreated()
    }

    /**
     * Each singleton object holds its own copy, and only the selected measurer's copy is checked.
     */
    private var applicationCreated: Boolean = false

    abstract fun getStartTime(): Long

    open fun onApplicationCreated() {
        applicationCreated = true
    }

    @RequiresApi(24)
    object Impl24 : StartTimeMeasurer() {
        override fun getStartTime(): Long = Process.getStartUptimeMillis()
    }

    @RequiresApi(28)
    object Impl28 : StartTimeMeasurer() {
        private var startTime: Long = 0L

        override fun getStartTime(): Long = startTime

        override fun onApplicationCreated() {
            super.onApplicationCreated()
            val startUptimeMillis = Process.getStartUptimeMillis()
            val uptimeMillis = SystemClock.uptimeMillis()
            // Example: a start at 5000 ms and a current time of 70000 ms give 65000, which is at
            // least 60000, so the provider's onCreate time is used.
            val stillRunning = (uptimeMillis-startUptimeMillis) >= TimeUnit.MINUTES.toMillis(1)
            startTime = if (stillRunning) StartTimeContentProvider.providerCreateMs else startUptimeMillis
        }
    }

    object Default : StartTimeMeasurer() {
        override fun getStartTime(): Long = StartTimeContentProvider.providerClassLoadMs
    }
}
