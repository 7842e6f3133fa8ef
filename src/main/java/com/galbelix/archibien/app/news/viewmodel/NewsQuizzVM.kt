/*
 * Wraps a quiz block's embed markup in an HTML page and posts it, with a fixed URL, to two live
 * data values. The viewport width is worked out once at construction, so updateBinding only wraps
 * the markup.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType

class NewsQuizzVM: SingleAsyncUpdatableBindingVM<TextBlock>() {

    var urlLiveData: MutableLiveData<String> = MutableLiveData()
    var htmlLiveData: MutableLiveData<String> = MutableLiveData()

    val margin = 40

    var screenSizeDpi = 0
    private var startHtml: String = ""
    private val endHtml: String = "</center></body></html>"

    init {
        // Pixels over density gives dp: 1080 px at density 2.75 gives 392, and less the margin of
        // 40 gives a viewport width of 352.
        screenSizeDpi =
            (Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density).toInt()
        screenSizeDpi -= margin
        startHtml = "<html>" +
                "<header><meta name='viewport' content='" +
                "width=$screenSizeDpi, initial-scale=1, user-scalable=no'></header>" +
                "<body><center>"
    }

    override fun updateBinding(data: TextBlock) {
        super.updateBinding(data)
        // Other block types leave both live data values as they were.
        if (data.type == TextBlockType.QUIZZ.type) {
            urlLiveData.value = "https://www.riddle.com"
            htmlLiveData.value = "$startHtml${data.embedStr}$endHtml"
        }
    }
}
