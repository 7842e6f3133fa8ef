/*
 * Binds the four profile stat blocks (movies, series, collections, reviews) in the stats view to
 * their view models. The single-aware setup and all four registrations share the same
 * SingleConfig<User>. The compositor then subscribes to that config's user Single on its own. When
 * the loaded user is not the signed-in user, the collections block is hidden.
 */
package com.galbelix.archibien.app.myallocine.common.stats.compositor

import android.view.View

import com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatCollectionsVM
import com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatMoviesVM
import com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatReviewsVM
import com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatSeriesVM
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewMacProfileStatsBinding

class MACStatsViewCompositor(binding : ViewMacProfileStatsBinding) : BaseViewCompositor<ViewMacProfileStatsBinding, SingleConfig<User>>(binding) {
    override fun createViewStartable(params: SingleConfig<User>) {
        super.createViewStartable(params)
        viewCompoManager.setupSingleAware(binding, params)
        viewCompoManager.addStartableVM(MACProfileStatMoviesVM::class, binding.userMovies, params)
        viewCompoManager.addStartableVM(MACProfileStatSeriesVM::class, binding.userSeries, params)
        viewCompoManager.addStartableVM(MACProfileStatCollectionsVM::class, binding.userCollections, params)
        viewCompoManager.addStartableVM(MACProfileStatReviewsVM::class, binding.userReviews, params)
        // Only onSuccess is overridden, so if the user fails to load, the collections block keeps
        // its default visibility.
        params.single.subscribe(object: BaseObserver<User>() {
            override fun onSuccess(user: User) {
                if (!UserSharedPreferences.isThisUserIsCurrentUser(user.id)) {
                    // GONE rather than INVISIBLE, so the hidden collections block takes no layout
                    // space next to the other three stats.
                    binding.userCollections.root.visibility = View.GONE
                }
            }
        })
    }
}
