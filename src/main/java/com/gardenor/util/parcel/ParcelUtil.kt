/*
 * Extension functions that write Android sparse arrays to a Parcel and read them back, all in one
 * layout: an Int entry count, or -1 for null, followed by that many key/value pairs in index
 * order. Each read function must run at the same Parcel position where its matching write function
 * wrote.
 */
@file:JvmName("ParcelUtil")

package com.gardenor.util.parcel

import android.os.Parcel
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.util.SparseLongArray

// A size of -1 marks a null array.
fun <T> Parcel.readLongSparseArray(clazz: Class<T>): LongSparseArray<T?>? {
    val size = readInt()
    if (size < 0) {
        return null
    }
    if (size == 0) {
        return LongSparseArray(0)
    }
    return LongSparseArray<T?>(size).apply {
        repeat(size) {
            // readValue uses the class loader of clazz, so values of custom Parcelable classes can
            // be rebuilt.
            put(readLong(), readValue(clazz.classLoader) as? T)
        }
    }
}

@JvmName("readLongSparseArrayReified")
inline fun <reified T> Parcel.readLongSparseArray(): LongSparseArray<T?>? {
    // Passes the reified type's Class. For example, readLongSparseArray<String>() reads with
    // String::class.java.
    return readLongSparseArray(T::class.java)
}

fun Parcel.readSparseIntArray(): SparseIntArray? {
    val size = readInt()
    if (size < 0) {
        return null
    }
    if (size == 0) {
        return SparseIntArray(0)
    }
    return SparseIntArray(size).apply {
        repeat(size) {
            put(readInt(), readInt())
        }
    }
}

fun Parcel.readSparseLongArray(): SparseLongArray? {
    val size = readInt()
    if (size < 0) {
        return null
    }
    if (size == 0) {
        return SparseLongArray(0)
    }
    return SparseLongArray(size).apply {
        repeat(size) {
            // Reads an Int key and then a Long value, matching the order in writeSparseLongArray.
            put(readInt(), readLong())
        }
    }
}

fun Parcel.writeLongSparseArray(array: LongSparseArray<*>?) {
    if (array == null) {
        // The readers check for this -1 with size < 0 and return null.
        writeInt(-1)
        return
    }
    val size = array.size()
    // For example, a SparseIntArray holding 3 to 7 and 9 to 2 is written as 2, 3, 7, 9, 2.
    writeInt(size)
    repeat(size) {
        val key = array.keyAt(it)
        val value = array.valueAt(it)
        writeLong(key)
        writeValue(value)
    }
}

fun Parcel.writeSparseIntArray(array: SparseIntArray?) {
    if (array == null) {
        writeInt(-1)
        return
    }
    val size = array.size()
    writeInt(size)
    repeat(size) {
        val key = array.keyAt(it)
        val value = array.valueAt(it)
        writeInt(key)
        writeInt(value)
    }
}

fun Parcel.writeSparseLongArray(array: SparseLongArray?) {
    if (array == null) {
        writeInt(-1)
        return
    }
    val size = array.size()
    writeInt(size)
    repeat(size) {
        val key = array.keyAt(it)
        val value = array.valueAt(it)
        writeInt(key)
        writeLong(value)
    }
}
