/*
 * Collects counters and ratings as plain fields with getters and setters, plus a few values
 * derived from the rating list. getRating picks rating, or ratingStats when rating is null.
 * getRatingForNote groups that list into five buckets for notes 1 to 5, and getPercentRatings
 * turns each bucket's $ count into a share of userReviewCount. getRatingAverage gives the mean
 * note weighted by value. Several setters under other names (movie, person and series favorite
 * counts, and series not-interested, rating and want-to-see counts) write into the fan and
 * tvseries fields.
 */
package com.galbelix.androidsdk.model.movie;

import java.io.Serializable;
import java.util.List;

public class Statistics implements Serializable {

	public static final long serialVersionUID = -2114419258526734504L;
	public int                            wantToSeeCount;
	/**
	 * The only counter held as a long; its getter and setter use long as well.
	 */
	public long                            admissionCount;
	public int                            awardCount;
	public int                            commentCount;
	public double                        editorialRating;
	public int                            editorialRatingCount;
	public int                            fanCount;
	public int                            firstAiringViewerCount;
	public int                            friendCount;
	public int                            helpfulCount;
	public int                            movieActorCount;
	public int                            movieCount;
	public int                            movieDirectorCount;
	public int                            movieFanCount;
	public int                            movieNotInterestedCount;
	public int                            movieProducerCount;
	public int                    movieRatingCount;
	public int                            movieWantToSeeCount;
	public int                            newsCount;
	public int                            nominationCount;
	public int                            photoCount;
	public int                            premiereCount;
	public int                            seriesActorCount;
	public int                            seriesCount;
	public int                            seriesDirectorCount;
	public int                            seriesProducerCount;
	public int                            starFanCount;
	public int                            theaterCount;
	public int                            theaterFavoriteCount;
	public int                            triviaCount;
	public int                            tvseriesFanCount;
	public int                            tvseriesNotInterestedCount;
	public int                            tvseriesRatingCount;
	public int                            tvseriesWantToSeeCount;
	public int                            unhelpfulCount;
	public double                        userRating;
	public int                            userRatingCount;
	public int                            userReviewCount;
	public int rankTopStar;
	public int releaseWeekPosition;
	public int rankTopSeries;
	public int variationTopSeries;
	public int variationTopStar;
	public double pressRating;
	public int pressRatingCount;
	public int pressReviewCount;

	/**
	 * Preferred source for getRating and for every value derived from ratings.
	 */
	public List<Rating>                    rating;
	/**
	 * Used by getRating only when rating is null.
	 */
	public List<Rating>                    ratingStats;
	/**
	 * Kept as text, unlike the numeric ratings.
	 */
	public String myRating;
	public int videoCount;
	/**
	 * 0 means unset, and getTheaterCountOnRelease then falls back to theaterCount.
	 */
	public int theaterCountOnRelease;

	public long getAdmissionCount() {
		return admissionCount;
	}

	public int getAwardCount() {
		return awardCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public double getEditorialRating() {
		return editorialRating;
	}

	public int getEditorialRatingCount() {
		return editorialRatingCount;
	}

	public int getFanCount() {
		return fanCount;
	}

	public int getFirstAiringViewerCount() {
		return firstAiringViewerCount;
	}

	public int getFriendCount() {
		return friendCount;
	}

	public int getHelpfulCount() {
		return helpfulCount;
	}

	public int getMovieActorCount() {
		return movieActorCount;
	}

	public int getMovieCount() {
		return movieCount;
	}

	public int getMovieDirectorCount() {
		return movieDirectorCount;
	}

	public int getMovieFanCount() {
		return movieFanCount;
	}

	public int getMovieNotInterestedCount() {
		return movieNotInterestedCount;
	}

	public int getMovieProducerCount() {
		return movieProducerCount;
	}

	public int getMovieRatingCount() {
		return movieRatingCount;
	}

	public int getMovieWantToSeeCount() {
		return movieWantToSeeCount;
	}

	public String getMyRating() {
		return myRating;
	}

	public int getNewsCount() {
		return newsCount;
	}

	public int getNominationCount() {
		return nominationCount;
	}

    /**
     * Index i holds the bucket for note i + 1 from getRatingForNote, as that bucket's $ count
     * divided by userReviewCount times 100, truncated toward zero: $ 5 with 12 reviews gives
     * 41.67, stored as 41. The divisor is userReviewCount and not the bucket total, so the five
     * entries need not sum to 100.
     */
    public int[] getPercentRatings() {
        int[] result = new int[5];
        for(int i = 0 ; i < 5 ; i++) {
            if(getRatingForNote(i) != null && userReviewCount != 0) {
                result[i] = (int) (((double) getRatingForNote(i).get$()) / ((double) userReviewCount) * 100);
            } else {
                // Reached when there is no rating list at all, since getRatingForNote
                // otherwise always returns a Rating, or when userReviewCount is 0.
                result[i] = 0;
            }
        }
        return result;
    }

	public int getPhotoCount() {
		return photoCount;
	}

	public int getPremiereCount() {
		return premiereCount;
	}

    public double getPressRating() {
        return pressRating;
    }

	public int getPressRatingCount() {
		return pressRatingCount;
	}

    public int getPressReviewCount() {
        return pressReviewCount;
    }

    public int getRankTopSeries() {
		return rankTopSeries;
	}

	public int getRankTopStar() {
		return rankTopStar;
	}

	/**
	 * Falls back to ratingStats only when rating is null; an empty rating list is returned as it
	 * is.
	 */
	public List<Rating> getRating() {
		return rating == null ? ratingStats : rating;
	}

    /**
     * Mean note weighted by each entry's value, or by $ when value is 0. Note 4 with value 2 and
     * note 2 with value 1 give (8 + 2) / 3 = 3.33. Returns 0 when there is no list or no votes.
     */
    public double getRatingAverage() {
        float result = 0;
        int totalVotes = 0;
        if(getRating() == null) {
            return result;
        }
        // Rating.getValue counts an entry by its $ when value is 0, so lists that fill only $
        // still carry weight.
        for(Rating rating : getRating()) {
            result += (rating.getNote() * (double) rating.getValue());
            totalVotes += rating.getValue();
        }
        // Skipping the division when totalVotes is 0 avoids dividing by zero, and the sum is
        // returned as it stands.
        if(totalVotes != 0) {
            result /= totalVotes;
        }
        return result;
    }

    /**
     * Takes a zero-based index, 0 to 4 as getPercentRatings uses it, and builds a new Rating for
     * note index + 1 by merging every list entry in that range. It returns null only when there is
     * no list, so an empty or unmatched range yields a Rating with both counts 0.
     */
    public Rating getRatingForNote(int note) {
        // Shifts the index to the note: 0 becomes 1 and 4 becomes 5.
        note++;
        List<Rating> ratingList = getRating();
        if(ratingList == null) {
            return null;
        }
        Rating rating = new Rating();
        rating.setNote(note);
        for(Rating r : ratingList) {
            // we merge rating 0 and 1
            if(note == 1) {
                // we add up everything lower than 2
                if(r.getNote() < 2) {
                    // Adding through getValue lets an entry's $ stand in for its value when value
                    // is 0, so the merged value counts those entries too.
                    rating.setValue(rating.getValue() + r.getValue());
                    rating.set$(rating.get$() + r.get$());
                }
            } else if((r.getNote() >= note) && (r.getNote() < note + 1)) {
                rating.setValue(rating.getValue() + r.getValue());
                rating.set$(rating.get$() + r.get$());
            }
        }
        return rating;
    }

	public List<Rating> getRatingStats() {
		return ratingStats;
	}

	public int getReleaseWeekPosition() {
		return releaseWeekPosition;
	}

	public int getSeriesActorCount() {
		return seriesActorCount;
	}

	public int getSeriesCount() {
		return seriesCount;
	}

	public int getSeriesDirectorCount() {
		return seriesDirectorCount;
	}

	public int getSeriesProducerCount() {
		return seriesProducerCount;
	}

	public int getStarFanCount() {
		return starFanCount;
	}

	public int getTheaterCount() {
		return theaterCount;
	}

	/**
	 * 0 is treated as unset and replaced by theaterCount, so 0 and 250 give 250.
	 */
	public int getTheaterCountOnRelease() {
        return theaterCountOnRelease == 0 ? theaterCount : theaterCountOnRelease;
    }

	public int getTheaterFavoriteCount() {
		return theaterFavoriteCount;
	}

	public int getTriviaCount() {
		return triviaCount;
	}

	public int getTvseriesFanCount() {
		return tvseriesFanCount;
	}

	public int getTvseriesNotInterestedCount() {
		return tvseriesNotInterestedCount;
	}

	public int getTvseriesRatingCount() {
		return tvseriesRatingCount;
	}

	public int getTvseriesWantToSeeCount() {
		return tvseriesWantToSeeCount;
	}

	public int getUnhelpfulCount() {
		return unhelpfulCount;
	}

	public double getUserRating() {
		return userRating;
	}

	public int getUserRatingCount() {
		return userRatingCount;
	}

	public int getUserReviewCount() {
		return userReviewCount;
	}

	public int getVariationTopSeries() {
		return variationTopSeries;
	}

	public int getVariationTopStar() {
		return variationTopStar;
	}

	public int getVideoCount() {
		return videoCount;
	}

	public int getWantToSeeCount() {
		return wantToSeeCount;
	}

	public void setAdmissionCount(long admissionCount) {
		this.admissionCount = admissionCount;
	}

    public void setAwardCount(int awardCount) {
		this.awardCount = awardCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setEditorialRating(double editorialRating) {
		this.editorialRating = editorialRating;
	}

	public void setEditorialRatingCount(int editorialRatingCount) {
		this.editorialRatingCount = editorialRatingCount;
	}

	public void setFanCount(int fanCount) {
		this.fanCount = fanCount;
	}

	public void setFriendCount(int friendCount) {
		this.friendCount = friendCount;
	}

	public void setHelpfulCount(int helpfulCount) {
		this.helpfulCount = helpfulCount;
	}

	public void setMovieFanCount(int movieFanCount) {
		this.movieFanCount = movieFanCount;
	}

	/**
	 * Stores into movieFanCount; no separate favorite field exists.
	 */
	public void setMovieFavoriteCount(int movieFavoriteCount) {
        setMovieFanCount(movieFavoriteCount);
    }

	public void setMovieNotInterestedCount(int movieNotInterestedCount) {
		this.movieNotInterestedCount = movieNotInterestedCount;
	}

	public void setMovieRatingCount(int movieRatingCount) {
		this.movieRatingCount = movieRatingCount;
	}

	public void setMovieWantToSeeCount(int movieWantToSeeCount) {
		this.movieWantToSeeCount = movieWantToSeeCount;
	}

	public void setMyRating(String userFeedback) {
		this.myRating = userFeedback;
	}

	public void setNominationCount(int nominationCount) {
		this.nominationCount = nominationCount;
	}

	/**
	 * Stores into starFanCount.
	 */
	public void setPersonFavoriteCount(int personFavoriteCount) {
        setStarFanCount(personFavoriteCount);
    }

	public void setPressRating(double pressRating) {
		this.pressRating = pressRating;
	}

	public void setPressRatingCount(int pressRatingCount) {
		this.pressRatingCount = pressRatingCount;
	}

    public void setPressReviewCount(int pressReviewCount) {
        this.pressReviewCount = pressReviewCount;
    }

	public void setRating(List<Rating> list) {
		this.rating = list;
	}

	public void setRatingStats(List<Rating> list) {
		this.ratingStats = list;
	}

    public void setReleaseWeekPosition(int releaseWeekPosition) {
        this.releaseWeekPosition = releaseWeekPosition;
    }

    /**
     * Stores into tvseriesFanCount.
     */
    public void setSeriesFavoriteCount(int value) {
        setTvseriesFanCount(value);
    }

    /**
     * Writes the same field as setTvseriesNotInterestedCount, so whichever of the two runs last
     * wins.
     */
    public void setSeriesNotInterestedCount(int seriesNotInterestedCount) {
        this.tvseriesNotInterestedCount = seriesNotInterestedCount;
    }

    /**
     * Shares tvseriesRatingCount with setTvseriesRatingCount.
     */
    public void setSeriesRatingCount(int seriesRatingCount) {
        this.tvseriesRatingCount = seriesRatingCount;
    }

    /**
     * Shares tvseriesWantToSeeCount with setTvseriesWantToSeeCount.
     */
    public void setSeriesWantToSeeCount(int seriesWantToSeeCount) {
        this.tvseriesWantToSeeCount = seriesWantToSeeCount;
    }

    public void setStarFanCount(int starFanCount) {
        this.starFanCount = starFanCount;
    }

    public void setTheaterCount(int theaterCount) {
        this.theaterCount = theaterCount;
    }

	public void setTheaterCountOnRelease(int theaterCountOnRelease) {
        this.theaterCountOnRelease = theaterCountOnRelease;
    }

	public void setTheaterFavoriteCount(int theaterFavoriteCount) {
        this.theaterFavoriteCount = theaterFavoriteCount;
    }

    public void setTvseriesFanCount(int tvseriesFanCount) {
        this.tvseriesFanCount = tvseriesFanCount;
    }

    public void setTvseriesNotInterestedCount(int tvseriesNotInterestedCount) {
        this.tvseriesNotInterestedCount = tvseriesNotInterestedCount;
    }

    public void setTvseriesRatingCount(int tvseriesRatingCount) {
        this.tvseriesRatingCount = tvseriesRatingCount;
    }

    public void setTvseriesWantToSeeCount(int tvseriesWantToSeeCount) {
        this.tvseriesWantToSeeCount = tvseriesWantToSeeCount;
    }

    public void setUnhelpfulCount(int unhelpfulCount) {
        this.unhelpfulCount = unhelpfulCount;
    }

    public void setUserRating(double userRating) {
        this.userRating = userRating;
    }

    public void setUserRatingCount(int userRatingCount) {
        this.userRatingCount = userRatingCount;
    }

    public void setUserReviewCount(int userReviewCount) {
        this.userReviewCount = userReviewCount;
    }

	public void setWantToSeeCount(int wantToSeeCount) {
		this.wantToSeeCount = wantToSeeCount;
	}
}
