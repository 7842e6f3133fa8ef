/*
 * Shows the signed-in user's theaters as a paged Compose list with a banner header, and tags the
 * screen with two screen taggers when it opens. onCreate reads the stored user, finishes without
 * an id, and otherwise passes the id to MACTheatersPage. That page builds a banner state and a
 * paging view model remembered per user id, and wraps each Theater in a TheaterState for
 * TheaterItem. The companion launchers check login first and show the login bottom sheet when the
 * user is signed out. The top bar and empty view are composable lambdas held in a singleton
 * object.
 */
package com.galbelix.archibien.app.theater.activity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.app.ActivityCompat
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.DSTheme
import kotlin.jvm.JvmStatic
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.composable.TheaterItem
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.app.theater.state.TheaterState
import com.galbelix.archibien.app.theater.viewmodel.MACTheatersListPagingVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * The _MACTheatersActivity_ shows the **theaters list** of the logged user.
 * It finishes immediately when no user is stored.
 */
class MACTheatersActivity : BaseComposableActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing user and a user without an id both end up as a null userId here, so one check
        // covers both cases.
        val user = UserSharedPreferences.getCurrentUser()
        val userId = user?.id
        if (userId == null) {
            finish()
            // finish() does not stop onCreate, so this return is needed; without it, the content
            // would be set up with a null id.
            return
        }
        TaggingModule().apply {
            tag(BatchScreenTagger("Showtimes_My_Theaters"))
            tag(GA4Tagger("cinema/my_theaters"))
        }
        setContent {
            DSTheme {
                MACTheatersPage(userId)
            }
        }
    }

    companion object {
        /**
         * This is the request code for startActivityForResult, so the calling activity can match
         * the result to this screen.
         */
        private const val MAC_THEATERS_TOKEN = 4

        fun getStartIntent(context: Context): Intent {
            return Intent(context, MACTheatersActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            if (MACLoginManager.isLoggedIn()) {
                context.startActivity(getStartIntent(context))
            } else {
                // Retry once the user has logged in
                context.showLoginBottomSheet() {
                    // Inside the lambda, this call resolves to the companion's one-argument
                    // startActivity, not Context.startActivity, so the login check runs again
                    // before launching. If the user is still signed out, the sheet is shown again.
                    startActivity(context)
                }
            }
        }

        /**
         * The context only builds the intent; the activity launches it and receives the result
         * under MAC_THEATERS_TOKEN.
         */
        fun startActivityForResult(context: Context, activity: Activity) {
            ActivityCompat.startActivityForResult(activity, getStartIntent(context), MAC_THEATERS_TOKEN, null)
        }
    }
}

/**
 * Adds the banner as a single list item, placed before the theater rows when used as the header
 * scope.
 */
fun LazyListScope.bannerHeader(bannerState: EasyDfpBannerContainerState) {
    item {
        EasyBannerContainerWithPlaceholder(
            state = bannerState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun MACTheatersPage(userId: String?) {

    val easyDfpBannerState = rememberEasyDfpBannerContainerState()
    // This runs during composition, so it is called again every time MACTheatersPage recomposes,
    // not only once.
    easyDfpBannerState.loadBannersIfNotPremium(
        AdsManager.easyDfpBannerArgs(
            LocalContext.current,
            R.string.dfp_ad_unit_home_showtimes_my_theater,
        )
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = ComposableSingletonsMACTheatersActivityKt.topBarTitle,
        containerColor = DSTheme.colors.background.background_primary,
    ) { innerPadding ->

        // Remembered per user id, so recompositions of the content keep the same paging model
        val vm = remember(userId) { MACTheatersListPagingVM(MACTheatersListQueryWrapper(null, userId)) }

        // The trailing lambda renders one row per Theater; its other two parameters are ignored.
        BaseVerticalTypedList(
            vm = vm,
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = spacing_16),
            headersListItemScope = {
                bannerHeader(bannerState = easyDfpBannerState)
            },
            empty = ComposableSingletonsMACTheatersActivityKt.emptyView,
        ) { theater: Theater, _, _ ->

            val theaterState = remember(theater) {
                // remember is keyed on the theater, so this state is rebuilt whenever the slot
                // receives a different theater, and setData runs with that theater.
                TheaterState(true).apply {
                    setData(theater)
                }
            }

            // Every row receives the same vm.loadState, so all items see the list's shared paging
            // state rather than a state of their own.
            TheaterItem(
                state = theaterState,
                loadState = vm.loadState,
            )
        }
    }
}

@Composable
fun MACTheatersEmptyView() {
    DSEmptyView(
        picture = DSEmptyViewPicture.PulpFiction,
        title = stringResource(id = R.string.empty_no_theater_registerd_title),
        description = stringResource(id = R.string.mac_my_theaters_empty_view_message)
    )
}

/**
 * Keeping these lambdas in an object means Scaffold and the list get the same instances on every
 * composition.
 */
object ComposableSingletonsMACTheatersActivityKt {
    internal val topBarTitle: @Composable () -> Unit = {
        DSTopAppBar(stringResource(R.string.hp_theater_userList_title))
    }

    /**
     * Passed as the list's empty slot, shown when the user has no theaters.
     */
    internal val emptyView: @Composable () -> Unit = {
        MACTheatersEmptyView()
    }
}
