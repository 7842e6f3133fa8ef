/*
 * Movie page compositor that builds on the base movie page. It changes when the footer appears and
 * adds a friends-rating view model to the BAM section. After the base setup, it also connects the
 * binding and config through setupSingleAware.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.request.MACBamFriendsQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMovieBinding
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding

import io.reactivex.Single

class MovieCompositor(bannerBinding: ViewBannerAdCommonBinding, binding: PageMovieBinding):
        BaseMovieCompositor(bannerBinding, binding) {

    private fun getBAMFriendsConfig(): Single<User> {
        // Without a current user, an empty id is still sent in the friends request.
        val userID = UserSharedPreferences.currentUser?.id ?: ""
        return Requester.macBamFriends(MACBamFriendsQueryWrapper(userID, params.graphId))
    }

    override fun addMovieFooter(movie: Movie) {
        // The footer is skipped only when the movie has products and no showtime and its release
        // date is not after today; any other case uses the base footer.
        if (movie.hasProducts() && !movie.hasShowtime() && !movie.releaseDateIsAfterToday()) return
        super.addMovieFooter(movie)
    }

    override fun setBAM(movie: Movie) {
        super.setBAM(movie)
        // The friends view model is configured with the movie before start() is called.
        val bamFriendsVM = viewCompoManager.addStartableVM(BamFriendsVM::class, binding.viewFicheRatings.bamFriends, SingleConfig(getBAMFriendsConfig())) as BamFriendsVM
        bamFriendsVM.setupProduction(movie)
        start()
    }

    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)
        viewCompoManager.setupSingleAware(binding, config)
    }
}
