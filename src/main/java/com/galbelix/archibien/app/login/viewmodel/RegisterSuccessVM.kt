package com.galbelix.archibien.app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.login.ClickButtonResendRegisterMail
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import kotlin.Unit
import retrofit2.Response

/**
 * [SingleAsyncUpdatableBindingVM] implementation
 */
class RegisterSuccessVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    // region live data
    val resendRegisterMailSuccess = MutableLiveData<Boolean>()
    // endregion

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickButtonResendRegisterMail -> {
                { resendRegisterMail() }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * resendRegisterMailSuccess becomes true when a response with a successful status code arrives.
     * It becomes false when the status code is an error or the observer receives an error.
     */
    private fun resendRegisterMail() {
        ConnectRequester.resendActivationEmail()
                .subscribe(object : BaseObserver<Response<Void>>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        resendRegisterMailSuccess.value = false
                    }
                    // The body type is Void, so nothing is read from it.
                    override fun onSuccess(t: Response<Void>) {
                        resendRegisterMailSuccess.value = t.isSuccessful
                    }
                })
    }

    // region actions
    fun clickButtonResendRegisterMail(): ClickButtonResendRegisterMail {
        return ClickButtonResendRegisterMail()
    }
    // endregion
}
