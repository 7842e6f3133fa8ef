/*
 * Handles a tap offset on the subscription terms text by finding the annotations at that position
 * and opening each annotated URL in a web view.
 */
package com.galbelix.archibien.app.premium.ui

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.common.webview.WebViewActivity

internal class SubscriptionTermsClickListener(
    private val subscriptionInfo: AnnotatedString,
    private val context: Context
) : (Int) -> Unit {
    /**
     * Checks the "cgu" tag first and then the "privacy" tag, using only the first annotation of
     * each; if the offset carries both tags, both pages are opened, in that order.
     */
    override fun invoke(offset: Int) {
        subscriptionInfo.getStringAnnotations(
            tag = "cgu",
            start = offset,
            end = offset
        ).firstOrNull()?.let { annotation ->
            WebViewActivity.startActivityWithoutCMP(
                context = context,
                url = annotation.item
            )
        }
        subscriptionInfo.getStringAnnotations(
            tag = "privacy",
            start = offset,
            end = offset
        ).firstOrNull()?.let { annotation ->
            WebViewActivity.startActivityWithoutCMP(
                context = context,
                url = annotation.item
            )
        }
    }
}
