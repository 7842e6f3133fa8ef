package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object ClearOneTapSignInSessionCountEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Writes zero instead of removing, so later reads see an explicit zero.
        editor.putInt("ONE_TAP_SIGN_IN_SESSION_COUNT", 0)
    }
}
