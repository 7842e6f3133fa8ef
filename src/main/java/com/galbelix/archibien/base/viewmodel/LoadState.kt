package com.galbelix.archibien.base.viewmodel

/**
 * A value holds exactly one of these four states at a time.
 */
enum class LoadState {
    LOADING, EMPTY, ERROR, DATA_AVAILABLE
}
