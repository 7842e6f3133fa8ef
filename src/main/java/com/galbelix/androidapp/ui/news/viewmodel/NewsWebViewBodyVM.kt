/*
 * Splits a news item's HTML body at the end of its first paragraph and wraps each half in the raw
 * article template, so the two halves can be shown apart. The news must be set, as build does,
 * before either getter runs; showBody tells whether there is any body at all.
 */
package com.galbelix.androidapp.ui.news.viewmodel

import android.content.Context
import android.text.TextUtils
import com.galbelix.androidapp.R
import com.galbelix.androidapp.mvvm.BaseViewModel
import com.galbelix.androidsdk.model.news.News
import com.gardenor.util.io.getRawTextFile

class NewsWebViewBodyVM(context: Context) : BaseViewModel(context) {

    var news: News? = null


    fun getContentFirstPart(): String {
        val html = context.getRawTextFile(R.raw.article)

        val endOfPFirst = news?.pageBody?.indexOf("</p>")
        // Cuts just past the first "</p>": for "<p>Hi</p><p>Yo</p>" indexOf gives 5, so this part
        // is "<p>Hi</p>". A null or empty body gives "".
        val bodyText = if (news?.pageBody.isNullOrEmpty()) "" else news?.pageBody?.substring(0, (endOfPFirst ?: 0) + 4)
        return String.format(html!!, bodyText)
    }

    fun getContentSecondPart(): String {
        val html = context.getRawTextFile(R.raw.article)

        val endOfPFirst = news?.pageBody?.indexOf("</p>")
        // Starts at the same offset as the first part, so the two halves joined give back the
        // whole body.
        val bodyText = if (news?.pageBody.isNullOrEmpty()) "" else news?.pageBody?.substring((endOfPFirst ?: 0) + 4, news?.pageBody?.length ?: 0)
        return String.format(html!!, bodyText)
    }

    fun showBody() = !TextUtils.isEmpty(news?.pageBody)

    companion object {
        fun build(context: Context, news: News) :NewsWebViewBodyVM {
            val vm = NewsWebViewBodyVM(context)
            vm.news = news
            return vm
        }
    }
}
