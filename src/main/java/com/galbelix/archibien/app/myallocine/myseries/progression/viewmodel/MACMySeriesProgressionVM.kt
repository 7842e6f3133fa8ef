/*
 * Drives the series progression screen. start stores the series id, registers onDataAvailable and,
 * for a logged-in user, loads the progression query into data. Derived LiveData turn the first
 * entry of that data into the series, a season list and a remaining-episode label, while
 * findEpisodeList fills episodesList for one season. updateStatusSeen sends add or delete seen
 * mutations and, on success, writes the result into both the UI states and the loaded model so
 * later recomputations agree. Pending season or episode updates are stored before a follow
 * mutation, survive reloads, and are applied by executePendingUpdate.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.progression.model.EpisodeSeenStatus
import com.galbelix.archibien.base.extensions.applicationContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.bam.common.FollowSerieMutationInterface
import com.galbelix.archibien.app.myallocine.common.model.Progression
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

/**
 * Builds the description from two resource strings joined by a space: the season label with
 * seasonNumber and the episode label with the episode's own number. A null seen flag becomes
 * false, and hasSeen is fresh Compose state so the row recomposes when it changes.
 */
internal fun EpisodeSeenStatus.toUIState(seasonNumber: Int) = EpisodeSeenStatusUIState(
    id = id,
    seasonNumber = seasonNumber,
    title = title,
    description = applicationContext.getString(R.string.mac_profile_tvshows_season_title, seasonNumber) + " " + applicationContext.getString(
        R.string.mac_profile_tvshows_episode_title,
        number),
    hasSeen = mutableStateOf(seen ?: false)
)

class MACMySeriesProgressionVM : BaseAsyncUpdatableVM<SerieAndActionsList>(), FollowSerieMutationInterface {

    // region Private
    var hasFollowFromEmptyView: Boolean = false
    // Set by start; without it restart does nothing and setPendingUpdate sends no follow mutation.
    private var seriesId: String? = null
    // Only whether it is null matters: executePendingUpdate marks the whole displayed episode list
    // seen, whatever season number was stored.
    private var pendingSeasonUpdate: Int? = null
    // Id of a single episode to mark seen; it is looked up in episodesList, so nothing is sent if
    // that episode is not shown.
    private var pendingEpisodeUpdate: String? = null
    // Callback handed to updateStatusSeen for the pending update; it is cleared together with both
    // pending values.
    private var pendingStatusUpdate: (() -> Unit)? = null
    // endregion

    // region public vars
    val serie =
        Transformations.map(data) { data: SerieAndActionsList ->
            serie(data)
        }

    // Recomputed on each data emission while observed. Each run builds new status states and, as a
    // side effect, selects the first season or raises NO_SEASON, so status edits last only until
    // the next emission.
    val seasonsList =
        Transformations.map(data) { data: SerieAndActionsList ->
            seasonsList(data)
        }

    // Number of the season whose episodes are shown; updateStatusSeen recomputes the status of
    // this season only.
    val seasonSelected = MutableLiveData<Int?>(null)

    var episodesList = MutableLiveData<List<EpisodeSeenStatusUIState>>(emptyList())

    // Seen count of the episodes in episodesList; setting it is what makes totalEpisode recompute.
    var totalEpisodesSeen = MutableLiveData<Int?>(null)

    // Follows the seen count, so the remaining episodes drop as episodes are marked seen.
    val totalEpisode =
        Transformations.map(totalEpisodesSeen) { _ ->
            data.value?.let { totalEpisode(it) }
        }

    // null hides the empty view. NO_SEASON and NO_EPISODE are only set while
    // hasFollowFromEmptyView is false, whereas removeProgression sets NO_FOLLOW regardless.
    val showEmptyView = MutableLiveData<MACMySeriesProgressionEmptyView?>(null)

    // Set true when loaded data has a subscribe interaction and by onFollowStatusChanged;
    // onDataAvailable never sets it false.
    val followingToggleState = mutableStateOf(false)
    // endregion

    private fun seasonsList(data: SerieAndActionsList) : MutableList<SeasonProgressionStatusItem> {
        val result = mutableListOf<SeasonProgressionStatusItem>()

        // Only the first entry of dataList is read; a progression that is not a Progression yields
        // an empty list.
        data.dataList.firstOrNull()
            ?.progression
            ?.let { it as? Progression }
            ?.seasonProgression
            ?.forEach { progression ->
                val number = progression.season?.number?.toInt() ?: return@forEach
                // Seasons missing a number or an id are skipped rather than failing the whole
                // list.
                val id = progression.season?.id ?: return@forEach
                val title =
                    applicationContext.getString(
                        R.string.mac_profile_tvshows_season_title,
                        number
                    )
                // Percent 100 gives COMPLETE, 0 gives NOT_SEEN, and any other value, such as 40,
                // gives PARTIAL.
                val status = when (progression.percent) {
                    100 -> SeasonProgressionStatus.COMPLETE
                    0 -> SeasonProgressionStatus.NOT_SEEN
                    else -> SeasonProgressionStatus.PARTIAL
                }
                val seasonProgression =
                    SeasonProgressionStatusItem(id, title, number, mutableStateOf(status))
                result.add(seasonProgression)
            }

        if (result.isNotEmpty()) {
            // Selects the first season in the order received, e.g. seasons 1, 2, 3 select 1.
            seasonSelected.value = result.first().number
        } else if (!hasFollowFromEmptyView) {
            showEmptyView.value = MACMySeriesProgressionEmptyView.NO_SEASON
        }

        return result
    }

    // Null when the first entry is missing or its entity is not a Series.
    private fun serie(data: SerieAndActionsList) =
        data.dataList.firstOrNull()?.entity as? Series

    private fun totalEpisode(data: SerieAndActionsList): String? {

        // Episodes with a null seen flag count as not seen, since only seen == true is excluded.
        val totalEpisodes =
            data.dataList.firstOrNull()
                ?.progression
                ?.let { it as? Progression }
                ?.seasonProgression
                ?.sumOf { it.episodeSeenStatus?.count { episode -> episode.seen != true } ?: 0 }
                ?: 0

        // Returns null rather than a zero label. The count covers the episodes not seen yet:
        // seasons of 10 and 8 with 3 seen give 15.
        if (totalEpisodes == 0) return null

        // The count both picks the plural form and fills its format argument.
        return applicationContext.resources.getQuantityString(
            R.plurals.mac_X_episode_remaining,
            totalEpisodes,
            totalEpisodes
        )
    }

    // Writes the new flag into the shown UI state, which recomposes the row, and into the loaded
    // model, matched by season number then episode id, so findEpisodeList and totalEpisode see it
    // later. An episode missing from either place is left unchanged there.
    internal fun updateDataEpisodeStatus(
        hasSeen: Boolean,
        episodesToUpdate: EpisodeSeenStatusUIState
    ) {
        episodesList.value
            ?.firstOrNull { it.id == episodesToUpdate.id }
            ?.hasSeen?.value = hasSeen
        data.value?.dataList?.firstOrNull()
            ?.progression
            ?.let { it as? Progression }
            ?.seasonProgression
            ?.firstOrNull { it.season?.number?.toInt() == episodesToUpdate.seasonNumber }
            ?.episodeSeenStatus
            ?.firstOrNull { it.id == episodesToUpdate.id }
            ?.seen = hasSeen
    }

    fun executePendingUpdate() {
        // Marks every episode currently in episodesList seen, not only the stored season's;
        // nothing is sent if that list is null.
        pendingSeasonUpdate?.let {
            episodesList.value?.let { episodeList ->
                updateStatusSeen(episodeList, hasSeen = true, pendingStatusUpdate)
            }
            // Clears the pending values only when data holds seasons; otherwise they stay for the
            // next call.
            consumePendingUpdates()
        }
        pendingEpisodeUpdate?.let {
            episodesList.value?.let {
                // Nothing is sent if the pending episode is not in the shown list.
                it.find { it.id == pendingEpisodeUpdate }?.let { episode ->
                    updateStatusSeen(listOf(episode), hasSeen = true, pendingStatusUpdate)
                }
            }
            consumePendingUpdates()
        }
    }

    fun findEpisodeList(seasonNumber: Int) {
        // setValue dispatches at once, so active observers see an empty list before the new one.
        episodesList.value = listOf()
        val result = mutableListOf<EpisodeSeenStatusUIState>()

        // Episodes come from the loaded model, so seen flags written by updateDataEpisodeStatus
        // are kept; a season number not present gives an empty list.
        data.value?.dataList?.firstOrNull()
            ?.progression
            ?.let { it as? Progression }
            ?.seasonProgression
            ?.firstOrNull { it.season?.number?.toInt() == seasonNumber }
            ?.episodeSeenStatus
            ?.forEach { episode ->
                result.add(episode.toUIState(seasonNumber))
            }

        episodesList.value = result
        // Setting the count also refreshes totalEpisode.
        totalEpisodesSeen.value = episodesList.value?.count { it.hasSeen.value }

        // Clears any earlier empty view when episodes exist.
        showEmptyView.value = if (result.isEmpty() && !hasFollowFromEmptyView) {
            MACMySeriesProgressionEmptyView.NO_EPISODE
        } else {
            null
        }
    }

    // For every season not NOT_SEEN, loads its episodes into episodesList and sends one delete
    // mutation for them, so episodesList ends up holding the last such season. Each success
    // callback reads episodesList and seasonSelected when it arrives, not the season it was sent
    // for. NO_FOLLOW is set at once, before any reply.
    fun removeProgression() {
        seasonsList.value?.forEach { season ->
            if (season.status.value != SeasonProgressionStatus.NOT_SEEN) {
                findEpisodeList(season.number)
                episodesList.value?.let {
                    updateStatusSeen(it, hasSeen = false)
                }
            }
        }
        showEmptyView.value = MACMySeriesProgressionEmptyView.NO_FOLLOW
    }

    override fun onCleared() {
        super.onCleared()
        // The observer was added with observeForever, which no lifecycle removes, so it has to be
        // dropped here.
        data.removeObserver(onDataAvailable)
    }

    // Runs on each data emission once start has registered it.
    private val onDataAvailable = Observer { data: SerieAndActionsList ->
        val entity =
            data.dataList.firstOrNull()?.entity as? Series

        // Any non-null subscribe value turns the toggle on.
        entity?.macUserInteractions?.subscribe?.let {
            followingToggleState.value = true
        }

        val seasonList =
            data.dataList.firstOrNull()
                ?.progression
                ?.let { it as? Progression }
                ?.seasonProgression
        // A null season list also passes this check and restarts. While a pending value stays set,
        // each such emission starts another load until consumePendingUpdates clears it.
        if (seasonList?.let { it.isEmpty() } != true &&
            (pendingSeasonUpdate != null || pendingEpisodeUpdate != null)
        ) {
            // Reload while an update is pending, unless the season list came back empty
            restart()
        }
    }

    private fun consumePendingUpdates() {
        val entity = data.value?.dataList?.firstOrNull()
        // True only when the first entry's progression has at least one season.
        val hasPendingSeasonUpdate = entity?.progression
            ?.let { it as? Progression }
            ?.seasonProgression
            ?.isNotEmpty()==true

        if (hasPendingSeasonUpdate) {
            pendingSeasonUpdate = null
            pendingEpisodeUpdate = null
            pendingStatusUpdate = null
        }
    }

    // Reloads with the stored id; before start has run it does nothing.
    fun restart() {
        seriesId?.let {
            start(it)
        }
    }

    fun start(seriesId: String){
        this.seriesId = seriesId
        // Adding the same observer again on restart registers it only once.
        data.observeForever(onDataAvailable)
        // Without a login or a current user id no request is made and data keeps its value.
        if(MACLoginManager.isLoggedIn()){
            UserSharedPreferences.currentUser?.id?.let {
                super.start(SingleConfig(Requester.macSeriesProgression(MACSeriesProgressionQueryWrapper(seriesId, it))))
            }
        }
    }

    // region Mutation Updates
    fun updateStatusSeen(
        episodesToUpdate: List<EpisodeSeenStatusUIState>,
        hasSeen: Boolean ,
        onStatusUpdated: (() -> Unit)? = null
    ) {
        // false sends a delete of the seen marks and true an add; both carry every given episode
        // id in one request.
        val observable = if (!hasSeen) {

            Requester.macDeleteSeenIt(
                MACDeleteSeenItOperationWrapper(episodesToUpdate.mapTo(ArrayList()) { it.id })
            )
        } else {
            Requester.macAddSeenIt(
                MACAddSeenItOperationWrapper(episodesToUpdate.mapTo(ArrayList()) { it.id })
            )
        }

        // Results arrive on the main thread, where the callbacks set LiveData values.
        observable.inMainThread()
            .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure only a toast is shown; no local state was changed before the
                    // reply.
                    toastError()
                }

                override fun onSuccess(t: ResponseUserSocialActionContainer) {
                    // Flags three cached seen and want-to-see lists as invalidated.
                    ShouldRefreshRequestManager.isSeenSeriesListInvalidated = true
                    ShouldRefreshRequestManager.isSeenSeriesMACListInvalidated = true
                    ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated = true

                    episodesToUpdate.forEach {
                        updateDataEpisodeStatus(hasSeen, it)
                    }

                    // Counted after the model update above, so totalEpisode, which rereads data,
                    // shows the new remaining number.
                    totalEpisodesSeen.value = episodesList.value?.count { it.hasSeen.value }

                    seasonSelected.value?.let { season ->
                        val status = seasonsList.value
                            ?.firstOrNull { it.number == season }
                            ?.status
                        // With 8 episodes shown, 8 seen gives COMPLETE, 0 gives NOT_SEEN and 3
                        // gives PARTIAL. An empty list with count 0 matches the size branch first
                        // and gives COMPLETE.
                        status?.value =
                            when (totalEpisodesSeen.value) {
                                episodesList.value?.size -> SeasonProgressionStatus.COMPLETE
                                0 -> SeasonProgressionStatus.NOT_SEEN
                                else -> SeasonProgressionStatus.PARTIAL
                            }
                    }

                    // Runs only after a successful reply.
                    onStatusUpdated?.invoke()
                }
            })
    }

    // Stores a season update and its callback, then calls updateFollowStatus with false and a
    // Series holding only the stored id. Without an id the values are still stored but no call is
    // made.
    fun setPendingUpdate(seasonNumber: Int?, onStatusUpdated: (() -> Unit)? = null) {
        pendingSeasonUpdate = seasonNumber
        pendingStatusUpdate = onStatusUpdated
        seriesId?.let {
            updateFollowStatus(
                false, Series().apply {
                    setId(it)
                }
            )
        }
    }

    // Same as the season overload but for one episode id; both overloads share one callback field,
    // so the later call's callback wins.
    fun setPendingUpdate(episodeId: String?, onStatusUpdated: (() -> Unit)? = null) {
        pendingEpisodeUpdate = episodeId
        pendingStatusUpdate = onStatusUpdated
        seriesId?.let {
            updateFollowStatus(
                false, Series().apply {
                    setId(it)
                }
            )
        }
    }

    // endregion

    // region FollowSerieMutationInterface

    override fun onFollowStatusChanged(followStatus: Boolean) {
        followingToggleState.value = followStatus

        // A true status reloads the progression; false only updates the toggle.
        if(followStatus){
            restart()
        }
    }

    // endregion
}
