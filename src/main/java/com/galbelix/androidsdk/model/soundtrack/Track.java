/*
 * Holds one soundtrack track: title, track and disc numbers, runtime, performers, preview URL,
 * links and an alternative id used for playback. isPlayable checks that the alternative id and its
 * code are present, and getUriPath and getSpotifyUri then join scheme and code into a URI, so the
 * check has to come first. The soundTrack and bean fields point back to the containing soundtrack
 * and the owning object, and they are set only through their setters.
 */
package com.galbelix.androidsdk.model.soundtrack;

import com.galbelix.androidsdk.model.LinkEntity;
import com.galbelix.androidsdk.model.MainBean;

import java.io.Serializable;
import java.util.List;

public class Track implements Serializable {

    public SoundTrackId altId;

    public int runtime;
    public List<Performer> performer;
    public String previewUrl;
    public String code;
    public String title;
    /**
     * Track and disc numbers are kept as strings, so they carry no numeric ordering.
     */
    public String trackNumber;
    public String discNumber;

    public List<LinkEntity> link;

    // Whether this track is in a playlist
    public boolean inPlaylist;

    public MainBean bean;

    public SoundTrack soundTrack;

    public SoundTrackId getAltId() {
        return altId;
    }

    public String getCode() {
        return code;
    }

    public String getDiscNumber(){
        return discNumber;
    }

    /**
     *
     * @return Performer in the first position of the performer list, or null
     */
    public Performer getFirstPerformer() {
        return performer != null && performer.size() > 0 ? performer.get(0) : null;
    }

    public List<LinkEntity> getLink() {
		return link;
	}

    public MainBean getParentBean() {
        return bean;
    }

    public SoundTrack getParentSoundTrack() {
        return soundTrack;
    }

    public List<Performer> getPerformer() {
        return performer;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getRuntime() {
        return runtime;
    }

    /**
     * Convenience method to build the proprietary Spotify URI to the track
     */
    public String getSpotifyUri() {
         // Returns exactly what getUriPath builds.
         return getUriPath();
    }

    public String getTitle() {
        return title;
    }

    public String getTrackNumber(){
        return trackNumber;
    }

    /**
     * Convenience method to build the proprietary Spotify URI to the track
     */
    public String getUriPath() {
        // altId must be non-null, which isPlayable checks. With scheme "s" and code "c" the result
        // is "s:c", and a null part appears as "null". The code is used whole, unlike in
        // SoundTrackId.getSpotifyID, so a code "a:b" gives "s:a:b".
        return altId.getScheme() + ":" + altId.getCode();
    }

    public boolean hasPreview(){
        // Tests only for null, so an empty URL still counts as a preview.
        return previewUrl != null;
    }

    public boolean isInPlaylist(){
        return inPlaylist;
    }

    /**
     * Tells whether this track has an Id on which we'll be able to play it.
     */
    public boolean isPlayable(){
        // The scheme is not checked, so a playable track can still yield a URI that starts with
        // "null:".
        return altId != null && altId.getCode() != null;
    }

    public void setAltId(SoundTrackId altId) {
        this.altId = altId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDiscNumber(String discNumber) {
        this.discNumber = discNumber;
    }

    public void setInPlaylist(boolean inPlaylist) {
        this.inPlaylist = inPlaylist;
    }

    public void setLink(List<LinkEntity> link) {
      this.link = link;
    }

    public void setParentBean(MainBean parentBean) {
        this.bean = parentBean;
    }

    public void setParentSoundTrack(SoundTrack soundTrack) {
        this.soundTrack = soundTrack;
    }


    public void setPerformer(List<Performer> performer) {
        this.performer = performer;
    }

    public void setPreviewUrl(String mp3Url) {
        this.previewUrl = mp3Url;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackNumber(String trackNumber){
        this.trackNumber = trackNumber;
    }
}
