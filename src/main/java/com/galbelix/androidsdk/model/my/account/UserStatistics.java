/*
 * Holds a set of per-user integer counters, one public field per kind of content and action,
 * exposed through matching getter and setter pairs. Values come in only through the setters or by
 * direct field writes. Nothing here computes, checks or combines them, so each count reads back
 * exactly as it was stored. Because the class implements Serializable, the whole set of counters
 * can be written and restored with standard Java serialization.
 */
package com.galbelix.androidsdk.model.my.account;

import java.io.Serializable;

/**
 * All 37 fields are primitive int and none is transient, so a new instance reports 0 for every
 * count and Java serialization writes every field; a 0 therefore cannot tell an unset counter from
 * a real count of zero.
 */
public class UserStatistics implements Serializable {

    /**
     * The counters are public, so callers may bypass the setters entirely; since the setters do
     * nothing beyond assignment, both routes leave the object in the same state.
     */
    public int coachCount;
    public int friendCount;
    /**
     * Movie counters are kept at a single level, one per action (favorite, not interested, rating,
     * review, want to see), with no episode or season breakdown unlike the series and TV show
     * groups below.
     */
    public int movieFavoriteCount;
    public int movieNotInterestedCount;
    public int movieRatingCount;
    public int movieReviewCount;
    public int movieWantToSeeCount;
    public int personFavoriteCount;
    /**
     * reviewCount is stored on its own and is not derived from the per-type review counters;
     * setting movieReviewCount or seriesReviewCount leaves it unchanged, so any agreement between
     * them depends on whoever fills the object.
     */
    public int reviewCount;
    /**
     * Series counters come in three levels, episode, season and whole series, each with its own
     * field; a value set on one level is never rolled up into the others.
     */
    public int seriesEpisodeNotInterestedCount;
    public int seriesEpisodeRatingCount;
    public int seriesEpisodeReviewCount;
    public int seriesEpisodeWantToSeeCount;
    public int seriesFavoriteCount;
    public int seriesNotInterestedCount;
    public int seriesRatingCount;
    public int seriesReviewCount;
    public int seriesSeasonNotInterestedCount;
    public int seriesSeasonRatingCount;
    public int seriesSeasonReviewCount;
    public int seriesSeasonWantToSeeCount;
    public int seriesWantToSeeCount;
    /**
     * Theater and TV channel counters cover fewer actions than the other groups: only favorites,
     * plus reviews for channels.
     */
    public int theaterFavoriteCount;
    public int tvChannelFavoriteCount;
    public int tvChannelReviewCount;
    /**
     * TV show counters mirror the series group at the episode, season and show levels, except that
     * there is no TV show favorite counter, and are likewise independent of one another.
     */
    public int tvShowEpisodeNotInterestedCount;
    public int tvShowEpisodeRatingCount;
    public int tvShowEpisodeReviewCount;
    public int tvShowEpisodeWantToSeeCount;
    public int tvShowNotInterestedCount;
    public int tvShowRatingCount;
    public int tvShowReviewCount;
    public int tvShowSeasonNotInterestedCount;
    public int tvShowSeasonRatingCount;
    public int tvShowSeasonReviewCount;
    public int tvShowSeasonWantToSeeCount;
    public int tvShowWantToSeeCount;

    /**
     * Each getter returns its field as stored, with no defaulting or bounds, so a never-set
     * counter reads 0 and a negative value set earlier reads back negative.
     */
    public int getCoachCount() {
        return coachCount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public int getMovieFavoriteCount() {
        return movieFavoriteCount;
    }

    public int getMovieNotInterestedCount() {
        return movieNotInterestedCount;
    }

    public int getMovieRatingCount() {
        return movieRatingCount;
    }

    public int getMovieReviewCount() {
        return movieReviewCount;
    }

    public int getMovieWantToSeeCount() {
        return movieWantToSeeCount;
    }

    public int getPersonFavoriteCount() {
        return personFavoriteCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getSeriesEpisodeNotInterestedCount() {
        return seriesEpisodeNotInterestedCount;
    }

    public int getSeriesEpisodeRatingCount() {
        return seriesEpisodeRatingCount;
    }

    public int getSeriesEpisodeReviewCount() {
        return seriesEpisodeReviewCount;
    }

    public int getSeriesEpisodeWantToSeeCount() {
        return seriesEpisodeWantToSeeCount;
    }

    public int getSeriesFavoriteCount() {
        return seriesFavoriteCount;
    }

    public int getSeriesNotInterestedCount() {
        return seriesNotInterestedCount;
    }

    /**
     * For example, after setSeriesEpisodeRatingCount(3) and setSeriesSeasonRatingCount(2), this
     * still returns whatever was last set for seriesRatingCount, 0 if nothing was, not 5.
     */
    public int getSeriesRatingCount() {
        return seriesRatingCount;
    }

    public int getSeriesReviewCount() {
        return seriesReviewCount;
    }

    public int getSeriesSeasonNotInterestedCount() {
        return seriesSeasonNotInterestedCount;
    }

    public int getSeriesSeasonRatingCount() {
        return seriesSeasonRatingCount;
    }

    public int getSeriesSeasonReviewCount() {
        return seriesSeasonReviewCount;
    }

    public int getSeriesSeasonWantToSeeCount() {
        return seriesSeasonWantToSeeCount;
    }

    public int getSeriesWantToSeeCount() {
        return seriesWantToSeeCount;
    }

    public int getTheaterFavoriteCount() {
        return theaterFavoriteCount;
    }

    public int getTvChannelFavoriteCount() {
        return tvChannelFavoriteCount;
    }

    public int getTvChannelReviewCount() {
        return tvChannelReviewCount;
    }

    public int getTvShowEpisodeNotInterestedCount() {
        return tvShowEpisodeNotInterestedCount;
    }

    public int getTvShowEpisodeRatingCount() {
        return tvShowEpisodeRatingCount;
    }

    public int getTvShowEpisodeReviewCount() {
        return tvShowEpisodeReviewCount;
    }

    public int getTvShowEpisodeWantToSeeCount() {
        return tvShowEpisodeWantToSeeCount;
    }

    public int getTvShowNotInterestedCount() {
        return tvShowNotInterestedCount;
    }

    public int getTvShowRatingCount() {
        return tvShowRatingCount;
    }

    public int getTvShowReviewCount() {
        return tvShowReviewCount;
    }

    public int getTvShowSeasonNotInterestedCount() {
        return tvShowSeasonNotInterestedCount;
    }

    public int getTvShowSeasonRatingCount() {
        return tvShowSeasonRatingCount;
    }

    public int getTvShowSeasonReviewCount() {
        return tvShowSeasonReviewCount;
    }

    public int getTvShowSeasonWantToSeeCount() {
        return tvShowSeasonWantToSeeCount;
    }

    public int getTvShowWantToSeeCount() {
        return tvShowWantToSeeCount;
    }

    /**
     * Each setter assigns its argument directly: any int, including negatives, is accepted, and
     * setting the same value twice is harmless since the field is simply overwritten.
     */
    public void setCoachCount(int coachCount) {
        this.coachCount = coachCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public void setMovieFavoriteCount(int movieFavoriteCount) {
        this.movieFavoriteCount = movieFavoriteCount;
    }

    public void setMovieNotInterestedCount(int movieNotInterestedCount) {
        this.movieNotInterestedCount = movieNotInterestedCount;
    }

    public void setMovieRatingCount(int movieRatingCount) {
        this.movieRatingCount = movieRatingCount;
    }

    public void setMovieReviewCount(int movieReviewCount) {
        this.movieReviewCount = movieReviewCount;
    }

    public void setMovieWantToSeeCount(int movieWantToSeeCount) {
        this.movieWantToSeeCount = movieWantToSeeCount;
    }

    public void setPersonFavoriteCount(int personFavoriteCount) {
        this.personFavoriteCount = personFavoriteCount;
    }

    /**
     * Overwrites only the general review total; the per-type review fields keep their values.
     */
    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setSeriesEpisodeNotInterestedCount(int seriesEpisodeNotInterestedCount) {
        this.seriesEpisodeNotInterestedCount = seriesEpisodeNotInterestedCount;
    }

    public void setSeriesEpisodeRatingCount(int seriesEpisodeRatingCount) {
        this.seriesEpisodeRatingCount = seriesEpisodeRatingCount;
    }

    public void setSeriesEpisodeReviewCount(int seriesEpisodeReviewCount) {
        this.seriesEpisodeReviewCount = seriesEpisodeReviewCount;
    }

    public void setSeriesEpisodeWantToSeeCount(int seriesEpisodeWantToSeeCount) {
        this.seriesEpisodeWantToSeeCount = seriesEpisodeWantToSeeCount;
    }

    public void setSeriesFavoriteCount(int seriesFavoriteCount) {
        this.seriesFavoriteCount = seriesFavoriteCount;
    }

    public void setSeriesNotInterestedCount(int seriesNotInterestedCount) {
        this.seriesNotInterestedCount = seriesNotInterestedCount;
    }

    public void setSeriesRatingCount(int seriesRatingCount) {
        this.seriesRatingCount = seriesRatingCount;
    }

    public void setSeriesReviewCount(int seriesReviewCount) {
        this.seriesReviewCount = seriesReviewCount;
    }

    public void setSeriesSeasonNotInterestedCount(int seriesSeasonNotInterestedCount) {
        this.seriesSeasonNotInterestedCount = seriesSeasonNotInterestedCount;
    }

    public void setSeriesSeasonRatingCount(int seriesSeasonRatingCount) {
        this.seriesSeasonRatingCount = seriesSeasonRatingCount;
    }

    public void setSeriesSeasonReviewCount(int seriesSeasonReviewCount) {
        this.seriesSeasonReviewCount = seriesSeasonReviewCount;
    }

    public void setSeriesSeasonWantToSeeCount(int seriesSeasonWantToSeeCount) {
        this.seriesSeasonWantToSeeCount = seriesSeasonWantToSeeCount;
    }

    public void setSeriesWantToSeeCount(int seriesWantToSeeCount) {
        this.seriesWantToSeeCount = seriesWantToSeeCount;
    }

    public void setTheaterFavoriteCount(int theaterFavoriteCount) {
        this.theaterFavoriteCount = theaterFavoriteCount;
    }

    public void setTvChannelFavoriteCount(int tvChannelFavoriteCount) {
        this.tvChannelFavoriteCount = tvChannelFavoriteCount;
    }

    public void setTvChannelReviewCount(int tvChannelReviewCount) {
        this.tvChannelReviewCount = tvChannelReviewCount;
    }

    public void setTvShowEpisodeNotInterestedCount(int tvShowEpisodeNotInterestedCount) {
        this.tvShowEpisodeNotInterestedCount = tvShowEpisodeNotInterestedCount;
    }

    public void setTvShowEpisodeRatingCount(int tvShowEpisodeRatingCount) {
        this.tvShowEpisodeRatingCount = tvShowEpisodeRatingCount;
    }

    public void setTvShowEpisodeReviewCount(int tvShowEpisodeReviewCount) {
        this.tvShowEpisodeReviewCount = tvShowEpisodeReviewCount;
    }

    public void setTvShowEpisodeWantToSeeCount(int tvShowEpisodeWantToSeeCount) {
        this.tvShowEpisodeWantToSeeCount = tvShowEpisodeWantToSeeCount;
    }

    public void setTvShowNotInterestedCount(int tvShowNotInterestedCount) {
        this.tvShowNotInterestedCount = tvShowNotInterestedCount;
    }

    public void setTvShowRatingCount(int tvShowRatingCount) {
        this.tvShowRatingCount = tvShowRatingCount;
    }

    public void setTvShowReviewCount(int tvShowReviewCount) {
        this.tvShowReviewCount = tvShowReviewCount;
    }

    public void setTvShowSeasonNotInterestedCount(int tvShowSeasonNotInterestedCount) {
        this.tvShowSeasonNotInterestedCount = tvShowSeasonNotInterestedCount;
    }

    public void setTvShowSeasonRatingCount(int tvShowSeasonRatingCount) {
        this.tvShowSeasonRatingCount = tvShowSeasonRatingCount;
    }

    public void setTvShowSeasonReviewCount(int tvShowSeasonReviewCount) {
        this.tvShowSeasonReviewCount = tvShowSeasonReviewCount;
    }

    public void setTvShowSeasonWantToSeeCount(int tvShowSeasonWantToSeeCount) {
        this.tvShowSeasonWantToSeeCount = tvShowSeasonWantToSeeCount;
    }

    /**
     * Accessor names follow the JavaBeans pattern of get or set plus the capitalised field name,
     * so renaming a field means renaming its getter and setter with it to keep the pair matching
     * the property.
     */
    public void setTvShowWantToSeeCount(int tvShowWantToSeeCount) {
        this.tvShowWantToSeeCount = tvShowWantToSeeCount;
    }
}
