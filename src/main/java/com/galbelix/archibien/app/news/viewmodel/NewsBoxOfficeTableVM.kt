/*
 * Wraps a TextBlock's HTML table in a full page sized to the screen and publishes it through
 * htmlLiveData. The page header is built once at construction from the device width, and each
 * updateBinding then rebuilds the page from the new content and clears urlLiveData.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.content.res.Resources
import android.util.DisplayMetrics

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock

class NewsBoxOfficeTableVM : SingleAsyncUpdatableBindingVM<TextBlock>() {

    var urlLiveData: MutableLiveData<String> = MutableLiveData()
    var htmlLiveData: MutableLiveData<String> = MutableLiveData()
    val margin = 40
    private var startHtml = ""
    private val endHtml = "</center></body></html>"
    var screenSizeDpi = 0

    init {
        val displayMetrics: DisplayMetrics = Resources.getSystem().getDisplayMetrics()
        // Width in dp minus the margin: 1080 px at density 2.625 gives 411 dp after truncation, so
        // the viewport width is 371.
        screenSizeDpi = (displayMetrics.widthPixels / displayMetrics.density).toInt() - margin
        startHtml = "<html><header><meta name='viewport' content='width=" + screenSizeDpi + ", initial-scale=1, user-scalable=no'></header><head><style> table { border-collapse: collapse; border: 1px solid #e0e0e0; border-radius: 10px; overflow: hidden; } th, td { text-align: center; padding-top: 4px; padding-right: 1px; padding-bottom: 4px; padding-left: 1px;} td { border-right: solid 1px #e0e0e0; border-left: solid 1px #e0e0e0; } tr:nth-child(2n+1) {background-color: #fffae5;} tr:nth-child(1) {background-color: #ffcc00;} </style> </head> <body> <center>"
    }

    private fun callBoxOffice() {
        var table: String? = data.value?.content
        // Replaces every numeric width attribute with 100% so the table follows the viewport
        // instead of its fixed sizes.
        table = table?.replace(Regex("width=\"[0-9]*\""), "width=\"100%\"")
        urlLiveData.setValue("")
        htmlLiveData.setValue(startHtml + table + endHtml)
    }

    override fun updateBinding(data: TextBlock) {
        super.updateBinding(data)
        callBoxOffice()
    }
}
