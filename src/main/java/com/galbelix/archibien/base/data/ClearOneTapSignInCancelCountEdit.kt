package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object ClearOneTapSignInCancelCountEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Writes zero rather than removing the key, so the key stays present.
        editor.putInt("ONE_TAP_SIGN_IN_CANCEL_COUNT", 0)
    }
}
