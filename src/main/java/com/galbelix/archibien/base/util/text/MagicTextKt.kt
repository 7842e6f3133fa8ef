@file:JvmName("MagicTextKt")

package com.galbelix.archibien.base.util.text

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.mainTextColor
import java.util.Stack
import com.galbelix.archibien.base.extensions.applicationContext as globalApplicationContext


/**
 * Builds a styled text from a string or plural resource, applying the magic tags
 */
@JvmOverloads
fun Context.getMagicString(
        resId: Int,
        formatArgs: Args = Args(),
        styles: Map<String, SpanList> = mapOf(),
        quantityForPlurals: Int = -1,
): CharSequence {

    // bind style-names to styles
    val infoLabelSpanList = SpanList(ForegroundColorSpan(ContextCompat.getColor(globalApplicationContext, R.color.info_label_color)))
    // mainTextColor() depends on the receiver Context.
    val mainColorSpan = ForegroundColorSpan(ContextCompat.getColor(globalApplicationContext, mainTextColor()))
    // If the font can't be loaded, a null typeface is handed to CustomTypefaceSpan instead of
    // failing.
    val semiBoldTypeface = try {
        Typeface.create(ResourcesCompat.getFont(globalApplicationContext, R.font.montserrat_semibold), Typeface.NORMAL)
    } catch (exception: Exception) {
        null
    }

    val infoValueSpanList = SpanList(
            mainColorSpan,
            CustomTypefaceSpan(semiBoldTypeface)
    )
    val boldSpanList = SpanList(StyleSpan(Typeface.BOLD))
    // These names are the tags recognised in the resource text.
    val magicStyles = mapOf(
            "info-label" to infoLabelSpanList,
            "info-value" to infoValueSpanList,
            "bold" to boldSpanList
    )

    // build text
    val formattedString = when (quantityForPlurals != -1) {
        // -1 means a plain string resource, not a plural.
        true -> {
            // Without args, no formatting is done, so a literal '%' in the resource is kept as is.
            when (formatArgs.args.isEmpty()) {
                true -> resources.getQuantityString(resId, quantityForPlurals)
                else -> resources.getQuantityString(resId, quantityForPlurals, *formatArgs.args)
            }
        }
        else -> {
            when (formatArgs.args.isEmpty()) {
                true -> this.getString(resId)
                else -> this.getString(resId, *formatArgs.args)
            }
        }

    }
    return getMagicString(formattedString, magicStyles + styles)
}

/**
 * Magic text will format a text looking at this tag [magic-tag]
 * It takes a mapping as argument. A spanList can be customized.
 * For example in this string, the word [bold]bold[/bold] will be bold :
 * "[bold]bold[/bold] this ia a string" will be transormed to "bold this is a string"
 */
@JvmOverloads
fun Context.getMagicString(raw: String, styles: Map<String, SpanList>): CharSequence {
    // Output text with tags removed. For example, "[bold]Hi[/bold] there" gives "Hi there" with a
    // span over 0..2.
    val str = StringBuilder()
    val spans : MutableList<SpanContainer> = mutableListOf()
    // Tags that are open. Closing tags must match them in reverse order.
    val stack: Stack<Tag> = Stack<Tag>()
    // Shared cursor. The readers below advance it directly, and the main loop relies on that
    // rather than on their return values.
    var i = 0

    /**
     * Returns true if the character is a letter, a digit, hyphen or underscore. Spaces are not accepted.
     */
    fun isTagNameCharacter(char: Char) = char.isLetterOrDigit() || char == '-' || char == '_'

    /**
     * Reads a closing tag, i being at the slash (see details inside the method).
     */
    fun readClosingTag(): Int {
        // i is at the position of the slash following an opening bracket
        // Read the tag name until the ']' character is found. Fail if we meet another character while reading.
        var tagName = StringBuilder()
        var read = true
        i += 1
        while (read && i < raw.length) {
            // Read until we find the closing bracket or until we read an invalid character
            val c = raw[i]
            if (isTagNameCharacter(c)) {
                // This character is the tag name
                tagName.append(c)
                ++i
            } else if (c == ']') {
                // This is the end of the tag
                val tag = stack.pop()
                // A closing tag whose name differs from the innermost open tag throws.
                if (tag.name != tagName.toString()) {
                    throw IllegalArgumentException("Markup error in string $raw")
                } else {
                    // Append matching entry in list of spans
                    val spanList = styles[tag.name]
                    // Tags with no mapped style are still removed, but they add no span.
                    spanList?.let {
                        // The end is exclusive: the output length when the tag closes.
                        spans += SpanContainer(it, tag.start, str.length)
                    }
                    read = false
                    ++i
                }
            } else {
                // This is not a tag name. This is not a valid tag. Append the characters to the formatted text.
                str.append("[/")
                str.append(tagName)
                read = false
            }
        }
        // Input ended inside a closing tag, so its characters are kept as text.
        if (read) {
            // We reached the end of the string without finding the closing tag. Append the characters.
            str.append("[/")
            str.append(tagName)
        }
        return i
    }

    /**
     * Reads a tag, i being at its first character (see details inside the method).
     */
    fun readTag(): Int {
        // The tag can start with any character that is valid. Fail as soon as we meet a character that is not alphanumeric, -, _.
        var tagName = StringBuilder(raw[i].toString())
        var read = true
        ++i
        while (read && i < raw.length) {
            // Read until we find the closing bracket or until we read an invalid character
            val c = raw[i]
            if (isTagNameCharacter(c)) {
                // This character is part of the tag name, append and continue reading
                tagName.append(c)
                ++i
            } else if (c == ']') {
                // We found the closing tag
                stack.push(Tag(tagName.toString(), str.length, 0))
                read = false
                ++i
            } else {
                // This is not a tag name. This is not a valid tag. Append the characters to the formatted text.
                str.append('[')
                str.append(tagName)
                read = false
            }
        }
        // Input ended inside an opening tag, so "[" and the name read so far are kept as text.
        if (read) {
            // We reached the end of the string without finding the closing tag. Append the characters.
            str.append('[')
            str.append(tagName)
        }
        return i
    }

    /**
     * Reads a tag starting from i.
     */
    fun readStartTag(): Int {
        ++i
        val next = raw.getOrNull(i)
        // i is already past '['. A '[' followed by a space, another symbol or end of input is
        // plain text.
        if (next != null && isTagNameCharacter(next)) {
            return readTag()
        }
        if (next == '/') {
            return readClosingTag()
        }
        // We read a bracket that is not a valid tag, we consider it as plain text.
        str.append('[')
        return i
    }

    while (i < raw.length) {
        // Read the string, look for opening brackets
        val char = raw[i]
        when (char) {
            '[' -> readStartTag()
            else -> {
                // This is plain text, append to formatted string
                str.append(char)
                ++i
            }
        }
    }

    // Add styles from starts and ends list to spannablestring
    val spannable = SpannableString(str)
    // Tags still open at the end of input get no span, though their markup has already been
    // removed.
    spans.forEach { s ->
        s.spanList.spans.onEach {
            // Each range gets a copy, because the mapped styles are shared. Setting the same span
            // object twice on a Spannable moves it instead of adding a second range.
            spannable.setSpan(
                    it.copy().characterStyle,
                    s.start,
                    s.end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannable
}
