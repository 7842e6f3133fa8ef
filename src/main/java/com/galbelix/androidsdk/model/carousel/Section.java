package com.galbelix.androidsdk.model.carousel;

import com.galbelix.androidsdk.model.Emergence;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;

/**
 * Section
 */
public class Section implements Serializable {
	public String type;
	public Media media;
	public LinkCarousel link;
	public Poster picture;
	public Emergence emergence;
	public TextCarousel title;
	public TextCarousel headline;

	/**
	 * Link code contained in "link" parameter otherwise null
	 * 
	 * @return
	 */
	public String getCode() {
		// Null when there is no link object, as well as when the link has no code.
		return link == null ? null : link.getCode();
	}

	/**
	 * Emergence
	 */
	public Emergence getEmergence() {
		return emergence;
	}

	/**
	 * Headline
	 */
	public TextCarousel getHeadline() {
		return headline;
	}

	/**
	 * Return deep link information
	 * 
	 * @return
	 */
	public LinkCarousel getLinkCarousel() {
		return link;
	}

	/**
	 * Media || null
	 * 
	 * @return
	 */
	public Media getMedia() {
		return media;
	}

	/**
	 * Model type
	 * 
	 * @return
	 */
	public MetaModel.MODEL_TYPE getModelType() {
		try {
			// LinkCarousel.getModelType maps scheme words first (e.g. "video" to media). Any other
			// scheme is matched exactly against constant names by Enum.valueOf. An unknown or null
			// scheme throws, and the catch turns that into null.
			if (link == null) {
				return null;
			}
			MetaModel.MODEL_TYPE mapped = link.getModelType();
			return mapped != null ? mapped : MetaModel.MODEL_TYPE.valueOf(link.getScheme());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Picture
	 */
	public Poster getPicture() {
		return picture;
	}
	/**
	 * Title
	 * 
	 * @return
	 */
	public TextCarousel getTitle() {
		return title;
	}

	/**
	 * Type
	 * 
	 * @return
	 */
	public String getType() {
		return type;
	}

	/**
	 * Deep link
	 */
	public static class LinkCarousel implements Serializable {
		public String code;
		public String color;
		public String name;
		public String scheme;

		/**
		 * Code link
		 * 
		 * @return
		 */
		public String getCode() {
			return code;
		}

		/**
		 * Color link
		 * 
		 * @return
		 */
		public String getColor() {
			return color;
		}

		/**
		 * Model type
		 * 
		 * @return
		 */
		public MetaModel.MODEL_TYPE getModelType() {
			// The literal comes first in equals, so a null scheme falls through to null without
			// throwing. Any scheme not listed also yields null.
			if ("movie".equals(scheme)) {
				return MetaModel.MODEL_TYPE.movie;
			} else if ("tvseries".equals(scheme)) {
				return MetaModel.MODEL_TYPE.tvserie;
			} else if ("feature".equals(scheme)) {
				return MetaModel.MODEL_TYPE.feature;
			} else if ("video".equals(scheme)) {
				return MetaModel.MODEL_TYPE.media;
			} else if ("news".equals(scheme)) {
				return MetaModel.MODEL_TYPE.news;
			} else if ("playlist".equals(scheme)) {
				return MetaModel.MODEL_TYPE.playlist;
			} else {
				return null;
			}
		}

		/**
		 * Name link
		 * 
		 * @return
		 */
		public String getName() {
			return name;
		}

		/**
		 * Scheme link
		 * 
		 * @return
		 */
		public String getScheme() {
			return scheme;
		}
	}

	/**
	 * Colored text
	 */
	public static class TextCarousel implements Serializable {
		public String $;
		public String color;

		/**
		 * Color text
		 * 
		 * @return
		 */
		public String getColor() {
			return color;
		}

		/**
		 * Text carousel
		 * 
		 * @return
		 */
		public String get$() {
			return $;
		}
	}
}
