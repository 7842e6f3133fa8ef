/*
 * Describes one credit of a person on a title: the Person, an activity bean whose code decides the
 * kind of credit, a role, episodes and a picture. The is... checks read getActivity().getCode()
 * and test it in one of two ways: with equals against a single constant, or with
 * Arrays.binarySearch against a code table. That is why the static block sorts the tables before
 * any check runs. Title and Disqus id come from the person, and the picture also serves as the
 * poster.
 */
package com.galbelix.androidsdk.model.casting;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.utils.BaseUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CastMember extends MainDetailsBean implements Serializable{
	
	/**
	 * Single codes are tested with equals on the constant, so a null activity code simply fails to
	 * match.
	 */
	public  final static String CODE_ACTOR = "8001";
	public final static String CODE_REALISATOR = "8002";
	public  final static String CODE_CO_REALISATOR = "8111";
	
	
	public static final long serialVersionUID = -764696842724718741L;
	
	/**
	 * Must be set before getTitle or getDisqusId are called, because both dereference it without a
	 * check.
	 */
	public Person person;
	public GenericGalbelixBean activity;
	public String role;
	public List<Episode> episode;
	
	public Poster picture;
	
	/**
	 * Flag read by isLeadActor; only the value 1 means lead, so 0, 2 or -1 all read as not lead.
	 */
	public int isLeadActor;
	
	// tableau contenant les codes de production possibles
	public final static String[] CODES_PRODUCTION  = {"8029", "8061","8062","8063","8064","8084"};
	// tableau contenant les codes de synopsis possibles
	public final static String[] CODES_SYNOPSIS = {"8004","8085", "8091", "8126"};
	// tableau contenant les codes de distribution possibles
	public final static String[] CODES_DISTRIBUTION = {"8065","8067"};
	// tableau contenant les code pour tagguer les créateurs de séries 
	public final static String[] CODES_CREATOR = {"8100", "8252"};
	static {
		// Arrays.binarySearch needs ascending order, and sorting here at class load keeps the
		// lookups correct even if a code is later added out of order in the literals.
		Arrays.sort(CODES_PRODUCTION);
		Arrays.sort(CODES_SYNOPSIS);
		Arrays.sort(CODES_DISTRIBUTION);
		Arrays.sort(CODES_CREATOR);
	}
	
	// code galbelix pour distinguer un showrunner
	public final static String[] CODES_SHOWRUNNER = {"8255"};
	
	@Override
	public int compareTo(MainBean another) {
		return 0;
	}

	@Override
	public Date getDateComparator() {
		return null;
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return MetaModel.MODEL_TYPE.person;
	}

	public Person getPerson() {
		return person;
	}
	
	public void setPerson(Person person) {
		this.person = person;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public GenericGalbelixBean getActivity() {
		return activity;
	}

	public void setActivity(GenericGalbelixBean activity) {
		this.activity = activity;
	}

	public List<Episode> getEpisode() {
		return episode;
	}
	
	public boolean hasPicture(){
		// True only when a Poster is set and its href is not rejected by BaseUtils.isNullOrEmpty.
		return getPicture() != null && !BaseUtils.isNullOrEmpty(getPicture().getHref());
	}

	public boolean isActor(){
		if( getActivity()==null ){
			return false;
		}
		String code = getActivity().getCode();
		return CODE_ACTOR.equals(code);
	}
	
	
	public boolean isCompany(){
		return false;
	}
	
	public boolean isTechnicalCrew(){
		return false;
	}
	
	public boolean isRealisator(){
		if( getActivity() == null ){
			return false;
		}
		String code = getActivity().getCode();
		return CODE_REALISATOR.equals(code);
	}
	
	public boolean isCoRealisator(){
		if( getActivity() == null ){
			return false;
		}
		String code = getActivity().getCode();
		return CODE_CO_REALISATOR.equals(code);
	}
	
	public boolean isProduction(){
		// The null check on the code matters because binarySearch would call String.compareTo with
		// a null key and throw NullPointerException.
		if( getActivity() ==null || getActivity().getCode() == null){
			return false;
		}
		// Example: code "8062" sits at index 2 of the sorted table, so the result is true; "8000"
		// gives the negative insertion point -1, so the result is false.
		int idx = Arrays.binarySearch(CODES_PRODUCTION, getActivity().getCode());
		return idx >= 0;
	}

	public boolean isSynopsis(){
		if( getActivity() ==null || getActivity().getCode() == null){
			return false;
		}
		int idx = Arrays.binarySearch(CODES_SYNOPSIS, getActivity().getCode());
		return idx >= 0;
	}
	public boolean isDistribution(){
		if( getActivity() ==null || getActivity().getCode() == null){
			return false;
		}
		int idx = Arrays.binarySearch(CODES_DISTRIBUTION, getActivity().getCode());
		return idx >= 0;
	}
	
	public boolean isCreator(){
		if( getActivity() ==null || getActivity().getCode() == null){
			return false;
		}
		int idx = Arrays.binarySearch(CODES_CREATOR, getActivity().getCode());
		return idx >= 0;
	}
	
	public boolean isShowrunner(){
		if( getActivity() ==null || getActivity().getCode() == null){
			return false;
		}
		int idx = Arrays.binarySearch(CODES_SHOWRUNNER, getActivity().getCode());
		return idx >= 0;
	}

	/**
	 * @return true si l'acteur est noté comme acteur principal
	 */
	public boolean isLeadActor() {
		return isLeadActor == 1;
	}
	
	@Override
	public String getTitle() {
		return person.getTitle();
	}

	@Override
	public Poster getPoster() {
		// Returns the same field as getPicture, so the picture doubles as the poster for
		// MainDetailsBean callers.
		return picture;
	}

	public Poster getPicture() {
		return picture;
	}

	public void setPicture(Poster picture) {
		this.picture = picture;
	}

	@Override
	public String getDisqusId() {
		return person.getDisqusId();
	}
}
