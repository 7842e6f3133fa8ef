package com.galbelix.archibien.common.composable

import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.deeplink.handleDeeplinkNews
import com.galbelix.archibien.base.extensions.getBoundingBoxes
import com.galbelix.archibien.base.extensions.startDeeplink

/**
 * Clickable text.
 * Enhanced with custom feature like custom underline for text containing deeplinks.
 *
 * @param modifier [Modifier].
 * @param style [TextStyle] apply to whole text.
 * @param softWrap Try to break the text later at word boundaries.
 * @param overflow How overflowing text should be handled.
 * @param maxLines Maximum lines visible.
 * @param onTextLayout Callback to know information about generated text when it's shown.
 * @param onClick Listener called after the default click behavior.
 * @param text Text to display if feature like the "BACKGROUND" tag isn't used.
 * @param buildAnnotatedStringWithSpoilers To customize text with spoilers (note that this is the responsibility of the caller to add and remove them)
 */
@Composable
fun ClickableStyledText(
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: ((Int) -> Unit)? = null,
    text: AnnotatedString? = null,
    buildAnnotatedStringWithSpoilers: ((List<String>) -> AnnotatedString)? = null,
) {
    val context = LocalContext.current
    // Spoiler ids the user has revealed. They are kept across recompositions and passed to
    // buildAnnotatedStringWithSpoilers, which decides how each one renders.
    val revealedSpoilers = remember { mutableListOf<String>() }
    // Boxes of the URL and ROUTE ranges. onTextLayout fills them and drawBehind reads them, so
    // underlines can only appear after the text has been laid out.
    val rectangleUrl = remember { mutableListOf<Rect>() }
    val updatableText: MutableState<AnnotatedString?> = remember(text, buildAnnotatedStringWithSpoilers) {
        // The spoiler builder takes precedence over text. The first build starts with no spoiler
        // revealed.
        mutableStateOf(buildAnnotatedStringWithSpoilers?.invoke(revealedSpoilers) ?: text)
    }
    // Nothing is composed when neither the builder nor text yields a string.
    val updatableTextValue = updatableText.value ?: return
    val underlineClickableModifier =
        modifier.then(Modifier.drawBehind {
            // Each underline is a 4px tall bar whose top sits 3sp above the box bottom. For
            // example, with a bottom at 40px and 3sp = 9px, the bar spans y 31 to 35.
            rectangleUrl.forEach { rect ->
                val underlineRect = rect.copy(
                    top = rect.bottom - 3.sp.toPx(),
                )
                val y = underlineRect.topLeft
                drawRect(
                    color = DSColors.brand100,
                    topLeft = y,
                    size = Size(
                        width = underlineRect.width,
                        height = 4f,
                    ),
                )
            }
        })
    ClickableText(
        text = updatableTextValue,
        modifier = underlineClickableModifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = {
            rectangleUrl.clear()
            updatableText.value?.getStringAnnotations(
                start = 0,
                end = updatableText.value?.length ?: 0,
            )?.forEach { result ->
                when (result.tag) {
                    "URL", "ROUTE" -> {
                        rectangleUrl.addAll(
                            elements = it.getBoundingBoxes(result.start, result.end),
                        )
                    }
                }
            }
            onTextLayout(it)
        },
        onClick = { offset ->
            updatableText.value?.getStringAnnotations(offset, offset)?.firstOrNull()
                ?.let {
                    // Only the first annotation at the tapped offset is acted on.
                    when (it.tag) {
                        "BACKGROUND" -> {
                            // A tap toggles the spoiler, revealing it on one tap and hiding it on
                            // the next.
                            if (revealedSpoilers.contains(it.item)) {
                                revealedSpoilers.remove(it.item)
                            } else {
                                revealedSpoilers.add(it.item)
                            }
                            // Assigning the state recomposes with the rebuilt text. The empty
                            // fallback keeps the value non-null so the text stays shown.
                            updatableText.value = buildAnnotatedStringWithSpoilers?.invoke(revealedSpoilers)
                                ?: text
                                        ?: buildAnnotatedString {  }
                        }

                        "URL" -> startDeeplink(context, Uri.parse(it.item))
                        "ROUTE" -> it.item.handleDeeplinkNews()
                    }
                }

            onClick?.invoke(offset)
        },
    )
}
