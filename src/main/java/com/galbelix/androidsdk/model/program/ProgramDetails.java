/*
 * Program data: poster, editor, title plus what `SocialBean` adds. Reports no model type, so
 * callers that branch on `getModelType` get null for it. `VideoProgram` copies its title, poster
 * and code.
 */
package com.galbelix.androidsdk.model.program;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;

public class ProgramDetails extends SocialBean implements Serializable {

	public Poster poster;

	
	public GenericGalbelixBean programEditor;
	
	
	public String title;



	
	public Poster getPoster() {
		return poster;
	}


	public GenericGalbelixBean getProgramEditor() {
		return programEditor;
	}


	public String getTitle() {
		return title;
	}

	public void setPoster(Poster poster) {
		this.poster = poster;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns null rather than a `MODEL_TYPE` value.
	 */
	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return null;
	}
	
}
