/*
 * A series season with its number, parent series, episodes, broadcasts, channel, picture and
 * trailer. Episodes are only held if already loaded. `mapEpisodeToSeason` links each loaded
 * episode back to this season so that episode-level season lookups work. A static comparator sorts
 * seasons from highest number to lowest.
 */
package com.galbelix.androidsdk.model.series;

import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.VideoDetails;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.model.tv.ChannelDetails;
import com.galbelix.androidsdk.model.tv.TvChannel;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class Season extends CastingBean implements Serializable {

    public static final long serialVersionUID = 1260868401371127977L;

    /**
     * Descending by season number: for seasons 1 and 3, compare(1, 3) gives 3 - 1 = 2, so season 3
     * sorts first.
     */
    public static final Comparator<Season> seasonReverseComparator = new Comparator<Season>() {
        @Override
        public int compare(Season lhs, Season rhs) {
            return ((Season) rhs).getSeasonNumber() - ((Season) lhs).getSeasonNumber();
        }
    };

    public int seasonNumber;

    public Series parentSeries;

    public List<Episode> episode;

    public List<Broadcast> broadcast;

    public ChannelDetails originalChannel;

    public Poster picture;

    public GenericGalbelixBean productionStatus;

    public int yearStart;

    public int yearEnd;

    public String parentEntityKey;

    public VideoDetails trailer;

    /**
     * Treated as a flag: only 1 means true; any other value, including 0, means false.
     */
    public int hasOriginalBroadcast;

    public int hasLocalBroadcast;

    public int episodeCount;

    public String trailerEmbed;

    public Season() {
        super();
    }

    /**
     * Copies what the superclass constructor copies plus the season number only; episodes,
     * broadcasts and the other fields stay unset.
     */
    public Season(final Season season) {
        super(season);
        this.seasonNumber = season.seasonNumber;
    }

    public List<Broadcast> getBroadcast() {
        return broadcast;
    }

    @Override
    public String getDisqusId() {
        // The prefix is joined with `getCode()`, so a null code yields the text "null" after the
        // prefix.
        return "CSERIESSEASON-" + getCode();
    }

    /**
     * @return the episode of that season (if loaded, doesn't load itself)
     */
    public List<Episode> getEpisode() {
        return episode;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.season;
    }

    public TvChannel getOriginalChannel() {
        return originalChannel == null ? null : originalChannel.getChannel();
    }

    public String getParentEntityKey() {
        return parentEntityKey;
    }

    @Override
    public Poster getPoster() {
        return picture;
    }

    public GenericGalbelixBean getProductionStatus() {
        return productionStatus;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public Series getSerie() {
        return parentSeries;
    }

    @Override
    public String getTitle() {
        // A season has no own title; it takes the parent series title, or null without a parent
        // series.
        return getSerie() != null ? getSerie().getTitle() : null;
    }

    public VideoDetails getTrailer() {
        return trailer;
    }

    public String getTrailerEmbed() {
        return trailerEmbed;
    }

    public int getYearEnd() {
        return yearEnd;
    }

    public int getYearStart() {
        return yearStart;
    }

    public boolean hasLocalBroadcast() {
        return hasLocalBroadcast == 1;
    }

    public boolean hasOriginalBroadcast() {
        return hasOriginalBroadcast == 1;
    }

    /**
     * Should be called once the episode list has been loaded to map the parent season.
     */
    public void mapEpisodeToSeason() {
        // Requires the episode list to be loaded: a null list throws `NullPointerException`. Each
        // episode gets its own new `SeasonDetails` wrapping this season, replacing any earlier
        // parent.
        for (final Episode e : getEpisode()) {
            e.setParentSeason(new SeasonDetails(this));
        }
    }

    /**
     * @return the episode with the given number in this season, or null.
     */
    public Episode getEpisode(int episodeNumber) {
        // Matches through `getEpisodeNumberSeason`, so an episode's `episodeNumber` counts when
        // set. The first match wins. Like `mapEpisodeToSeason`, this needs a loaded, non-null
        // episode list.
        for (final Episode e : getEpisode()) {
            if (e.getEpisodeNumberSeason() == episodeNumber) {
                return e;
            }
        }
        return null;
    }

    public void setParentEntityKey(String parentEntityKey) {
        this.parentEntityKey = parentEntityKey;
    }

    public void setParentSeries(Series parentSeries) {
        this.parentSeries = parentSeries;
    }

    public void setPicture(Poster picture) {
        this.picture = picture;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

}
