/*
 * Playlist model with a title, description, type, thumbnail, publication and ordered items,
 * reporting the playlist model type.
 */
package com.galbelix.androidsdk.model.carousel;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.theaters.Publication;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.List;

/**
 * Playlist
 */
public class Playlist extends MainDetailsBean {
	public String title;
	public String description;
	public GenericGalbelixBean type;
	public Poster thumbnail;
	public Publication publication;
	public List<PlaylistItem> playlistItem;

	/**
	 * Description of the playlist
	 * 
	 * @return
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Disqus identifier
	 */
	@Override
	public String getDisqusId() {
		// Prefixes the code from getCode: a code of 123 gives CPLAYLIST-123, and a null code gives
		// CPLAYLIST-null through string concatenation.
		return "CPLAYLIST-" + getCode();
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return MetaModel.MODEL_TYPE.playlist;
	}

	/**
	 * Playlist item
	 * 
	 * @return
	 */
	public List<PlaylistItem> getPlaylistItem() {
		return playlistItem;
	}

	@Override
	public Poster getPoster() {
		// The thumbnail doubles as the poster, so code reading the poster through the base type
		// gets the thumbnail.
		return thumbnail;
	}

	/**
	 * Publication details
	 * 
	 * @return
	 */
	public Publication getPublication() {
		return this.publication;
	}

	/**
	 * Get thumbnail (same as {@link #getPoster()})
	 * 
	 * @return
	 */
	public Poster getThumbnail() {
		return this.thumbnail;
	}

	@Override
	public String getTitle() {
		return title;
	}

	public GenericGalbelixBean getType() {
		return type;
	}
}
