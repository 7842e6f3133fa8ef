/*
 * Holds one festival section: its parent festival, its entities, competitors and jury members, and
 * its section, award and festival types. Most getters return a field as is. getMovies, getPersons
 * and getSeries each walk the competitor list and keep the movie, person or series of each entry
 * that has one, and getJurys builds persons from jury details. Festival's constructor reads the
 * parent festival, type, parent edition, name and entities of a section to build its rewards.
 */
package com.galbelix.androidsdk.model.awards;

import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.TypeBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.CompetitorEntity;
import com.galbelix.androidsdk.model.stars.PersonDetails;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for the rewards/nominee bean.
 * 
 */
public class FestivalSection extends MainBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization of this class compatible when its members
	 * change.
	 */
	public static final long serialVersionUID = -3092546263741065322L;
	public FestivalParent parentFestival;
	public List<AnyMainBean> entity;
	public List<CompetitorEntity> festivalCompetitor;
	public List<PersonDetails> juryMember;
	public TypeBean awardType;
	public TypeBean sectionType;
	public TypeBean festivalType;
	public String name;
	public TypeBean parentEdition;
	

	public List<AnyMainBean> getEntity() {
		return entity;
	}
	
	/**
	 * Competitor list
	 * 
	 * @return
	 */
	public List<CompetitorEntity> getFestivalCompetitor() {
		return festivalCompetitor;
	}
	
	public String getFestivalName() {
		return parentFestival != null ? parentFestival.getName() : "";
	}
	
	public TypeBean getFestivalType(){
		return festivalType;
	}
	
	public String getFestivalYear() {
		return parentFestival != null ? parentFestival.getName() : "";
	}

	/**
	 * Jury Member list
	 * 
	 * @return
	 */
	public List<PersonDetails> getJuryMember() {
		return juryMember;
	}
	
	public List<PersonFull> getJurys() {
		// Expects juryMember to be set and each details entry to return a person; each person gets
		// the details' picture as its poster and is added in jury order.
		List<PersonFull> juries = new ArrayList<PersonFull>(juryMember.size());
		for (PersonDetails details : juryMember) {
			PersonFull full = details.getPerson();
			full.setPicturePoster(details.getPicture());
			juries.add(full);
		}
		return juries;
	}
	/**
	 * Movies list
	 */
	public List<Movie> getMovies() {
		List<Movie> listMovie = new ArrayList<Movie>();

		// Always returns a new list, empty when IterUtil reports no competitors; entries keep
		// competitor order.
		if (!IterUtil.isEmpty(festivalCompetitor)) {
			for (CompetitorEntity competitorEntity : festivalCompetitor) {
				// Skips null entries and entries whose competitor or movie is null, so a
				// competitor holding a person or series adds nothing here.
				if (competitorEntity != null && competitorEntity.getCompetitor() != null && competitorEntity.getCompetitor().getMovie() != null) {
					listMovie.add(competitorEntity.getCompetitor().getMovie());
				}
			}
		}
		return listMovie;
	}


	/**
	 * Festival section's name
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}
	
	public TypeBean getParentEdition(){
		return parentEdition;
	}
	
	/**
	 * Festival Item
	 * 
	 * @return
	 */
	public FestivalItem getParentFestival() {
		// Unwraps FestivalParent to its FestivalItem and gives null when there is no parent, so
		// Festival's constructor, which calls getName and getPoster on the result, needs a section
		// whose parent holds a festival.
		return parentFestival == null ? null : parentFestival.getFestival();
	}
	
	/**
	 * Festival Parent
	 * 
	 * @return
	 */
	public FestivalParent getParentFestivalBean() {
		return parentFestival;
	}

	/**
	 * Person list
	 */
	public List<PersonFull> getPersons() {
		List<PersonFull> listPerson = new ArrayList<PersonFull>();

		// Same walk as getMovies, keeping the person of each competitor that has one.
		if (!IterUtil.isEmpty(festivalCompetitor)) {
			for (CompetitorEntity competitorEntity : festivalCompetitor) {
				if (competitorEntity != null && competitorEntity.getCompetitor() != null && competitorEntity.getCompetitor().getPerson() != null) {
					listPerson.add(competitorEntity.getCompetitor().getPerson());
				}
			}
		}
		return listPerson;
	}

	
	
	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return null;
	}


	/**
	 * Section type's name. It can be null!!
	 * 
	 * @return
	 */
	public TypeBean getSectionType() {
		return sectionType;
	}

	/**
	 * Series list
	 */
	public List<Series> getSeries() {
		List<Series> listSeries = new ArrayList<Series>();

		// Same walk as getMovies, keeping the series of each competitor that has one.
		if (!IterUtil.isEmpty(festivalCompetitor)) {
			for (CompetitorEntity competitorEntity : festivalCompetitor) {
				if (competitorEntity != null && competitorEntity.getCompetitor() != null && competitorEntity.getCompetitor().getSeries() != null) {
					listSeries.add(competitorEntity.getCompetitor().getSeries());
				}
			}
		}
		return listSeries;
	}

	public TypeBean getType() {
		// Prefers sectionType and falls back to awardType: with sectionType null and awardType
		// set, the award type is returned; null only when both are null.
		return sectionType == null ? awardType : sectionType;
	}
	
	/**
	 * Embedded "festivalParent" in json
	 */
	public static class FestivalParent extends TypeBean implements Serializable{
		
		public FestivalItem festival;
		
		public FestivalItem getFestival(){
			return festival;
		}
	}
	
	/**
	 * Embedded "festival" in json
	 */
	public static class FestivalItem extends TypeBean implements Serializable {

		public Poster poster;

		public Poster getPoster() {
			return poster;
		}
	}
}
