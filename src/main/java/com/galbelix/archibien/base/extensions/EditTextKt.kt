/*
 * Adds a data-binding attribute that appends an input filter to an EditText, rejecting emoji-like
 * characters as they are typed or pasted.
 */
@file:JvmName("EditTextKt")

package com.galbelix.archibien.base.extensions

import android.text.InputFilter
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("remove_emoji")
fun EditText.removeEmoji(removeEmoji : Boolean) {
    if (!removeEmoji) return
    // Keeps any filters already set on the field.
    filters = filters + InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            val type = Character.getType(source[i])
            // One surrogate or other-symbol char rejects the whole inserted chunk, since an empty
            // string replaces the source, while null keeps it.
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return@InputFilter ""
            }
        }
        return@InputFilter null
    }
}
