package com.galbelix.archibien.base.viewmodel

/**
 * A value holds exactly one of these states at a time.
 */
enum class LoadState {
    LOADING, EMPTY, ERROR, DATA_AVAILABLE, REFRESHING, APPENDING, SUCCESSFUL_LOADED, SUCCESSFUL_END
}
