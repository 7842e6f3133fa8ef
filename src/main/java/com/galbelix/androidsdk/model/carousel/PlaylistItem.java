/*
 * One playlist entry holding a title, a description and the Media it plays.
 */
package com.galbelix.androidsdk.model.carousel;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

/**
 * Playlist item
 */
public class PlaylistItem extends MainBean {
	public String title;
	public String description;
	public Media media;

	/**
	 * Description
	 * 
	 * @return
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Media video details
	 * 
	 * @return
	 */
	public Media getMedia() {
		return media;
	}

	/**
	 * Media id
	 * 
	 * @return
	 */
	public String getMediaId() {
		// Gives the empty string rather than null when no media is set; otherwise whatever the
		// media's getId returns.
		return media != null ? media.getId() : "";
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return MetaModel.MODEL_TYPE.playlistitem;
	}

	public String getTitle() {
		return title;
	}
}
