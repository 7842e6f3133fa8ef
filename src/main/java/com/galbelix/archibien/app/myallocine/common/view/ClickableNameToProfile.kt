/*
 * Links the first occurrence of a name in a sentence to the given user's profile by attaching a
 * ProfileClickableSpan, then returns the same SpannableString it was given.
 */
package com.galbelix.archibien.app.myallocine.common.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned

import com.galbelix.archibien.common.view.ProfileClickableSpan

fun buildClickableNameInSentence(
    context: Context,
    spannableSentence: SpannableString,
    name: String,
    userId: String
): SpannableString {
    // Both ends of the range come from indexOf, so only the first match of name gets the link, and
    // a name missing from the sentence gives a start of -1.
    spannableSentence.setSpan(
        ProfileClickableSpan(context, userId),
        spannableSentence.indexOf(name),
        spannableSentence.indexOf(name) + name.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableSentence
}
