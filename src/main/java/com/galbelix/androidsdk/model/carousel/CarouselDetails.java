/*
 * Flattens a carousel into a FeedGeneric by joining the section lists of the slides in slide
 * order. Each Slide also reports the link code and model type of its first section.
 */
package com.galbelix.androidsdk.model.carousel;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carousel details 
 */
public class CarouselDetails implements Serializable {
	public Carousel carousel;
	
	/**
	 * Convert current instance to feed generic
	 * 
	 * @return
	 */
	public FeedGeneric toFeedGeneric() {
		FeedGeneric feed = new FeedGeneric();

		// With no carousel or no slide list, the feed is returned without setSections being
		// called.
		if (carousel != null && carousel.slide != null) {
			List<Section> listSection = new ArrayList<Section>();
			for (Slide slide : carousel.slide) {
				// Slides without sections are skipped: slides holding 2, none and 1 sections give
				// a feed of 3 sections.
				if (slide.section == null) {
					continue;
				}

				listSection.addAll(slide.section);
			}
			feed.setSections(listSection);
		}

		return feed;
	}
	
	/**
	 * Carousel
	 */
	public static class Carousel {
		public String title;
		public List<Slide> slide;
	}

	/**
	 * Slide
	 */
	public static class Slide extends MainBean {

		public List<Section> section;

		/**
		 * Return code from link otherwise null
		 * 
		 * @return
		 */
		public String getLinkedCode() {
			List<Section> listSection = getSection();
			// Looks only at the first section; null when the list is null or empty or that section
			// has no link.
			return listSection != null && listSection.size() > 0 && listSection.get(0).getLinkCarousel() != null ? listSection.get(0).getLinkCarousel().getCode() : null;
		}

		/**
		 * Return model type from link otherwise null
		 * 
		 * @return
		 */
		public MetaModel.MODEL_TYPE getLinkedModelType() {
			List<Section> listSection = getSection();
			// LinkCarousel.getModelType maps only the movie, tvseries, feature, video, news and
			// playlist schemes and gives null for others; unlike Section.getModelType, there is no
			// valueOf fallback here.
			return listSection != null && listSection.size() > 0 && listSection.get(0).getLinkCarousel() != null ? listSection.get(0).getLinkCarousel().getModelType() : null;
		}
		
		@Override
		public MetaModel.MODEL_TYPE getModelType() {
			return MetaModel.MODEL_TYPE.slide;
		}

		public List<Section> getSection() {
			return section;
		}
	}
}
