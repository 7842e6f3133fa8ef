/*
 * Builds GardenorApp objects from R.array.all_apps, whose entries are ids of typed arrays holding
 * name, package name, icon and an optional tracked URL at indices 0 to 3. The package-name list
 * gives each package its all_apps index for lookups, and every typed array is recycled once read.
 */
@file:JvmName("GardenorAppUtil")

package com.gardenor.util.application

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ArrayRes
import com.gardenor.util.R
import com.gardenor.util.collection.ContextInitializedValue

@SuppressLint("ResourceType")
private val packageNames = ContextInitializedValue<List<String>> { context ->
    context.resources.run {
        val listRes = obtainTypedArray(R.array.all_apps)
        // Index 1 is the package name, kept in all_apps order so a position here addresses that
        // entry there.
        val packageNames = List(listRes.length()) {
            val app = obtainTypedArray(listRes.getResourceId(it, 0))
            app.getString(1).also { app.recycle() }
        }
        listRes.recycle()
        packageNames
    }
}

@SuppressLint("ResourceType")
private fun Context.createGardenorApp(@ArrayRes appRes: Int) =
    if (appRes != 0) resources.run {
        obtainTypedArray(appRes).let { gardenorApp ->
            GardenorApp(
                name = requireNotNull(gardenorApp.getString(0)) { "No string for provided index" },
                packageName = requireNotNull(gardenorApp.getString(1)) { "No string for provided index" },
                iconResId = gardenorApp.getResourceId(2, 0),
                trackedUrl = gardenorApp.takeIf { it.length() >= 4 }?.getString(3)
            ).also {
                gardenorApp.recycle()
            }
        }
    } else null


/**
 * Returns the [GardenorApp] matching the specified package name, or null
 */
fun Context.getGardenorApp(packageName: String) =
    packageNames[this].indexOf(packageName)
        .takeIf { it >= 0 }
        ?.let {
            resources.obtainTypedArray(R.array.all_apps)
                .run {
                    createGardenorApp(getResourceId(it, 0)).also { recycle() }
                }
        }

/**
 * Returns the list of [GardenorApp]
 */
val Context.gardenorApps: List<GardenorApp>
    get() = resources.run {
        val listRes = obtainTypedArray(R.array.all_apps)
        val apps = mutableListOf<GardenorApp>()
        // Entries that give null are skipped, so positions here can differ from all_apps.
        for (i in 0 until listRes.length()) {
            createGardenorApp(listRes.getResourceId(i, 0))?.let {
                apps.add(it)
            }
        }
        listRes.recycle()
        apps
    }
