package com.galbelix.archibien.app.showtime.view

import android.widget.Button
import com.galbelix.androidsdk.app.LoginManager
import com.galbelix.archibien.app.showtime.activity.ShowtimeTabs
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.viewmodel.MACTheatersShowtimeDatesVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeDatesVM
import com.galbelix.archibien.app.showtimelist.viewmodel.BaseTheatersShowtimesPageableVM
import com.galbelix.archibien.app.showtimelist.viewmodel.MACTheatersShowtimesPageableVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

/**
 * Theaters showtimes screen view composition class
 */
class MACTheatersShowtimeListViewCompositor(
        bannerBinding: ViewBannerAdCommonBinding,
        binding: ViewRecyclerCommonBinding,
        filterButton: Button? = null,
        showtimeClickAction: (Showtime) -> Unit) : BaseTheatersShowtimeListViewCompositor(bannerBinding,
        binding,
        ShowtimeTabs.MY_THEATER,
        filterButton,
        showtimeClickAction), LoginManager.LoginCallBack {

    /**
     * Keeps the login callback from being registered more than once across repeated errors.
     */
    var isListeningToLoginManager = false

    /**
     * Provide a My Theaters specific RecyclerVM to hold the dates for each showtime
     *
     * @return The specific DateVM
     */
    override fun addShowtimeDatesVM() : ShowtimeDatesVM {
        // Unlike the pageable VM, the dates VM is created with this screen's graph id config.
        return addRecyclerPageableVM(
                MACTheatersShowtimeDatesVM::class, GraphIdConfig(params.graphId)) as ShowtimeDatesVM
    }

    /**
     * Provide a My Theaters specific pageable list showtimes vm
     *
     * @return The specific pageable list showtimes vm
     */
    override fun addShowtimePageableVM() : BaseTheatersShowtimesPageableVM {
        return addRecyclerPageableVM(
                MACTheatersShowtimesPageableVM::class) as BaseTheatersShowtimesPageableVM
    }

    override fun onErrorReceived(errorViewConfig: ErrorViewConfig?) {
        super.onErrorReceived(errorViewConfig)

        // Registers only while logged out, and only once until a successful login unregisters it.
        if(!MACLoginManager.isLoggedIn() && !isListeningToLoginManager) {
            isListeningToLoginManager = true
            LoginManager.get().addLoginCallback(this)
        }
    }

    /**
     * A failed login leaves the callback registered, so a later success still recovers the screen.
     * On success it clears the error, then the old data, then the dates VM.
     */
    override fun onLoginFinished(isLoggedIn: Boolean) {
        if(isLoggedIn) {
            LoginManager.get().removeLoginCallback(this)
            isListeningToLoginManager = false
            error = false
            clearOldData()
            clearLastVM(showtimeDatesVM)
        }
    }

    /**
     * Get the Google Analytics and Krux screen name
     * @return Google Analytics and Krux screen name
     */
    public override fun getGaAndKruxScreenName(): String {
        // Changing this string changes the screen name reported to Google Analytics and Krux.
        return "Movie_Showtimes_My_Theaters"
    }

    /**
     * Get the Warner site route
     * @return Warner site route
     */
    override fun getWarnerSiteRoute(): String {
        return "moviepage_showtimes_mytheaters"
    }
}
