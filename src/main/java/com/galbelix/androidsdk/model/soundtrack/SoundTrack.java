/*
 * Holds one soundtrack album as a plain bean: title, release year, cover, runtime, performer,
 * links, an alternative id and a list of tracks. The bean field links the soundtrack back to the
 * object that owns it, through getParentBean and setParentBean. Nothing here sets the back-link on
 * each Track; Track.setParentSoundTrack holds that link separately, so whoever builds the data
 * must set both directions.
 */
package com.galbelix.androidsdk.model.soundtrack;

import com.galbelix.androidsdk.model.LinkEntity;
import com.galbelix.androidsdk.model.MainBean;

import java.io.Serializable;
import java.util.List;

public class SoundTrack implements Serializable {

	public String releaseYear;
    public Cover cover;
    public List<Track> track;
    /**
     * Stored on its own rather than taken from the size of track, so the two values can differ.
     */
    public int trackCount;
    public int runtime;
    public String code;
    public String title;

    public SoundTrackId altId;
    public Performer performer;
    public List<LinkEntity> link;

    public MainBean bean;

    public String[] artists;

    public SoundTrack() {
    }

    public SoundTrackId getAltId() {
        return altId;
    }

    public String getCode() {
        return code;
    }

    public Cover getCover() {
        return cover;
    }

    public List<LinkEntity> getLink() {
    	return link;
    }

    public MainBean getParentBean() {
        return bean;
    }
    
    public Performer getPerformer() {
        return performer;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getTitle() {
        return title;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public List<Track> getTracks() {
        return track;
    }

    public void setAltId(SoundTrackId altId) {
        this.altId = altId;
    }

    public void setArtists(String[] artists){
        this.artists = artists;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    /**
     * Replaces any existing cover with a new Cover whose href is the given value; a null URL still
     * creates a cover object.
     */
    public void setCoverFromAlbum(String albumUrl) {
        Cover c = new Cover();
        c.setHref(albumUrl);
        this.cover = c;
    }

    public void setLink(List<LinkEntity> link) {
    	this.link = link;
    }

    public void setParentBean(MainBean parentBean) {
        this.bean = parentBean;
    }   
    
    public void setPerformer(Performer performer) {
        this.performer = performer;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrack(List<Track> track) {
        this.track = track;
    }

    public void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }
}
