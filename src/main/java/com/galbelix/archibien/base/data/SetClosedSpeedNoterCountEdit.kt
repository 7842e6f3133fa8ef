package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal class SetClosedSpeedNoterCountEdit(
    private val value: Boolean
) {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Despite COUNT in the key, the stored value is a Boolean, so read it with getBoolean.
        editor.putBoolean("USER_HAS_CLOSED_SPEEDNOTER_COUNT", value)
    }
}
