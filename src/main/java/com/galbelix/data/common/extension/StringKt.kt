/*
 * String extensions that capitalize the first character or reduce text to ASCII identifiers.
 * normalize and slugify first decompose accented letters, then drop non-ASCII marks, so letters
 * keep their base form.
 */
@file:JvmName("StringKt")

package com.galbelix.data.common.extension

import android.text.TextUtils
import java.text.Normalizer
import java.util.Locale

fun String.capitalize(): String =
    replaceFirstChar { it.titlecase(Locale.getDefault()) }

fun String.normalize(): String {
    if (TextUtils.isEmpty(this))
        return ""
    val nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    val replace = nfdNormalizedString.replace("[^\\p{ASCII}]".toRegex(), "")
    val space = replace.replace(" ".toRegex(), "_")
    return space.replace("[^a-zA-Z0-9_.-]".toRegex(), "")
}

fun String.slugify(): String {
    return Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("['’]".toRegex(), "_")
        .replace("[^\\p{ASCII}]".toRegex(), "")
        .replace("[^a-zA-Z0-9_\\-\\s]+".toRegex(), "")
        .trim()
        .replace("\\s+".toRegex(), "_")
        .lowercase(Locale.ROOT)
}
