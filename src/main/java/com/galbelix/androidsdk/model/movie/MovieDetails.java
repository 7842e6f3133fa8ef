/*
 * Adapts a Movie to MediaInterface by passing the code, the media and the model type on to the
 * wrapped movie. Each of them is null while no movie is set.
 */
package com.galbelix.androidsdk.model.movie;

import com.galbelix.androidsdk.interfaces.MediaInterface;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.List;

public class MovieDetails implements MediaInterface {

	public Movie movie;

	@Override
	public String getCode()
	{
		return movie != null ? movie.getCode() : null;
	}

	@Override
	public List<Media> getMedia()
	{
		return movie != null ? movie.getMedia() : null;
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return movie != null ? movie.getModelType() : null;
	}

	public Movie getMovie() {
		return movie;
	}

	public void setMovie(Movie movie) {
		this.movie = movie;
	}

}
