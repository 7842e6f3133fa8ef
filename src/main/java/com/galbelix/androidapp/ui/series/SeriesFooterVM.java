/*
 * Decides how a series page footer about a streaming release is shown, and supplies its texts and
 * click action. The constructor runs computeDisplay once and fixes mDisplay to one of four modes.
 * It also fills in the release date, season number and available season count that getTitle,
 * getLeftBtnText and the visibility getters read afterwards. onClick logs an analytics event,
 * whose label depends on the mode and on tablet layout, then opens a URL from resources in a
 * viewing activity.
 */
package com.galbelix.androidapp.ui.series;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;

import java.util.Date;

public class SeriesFooterVM extends BaseViewModel {

    /**
     * These are the display modes produced by computeDisplay; only DISPLAY_INVISIBLE hides the
     * footer.
     */
    public static final int DISPLAY_INVISIBLE = 0;
    public static final int DISPLAY_NEW_SERIES = 1;
    public static final int DISPLAY_NEW_SEASON = 2;
    public static final int DISPLAY_NO_PLANNED_EPISODE = 3;

    public Series mSeries;
    public int mDisplay = DISPLAY_INVISIBLE;
    /**
     * Holds the series' original broadcast date in the new series mode, or otherwise the broadcast
     * date of episode 1 of the latest season; it can hold a past date.
     */
    public Date mLastSeasonFirstEpisodeDate;
    public int mSeasonNumber;

    public int mAvailableSeasonCount;

    public SeriesFooterVM(Context context, Series series) {
        super(context);
        mSeries = series;
        mDisplay = computeDisplay();
    }

    private int computeDisplay() {

        // A null series, or one rejected by the DataManager series check, hides the footer and
        // leaves the other fields at their defaults.
        if (mSeries == null || !DataManager.get().isNetflixSerie(mSeries)) {
            return DISPLAY_INVISIBLE;
        }

        int result;
        Season season = null;
        Broadcast episodeBroadcast = null;
        Date now = new Date();
        int seasonCount = mSeries.getSeason() != null ? mSeries.getSeason().size() : 0;


        Date firstSerieBroadCastDate = mSeries.getOriginalBroadcast() != null ? mSeries.getOriginalBroadcast().getDate() : null;
        // A single season whose original broadcast lies in the future counts as a new series;
        // mSeasonNumber stays 0 on this path.
        if (seasonCount == 1 && firstSerieBroadCastDate != null && firstSerieBroadCastDate.getTime() > now.getTime()) {
            result = DISPLAY_NEW_SERIES;
            mLastSeasonFirstEpisodeDate = firstSerieBroadCastDate;
        } else {
            if (seasonCount >= 2) {
                // Keeps the highest-numbered season with at least one episode. For seasons 1 (10
                // episodes), 3 (0 episodes) and 2 (8 episodes), the loop ends on season 2, and on
                // equal numbers the first season seen is kept.
                for (Season currentSeason : mSeries.getSeason()) {
                    if (   currentSeason == null
                        || (season != null && currentSeason.getSeasonNumber() <= season.getSeasonNumber())
                        || currentSeason.getEpisodeCount() <= 0)
                        continue;

                    mSeasonNumber = currentSeason.getSeasonNumber();
                    season = currentSeason;
                }

                if (season != null && mSeries.getOriginalEpisodeBroadcast() != null) {
                    // Takes the first broadcast of episode 1 whose season code equals the chosen
                    // season's code.
                    for (Broadcast currentEpisodeBroadcast : mSeries.getOriginalEpisodeBroadcast()) {
                        if (   currentEpisodeBroadcast == null
                            || currentEpisodeBroadcast.getOnShow() == null
                            || currentEpisodeBroadcast.getOnShow().getEpisode() == null
                            || currentEpisodeBroadcast.getOnShow().getEpisode().getSeason() == null
                            || !TextUtils.equals(currentEpisodeBroadcast.getOnShow().getEpisode().getSeason().getCode(), season.getCode())
                            || currentEpisodeBroadcast.getOnShow().getEpisode().getEpisodeNumberSeason() != 1)
                            continue;

                        episodeBroadcast = currentEpisodeBroadcast;
                        mLastSeasonFirstEpisodeDate = episodeBroadcast.getDatetime();
                        break;
                    }

                    // Only a future date for that episode gives the new season mode; a past date,
                    // or no matching broadcast, falls back to the season count text.
                    if (episodeBroadcast != null && mLastSeasonFirstEpisodeDate != null && mLastSeasonFirstEpisodeDate.getTime() > now.getTime()) {
                        result = DISPLAY_NEW_SEASON;
                    } else {
                        result = DISPLAY_NO_PLANNED_EPISODE;
                    }
                } else {
                    result = DISPLAY_NO_PLANNED_EPISODE;
                }
            } else {
                result = DISPLAY_NO_PLANNED_EPISODE;
            }
        }

        // Counts seasons that have episodes and a non-null production status whose code differs
        // from a fixed value, for single-season and multi-season series alike.
        mAvailableSeasonCount = 0;
        if (seasonCount > 0) {
            for (Season currentSeason : mSeries.getSeason()) {
                if (currentSeason != null && currentSeason.getEpisodeCount() > 0) {
                    if (currentSeason.getProductionStatus() != null && !TextUtils.equals(currentSeason.getProductionStatus().getCode(), "122002")) {
                        mAvailableSeasonCount++;
                    }
                }
            }
        }

        return result;
    }

    private void tag() {
        String objectTag = null;
        boolean isTablet = getContext().getResources().getBoolean(R.bool.isTablet);

        // The new season and no planned episode modes share one label; only the new series mode
        // gets its own.
        if (mDisplay == DISPLAY_NEW_SERIES) {
            objectTag = isTablet ? "Clic_TVSeriesPage_SoonOnNetflix" : "Clic_TVSeriesPage_Footer_SoonOnNetflix";
        } else {
            objectTag = isTablet ? "Clic_TVSeriesPage_OnNetflix" : "Clic_TVSeriesPage_Footer_OnNetflix";
        }

        ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.AD, "Netflix")
                .customDimens(GoogleAnalyticsTag.getSerieCustomDims(mSeries)))
                .label(objectTag)
                .tag();
    }

    public String getTitle() {
        String title = null;

        // Returns null in the invisible mode and when a release mode has no date.
        switch (mDisplay) {
            case DISPLAY_NEW_SERIES:
                if (mLastSeasonFirstEpisodeDate != null) {
                    title = getContext().getString(R.string.GLOBAL_release_on_param, ModelDateUtils.sdfddMMyyyy.format(mLastSeasonFirstEpisodeDate));
                }
                break;
            case DISPLAY_NEW_SEASON:
                if (mLastSeasonFirstEpisodeDate != null) {
                    title = getContext().getString(R.string.Season_x_the_y, mSeasonNumber, ModelDateUtils.sdfddMMyyyy.format(mLastSeasonFirstEpisodeDate));
                }
                break;
            case DISPLAY_NO_PLANNED_EPISODE:
                // mAvailableSeasonCount both selects the plural form and fills in the number.
                title = getContext().getResources().getQuantityString(R.plurals.X_available_season, mAvailableSeasonCount, mAvailableSeasonCount);
                break;
        }
        return title;
    }

    public boolean getIsLeftBtnVisible() {
        return mDisplay == DISPLAY_NEW_SEASON || mDisplay == DISPLAY_NEW_SERIES;
    }

    public String getLeftBtnText() {
        String text = null;
        if (mLastSeasonFirstEpisodeDate != null) {
            // Passes the negated result of ModelDateUtils.getNbDayFromNow, and returns null when
            // no date was found.
            text = getContext().getString(R.string.theater_native_card_remaining_days,
                    -ModelDateUtils.getNbDayFromNow(mLastSeasonFirstEpisodeDate));
        }
        return text;
    }

    public boolean getIsVisible() {
        return mDisplay != DISPLAY_INVISIBLE;
    }

    /**
     * Logs the click before launching the viewer, so the event is sent even if starting the
     * activity fails.
     */
    public void onClick() {
        tag();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getContext().getString(R.string.netflix_url)));
        getContext().startActivity(intent);
    }
}
