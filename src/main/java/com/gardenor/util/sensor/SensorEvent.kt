/*
 * Models what getSensorFlow emits: Accuracy for accuracy changes and Changed for new readings.
 */
package com.gardenor.util.sensor

import android.hardware.Sensor

sealed class SensorEvent {

    data class Accuracy(val sensor: Sensor, val accuracy: Int) : SensorEvent()

    data class Changed(
        val sensor: Sensor,
        val accuracy: Int,
        val timestamp: Long,
        val values: FloatArray
    ) : SensorEvent() {

        /**
         * Copies values so later writes to the platform event's array do not alter this snapshot.
         */
        constructor(event: android.hardware.SensorEvent) : this(event.sensor, event.accuracy, event.timestamp, event.values.copyOf())

        /**
         * Compares values by content, because a data class would compare the FloatArray by
         * reference. hashCode follows the same rule, so equal events hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Changed

            if (sensor != other.sensor) return false
            if (accuracy != other.accuracy) return false
            if (timestamp != other.timestamp) return false
            if (!values.contentEquals(other.values)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sensor.hashCode()
            result = 31 * result + accuracy
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + values.contentHashCode()
            return result
        }
    }
}
