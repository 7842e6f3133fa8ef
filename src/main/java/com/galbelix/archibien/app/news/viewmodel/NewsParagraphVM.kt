/*
 * Turns a paragraph-type TextBlock into one Spannable, which the paragraph LiveData rebuilds on
 * each data emission. paragraph walks the children in order, appending each text and right away
 * calling applySpanStyle or applySpoilerTitleSpanStyle, which find that run by its last occurrence
 * in the builder. Bold and italic flags give static styles; nested plain texts take their look
 * from the parent child's type: spoiler text gets a grey background that a click changes, website
 * links follow an in-app route and plain links open their URL. Click handlers hold on to the
 * builder and the span indexes, change its spans later and set it back on the TextView.
 */
package com.galbelix.archibien.app.news.viewmodel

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
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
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
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.common.model.text.TextRoute

class NewsParagraphVM : SingleAsyncUpdatableBindingVM<TextBlock>() {

    val paragraph: LiveData<Spannable> = data.map {
        paragraph()
    }

    /**
     * Finds the run to style, then applies by span type: bold, italic and bold-italic get a static
     * style only, while BACKGROUND and UNDERLINE also attach a ClickableSpan over the same range;
     * any other type adds nothing. route, isExternalLink and url matter only to UNDERLINE.
     */
    private fun applySpanStyle(
        spannable: SpannableStringBuilder,
        textToSpan: String,
        spanType: SpanType,
        route: TextRoute? = null,
        isExternalLink: Boolean? = null,
        url: String? = null
    ) {
        // lastIndexOf searches the whole builder from the end, so the span lands on the run just
        // appended. Both indexes are captured here and reused later by the click handlers.
        val indexStart = spannable.lastIndexOf(textToSpan)
        // Example: with the builder "ab ab" and text "ab", start is 3 and end 5. An empty text
        // gives start equal to the builder length and end equal to start, so the range check below
        // skips it.
        val indexEnd = spannable.lastIndexOf(textToSpan) + textToSpan.length
        val color = ContextCompat.getColor(context, R.color.grey_c2)
        // The span instance is kept in a variable so the BACKGROUND click handler can remove
        // exactly this object later.
        val backgroundColorSpan = BackgroundColorSpan(color)

        if (indexStart >= 0 && indexEnd > indexStart) {
            //span the current text
            when (spanType) {
                SpanType.BOLD -> spannable.bold(context, indexStart, indexEnd)
                SpanType.ITALIC -> spannable.italic(context, indexStart, indexEnd)
                SpanType.BOLD_ITALIC -> spannable.boldItalic(context, indexStart, indexEnd)
                SpanType.BACKGROUND -> {
                    //Background
                    spannable.backgroundColorStyle(backgroundColorSpan, indexStart, indexEnd)
                    // With the grey_c2 background here and the grey_c2 draw color from
                    // updateDrawState below, spoiler text is painted in the same color as its
                    // background until clicked.
                    spannable.click(object : ClickableSpan() {
                        // The captured builder and indexes are changed in place, then the whole
                        // builder is set again on the clicked view so the new spans show; the view
                        // must be a TextView or the cast fails.
                        override fun onClick(widget: View) {
                            when (spanType) {
                                SpanType.BACKGROUND -> {
                                    //set Background with mainTextColor foreground
                                    spannable.removeSpan(backgroundColorSpan)
                                    spannable.foregroundColor(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.main_text_color
                                            )
                                        ),
                                        indexStart,
                                        indexEnd
                                    )

                                    //set Background with light grey background
                                    val backgroundColorSpanModified =
                                        BackgroundColorSpan(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.grey_d8
                                            )
                                        )
                                    spannable.backgroundColorStyle(
                                        backgroundColorSpanModified,
                                        indexStart,
                                        indexEnd
                                    )
                                }
                                else -> {}
                            }
                            (widget as TextView).setText(spannable)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The base color is white only when the current DDayOpe is activated
                            // and darkModeOnlyDDay is set, otherwise main_text_color; the next
                            // step keeps it only for UNDERLINE, so BACKGROUND spans always draw in
                            // grey_c2.
                            var spanTypeColor =
                                ContextCompat.getColor(
                                    context,
                                    if (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe.darkModeOnlyDDay) R.color.white else R.color.main_text_color
                                )
                            spanTypeColor = if (spanType == SpanType.UNDERLINE) spanTypeColor else ContextCompat.getColor(
                                context,
                                R.color.grey_c2
                            )
                            ds.color = spanTypeColor
                            // Turning off the ClickableSpan's default underline keeps spoiler text
                            // free of a link underline.
                            ds.isUnderlineText = false
                        }
                    }, indexStart, indexEnd)
                }
                // Links get a yellow underline of width 4f and a click handler; their draw color
                // is main_text_color, or white in the DDay dark mode.
                SpanType.UNDERLINE -> {
                    //underline colored and clickable
                    spannable.underline(context, R.color.yellow, 4f, indexStart, indexEnd)
                    spannable.click(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            when (spanType) {
                                SpanType.UNDERLINE -> {
                                    //highlight the clicked link
                                    val backgroundColor = BackgroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.yellow
                                            )
                                    )
                                    spannable.backgroundColorStyle(
                                        backgroundColor,
                                        indexStart,
                                        indexEnd
                                    )

                                    //handle click on links
                                    if (isExternalLink == true) {
                                        // External links open the parsed url through startDeeplink
                                        // with the view's context, and a null url opens nothing;
                                        // internal links hand the possibly null route to
                                        // handleDeeplinkNews.
                                        url?.let { startDeeplink(widget.context, Uri.parse(it)) }
                                    } else {
                                        route.handleDeeplinkNews()
                                    }
                                }
                                else -> {}
                            }
                            (widget as TextView).setText(spannable)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            var spanTypeColor =
                                ContextCompat.getColor(
                                    context,
                                    if (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe.darkModeOnlyDDay) R.color.white else R.color.main_text_color
                                )
                            spanTypeColor = if (spanType == SpanType.UNDERLINE) spanTypeColor else ContextCompat.getColor(
                                context,
                                R.color.grey_c2
                            )
                            ds.color = spanTypeColor
                            // With the paint's own underline off, only the yellow 4f underline
                            // from the underline extension is drawn.
                            ds.isUnderlineText = false
                        }
                    }, indexStart, indexEnd)
                }
                else -> {}
            }
        }
    }

    /**
     * Bolds the last occurrence of the spoiler label and adds a main_text_color underline of
     * width 4f.
     */
    private fun applySpoilerTitleSpanStyle(spannable: SpannableStringBuilder, text: String) {
        // lastIndexOf matches the label just appended, so an earlier spoiler label in the same
        // paragraph is not styled again.
        val indexStart = spannable.lastIndexOf(text)
        val indexEnd = spannable.lastIndexOf(text) + text.length
        if (indexStart >= 0 && indexEnd > indexStart) {
            //span the current text
            spannable.bold(context, indexStart, indexEnd)
            spannable.underline(context, R.color.main_text_color, 4f, indexStart, indexEnd)
        }
    }

    /**
     * Returns an empty Spannable unless the block's type equals the PARAGRAPH type. Each child is
     * appended in order and styled right after its append, followed by its nested children, so
     * every span search runs against the text added last.
     */
    private fun paragraph(): Spannable {
        val spannable = SpannableStringBuilder()
        if (data.value?.type == TextBlockType.PARAGRAPH.type) {
            data.value?.children?.forEach { child ->

                if (child.bold != null && child.italic != null) {
                    // Any non-null bold or italic value counts as set; both set gives BOLD_ITALIC,
                    // which is checked first so the single-style branches only see one flag.
                    child.text?.let { text ->
                        applySpanStyle(spannable.append(child.text), text, SpanType.BOLD_ITALIC)
                    }
                } else if (child.italic != null) {
                    child.text?.let { text ->
                        applySpanStyle(spannable.append(child.text), text, SpanType.ITALIC)
                    }
                } else if (child.bold != null) {
                    child.text?.let { text ->
                        applySpanStyle(spannable.append(child.text), text, SpanType.BOLD)
                    }
                } else {
                    if (child.text.isNullOrEmpty().not()) child.text?.let { spannable.append(it) }
                }

                // Nested children are appended after the parent's own text, and a null or empty
                // list is skipped.
                child.children?.takeIf { it.isNotEmpty() }?.let { textChildren ->
                    textChildren.forEach {

                        if (it.bold != null && it.italic != null) {
                            it.text?.let { text ->
                                applySpanStyle(spannable.append(it.text), text, SpanType.BOLD_ITALIC)
                            }
                        } else if (it.italic != null) {
                            it.text?.let { text ->
                                applySpanStyle(spannable.append(it.text), text, SpanType.ITALIC)
                            }
                        } else if (it.bold != null) {
                            it.text?.let { text ->
                                applySpanStyle(spannable.append(it.text), text, SpanType.BOLD)
                            }
                        } else {
                            // the type of the parent child decides how the nested text is rendered
                            val type = child.type
                            // When the parent's type matches none of the three cases, nested plain
                            // text is dropped; only a null parent type appends it unstyled.
                            if (type != null) {
                                when (type) {
                                    // Spoiler example: for nested text "abc" the builder gains the
                                    // news_spoiler label, a space and "abc"; the label is bolded
                                    // and underlined and "abc" gets the clickable background
                                    // style. A null nested text adds neither the label nor the
                                    // text.
                                    TextBlockType.SPOILER.type -> it.text?.let { text ->
                                        applySpoilerTitleSpanStyle(
                                            spannable.append(
                                                "${context.getString(R.string.news_spoiler)} "
                                            ),
                                            context.getString(R.string.news_spoiler)
                                        )
                                        applySpanStyle(
                                            spannable.append(text),
                                            text,
                                            SpanType.BACKGROUND
                                        )
                                    }
                                    // WEBSITE_LINK text is an internal link that uses the parent's
                                    // route on click.
                                    TextBlockType.WEBSITE_LINK.type -> it.text?.let { text ->
                                        applySpanStyle(
                                            spannable.append(it.text),
                                            text,
                                            SpanType.UNDERLINE,
                                            route = child.route,
                                            isExternalLink = false
                                        )
                                    }
                                    // LINK text is an external link that opens the parent's url on
                                    // click.
                                    TextBlockType.LINK.type -> it.text?.let { text ->
                                        applySpanStyle(
                                            spannable.append(it.text),
                                            text,
                                            SpanType.UNDERLINE,
                                            isExternalLink = true,
                                            url = child.url
                                        )
                                    }
                                }
                            } else {
                                if (it.text.isNullOrEmpty().not()) it.text?.let { spannable.append(it) }
                            }
                        }
                    }
                }
            }
        }
        // The same builder is returned and keeps being changed by click handlers after it has been
        // published.
        return spannable
    }
}
