package com.galbelix.archibien.app.person.activity

import android.content.Context

import androidx.compose.runtime.State

import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.base.util.share.ShareManager

private class StarPageShareClick(
    private val star: State<Person?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Reads star when clicked, so the latest person is shared; a null value does nothing.
        star.value?.let {
            ShareManager.onShareClick(context, it)
        }
    }
}
