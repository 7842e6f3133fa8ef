/*
 * Converts watch messages between JSON and a plain holder of an action and two string parameters.
 */
package com.velnemex.galbelix;

import org.json.JSONException;
import org.json.JSONObject;

public class TizenRequest {

	public static final String TAG = TizenRequest.class.getSimpleName();
	public String action;
	public String param1;
	public String param2;

	public TizenRequest() { }

	/**
	 * A null action writes the Unknown constant itself rather than its getString() value. Null
	 * parameters become explicit JSON nulls, so all three keys are always present.
	 */
	public static String createTizenRequest(GalbelixConstants.Action action, String param1, String param2) {
		JSONObject tizenRequest = new JSONObject();
		try {
			tizenRequest.put("action", (action != null ? action.getString() : GalbelixConstants.Action.Unknown) );
			tizenRequest.put("param1", (param1 != null ? param1 : JSONObject.NULL) );
			tizenRequest.put("param2", (param2 != null ? param2 : JSONObject.NULL) );
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return tizenRequest.toString();
	}

	/**
	 * isNull covers both a missing key and a JSON null, leaving the field null. The action is read
	 * only when the key exists.
	 */
	public static TizenRequest parseTizenRequest(JSONObject jsonObject) throws JSONException {
		TizenRequest tizenRequest = new TizenRequest();
		if (jsonObject.has("action")) {
			tizenRequest.action = jsonObject.getString("action");
		}
		if (!jsonObject.isNull("param1")) {
			tizenRequest.param1 = jsonObject.getString("param1");
		}
		if (!jsonObject.isNull("param2")) {
			tizenRequest.param2 = jsonObject.getString("param2");
		}

		return tizenRequest;
	}
}
