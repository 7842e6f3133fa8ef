package com.galbelix.androidsdk.model.my.old;

import com.galbelix.androidsdk.model.GenericGalbelixBean;

/**
 * Model class for the my response when 200 ok.
 */
public class ResponseOkDetails extends GenericGalbelixBean {
	
	/**
	 * UID for serialisation
	 */
	public static final long serialVersionUID = 2290762556381715954L;
	
	/**
	 * All three are kept as strings and rating is not parsed here. Unlike in MyConnectBean,
	 * setting h sets no timeout.
	 */
	public String h;
	public String rating;
	public String review;
	
	/**
	 * Constructor
	 */
	public ResponseOkDetails() { }
	
	/**
	 * Getter for H
	 * @return
	 */
	public String getH() {
		return h;
	}
	
	/**
	 * Setter for H
	 * @param h
	 */
	public void setH(String h) {
		this.h = h;
	}
	
	/**
	 * Getter for rating
	 * @return
	 */
	public String getRating() {
		return rating;
	}
	
	/**
	 * Setter for rating
	 * @param rating
	 */
	public void setRating(String rating) {
		this.rating = rating;
	}
	
	/**
	 * Getter for review
	 * @return
	 */
	public String getReview() {
		return review;
	}
	
	/**
	 * Setter for review
	 * @param review
	 */
	public void setReview(String review) {
		this.review = review;
	}

}
