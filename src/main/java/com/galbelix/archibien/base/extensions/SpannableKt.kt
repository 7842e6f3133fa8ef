/*
 * Builds styled text in two forms: extension functions that attach Android spans to a Spannable
 * over a start/end range, and helpers that produce Compose SpanStyle values and AnnotatedStrings.
 * Each Spannable helper sets one or two spans and returns the receiver, so calls can be chained on
 * one text. The tag helpers all lead into the map-taking toTagStyledString, which turns
 * space-separated words and bracket tags into an AnnotatedString. The composable overloads only
 * choose which SpanStyle each tag name maps to, reading theme colours. appendClickableSpan marks a
 * run of text with a string annotation that can later be looked up by the type name.
 */
package com.galbelix.archibien.base.extensions

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.deeplink.getNewsDeeplinkFromRoute
import com.galbelix.archibien.base.util.text.CustomTypefaceSpan
import com.galbelix.archibien.common.ColorUnderlineSpan
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.model.text.TextRoute

fun AnnotatedString.Builder.appendClickableSpan(
    text: String,
    type: ClickableSpanType,
    style: SpanStyle? = null,
    route: TextRoute? = null,
    url: String? = null
) {
    // The annotation tag is the enum constant's name. The value is the route's deeplink, the URL,
    // or the text itself for BACKGROUND, and a null result becomes an empty string.
    val annotation = type.name
    val extra = when (type) {
        ClickableSpanType.ROUTE -> route.getNewsDeeplinkFromRoute()
        ClickableSpanType.URL -> url
        ClickableSpanType.BACKGROUND -> text
    }.orEmpty()

    // pop() must follow the append so the annotation covers exactly this text; the optional style
    // is nested inside the annotation.
    return pushStringAnnotation(annotation, extra).run {
        style?.let {
            withStyle(it) { append(text) }
        } ?: append(text)
        pop()
    }
}

/**
 * Exclusive-exclusive bounds mean text inserted later at either edge is not covered by the span.
 * The same flag is used by every Spannable helper here, and setSpan throws if start and end fall
 * outside the text.
 */
fun Spannable.foregroundColor(fgColorSpan: ForegroundColorSpan, start: Int, end: Int): Spannable {
    setSpan(fgColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.backgroundColorStyle(
    bgColorSpan: BackgroundColorSpan,
    start: Int,
    end: Int
): Spannable {
    setSpan(bgColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.bold(context: Context, start: Int, end: Int): Spannable {
    val boldTypeFaceSpan = CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.montserrat_bold))

    setSpan(boldTypeFaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.boldItalic(context: Context, start: Int, end: Int): Spannable {
    // Both spans stay on the same range; the bold-italic one is set second.
    val boldTypeFaceSpan = CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.montserrat_bold))

    setSpan(boldTypeFaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    val boldItalicTypeFaceSpan = CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.montserrat_bold_italic))

    setSpan(boldItalicTypeFaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.italic(context: Context, start: Int, end: Int): Spannable {
    val italicTypeFaceSpan = CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.montserrat_italic))

    setSpan(italicTypeFaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * The three-argument BulletSpan constructor, which takes a radius, exists only from API 28.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun Spannable.bulletPoint(
    gapWidth: Int,
    color: Int,
    bulletRadius: Int,
    start: Int,
    end: Int
): Spannable {
    val bulletPointSpan = BulletSpan(gapWidth, color, bulletRadius)

    setSpan(bulletPointSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.size(sizeSp: Int, start: Int, end: Int): Spannable {
    setSpan(AbsoluteSizeSpan(sizeSp), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.underline(
    context: Context,
    color: Int,
    thickness: Float,
    start: Int,
    end: Int
): Spannable {
    // color is a colour resource id, resolved to a colour value before the underline span is
    // built.
    val span = ColorUnderlineSpan(ContextCompat.getColor(context, color), thickness)
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.click(clickableSpan: ClickableSpan, start: Int, end: Int): Spannable {
    setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun colorSpanStyle(color: Color): SpanStyle {
    return SpanStyle(color = color)
}

fun backgroundSpanStyle(color: Color): SpanStyle {
    return SpanStyle(background = color)
}

fun italicSpanStyle(): SpanStyle {
    return SpanStyle(fontStyle = FontStyle.Italic)
}

fun underLineSpanStyle(): SpanStyle {
    return SpanStyle(textDecoration = TextDecoration.Underline)
}

fun boldItalicSpanStyle(): SpanStyle {
    return SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
}

fun boldUnderlineStyle(): SpanStyle {
    return SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
}

fun boldSpanStyle(): SpanStyle {
    return SpanStyle(fontWeight = FontWeight.Bold)
}

/**
 * Text and background share one colour, so the words are drawn but cannot be read.
 */
fun spoilerSpanStyle(color: Color): SpanStyle {
    return SpanStyle(color = color, background = color)
}

@Composable
fun spoilerStyle(primary: Boolean = false): SpanStyle {
    // The background is always the tertiary content colour. When primary is false the text uses
    // that same colour and is hidden; when true it shows in the primary colour.
    val bgColor = DSTheme.colors.content.content_tertiary
    return SpanStyle(
        color = if (primary) DSTheme.colors.content.content_primary else DSTheme.colors.content.content_tertiary,
        background = bgColor
    )
}

/**
 * Every listed tag maps to an empty style, so those tags are dropped and their words come out
 * plain. Tags not listed, such as [spoiler], stay in the output as literal words.
 */
fun String.removeTagStyleFromString(): AnnotatedString {
    return toTagStyledString(
        stylesTag = mapOf(
            "info-label" to SpanStyle(),
            "info-value" to SpanStyle(),
            "bold" to SpanStyle()
        )
    )
}

@Composable
fun String.toTagStyledString(
    infoLabelColor: Color = DSColors.grey400,
    isValueInverted: Boolean = false,
    infoValueColor: Color = DSTheme.colors.background.background_primary.contentColorFor(),
    hasSpoiler: Boolean = false,
    spoilerPrimary: Boolean = false
): AnnotatedString {
    // isValueInverted overrides infoValueColor. Without hasSpoiler the spoiler tag still maps to
    // an empty style, so its tags are removed but its words are not hidden.
    return toTagStyledString(
        mapOf(
            "info-label" to colorSpanStyle(infoLabelColor),
            "info-value" to colorSpanStyle(
                if (isValueInverted) {
                    DSTheme.colors.content.content_primary_reversed_important
                } else {
                    infoValueColor
                }
            ),
            "bold" to boldSpanStyle(),
            "spoiler" to if (hasSpoiler) spoilerStyle(spoilerPrimary) else SpanStyle()
        )
    )
}

@Composable
fun String.toTagStyledStringUnderline(): AnnotatedString {
    // Only info-value is recognised here; any other bracket tag is kept as literal text.
    return toTagStyledString(
        mapOf(
            "info-value" to underLineSpanStyle()
        )
    )
}

/*
Splits the text on spaces; a "[tag]" token whose name is a key of stylesTag opens that style
and the matching "[/tag]" token closes it. Tag tokens themselves are not appended.
 */
fun String.toTagStyledString(stylesTag: Map<String, SpanStyle>): AnnotatedString {
    // Counts appended words only, so tags before the first word never cause a leading space.
    var wordCount = 0
    var isPreviousStyled = false
    val builder = AnnotatedString.Builder()
    var currentStyle: SpanStyle? = null
    // Brackets are padded with spaces so tags glued to words become separate tokens. Double spaces
    // are collapsed in a single pass, and any empty tokens left over are skipped below. Example:
    // "Total:[bold]10 kg[/bold]." yields the tokens Total:, [bold], 10, kg, [/bold] and ".", and
    // the result is "Total: 10 kg." with "10 kg" bold.
    replace("[", " [").replace("]", "] ").replace("  ", " ").split(" ")
        .forEach { characterN ->
            if (characterN.isEmpty())
                return@forEach

            var isTag: Boolean

            // Opening tags are only recognised while no style is open, so tags do not nest: an
            // opening tag inside a styled run is appended as a word.
            if (null == currentStyle) {
                currentStyle =
                    if (characterN.startsWith("[") && characterN.endsWith("]")) {
                        // A closing tag seen with no style open is looked up with its slash, for
                        // example "/bold", so it normally finds nothing and is appended as text.
                        stylesTag[characterN.replace("[", "").replace("]", "")]
                    } else {
                        null
                    }
                isTag = currentStyle != null
            } else {
                isTag = false
            }

            // Any closing tag that names a key of stylesTag ends the open style, whichever tag
            // opened it.
            if (currentStyle != null &&
                characterN.startsWith("[/") && characterN.endsWith("]") &&
                stylesTag.keys.contains(
                    characterN.replace("[/", "")
                        .replace("]", "")
                )
            ) {
                isTag = true
                currentStyle = null
            }

            if (!isTag) {
                val style = currentStyle
                if (style != null) {
                    // Between a plain word and a styled word, the separating space stays unstyled.
                    if (!isPreviousStyled && wordCount != 0) {
                        builder.append(" ")
                    }

                    builder.withStyle(style) {
                        // Between two styled words the space goes inside the style, so a
                        // background such as the spoiler's runs unbroken across the gap.
                        if (isPreviousStyled && wordCount != 0) {
                            append(" ")
                        }
                        append(characterN)
                    }
                } else {
                    // A single punctuation mark gets no leading space, so "Hello , world" becomes
                    // "Hello, world". A lone digit or symbol such as "-" keeps its space.
                    if (wordCount != 0 && (characterN.length != 1 || characterN[0] !in ",.;:!?)")) {
                        builder.append(" ")
                    }
                    builder.append(characterN)
                }

                // isPreviousStyled is updated only for appended words, never for tags.
                wordCount++
                isPreviousStyled = currentStyle != null
            }
        }

    return builder.toAnnotatedString()
}
