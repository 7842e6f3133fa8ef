/*
 * Tab view model that, on each data update, sets title to the tab title plus an optional count
 * suffix and loads the icon drawable only when the tab supplies an icon resource. Count is read
 * only during updateBinding, so set it first.
 */
package com.galbelix.archibien.base.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.common.model.ChipTab

open class CustomTabVM<T : ChipTab> : SingleAsyncUpdatableBindingVM<T>() {
    var title: MutableLiveData<String> = MutableLiveData()
    var icon: MutableLiveData<Drawable> = MutableLiveData()
    var count: MutableLiveData<Int> = MutableLiveData()

    override fun updateBinding(data: T) {
        super.updateBinding(data)
        title.value = title()

        val res = getIconRes()
        res?.let {
            icon.value = ContextCompat.getDrawable(context, it)
        }
    }

    private fun getIconRes(): Int? = dataValue?.icon


    private fun title(): String {
        return "${dataValue?.title}${count()}"
    }

    /**
     * With count 3 this yields " (3)", giving a title such as "Inbox (3)"; with no count it yields
     * an empty string.
     */
    private fun count(): String = count.value?.let {
        return " (${it})"
    } ?: ""
}
