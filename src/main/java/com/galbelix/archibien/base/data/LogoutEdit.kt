package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object LogoutEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Android applies clear() first at commit, so puts on this editor still survive.
        editor.clear()
    }
}
