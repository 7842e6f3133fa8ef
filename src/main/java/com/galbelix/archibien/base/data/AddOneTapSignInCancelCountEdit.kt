package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object AddOneTapSignInCancelCountEdit  {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Reads the current count when invoked, so two calls in one editor store one increment.
        editor.putInt(
            "ONE_TAP_SIGN_IN_CANCEL_COUNT",
            UserSharedPreferences.oneTapSignInCancelCount()+1)
    }
}
