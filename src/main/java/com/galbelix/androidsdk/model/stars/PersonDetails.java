/*
 * Wraps a PersonFull together with a separate picture and activity, and answers the MediaInterface
 * calls for code, media and model type by delegating to the wrapped person. Each delegating getter
 * returns null while no person has been set with setPerson.
 */
package com.galbelix.androidsdk.model.stars;

import com.galbelix.androidsdk.interfaces.MediaInterface;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.TypeBean;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.List;

public class PersonDetails implements MediaInterface {

	public Poster picture;
	
	public TypeBean activity;
	
	public PersonFull person;

	public TypeBean getActivity() {
		return activity;
	}

	@Override
	public String getCode() {
		return person!=null ? person.getCode():null;
	}
	
	@Override
	public List<Media> getMedia() {
		// Assigning to the MainDetailsBean type makes clear that getMedia is the one PersonFull
		// has through MainDetailsBean; a null person gives a null list, not an empty one.
		MainDetailsBean detailsBean = person;
		return detailsBean!=null ? detailsBean.getMedia():null;
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return person!=null ? person.getModelType():null;
	}

	public PersonFull getPerson() {
		return person;
	}

	public Poster getPicture() {
		return picture;
	}
	
	public void setPerson(PersonFull person) {
		this.person = person;
	}

}
