package com.galbelix.androidsdk.model.pending;

import com.galbelix.androidsdk.model.movie.Movie;

import java.util.List;

/**
 * Groups a list of movies under a title and a rank. The fields are public, so the getters and
 * setters are not the only way to reach them.
 */
public class VodCategory {

	
	public List<Movie> movie;
	public int rank;
	public String title;
	
	
	
	
	
	
	/**
	 * @return the movie
	 */
	public List<Movie> getMovie() {
		return movie;
	}
	/**
	 * @param movie the movie to set
	 */
	public void setMovie(List<Movie> movie) {
		this.movie = movie;
	}
	/**
	 * @return the rank
	 */
	public int getRank() {
		return rank;
	}
	/**
	 * @param rank the rank to set
	 */
	public void setRank(int rank) {
		this.rank = rank;
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
	
	
	
	
}
