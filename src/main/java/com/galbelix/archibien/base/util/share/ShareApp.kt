/*
 * Lists the share targets. Each pairs a display name and a package name with an icon drawable and
 * an optional story intent action, which defaults to null.
 */
package com.galbelix.archibien.base.util.share

import androidx.annotation.DrawableRes
import com.galbelix.archibien.R

enum class ShareApp(val appName: String, val packageName: String, @DrawableRes val icon: Int, val shareIntent: String? = null) {
    INSTAGRAM(appName = "Instagram Stories", packageName = "com.instagram.android", R.drawable.app_icon_instagram, shareIntent = "com.instagram.share.ADD_TO_STORY"),
    FACEBOOK(appName = "Facebook", packageName = "com.facebook.katana", R.drawable.app_icon_facebook, shareIntent = "com.facebook.stories.ADD_TO_STORY");
}
