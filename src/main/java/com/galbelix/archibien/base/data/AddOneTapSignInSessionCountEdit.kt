package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object AddOneTapSignInSessionCountEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // The new value is fixed when invoked. Another increment before commit writes the same
        // number.
        editor.putInt(
            "ONE_TAP_SIGN_IN_SESSION_COUNT",
            UserSharedPreferences.oneTapSignInSessionCount()+1
        )
    }
}
