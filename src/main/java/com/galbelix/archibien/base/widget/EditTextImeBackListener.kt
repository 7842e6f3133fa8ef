/*
 * An interface that hands a ListenableEditText and a text string to its implementer.
 */
package com.galbelix.archibien.base.widget

interface EditTextImeBackListener {
    fun onImeBack(view: ListenableEditText, text: String)
}
