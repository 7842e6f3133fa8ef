/*
 * Holds a review as a SocialBean: author and writer, body, numeric rating, opinion, statistics and
 * two NewsSource references. The creation date arrives as text, and getCreationDate parses it on
 * demand with ModelDateUtils.sdfYYMMddThhmmss and caches the Date in date. getModelType reports
 * the object as a review.
 */
package com.galbelix.androidsdk.model.movie;

import com.galbelix.androidsdk.model.NewsSource;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class Review extends SocialBean implements Serializable {

	public static final long serialVersionUID = 2169734417383775579L;
	public String author;
	public String body;
	public String creationDate;
	public double rating;
	public Date date;
	public Person writer;
	public Statistics statistics;

	public NewsSource newsSource;
	public NewsSource reviewUrl;

	public String opinion;


	public String getAuthor() {
		return author;
	}

	public String getBody() {
		return body;
	}
	
	public String getCreationDateString() {
		return "";
	}
	
	public Date getCreationDate() {
		// Parses only while date is unset. On a ParseException the trace is printed, null is
		// returned and the next call tries again. Once a Date is cached it is returned even if
		// creationDate changes.
		if (date == null && creationDate != null) {
			try {
				date = ModelDateUtils.sdfYYMMddThhmmss.parse(creationDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return date;
	}
	
	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return MetaModel.MODEL_TYPE.review;
	}

	public double getRating() {
		return rating;
	}

	public Person getWriter() {
		return writer;
	}


	public NewsSource getNewsSource() {
		return newsSource;
	}


	public NewsSource getReviewUrl() {
		return reviewUrl;
	}


	public String getOpinion() {
		return opinion;
	}


	public void setAuthor(String author) {
		this.author = author;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setRating(double rating) {
		this.rating = rating;
	}

	public void setWriter(Person writer) {
		this.writer = writer;
	}

	public Statistics getStatistics() {
		return statistics;
	}


	public void setStatistics(Statistics statistics) {
		this.statistics = statistics;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	public void setReviewUrl(NewsSource reviewUrl) {
		this.reviewUrl = reviewUrl;
	}


	public void setNewsSource(NewsSource newsSource) {
		this.newsSource = newsSource;
	}


	@Override
	public void setCode(String code) {
		this.code = code;
	}
}
