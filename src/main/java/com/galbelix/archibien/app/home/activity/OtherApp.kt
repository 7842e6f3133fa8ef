/*
 * An immutable value giving another app's display name, drawable resource ID and package name.
 */
package com.galbelix.archibien.app.home.activity

import androidx.annotation.DrawableRes

data class OtherApp(
    val name: String,
    @param:DrawableRes val iconRes: Int,
    val packageName: String,
)
