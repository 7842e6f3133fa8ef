/*
 * Wraps one DisqusResponse in its response field so a single comment can be passed around as a
 * MainBean; getModelType gives null rather than a model type.
 */
package com.galbelix.androidsdk.model.disqus;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;

public class DisqusResponseDetails extends MainBean implements Serializable{

	public DisqusResponse response;

	public DisqusResponse getResponse() {
		return response;
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return null;
	}

}
