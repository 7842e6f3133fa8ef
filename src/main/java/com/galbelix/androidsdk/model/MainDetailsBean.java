/*
 * Abstract base for detailed beans that carry statistics, a media list and a default video. Photo
 * and video sublists are derived from the media list the first time they are read and then cached
 * in transient fields; trailer lists are filtered from the cached videos on each call. The user's
 * own rating is carried across when statistics are replaced and can be set from an opinion.
 */
package com.galbelix.androidsdk.model;

import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.model.my.Opinion;

import fr.teltaria.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class MainDetailsBean extends SocialBean {

	public Statistics statistics;
	public List<Media> media;
	public transient List<Media> mediaPhotos;
	public transient List<Media> mediaVideos;

	public VideoDetails defaultMedia;

	public boolean winner;

	public VideoDetails getDefaultMedia() {
		return defaultMedia;
	}

	public MainDetailsBean() {}

	/**
	 * Copies only the statistics and media list references; the cached photo and video lists start
	 * empty and are rebuilt on first read.
	 */
	public MainDetailsBean(MainDetailsBean mainDetailsBean) {
		statistics = mainDetailsBean.statistics;
		media = mainDetailsBean.media;
	}

	public Statistics getStatistics() {
		// Never returns null: missing statistics are created empty and kept.
		if (statistics == null) {
			statistics = new Statistics();
		}
		return statistics;
	}
	
	public abstract Poster getPoster();
	
	public boolean hasPoster()
	{
		return getPoster() != null && !BaseUtils.isNullOrEmpty(getPoster().getHref());
	}

	public void setStatistics(Statistics statistics) {
		// Carries the user's rating from the old statistics into the new object, so a refresh that
		// lacks the rating does not lose it.
		if (this.statistics != null) {
			statistics.setMyRating(this.statistics.getMyRating());
		}
		this.statistics = statistics;
	}

	public List<Media> getMedia(){

		return this.media;
	}

	public void setMedia(List<Media> md){

		 this.media = md;
	}

	public List<Media> getMediaPhotos() {
		// Built once from the media list; later changes to media through setMedia do not clear
		// this cache.
		if (mediaPhotos == null && media != null) {
			mediaPhotos = new ArrayList<Media>();
			for (Media m : media) {
				if (m.isPicture()) {
					mediaPhotos.add(m);
				}

			}
		}
        
		return mediaPhotos;
	}

	public List<Media> getMediaVideos() {
		if (mediaVideos == null && media != null) {
			mediaVideos = new ArrayList<Media>();
			for (Media m : media) {
				if(m.isVideo())
					mediaVideos.add(m);
			}
		}
		return mediaVideos;
	}
	public List<Media> getMediaVideosWithThumbnail() {
		List<Media> medias = getMediaVideos();
		if(medias == null)
			return null;

		List<Media> finalMedias = new ArrayList<Media>();
		for (int i = 0; i < medias.size(); i++) {
			Media media = medias.get(i);
			if (media.getThumbnail() != null && media.getThumbnail().getHref() != null) {
				finalMedias.add(media);
			}
		}
		return finalMedias;
	}

	public List<Media> getTrailers() {
		List<Media> trailers = new ArrayList<Media>();
		if (getMediaVideos() != null) {
			// Iterates the mediaVideos field directly, which is only safe because the
			// getMediaVideos call just above has filled it.
			for (Media m : mediaVideos) {
				if (m.isTrailer()) {
					trailers.add(m);
				}
			}
		}
		return trailers;
	}

	public List<Media> getTrailersWithThumbnail() {
		List<Media> trailers = new ArrayList<Media>();
		if (getMediaVideos() != null) {
			for (Media m : mediaVideos) {
				if (m.isTrailer() && m.getThumbnail() != null && m.getThumbnail().getHref() != null) {
					trailers.add(m);
				}
			}
		}
		return trailers;
	}

	public boolean isWinner() {
		return winner;
	}

	public void setWinner(boolean winner) {
		this.winner = winner;
	}

    public abstract String getTitle();
    public abstract String getDisqusId();

    /**
     * Stores the opinion's note as the user's rating string, creating statistics first if needed.
     */
    public void setOpinion(Opinion op) {
        if (statistics == null) {
            statistics = new Statistics();
        }
        statistics.setMyRating(Opinion.getNoteForOpinion(op.getValue()) + "");
    }
}
