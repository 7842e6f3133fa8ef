/*
 * Checks for a device sensor and streams its readings as a Flow of SensorEvent values.
 * getSensorFlow returns null when the sensor service or the sensor is missing. Otherwise each
 * collection registers its own listener, and that listener is unregistered when collection stops.
 */
package com.gardenor.util.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import androidx.core.content.ContextCompat

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Context.isSensorAvailable(type: Int) =
    ContextCompat.getSystemService(this, SensorManager::class.java)?.let {
        it.getDefaultSensor(type) != null
    } ?: false

fun Context.getSensorFlow(type: Int, rate: Int = SensorManager.SENSOR_DELAY_NORMAL): Flow<SensorEvent>? {
    val manager = ContextCompat.getSystemService(this, SensorManager::class.java) ?: return null
    val sensor = manager.getDefaultSensor(type) ?: return null
    // trySend never suspends inside the callbacks; an event the channel cannot take is dropped.
    // Null sensors or events are skipped.
    return callbackFlow {
        val listener = object : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                sensor?.let {
                    trySend(SensorEvent.Accuracy(it, accuracy))
                }
            }

            override fun onSensorChanged(event: android.hardware.SensorEvent?) {
                event?.let {
                    trySend(SensorEvent.Changed(it))
                }
            }
        }
        manager.registerListener(listener, sensor, rate)
        awaitClose { manager.unregisterListener(listener) }
    }
}
