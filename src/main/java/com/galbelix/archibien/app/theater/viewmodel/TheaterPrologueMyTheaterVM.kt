/*
 * Prologue for the user's own theater: IMAX and Dolby flags off, regular favorite hidden, and the
 * my-theater favorite shown instead.
 */
package com.galbelix.archibien.app.theater.viewmodel

import androidx.lifecycle.MutableLiveData

class TheaterPrologueMyTheaterVM : TheaterPrologueVM() {
    override fun imax(): Boolean = false
    override fun dolby(): Boolean = false

    override val favoriteVisible = MutableLiveData<Boolean>().apply { value = false }
    override val myTheaterFavoriteVisible = MutableLiveData<Boolean>().apply { value = true }
}
