/*
 * Holds the profile of a Disqus comment author as public fields with plain getters and setters.
 * DisqusResponse refers to one through its author field, and the avatar nests further DisqusLink
 * objects. Nothing here validates or derives values; each setter writes only its own field.
 */
package com.galbelix.androidsdk.model.disqus;

import java.io.Serializable;

public class DisqusAuthor implements Serializable{

	public String about;
	/**
	 * Carries cache and permalink itself and nests large and small DisqusLink variants.
	 */
	public DisqusAvatar avatar;
	public String id;
	public boolean isAnonymous;
	public boolean isPrimary;
	public boolean isPrivate;
	/**
	 * Kept as the raw string; nothing here parses it into a date, unlike DisqusResponse.createdAt.
	 */
	public String joinedAt;
	public String location;
	public String name;
	public String profileUrl;
	/**
	 * rep and reputation are two separate floats, and each setter changes only its own field.
	 */
	public float rep;
	public float reputation;
	public String url;
	public String username;

	public String getAbout() {
		return about;
	}

	public DisqusAvatar getAvatar() {
		return avatar;
	}

	public String getId() {
		return id;
	}

	public String getJoinedAt() {
		return joinedAt;
	}

	public String getLocation() {
		return location;
	}

	public String getName() {
		return name;
	}

	public String getProfileUrl() {
		return profileUrl;
	}

	public float getRep() {
		return rep;
	}

	public float getReputation() {
		return reputation;
	}

	public String getUrl() {
		return url;
	}

	public String getUsername() {
		return username;
	}

	public boolean isAnonymous() {
		return isAnonymous;
	}

	public boolean isPrimary() {
		return isPrimary;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public void setAbout(String about) {
		this.about = about;
	}

	public void setAnonymous(boolean isAnonymous) {
		this.isAnonymous = isAnonymous;
	}

	public void setAvatar(DisqusAvatar avatar) {
		this.avatar = avatar;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJoinedAt(String joinedAt) {
		this.joinedAt = joinedAt;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public void setProfileUrl(String profileUrl) {
		this.profileUrl = profileUrl;
	}

	public void setRep(float rep) {
		this.rep = rep;
	}

	public void setReputation(float reputation) {
		this.reputation = reputation;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
