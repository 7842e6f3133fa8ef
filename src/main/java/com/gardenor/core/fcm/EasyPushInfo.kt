/*
 * Parsed push fields; the default timestamp makes otherwise equal pushes differ in equality and
 * hash.
 */
package com.gardenor.core.fcm

data class EasyPushInfo @JvmOverloads constructor(
    val title: String?,
    val message: String? = null,
    val link: String? = null,
    val imageUrl: String? = null,
    val timestamp : Long = System.currentTimeMillis()
)
