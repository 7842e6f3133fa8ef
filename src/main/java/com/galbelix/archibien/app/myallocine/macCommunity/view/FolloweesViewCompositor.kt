/*
 * Builds a user's followees page from params.graphId. It sets up a single-request aware with the
 * followees list request, adds a VM fed by the user request, adds a Facebook import delegate bound
 * to the empty-state button, and nests a followees list compositor. restartView reruns the request
 * and restarts the nested list only when ShouldRefreshRequestManager flags the followees list as
 * invalidated. A successful Facebook import calls restartView. Both config getters read params,
 * and createViewStartable reads them only after calling super.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.view

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.galbelix.archibien.R
import com.galbelix.archibien.app.facebook.ImportFacebookFriendsDelegateVM
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweeListVM
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.user.model.UserList
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageFolloweesBinding
import com.facebook.login.LoginManager

class FolloweesViewCompositor(binding: PageFolloweesBinding, relevantLifecycle: Lifecycle)
    : BaseViewCompositor<PageFolloweesBinding, GraphIdConfig>(binding, relevantLifecycle) {

    /**
     * Each read builds a new SingleConfig around the user request for params.graphId; it is read
     * once, for FolloweeListVM.
     */
    private val userConfig: SingleConfig<User>
        get() = SingleConfig(Requester.macUser(UserQueryWrapper(params.graphId)))

    /**
     * Assigned only inside createViewStartable, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var importFacebookFriendsDelegateVM: ImportFacebookFriendsDelegateVM

    /**
     * Each read builds a new followees request, with null as the wrapper's second argument; both
     * the first setup and restartView use it.
     */
    val config: SingleConfig<UserList>
        get() = SingleConfig(Requester.macFolloweesListApollo(MACFolloweesListQueryWrapper(params.graphId, null)))

    fun restartView() {
        // When the flag is false the call does nothing, so an import success does not refresh the
        // page unless the flag is set.
        if (ShouldRefreshRequestManager.isFolloweesListInvalidated) {
            // Marks the aware as loading before it is set up again, so the page shows loading
            // while the new request runs.
            viewCompoManager.getSingleAware().setIsLoading()
            viewCompoManager.setupSingleAware(binding, config)
            // With the safe call, the list restart is skipped if no FolloweesListViewCompositor
            // was registered.
            viewCompoManager.getStartableView(FolloweesListViewCompositor::class)?.apply {
                restart(MACFolloweesListQueryWrapper(this@FolloweesViewCompositor.params.graphId, null))
            }
        }
    }

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)

        viewCompoManager.setupSingleAware(binding, config)

        // The apply is labelled followeeListVM so that lambdas inside the delegate's apply can
        // still reach this VM's isLoading.
        viewCompoManager.addStartableVM(FolloweeListVM::class, binding, userConfig)
                .apply followeeListVM@{
                    val facebookImportFriendsButton = binding.followeesImportEmpty.facebookImportFriendsButton
                    importFacebookFriendsDelegateVM = (viewCompoManager
                            .addStartableVM(ImportFacebookFriendsDelegateVM::class, facebookImportFriendsButton, NoConfig()))
                            .apply {
                                // Copies each non-null loading value from the import delegate into
                                // the followee list VM.
                                isLoading.nonNull().nonNullObserve(this@FolloweesViewCompositor) {
                                    this@followeeListVM.isLoading.value = it
                                }
                                // true shows the success toast and then runs restartView; false
                                // shows only the error toast.
                                facebookImportSuccess.nonNull().nonNullObserve(this@FolloweesViewCompositor) {
                                    if (it) {
                                        toast(R.string.mac_community_followees_import_success)
                                        restartView()
                                    } else {
                                        toastError()
                                    }
                                }
                                // Each emission starts Facebook login with three read permissions;
                                // the cast throws if activity is not an Activity.
                                facebookImportLogin.observe(this@FolloweesViewCompositor, Observer {
                                    LoginManager.getInstance().logInWithReadPermissions(activity as Activity, arrayListOf("public_profile", "email", "user_friends"))
                                })
                            }

                    // The nested list gets the same graphId and null second argument as config.
                    viewCompoManager.addStartableView(FolloweesListViewCompositor(binding.followeesList), MACFolloweesListQueryWrapper(this@FolloweesViewCompositor.params.graphId, null))
                }
    }
}
