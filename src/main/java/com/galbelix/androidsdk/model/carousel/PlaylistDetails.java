/*
 * Exposes a Playlist through MediaInterface, forwarding code, media and model type to it; each of
 * the three returns null while no playlist is set.
 */
package com.galbelix.androidsdk.model.carousel;

import com.galbelix.androidsdk.interfaces.MediaInterface;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.List;

/**
 * Playlist details
 */
public class PlaylistDetails implements MediaInterface {

	public Playlist playlist;

	@Override
	public String getCode() {
		return playlist != null ? playlist.getCode() : null;
	}

	@Override
	public List<Media> getMedia() {
		return playlist != null ? playlist.getMedia() : null;
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return playlist != null ? playlist.getModelType() : null;
	}
	
	public Playlist getPlaylist() {
		return playlist;
	}
	
	/**
	 * Force playlist
	 * 
	 * @param playlist
	 */
	public void setPlaylist(Playlist playlist) {
		// Replacing the playlist changes what the three interface methods report.
		this.playlist = playlist;
	}
}
