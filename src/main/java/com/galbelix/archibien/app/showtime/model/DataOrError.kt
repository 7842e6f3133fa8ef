package com.galbelix.archibien.app.showtime.model

import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig

/*
 * With this class you should only be able to have either a data or an error.
 */
class DataOrError<D>(val data: D? = null, val error: ErrorViewConfig? = null) {

    /**
     * Computed once at construction, so it reflects only the constructor arguments.
     */
    val isError: Boolean = error != null

    /**
     * Throws if both data and error are null; when error is set it wins, even if data is also
     * given.
     */
    val value: Any = if (isError) error!! else data!!
}
