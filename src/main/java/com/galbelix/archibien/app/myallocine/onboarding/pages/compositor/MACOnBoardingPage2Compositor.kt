package com.galbelix.archibien.app.myallocine.onboarding.pages.compositor

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.galbelix.archibien.R
import com.galbelix.archibien.app.facebook.ImportFacebookFriendsDelegateVM
import com.galbelix.archibien.app.myallocine.onboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.myallocine.onboarding.pages.viewmodel.MACOnBoardingPageVM
import com.galbelix.archibien.app.myallocine.onboarding.views.list.MACOnBoardingFriendsZoomedListCompositor
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacOnBoarding2Binding
import com.facebook.login.LoginManager
import io.reactivex.Single

/**
 * Second onboarding page: it invites the user to follow friends and can import Facebook friends.
 * createViewStartable registers a page VM, a zoomed friends-list compositor and an
 * ImportFacebookFriendsDelegateVM bound to the Facebook button, then wires the delegate's LiveData
 * to loading state, toasts and the Facebook SDK login. Activity results reach the delegate VM
 * through onActivityResult. The animation calls look up the list compositor that
 * createViewStartable registered, so they depend on that method having run first.
 */
class MACOnBoardingPage2Compositor(binding: PageMacOnBoarding2Binding,
                                   val actionHandler: ActionHandler? = null) : MACOnBoardingBasePageCompositor<PageMacOnBoarding2Binding>(binding) {

    /**
     * Assigned in createViewStartable; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var importFacebookFriendsDelegateVM: ImportFacebookFriendsDelegateVM

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The VM is looked up again here, and the ?. call skips forwarding when no such VM is
        // registered.
        viewCompoManager.getVM(ImportFacebookFriendsDelegateVM::class)?.onFacebookActivityResult(requestCode, resultCode, data)
    }

    /**
     * The cast expects the list compositor registered in createViewStartable; the same holds for
     * pauseAnimation.
     */
    override fun startAnimation() {
        (viewCompoManager.getStartableView(MACOnBoardingFriendsZoomedListCompositor::class) as MACOnBoardingFriendsZoomedListCompositor).startAnimation()
    }

    override fun pauseAnimation() {
        (viewCompoManager.getStartableView(MACOnBoardingFriendsZoomedListCompositor::class) as MACOnBoardingFriendsZoomedListCompositor).pauseAnimation()
    }

    override fun createViewStartable(params : NoConfig) {
        super.createViewStartable(params)

        // An exact match on "facebook" picks the connect-via-Facebook text, and any other value,
        // null included, picks the community text.
        val description = if ( MACLoginManager.loggingType == "facebook") R.string.mac_onboarding_connect_via_facebook
        else R.string.mac_onboarding_follow_rating_opinion_of_your_community

        val model = MACOnBoardingPageModel(R.string.mac_onboarding_find_your_friends_opinions,
                description)
        // The page VM is kept in a local so its isLoading can follow the import delegate below.
        val pageVM = viewCompoManager.addStartableVM(MACOnBoardingPageVM::class, binding, SingleConfig(Single.just(model)))

        // Item size in whole pixels, given to the list compositor for its layout.
        val friendsItemHeight = ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_friend_item_size)
        viewCompoManager.addStartableView(MACOnBoardingFriendsZoomedListCompositor(binding.friendsList, friendsItemHeight), NoConfig())

        importFacebookFriendsDelegateVM = viewCompoManager.addStartableVM(ImportFacebookFriendsDelegateVM::class, binding.facebookButton, NoConfig())
        // nonNull drops null emissions, so the page's loading flag only copies real true/false
        // values.
        importFacebookFriendsDelegateVM.isLoading.nonNull().nonNullObserve(this) { pageVM.isLoading.value = it }
        // true shows the import-success toast; false shows the generic error toast.
        importFacebookFriendsDelegateVM.facebookImportSuccess.nonNull().nonNullObserve(this) {
            if (it) {
                toast(R.string.mac_community_followees_import_success)
            } else {
                toastError()
            }
        }
        // Uses plain observe, so every emission, null included, starts Facebook login with three
        // read permissions; the result comes back through onActivityResult.
        importFacebookFriendsDelegateVM.facebookImportLogin.observe(this, Observer { LoginManager.getInstance().logInWithReadPermissions(activity as Activity, arrayListOf("public_profile", "email", "user_friends")) })
    }
}
