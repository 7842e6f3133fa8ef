/*
 * Holds sign-in state in DataManager.preferences: the account token, the graph token and the login
 * type, plus a Compose flag for observers. "Logged in" means a current user in
 * UserSharedPreferences and a stored graph token are both present. Setting a non-null graphToken
 * recomputes the flag, and logout removes the stored keys and forces it to false. Storing or
 * clearing the current user by other means leaves the flag unchanged until one of those two runs.
 */
package com.galbelix.archibien.base.network.login

import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.old.data.DataManager

import kotlin.jvm.JvmStatic

object MACLoginManager {

    //compose state mirroring whether a user and a graph token are stored
    val loggedInState =
        mutableStateOf(UserSharedPreferences.getCurrentUser() != null && graphToken != null)

    var galbelixToken: String?
        get() =
            DataManager.preferences.getString("PERSIST_AC_TOKEN", null)
        set(token) {
            // Assigning null is ignored and keeps the stored token; only logout removes it.
            token?.let {
                DataManager.preferences.edit().apply {
                    putString("PERSIST_AC_TOKEN", token)
                    apply()
                }
            }
        }

    var graphToken: String?
        get() =
            DataManager.preferences.getString("PERSIST_GRAPH_TOKEN", null)
        set(token) {
            token?.let {
                DataManager.preferences.edit().apply {
                    putString("PERSIST_GRAPH_TOKEN", token)
                    apply()
                }

                // The flag is refreshed only here and in logout; writing galbelixToken or changing
                // the current user does not update it.
                loggedInState.value = isLoggedIn()
            }
        }

    var loggingType: String?
        get() {
            return DataManager.preferences.getString("PERSIST_LOGIN_TYPE", null)
        }
        set(type) {
            // Unlike the token setters, null is written through, and putString with null removes
            // the key.
            DataManager.preferences.edit().apply {
                putString("PERSIST_LOGIN_TYPE", type)
                apply()
            }
        }

    @JvmStatic
    fun isCguValidated(): Boolean? {
        // Null when there is no current user or no profile; this is also the default sent by
        // ConnectRequester.updateUserCGU.
        return UserSharedPreferences.getCurrentUser()?.profile?.isCguValidated
    }

    fun logout() {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        DataManager.preferences.edit().apply {
            remove("PERSIST_AC_TOKEN")
            remove("PERSIST_LOGIN_TYPE")
            remove("PERSIST_GRAPH_TOKEN")
            remove("PERSIST_ACCOUNT_LOGIN")
            remove("PERSIST_FORM_PASSWORD")
            remove("CURRENT_GRAPH_USER")
            apply()
        }

        loggedInState.value = false
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        val currentUser = UserSharedPreferences.getCurrentUser()
        val savedGraphToken = graphToken

        return currentUser != null && savedGraphToken != null
    }

    @JvmStatic
    fun isUserActivated(): Boolean {
        // Any type other than "email", including no stored type, counts as activated: "google"
        // gives true, while "email" with no current user gives false.
        if (loggingType != "email") return true
        return UserSharedPreferences.getCurrentUser()?.profile?.isEmailValidated ?: false
    }

}
