package com.galbelix.archibien.app.disqus.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.disqus.action.ClickDisqusWriteComment
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.DisqusWriteCommentConfig

class DisqusWriteCommentVM : SingleAsyncUpdatableBindingVM<DisqusWriteCommentConfig>() {
    /**
     * Text of the comment being written; holds no value until set.
     */
    val comment = MutableLiveData<String>()

    /** The send icon's click: the comment is written on this config's thread. */
    override fun updateCellClickAction() = ClickDisqusWriteComment(data)
}
