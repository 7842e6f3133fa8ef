/*
 * Builds the styled text of a bulleted-list text block and exposes it as LiveData for binding.
 * Whenever data changes, bulletText walks the block's list items and appends their text to one
 * SpannableStringBuilder, passing each piece to handleType or straight to applyBulletSpanStyle.
 * The two apply methods find the piece in the accumulated text, then add bullet, bold, italic,
 * background, underline and click spans. Their click handlers repaint the range, open a URL or
 * route, and push the changed spannable back into the clicked TextView. Relative link URLs are
 * completed with the flavour's base site from getLink.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.base.deeplink.handleDeeplinkNews
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.extensions.backgroundColorStyle
import com.galbelix.archibien.base.extensions.bold
import com.galbelix.archibien.base.extensions.boldItalic
import com.galbelix.archibien.base.extensions.bulletPoint
import com.galbelix.archibien.base.extensions.click
import com.galbelix.archibien.base.extensions.foregroundColor
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.extensions.italic
import com.galbelix.archibien.base.extensions.startDeeplink
import com.galbelix.archibien.base.extensions.underline
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType.BULLETED_LIST
import com.galbelix.archibien.common.model.text.TextBlockType.LINK
import com.galbelix.archibien.common.model.text.TextBlockType.LIST_ITEM
import com.galbelix.archibien.common.model.text.TextBlockType.WEBSITE_LINK
import com.galbelix.archibien.common.model.text.TextChildren
import com.galbelix.archibien.common.model.text.TextRoute
import com.galbelix.data.common.AppHolder

class NewsBulletedListVM :
    SingleAsyncUpdatableBindingVM<TextBlock>() {

    /**
     * Recomputed on each data emission; the mapped value is ignored and bulletText reads
     * data.value instead.
     */
    val bulletText: LiveData<Spannable> = data.map {
        bulletText()
    }

    private fun applyBulletSpanStyle(
        spannable: Spannable,
        textToSpan: String,
        route: TextRoute? = null,
        isExternalLink: Boolean? = null,
        url: String? = null
    ) {
        // The range is the first occurrence of textToSpan in the whole accumulated text, e.g.
        // "Foo\nBar" with "Bar" gives start 4 and end 7; a missing piece gives -1, and an empty
        // one gives end equal to start, so the guard below skips all styling.
        val start = spannable.toString().indexOf(textToSpan)
        val end = (start + textToSpan.length)

        val distanceFromText = context.getDpFromFloat(5f)
        val bulletColor = ContextCompat.getColor(context, R.color.yellow)
        val radius = context.getDpFromFloat(2f)

        if (start >= 0 && end > start) {
            // On click the range gets a yellow background, then either the URL is opened or the
            // route is handled as a news deeplink, even when the route is null. Setting the
            // spannable back on the TextView makes the new background show.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val yellowColor = ContextCompat.getColor(context, R.color.yellow)
                    spannable.backgroundColorStyle(BackgroundColorSpan(yellowColor), start, end)

                    if (isExternalLink == true) {
                        url?.let {
                            val urlWebsite = Uri.parse(url)
                            startDeeplink(widget.context, urlWebsite)
                        }
                    } else {
                        route.handleDeeplinkNews()
                    }
                    (widget as TextView).text = spannable
                }

                // Draws the link in the normal text colour with no platform underline, since the
                // yellow underline comes from the underline extension.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.main_text_color)
                    ds.isUnderlineText = false
                }
            }

            // Bullet items with neither url nor route get no underline and stay unclickable.
            if (url != null || route != null) {
                spannable.underline(
                    context,
                    R.color.yellow,
                    4f,
                    start,
                    end
                )
                spannable.click(clickableSpan, start, end)
            }

            // The BulletSpan constructor taking a radius exists only from API 28, so older devices
            // get the default bullet size with the same gap and colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannable.bulletPoint(
                    distanceFromText,
                    bulletColor,
                    radius,
                    start,
                    end
                )
            } else {
                spannable.setSpan(BulletSpan(distanceFromText, bulletColor), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Applies one inline style chosen by spanType to the first occurrence of textToSpan. Only
     * BACKGROUND and UNDERLINE attach the click handler; BOLD, ITALIC and BOLD_ITALIC only change
     * the typeface, and other values leave the text untouched.
     */
    private fun applyClassicSpanStyle(
        spannable: SpannableStringBuilder,
        textToSpan: String,
        spanType: SpanType,
        route: TextRoute? = null,
        isExternalLink: Boolean? = null,
        url: String? = null
    ) {
        val start = spannable.toString().indexOf(textToSpan)
        val end = (start + textToSpan.length)

        val greyColor = ContextCompat.getColor(context, R.color.grey_c2)
        // Kept in a local so the BACKGROUND click can remove this exact span object later.
        val span: BackgroundColorSpan = BackgroundColorSpan(greyColor)

        if (start >= 0 && end > start) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when (spanType) {
                        // Clicking a grey-backed range swaps its grey_c2 background for grey_d8
                        // and adds a main-text-colour foreground span.
                        SpanType.BACKGROUND -> {
                            spannable.removeSpan(span)
                            spannable.foregroundColor(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(context, R.color.main_text_color)
                                ),
                                start,
                                end
                            )
                            spannable.backgroundColorStyle(
                                BackgroundColorSpan(
                                    ContextCompat.getColor(context, R.color.grey_d8)
                                ),
                                start,
                                end
                            )
                        }
                        SpanType.UNDERLINE -> {
                            val yellowColor = ContextCompat.getColor(context, R.color.yellow)
                            spannable.backgroundColorStyle(BackgroundColorSpan(yellowColor), start, end)
                            if (isExternalLink == true) {
                                url?.let {
                                    val urlWebsite = Uri.parse(url)
                                    startDeeplink(widget.context, urlWebsite)
                                }
                            } else {
                                route.handleDeeplinkNews()
                            }

                        }
                        else -> {}
                    }
                    (widget as TextView).text = spannable
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // UNDERLINE links turn white when the current DDay operation is activated and
                    // dark-mode only, otherwise they use the main text colour; every other type is
                    // painted grey_c2, the same colour as the BACKGROUND span.
                    val textColor = ContextCompat.getColor(context, if (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe.darkModeOnlyDDay) R.color.white else R.color.main_text_color)
                    val linkTextColor = ContextCompat.getColor(context, R.color.grey_c2)
                    ds.color = if (spanType == SpanType.UNDERLINE) textColor else linkTextColor
                    ds.isUnderlineText = false
                }
            }

            when (spanType) {
                SpanType.BOLD -> spannable.bold(context, start, end)
                SpanType.ITALIC -> spannable.italic(context, start, end)
                SpanType.BOLD_ITALIC -> spannable.boldItalic(context, start, end)
                SpanType.BACKGROUND -> {
                    spannable.backgroundColorStyle(span, start, end)
                    spannable.click(clickableSpan, start, end)
                }
                SpanType.UNDERLINE -> {
                    spannable.underline(
                        context,
                        R.color.yellow,
                        4f,
                        start,
                        end
                    )
                    spannable.click(clickableSpan, start, end)
                }
                else -> {
                }
            }
        }
    }

    private fun bulletText(): Spannable {
        val spannableBuilder =
            SpannableStringBuilder()

        // Null data also returns here, because a null type compares unequal to the list type.
        if (data.value?.type != BULLETED_LIST.type || data.value == null) {
            return spannableBuilder
        }

        // append returns the same builder, so once anything is appended listItem is
        // spannableBuilder itself; if nothing is appended, this separate empty builder is
        // returned.
        var listItem: Spannable = SpannableStringBuilder()

        data.value?.children?.forEach {
            // Children that are not LIST_ITEM, or have no children, are skipped.
            if (it.children.isNullOrEmpty() || it.type != LIST_ITEM.type) {
                return@forEach
            }

            // A one-child item becomes a plain bullet line: its text is appended, bulleted without
            // url or route, and ended with a newline.
            if (it.children?.size == 1) {
                it.children?.get(0)?.text?.let { textItem ->
                    listItem = spannableBuilder.append(textItem)

                    applyBulletSpanStyle(listItem, textItem)
                    spannableBuilder.append("\n")
                }
            } else {
                // With several children only the one at index 1 is flagged as bulleted; a null
                // result from handleType leaves listItem unchanged.
                it.children?.forEachIndexed { index, item ->
                    handleType(item, spannableBuilder, index == 1)?.let {
                        listItem = it
                    }
                }
            }
        }

        return listItem
    }

    /**
     * Appends one child according to its type and returns the builder, or null when nothing was
     * appended. LINK always appends a newline, even with a null title, while WEBSITE_LINK and
     * plain text do not.
     */
    private fun handleType(
        newsChildren: TextChildren,
        spannableBuilder: SpannableStringBuilder,
        isBulleted: Boolean
    ): SpannableStringBuilder? {
        var text: SpannableStringBuilder? = null
        when {
            newsChildren.type == LINK.type -> {
                val textItem = newsChildren.title
                val urlString = newsChildren.url?.replace("///", getLink())
                textItem?.let { item ->
                    val spannableBuilderText = spannableBuilder.append(item)
                    applyBulletSpanStyle(spannableBuilderText, item, isExternalLink = true, url = urlString)
                }
                text = spannableBuilder.append("\n")
            }
            newsChildren.type == WEBSITE_LINK.type -> {
                // The first grandchild's text gets a bullet and internal route when isBulleted,
                // otherwise the underlined classic style.
                if (isBulleted) {
                    newsChildren.children?.firstOrNull()?.text?.let { item ->
                        text = spannableBuilder.append(item)
                        text?.let { applyBulletSpanStyle(it, item, route = newsChildren.route, isExternalLink = false) }
                    }
                } else {
                    newsChildren.children?.firstOrNull()?.text?.let { item ->
                        text = spannableBuilder.append(item)
                        text?.let { applyClassicSpanStyle(it, item, SpanType.UNDERLINE, route = newsChildren.route, isExternalLink = false) }
                    }
                }
            }
            else -> {
                newsChildren.text?.let { item ->
                    text = spannableBuilder.append(item)
                }
            }
        }
        return text
    }

    // Base site URL of the current app flavour, used to resolve relative links
    fun getLink() : String {
        // Flavours are checked in this order and the first match wins; any other app falls back to
        // the last URL.
        return when {
            AppHolder.APP.isAdoro -> "https://www.news-portal-br.example/"
            AppHolder.APP.isFilmstarts -> "https://www.news-portal-de.example/"
            AppHolder.APP.isSensa -> "https://www.news-portal-es.example/"
            else -> "https://www.news-portal-fr.example/"
        }
    }

}
