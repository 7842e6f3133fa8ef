@file:JvmName("StringUtil")

package com.gardenor.util.string

import android.annotation.SuppressLint
import java.text.Normalizer
import java.util.Locale

/**
 * Check if haystack contains needle, same as [String.contains] but less verbose and handles nullable.
 *
 * @param haystack The CharSequence to search in.
 * @param needle The Char to look for.
 * @return True if haystack contains needle.
 */
fun contains(haystack: CharSequence?, needle: Char) = haystack != null && haystack.contains(needle)

/**
 * Counts non-overlapping matches from the length removed: "aaaa".countOccurence("aa") = (4 - 0) /
 * 2 = 2. Either string empty gives 0, which avoids dividing by zero.
 */
fun String.countOccurence(other: String): Int {
    return if (isEmpty() || other.isEmpty()) 0 else (length - replace(other, "").length) / other.length
}

private val DIACRITIC_PATTERN = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * NFD splits an accented letter into a base letter plus combining marks, which are then dropped,
 * so "é" becomes "e".
 */
fun String.deemphasize(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return normalized.replace(DIACRITIC_PATTERN, "")
}

/**
 * Null stays null and an empty string is returned unchanged. Only a lowercase first char is
 * title-cased, using the default locale.
 */
@SuppressLint("DefaultLocale")
fun String?.capitalize(): String? =
    this?.let {
        var result = it
        if (it.isNotEmpty()) {
            result = StringBuilder()
                .append(
                    if (it[0].isLowerCase()) {
                        it[0].titlecase(Locale.getDefault())
                    } else {
                        it[0].toString()
                    }
                )
                .append(result.substring(1))
                .toString()
        }
        result
    }
