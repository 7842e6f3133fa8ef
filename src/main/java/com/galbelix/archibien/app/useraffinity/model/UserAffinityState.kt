/*
 * Two states an affinity score can take: calculated or invisible.
 */
package com.galbelix.archibien.app.useraffinity.model

enum class UserAffinityState {
    CALCULATED, INVISIBLE
}
