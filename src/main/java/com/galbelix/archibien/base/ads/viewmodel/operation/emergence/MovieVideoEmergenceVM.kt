/*
 * Fills the emergence card from an Operation whose first main entry carries the movie. That entry
 * supplies the poster, title, comma-joined genres and a styled line of credited names. The trailer
 * is the first target that has a video. Caption and countdown both come from the days left until
 * the day after the first release date, read from dataValue rather than from the data argument. A
 * cell click opens that first main entity as a Movie.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation.emergence

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.util.InterExceptionUtils
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

class MovieVideoEmergenceVM : EmergenceVM<Operation>() {

    var theaterId: String? = null


    /**
     * ChronoUnit.DAYS counts whole 24-hour spans, truncated. A release 36 hours ahead puts the end
     * 60 hours ahead, giving 2; a release 12 hours ago gives 0. Any missing link in the chain
     * yields null.
     */
    private fun getDayDiff(): Long? =
        dataValue?.main?.getOrNull(0)?.entity?.releases?.getOrNull(0)?.releaseDate?.date?.let {
            ChronoUnit.DAYS.between(
                Date().toThreeTenInstant(),
                it.toThreeTenInstant().plus(1, ChronoUnit.DAYS)
            )
        }

    override fun caption(data: Operation): String? {
        val dayDiff = getDayDiff()
        // A count of zero or less picks movie_on_air, a positive count picks movie_coming, and a
        // missing date gives no caption.
        return if (dayDiff == null) null else getString(R.string.movie_on_air.takeIf { dayDiff <= 0 }
            ?: R.string.movie_coming)
    }

    /**
     * Only a positive count yields a countdown, so it disappears when the caption switches to
     * movie_on_air.
     */
    override fun countdown(data: Operation): String? = getDayDiff()?.takeIf { it > 0 }
        ?.let { InterExceptionUtils.getCountDown(context, it) }

    /**
     * A credit with no person adds an empty name to the join. With no credits, the argument is an
     * empty string.
     */
    override fun creator(data: Operation): CharSequence? = context.getMagicString(R.string.tag_styled_from_X,
        Args(data.main?.getOrNull(0)?.entity?.credits?.dataList?.joinToString(", ") { it.person?.fullName() ?: "" } ?: ""
        )
    )

    override fun genders(data: Operation): String? =
        data.main?.getOrNull(0)?.entity?.genres?.joinToString(", ") { it.translation }

    override fun image(data: Operation): String? = data.main?.getOrNull(0)?.entity?.poster?.url

    override fun title(data: Operation): String? = data.main?.getOrNull(0)?.entity?.title

    /**
     * This is null when target is null or when no entry has a video.
     */
    override fun trailer(data: Operation): Video? =
        data.target?.firstOrNull { it.video != null }?.video

    override fun updateCellClickAction() =
        ClickMovie(MutableLiveData<Movie>().apply { value = data.value?.main?.getOrNull(0)?.entity as Movie }
        )
}
