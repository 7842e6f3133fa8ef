/*
 * Turns a news slide into the title, image URL and styled body text that a long-read layout binds
 * to, each re-derived from data when it changes. paragraph walks the slide's JSON text blocks and
 * appends every piece to one SpannableStringBuilder. It styles each piece immediately after
 * appending it, because applySpanStyle and applySpoilerTitleSpanStyle find that piece by its last
 * occurrence. Spoiler and link pieces get a ClickableSpan that restyles the same builder when
 * tapped.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.model.NewsSlide
import com.galbelix.archibien.base.deeplink.handleDeeplinkNews
import com.galbelix.archibien.base.extensions.backgroundColorStyle
import com.galbelix.archibien.base.extensions.bold
import com.galbelix.archibien.base.extensions.boldItalic
import com.galbelix.archibien.base.extensions.click
import com.galbelix.archibien.base.extensions.foregroundColor
import com.galbelix.archibien.base.extensions.italic
import com.galbelix.archibien.base.extensions.startDeeplink
import com.galbelix.archibien.base.extensions.underline
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.common.model.text.TextRoute

class NewsLongReadVM : SingleAsyncUpdatableBindingVM<NewsSlide>() {
    val title = data.map { title() }
    val image = data.map { image() }
    /**
     * This mapping requires a non-null slide; a null value in data makes !! throw.
     */
    val paragraph = data.map { slide -> paragraph(slide!!) }

    /**
     * Reads data.value directly, so it returns null while no slide is bound or when the slide has
     * no title; image() does the same for the image URL.
     */
    fun title(): String? {
        val content = data.value
        return content?.title
    }

    fun image(): String? {
        val value = data.value
        return value?.image?.url
    }

    /**
     * Only PARAGRAPH blocks produce output, and a slide without textBlock yields an empty
     * Spannable. A span's own text is appended before its nested children, so the text follows the
     * order of the JSON tree.
     */
    fun paragraph(slide: NewsSlide): Spannable {
        val spannable = SpannableStringBuilder()
        slide.bodyJson?.textBlock?.run {
            forEach { block ->
                if (block.type == TextBlockType.PARAGRAPH.type) {
                    // Paragraphs are separated by a blank line, which is skipped while nothing has
                    // been appended, so the text never starts with newlines.
                    if (spannable.isNotEmpty())
                        spannable.append("\n\n")
                    // Bold-and-italic is tested first, or a span with both flags would fall into
                    // the italic-only branch. Only whether a flag is non-null matters, and a span
                    // with null text adds nothing.
                    block.children?.forEach { span ->
                        when {
                            (span.bold != null && span.italic != null) -> {
                                span.text?.let {
                                    applySpanStyle(context, spannable.append(it), it, SpanType.BOLD_ITALIC)
                                }
                            }

                            span.italic != null -> {
                                span.text?.let {
                                    applySpanStyle(context, spannable.append(it), it, SpanType.ITALIC)
                                }
                            }

                            span.bold != null -> {
                                span.text?.let {
                                    applySpanStyle(context, spannable.append(it), it, SpanType.BOLD)
                                }
                            }

                            else -> {
                                span.text?.let { spannable.append(it) }
                            }
                        }

                        // A nested child's own bold or italic flag takes precedence; only a plain
                        // child takes its meaning from the parent span's type.
                        span.children?.takeIf { it.isNotEmpty() }?.forEach { insideSpan ->
                            when {
                                (insideSpan.bold != null && insideSpan.italic != null) -> {
                                    insideSpan.text?.let { applySpanStyle(context, spannable.append(it), it, SpanType.BOLD_ITALIC) }
                                }

                                insideSpan.italic != null -> {
                                    insideSpan.text?.let { applySpanStyle(context, spannable.append(it), it, SpanType.ITALIC) }
                                }

                                insideSpan.bold != null -> {
                                    insideSpan.text?.let { applySpanStyle(context, spannable.append(it), it, SpanType.BOLD) }
                                }

                                // For a parent type other than spoiler, website link or link, no
                                // branch matches and the child's text is not appended.
                                span.type != null -> {
                                    when (span.type) {
                                        TextBlockType.SPOILER.type -> {
                                            insideSpan.text?.let {
                                                // The localized spoiler label and a space come
                                                // before the hidden text, and the label is repeated
                                                // for each nested child of the spoiler.
                                                applySpoilerTitleSpanStyle(context, spannable.append(context.getString(R.string.news_spoiler) + " "), context.getString(R.string.news_spoiler))
                                                applySpanStyle(context, spannable.append(it), it, SpanType.BACKGROUND)
                                            }
                                        }

                                        TextBlockType.WEBSITE_LINK.type -> {
                                            insideSpan.text?.let {
                                                // Website links navigate through the parent's route
                                                // (isExternalLink false); plain links below pass
                                                // span.url to startDeeplink instead.
                                                applySpanStyle(context, spannable.append(it), it, SpanType.UNDERLINE, span.route, false)
                                            }
                                        }

                                        TextBlockType.LINK.type -> {
                                            insideSpan.text?.let {
                                                applySpanStyle(context, spannable.append(it), it, SpanType.UNDERLINE, isExternalLink = true, url = span.url)
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    insideSpan.text?.let { spannable.append(it) }
                                }
                            }
                        }
                    }
                }
            }
        }
        return spannable
    }

    /**
     * Example: a builder holding "ab" becomes "abb" after "b" is appended; lastIndexOf gives 2 and
     * endIndex 3, which covers only the new character. An empty textToSpan makes endIndex equal
     * index, so nothing is styled.
     */
    private fun applySpanStyle(
        context: Context,
        spannable: SpannableStringBuilder,
        textToSpan: String,
        spanType: SpanType,
        route: TextRoute? = null,
        isExternalLink: Boolean? = null,
        url: String? = null
    ) {
        // The text to style has just been appended, so it is the last occurrence
        val index = spannable.toString().lastIndexOf(textToSpan)
        val endIndex = spannable.toString().lastIndexOf(textToSpan) + textToSpan.length
        // This same instance is applied and later removed on tap; removeSpan matches by identity,
        // so a new span there would leave the grey in place.
        val defaultBB = BackgroundColorSpan(ContextCompat.getColor(context, R.color.grey_c2))
        if (index >= 0 && endIndex > index) {
            // This span is attached only for BACKGROUND and UNDERLINE, so only those two types
            // react to taps.
            val clickSpan = object : ClickableSpan() {
                // After any branch, the builder is set back on the tapped view so the new spans
                // are drawn; the widget must be a TextView, or the cast throws.
                override fun onClick(widget: View) {
                    when (spanType) {
                        SpanType.BOLD -> {
                            // Do nothing for bold spans
                        }

                        SpanType.ITALIC -> {
                            // Do nothing for italic spans
                        }

                        SpanType.BOLD_ITALIC -> {
                            // Do nothing for bold italic spans
                        }

                        // Reveals a spoiler over the index range captured when the span was built:
                        // drops the grey_c2 background and adds main_text_color text on grey_d8.
                        SpanType.BACKGROUND -> {
                            spannable.removeSpan(defaultBB)
                            spannable.foregroundColor(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_text_color)),
                                index,
                                endIndex
                            )
                            spannable.backgroundColorStyle(
                                BackgroundColorSpan(ContextCompat.getColor(context, R.color.grey_d8)),
                                index,
                                endIndex
                            )
                        }

                        // The link is highlighted in yellow before navigating. An external link
                        // with a null url is highlighted but opens nothing.
                        SpanType.UNDERLINE -> {
                            val backgroundColorSpan = BackgroundColorSpan(ContextCompat.getColor(context, R.color.yellow))
                            spannable.backgroundColorStyle(backgroundColorSpan, index, endIndex)

                            // Handle link opening logic
                            if (isExternalLink == true) {
                                url?.let {
                                    val uri = Uri.parse(it)
                                    startDeeplink(widget.context, uri)
                                }
                            } else {
                                route.handleDeeplinkNews()
                            }
                        }
                    }
                    (widget as TextView).text = spannable
                }

                // Replaces ClickableSpan's default link look. Links keep the main text colour,
                // spoiler text is painted grey_c2 like its default background, and the paint
                // underline is turned off.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (spanType == SpanType.UNDERLINE) {
                        ds.color = ContextCompat.getColor(context, R.color.main_text_color)
                    } else {
                        ds.color = ContextCompat.getColor(context, R.color.grey_c2)
                    }
                    ds.isUnderlineText = false
                }
            }
            // Bold and italic pieces only change typeface; spoilers and links also receive
            // clickSpan over the same range.
            when (spanType) {
                SpanType.BOLD -> spannable.bold(context, index, endIndex)
                SpanType.ITALIC -> spannable.italic(context, index, endIndex)
                SpanType.BOLD_ITALIC -> spannable.boldItalic(context, index, endIndex)
                SpanType.BACKGROUND -> {
                    spannable.backgroundColorStyle(defaultBB, index, endIndex)
                    spannable.click(clickSpan, index, endIndex)
                }

                SpanType.UNDERLINE -> {
                    spannable.underline(context, R.color.yellow, 4f, index, endIndex)
                    spannable.click(clickSpan, index, endIndex)
                }
            }
        }
    }

    /**
     * Searches for the label without its trailing space, so the space stays unstyled. The last
     * occurrence is the label just appended, even if the same word appears earlier.
     */
    private fun applySpoilerTitleSpanStyle(context: Context, spannable: SpannableStringBuilder, text: String) {
        val index = spannable.toString().lastIndexOf(text)
        val endIndex = spannable.toString().lastIndexOf(text) + text.length
        if (index >= 0 && endIndex > index) {
            spannable.bold(context, index, endIndex)
            spannable.underline(context, R.color.main_text_color, 4f, index, endIndex)
        }
    }

    /**
     * Chooses both the static styling and the tap behaviour in applySpanStyle.
     */
    enum class SpanType(val type: String) {
        BOLD("bold"), ITALIC("italic"), BOLD_ITALIC("bold_italic"), BACKGROUND("background"), UNDERLINE("underline")
    }
}
