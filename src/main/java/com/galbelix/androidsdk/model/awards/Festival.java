package com.galbelix.androidsdk.model.awards;

import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.TypeBean;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Entity used to represent the awarded/nominees.
 * It contains the rewards list
 * 
 */
public class Festival extends MainBean implements Serializable{
	
	public String festivalName;
	public TypeBean edition;
	public Poster poster;
	public TypeBean type;
	/**
	 * Keyed by section name so sections sharing a name merge into one Reward; every new Reward
	 * also goes into rewards, which keeps first-seen order.
	 */
	public HashMap<String, Reward> rewardMap;
	public List<Reward> rewards;

	/**
	 * Constructor of a festival based on a section
	 * @param section
	 */
	public Festival(FestivalSection section){
		// The section must carry a parent festival item: getParentFestival() returns null without
		// one, and this line would throw.
		this.festivalName = section.getParentFestival().getName();
		this.poster = section.getParentFestival().getPoster();
		this.type = section.getType();
		this.edition = section.getParentEdition();
		this.rewardMap = new HashMap<String, Festival.Reward>();
		this.rewards = new ArrayList<Festival.Reward>();
		// The constructor always records the first section as an awardee, never as a nominee.
		addAwardee(section);
	}
	
	/**
	 * Method 	Adds an awardee to a festival.
	 * 			If the reward was already there, then the 
	 * 			section entities are just added to its award list.<br/>
	 * 
	 * @param section
	 */
	public void addAwardee(FestivalSection section){
		List<AnyMainBean> entities = section.getEntity();
		String rewardName = section.getName();
		Reward reward;
		
		// A reward already created by addAwardee or addNominee is reused, so several sections with
		// the same name add to one list.
		if(rewardMap.containsKey(rewardName)){
			reward = rewardMap.get(rewardName);
		} else {
			reward = new Reward(rewardName);
			// The flag starts true, and any added awardee resets it to false. It therefore stays
			// true only when the section brought no entities (null or empty list).
			reward.setGlobalAward(true);
			rewardMap.put(rewardName, reward);
			rewards.add(reward);
		}
		
		// With a null entity list the reward is still registered, but it stays empty.
		if(entities == null){
			// No exception should occurs, but just for safety.
			return;
		}
		
		for (int i = 0, size = entities.size(); i < size; i++) {
			reward.addAwardee(entities.get(i));
		}
	}
	
	/**
	 * Method 	Adds a nominee to a festival.
	 * 			If the reward was already there, then the 
	 * 			section entities are just added to its nominated list.<br/>
	 * 
	 * @param section
	 */
	public void addNominee(FestivalSection section){
		List<AnyMainBean> entities = section.getEntity();
		String rewardName = section.getName();
		Reward reward;
		
		if(rewardMap.containsKey(rewardName)){
			reward = rewardMap.get(rewardName);
		} else {
			reward = new Reward(rewardName);
			// Same rule as addAwardee. A reward first created by addAwardee keeps
			// isGlobalNomination false even if no nominee is ever added.
			reward.setGlobalNomination(true);
			rewardMap.put(rewardName, reward);
			rewards.add(reward);
		}
		
		if(entities == null){
			// No exception should occurs, but just for safety.
			return;
		}
		
		for (int i = 0, size = entities.size(); i < size; i++) {
			reward.addNominee(entities.get(i));
		}
	}
	
	public TypeBean getEdition(){
		return edition;
	}

	public String getFestivalName() {
		return festivalName;
	}

	public Poster getPoster() {
		return poster;
	}

	public List<Reward> getRewards() {
		return rewards;
	}

	public TypeBean getType() {
		return type;
	}
	
	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return null;
	}

	public static class Reward implements Serializable{
		
		public String name;
		public ArrayList<AnyMainBean> awardees;
		public ArrayList<AnyMainBean> nominees;
		public boolean isGlobalAward;
		public boolean isGlobalNomination;
		
		public Reward(String name) {
			this.name = name;
			awardees = new ArrayList<AnyMainBean>();
			nominees = new ArrayList<AnyMainBean>();
		}
		
		public void addAwardee(AnyMainBean bean) {
			awardees.add(bean);
			// Adding any awardee clears the global flag, so the flag means "no individual
			// awardees".
			isGlobalAward = false;
		}

		public void addNominee(AnyMainBean bean) {
			nominees.add(bean);
			isGlobalNomination = false;
		}
		
		public ArrayList<AnyMainBean> getAwardees() {
			return awardees;
		}

		public String getName() {
			return name;
		}

		public ArrayList<AnyMainBean> getNominees() {
			return nominees;
		}

		public boolean isGlobalAward() {
			return isGlobalAward;
		}

		public boolean isGlobalNomination() {
			return isGlobalNomination;
		}

		public void setGlobalAward(boolean isGlobalAward) {
			this.isGlobalAward = isGlobalAward;
		}

		public void setGlobalNomination(boolean isGlobalNomination) {
			this.isGlobalNomination = isGlobalNomination;
		}

	}

	
}
