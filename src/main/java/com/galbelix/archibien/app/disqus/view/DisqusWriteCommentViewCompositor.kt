/*
 * Holds the comment text box and posts its text as a new comment when the write action fires.
 * createViewStartable must run before any send, because it sets the view model whose comment value
 * is read; the action handler first logs an analytics event, then calls sendComment. A successful
 * post shows a confirmation and closes the hosting activity, while a failure shows an error toast.
 */
package com.galbelix.archibien.app.disqus.view

import android.content.Context
import com.galbelix.archibien.R
import com.galbelix.archibien.app.disqus.action.ClickDisqusWriteComment
import com.galbelix.archibien.app.disqus.model.DisqusComment
import com.galbelix.archibien.app.disqus.request.DisqusCreateCommentParams
import com.galbelix.archibien.app.disqus.viewmodel.DisqusWriteCommentVM
import com.galbelix.archibien.app.login.activity.LoginActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.DisqusRequester
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.DisqusWriteCommentConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewEditTextCommentBinding
import com.gardenor.analytics.ga.Category

class DisqusWriteCommentViewCompositor(binding: ViewEditTextCommentBinding) : BaseViewCompositor<ViewEditTextCommentBinding, DisqusWriteCommentConfig>(binding) {

    lateinit var vm: DisqusWriteCommentVM
    /**
     * Event label for the analytics tag; sent as null unless a caller sets it.
     */
    var gaEventLabel: String? = null

    override fun getHandler(action: Action): (()->Unit)? {
        return when (action) {
            is ClickDisqusWriteComment -> {
                {
                    // The event is logged on every tap, even when the user is then sent to log in
                    // or the text is empty.
                    TaggingModule(MetaInfoRequester.metaInfo(this.startParams.graphId)).tag(
                        GATagger(Category.CRM, "Comments", gaEventLabel)
                    )
                    sendComment(action.context)
                }
            }
            else -> super.getHandler(action)
        }
    }

    fun sendComment(context: Context) {

        if(!MACLoginManager.isLoggedIn()){
            // The comment is not sent here; the user must tap again after logging in.
            LoginActivity.startActivity(context)
        } else {
            vm.comment.value?.let {
                // Null or empty text is dropped silently; whitespace-only text still passes this
                // check.
                if (it.isNotEmpty()) {
                    DisqusRequester.postComment(DisqusCreateCommentParams.fromWriteConfig(it, startableParams)).subscribe(object : BaseObserver<DisqusComment>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            toastError()
                        }

                        override fun onSuccess(data: DisqusComment) {
                            toast(R.string.comment_sent)
                            activity.finish()
                        }
                    })
                }
            }
        }
    }

    override fun createViewStartable(params: DisqusWriteCommentConfig) {
        super.createViewStartable(params)
        // The view model is started with the write config itself as its already-available data.
        vm = viewCompoManager.addStartableVM(DisqusWriteCommentVM::class, binding!!, SingleJustConfig(params))
    }
}
