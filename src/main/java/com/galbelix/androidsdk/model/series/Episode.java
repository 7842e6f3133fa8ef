/*
 * An episode with its numbering, titles, synopses, broadcasts, poster and trailer. It is linked to
 * its season through a `SeasonDetails` wrapper, which `Season.mapEpisodeToSeason` sets. Several
 * getters derive values from fallbacks: title falls back to original title, trailer to the default
 * media, series number to a season-based number. The original broadcast date is parsed on first
 * use and cached.
 */
package com.galbelix.androidsdk.model.series;

import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.VideoDetails;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.model.tv.BroadcastDetails;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class Episode extends CastingBean implements Serializable {

    public static final long serialVersionUID = 3541562727708973042L;

    public String title;

    public String originalTitle;

    /**
     * Takes precedence over `episodeNumberSeason` in `getEpisodeNumberSeason` whenever it is above
     * 0.
     */
    public int episodeNumber;

    public int episodeNumberSeason;

    /**
     * 0 means unset; `getEpisodeNumberSeries` then derives a number.
     */
    public int episodeNumberSeries;

    public String originalBroadcastDate;

    /**
     * Cache for the parsed `originalBroadcastDate`, filled by `getOriginalDate`.
     */
    public Date date;

    public SeasonDetails parentSeason;

    public SeriesDetails parentSeries;

    public List<Broadcast> broadcast;

    public BroadcastDetails originalBroadcast;

    public String synopsis;

    public String synopsisShort;

    public Poster poster;

    public Media trailer;

    public int episodeCount;

    public String parentEntityKey;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDisqusId() {
        return null;
    }

    public List<Broadcast> getBroadcast() {
        return broadcast;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * For example, episodeNumber 0 and episodeNumberSeason 4 give 4, while episodeNumber 2 gives 2
     * whatever the season field holds.
     */
    public int getEpisodeNumberSeason() {
        // prefer episodeNumber when set, else fall back on episodeNumberSeason
        return episodeNumber > 0 ? episodeNumber : episodeNumberSeason;
    }

    public int getEpisodeNumberSeries() {
        // Example: season 3, episodeNumberSeason 7 gives 3007; with no linked season it gives 7.
        // This reads the raw `episodeNumberSeason` field, not `getEpisodeNumberSeason`.
        if (episodeNumberSeries == 0) {
            // no series number: build one as season number * 1000 + episode number in season
            final int seasonToAdd = getSeason() != null ? getSeason().getSeasonNumber() * 1000 : 0;
            return episodeNumberSeason + seasonToAdd;
        }
        return episodeNumberSeries;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.episode;
    }

    public BroadcastDetails getOriginalBroadcast() {
        return originalBroadcast;
    }

    /**
     * Returns null without parsing when there is no date string. Otherwise it parses once with the
     * yyyyMMdd formatter and caches the result. A parse failure is printed and leaves `date` null,
     * so it is retried on the next call.
     */
    public Date getOriginalDate() {
        if (originalBroadcastDate == null)
            return null;
        if (date == null) {
            try {
                date = ModelDateUtils.sdfyyyyMMdd.parse(originalBroadcastDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getParentEntityKey() {
        return parentEntityKey;
    }

    public SeriesDetails getParentSeries() {
        return parentSeries;
    }

    @Override
    public Poster getPoster() {
        return poster;
    }

    /**
     * Null until a parent season wrapper is set, e.g. by `Season.mapEpisodeToSeason`; this also
     * makes `getEpisodeNumberSeries` fall back to the in-season number alone.
     */
    public Season getSeason() {
        return parentSeason != null ? parentSeason.getSeason() : null;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getSynopsisShort() {
        return synopsisShort;
    }

    @Override
    public String getTitle() {
        // Never null: the local title, else the original title, else an empty string.
        // `getTitleLocal` gives the raw local title.
        return title != null ? title : originalTitle != null ? originalTitle : "";
    }

    public String getTitleLocal() {
        return title;
    }

    public Media getTrailer() {
        // Falls back to the media of the inherited `defaultMedia` when no trailer is set; null if
        // neither exists.
        return trailer != null ? trailer : defaultMedia != null ? defaultMedia.getMedia() : null;
    }

    public void setBroadcast(List<Broadcast> broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpisodeNumberSeason(int episodeNumberSeason) {
        this.episodeNumberSeason = episodeNumberSeason;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public void setParentEntityKey(String parentEntityKey) {
        this.parentEntityKey = parentEntityKey;
    }

    public void setParentSeason(SeasonDetails parentSeason) {
        this.parentSeason = parentSeason;
    }

    public void setParentSeries(SeriesDetails parentSeries) {
        this.parentSeries = parentSeries;
    }

    public void setPoster(Poster poster) {
        this.poster = poster;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setSynopsisShort(String synopsisShort) {
        this.synopsisShort = synopsisShort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
