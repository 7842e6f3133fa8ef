/*
 * Holds one person as read from the REST API: raw strings and lists in public fields, with getters
 * that derive display values from them. Birth and death dates arrive as strings and are parsed on
 * first request with ModelDateUtils.sdfyyyyMMdd, then cached in dateBirth and deathDateDate.
 * getAge builds on getBirthDate, and getTitle prefers the structured name over realName.
 * getAllActivitiesString and getAllNationalitiesString join list values for display, and the
 * nationalities also feed the ad target string.
 */
package com.galbelix.androidsdk.model.stars;

import android.text.TextUtils;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Represents a Person of actor in the REST API.
 */
public class PersonFull extends MainDetailsBean implements Serializable {
	
	public static final long serialVersionUID = 8408095024464889889L;
	
	public List<GenericGalbelixBean> activity;
	
	public List<GenericGalbelixBean> nationality;
	
	public FeedGeneric soonInTvseries;
	
	public FeedGeneric nowInTvseries;
	
	public List<Feature> feature;
	
	public List<Participation> topParticipation;
	
	/**
	 * isMale treats only the value 1 as male; every other value reads as not male.
	 */
	public int gender;
	
	public String birthDate;
	
	/**
	 * Cache filled by getBirthDate; it stays null after a failed parse, so the next call parses
	 * again.
	 */
	public Date dateBirth;
	
	public String birthPlace;
	
	public String deathDate;
	
	/**
	 * Cache filled by getDeathDateAsDate in the same way as dateBirth.
	 */
	public Date deathDateDate;
	
	public String deathPlace;
	
	public Poster picture;
	
	public String biography;
	
	public List<News> news;
	
	public FeedGeneric soonInTheaters;
	
	public FeedGeneric nowInTheaters;
	
	public List<Participation> participation;
	
	public List<Participation> firstStep;
	
	public List<Participation> item;
	
	/**
	 * Read as a flag by hasTopFilmography: only 1 counts as true.
	 */
	public int hasTopFilmography;
	
	public String biographyShort;
	
	public String activityShort;
	
	public PersonName name;
	
	/**
	 * Written only while still null, see setRealName.
	 */
	public String realName;

	
	/**
	 * Declaring the CastMember constructor removes Java's default constructor, so this one keeps
	 * new PersonFull() possible.
	 */
	public PersonFull() {
	}

	
	public List<GenericGalbelixBean> getActivity() {
		return activity;
	}

	public String getActivityShort() {
		return activityShort;
	}

	@Override
	public String getAdditionalSmartAdTarget() {
		String superTarget = super.getAdditionalSmartAdTarget();
		// An empty or null parent target becomes "", since new StringBuilder(null) would throw;
		// the nationalities are then appended with the "country_" prefix.
		StringBuilder stringBuilder = new StringBuilder(TextUtils.isEmpty(superTarget) ? "" : superTarget);
		appendAdditionalTargets(stringBuilder, "country_", nationality);
		return stringBuilder.toString();
	}

	/**
	 * Returns -1 for anyone with a deathDate string or with no parseable birth date. Otherwise the
	 * age is the year difference, minus one if this year's birthday is still ahead: a difference
	 * of 44 becomes 43 when the birth month matches today's and the birth day (15) is after
	 * today's (10).
	 */
	public int getAge() {
		if (this.deathDate==null && this.getBirthDate()!=null) {
			Calendar dateNaissance = Calendar.getInstance();
		    dateNaissance.setTime(this.getBirthDate());
		    Calendar today = Calendar.getInstance();
		    int age = today.get(Calendar.YEAR) - dateNaissance.get(Calendar.YEAR);
		    if (dateNaissance.get(Calendar.MONTH) > today.get(Calendar.MONTH) || 
		      (dateNaissance.get(Calendar.MONTH) == today.get(Calendar.MONTH) && dateNaissance.get(Calendar.DATE) > today.get(Calendar.DATE))) {
		        age--;  
		    }
		    return age;
		}
		return -1;
	}
	
	/**
	 * Gets a string that combines all the activities.
	 * <p>If there are multiple activities, they are separated by a coma.</p>
	 * @return A string that combines all the activities.
	 */
	public String getAllActivitiesString() {
		// Stays "" when the list is null or empty; values "Actor" and "Director" give "Actor,
		// Director".
		String activities="";
		if ((this.getActivity()!=null) && (this.getActivity().size()>0)) {
			List<String> listActivityValues = new ArrayList<String>();
			for (GenericGalbelixBean activityBean : this.getActivity()) {
				listActivityValues.add(activityBean.getValue());
			}
			activities = TextUtils.join(", ", listActivityValues.toArray());
		}
		return activities;
	}
	
	/**
	 * Gets a string that combines all the nationalities.
	 * <p>If there are multiple nationalities, they are separated by a coma.</p>
	 * @return A string that combines all the nationalities.
	 */
	public String getAllNationalitiesString() {
		// Same joining rule as for activities: "" for a null or empty list, values otherwise
		// separated by ", ".
		String nationalities="";
		if ((this.getNationality()!=null) && (this.getNationality().size()>0)) {
			List<String> listCountryName = new ArrayList<String>();
			for (GenericGalbelixBean countryBean : this.getNationality()) {
				listCountryName.add(countryBean.getValue());
			}
			nationalities = TextUtils.join(", ", listCountryName.toArray());
		}
		return nationalities;
	}
	
	public String getBiography() {
		return biography;
	}
	
	public String getBiographyShort() {
		return biographyShort;
	}
	
	public Date getBirthDate() {
		// The string is parsed only while no Date is cached, so once a parse succeeds, a later
		// setBirthDate leaves the cached Date unchanged. A ParseException is printed and null is
		// returned.
		if (this.dateBirth==null && this.birthDate!=null) {
			try {
				this.dateBirth = ModelDateUtils.sdfyyyyMMdd.parse(this.birthDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return this.dateBirth;
	}
	
	public String getBirthPlace() {
		return birthPlace;
	}

	@Override
	public String getCode() {
		return code;
	}

	public String getDeathDate() {
		return deathDate;
	}
	
	public Date getDeathDateAsDate() {
		// No death date string means no Date; every exception from parsing is caught and yields
		// null.
		if (deathDate == null) {
			return null;
		}
		// compute Date from stored String
		if (deathDateDate == null) {
			try {
				deathDateDate = ModelDateUtils.sdfyyyyMMdd.parse(deathDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return deathDateDate;
	}

	public String getDeathPlace() {
		return deathPlace;
	}

	@Override
	public String getDisqusId() {
		return "CPERSON-" + this.getCode();
	}

	public List<Feature> getFeature() {
		return feature;
	}

	public List<Participation> getFirstStep() {
		return firstStep;
	}
	
	public int getGender() {
		return gender;
	}

	public List<Participation> getItem() {
		return item;
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return MetaModel.MODEL_TYPE.person;
	}
	
	public PersonName getName() {
		return name;
	}

	public List<GenericGalbelixBean> getNationality() {
		return nationality;
	}

	public List<News> getNews() {
		return news;
	}
	
	public FeedGeneric getNowInTheaters() {
		return nowInTheaters;
	}
	
	public FeedGeneric getNowInTvseries() {
		return nowInTvseries;
	}
	
	public List<Participation> getParticipation() {
		return participation;
	}

	@Override
	public Poster getPoster() {
		// The poster is the person's own picture field.
		return this.picture;
	}
	
	public String getRealName() {
		return realName;
	}

	public FeedGeneric getSoonInTheaters() {
		return soonInTheaters;
	}
	
	public FeedGeneric getSoonInTvseries() {
		return soonInTvseries;
	}
	
	@Override
	public Statistics getStatistics() {
		return this.statistics;
	}

	@Override
	public String getTitle() {
		// Falls back to realName only when name is null. Otherwise the title is the given name
		// plus a space, then the family name: given "Ann" with no family gives "Ann ", a null
		// given gives just the family, and both null give "".
		String aRealName = this.getRealName();
		
		if(null != this.name ){
			if (null == this.name.getGiven()){
				aRealName = "";
			}
			else{
				aRealName = this.name.getGiven()+" ";
			}
			
			if (null != this.name.getFamily()){
				aRealName += this.name.getFamily();
			}
			
		}
		
		return aRealName;
	}
	
	public List<Participation> getTopParticipation() {
		return topParticipation;
	}
	
	public boolean hasTopFilmography() {
		return (this.hasTopFilmography == 1);
	}
	
	public boolean isMale() {
		return this.gender==1;
	}
	
	public void setActivity(List<GenericGalbelixBean> activity) {
		this.activity = activity;
	}
	
	/**
	 * Alias of setActivity; both write the same field.
	 */
	public void setActivityList(List<GenericGalbelixBean> activityList) {
		this.activity = activityList;
	}
	
	public void setActivityShort(String activityShort) {
		this.activityShort = activityShort;
	}
	
	public void setBiography(String biography) {
		this.biography = biography;
	}
	
	public void setBiographyShort(String biographyShort) {
		this.biographyShort = biographyShort;
	}
	
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}
	
	@Override
	public void setCode(String code) {
		this.code = code;
	}
	
	public void setDeathDate(String deathDate) {
		this.deathDate = deathDate;
	}

	public void setDeathPlace(String deathPlace) {
		this.deathPlace = deathPlace;
	}

	public void setFeature(List<Feature> feature) {
		this.feature = feature;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setItem(List<Participation> item) {
		this.item = item;
	}

	public void setNationality(List<GenericGalbelixBean> nationality) {
		this.nationality = nationality;
	}
	
	/**
	 * Alias of setNationality, writing the same field.
	 */
	public void setNationalityList(List<GenericGalbelixBean> nationalityList) {
		this.nationality = nationalityList;
	}

	public void setNews(List<News> news) {
		this.news = news;
	}
	
	public void setParticipation(List<Participation> participation) {
		this.participation = participation;
	}

	public void setPicturePoster(Poster picture) {
		this.picture = picture;
	}
	
	public void setRealName(String realName) {
		// The first non-null value wins, and later calls are ignored; the CastMember constructor
		// relies on this to set the name once.
		if (this.realName==null) {
			this.realName = realName;
		}
	}
	
	@Override
	public Date getDateComparator() {
		return null;
	}

	@Override
	public int compareTo(MainBean another) {
		return 0;
	}

	/**
	 * Copies only the code, poster and title of the cast member's person; every other field keeps
	 * its default. castMember.getPerson() must be non-null here.
	 */
	public PersonFull(CastMember castMember) {
		this.setCode(castMember.getPerson().getCode());
		this.setPicturePoster(castMember.getPerson().getPoster());
		this.setRealName(castMember.getPerson().getTitle());
	}

}
