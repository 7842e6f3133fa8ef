/*
 * Builds REST paths and query parameters for a user's opinions, social actions and collections,
 * then hands each request to the shared GalbeLixAPI instance. Reads go through GET and writes
 * through sendJson with a numeric action code: 1 on a "my/..." path, 2 or 3 on a path ending in an
 * existing id. The user segment of a path is the given id, or "my" when it is null. Listing
 * methods wrap the FeedGeneric callback in a ClientResultCallback, and getParamsCollections is
 * also used by ProfileQueries. The Refonte methods build the same paths but send through
 * myGalbeLixClientRefonte.
 */
package com.galbelix.androidsdk.queries;

import android.text.TextUtils;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.MyGalbeLixClient;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;
import java.util.List;

public class OpinionsQueries {


	public static void setSocialAction(int queryId, SocialActionType type,
	                                   SocialBean subject, QueryCallback<ITarget> callback) {
		// The subject supplies its stored action for this type. When it has none, or the action
		// has no id, the overload below takes the create branch.
		setSocialAction(queryId, type, subject.getSocialAction(type), callback);
	}

	// existing action: delete it (3), otherwise create it under "my" (1)
	public static void setSocialAction(int queryId, SocialActionType type,
	                                   ITarget actionTarget, QueryCallback<ITarget> callback) {
		// For a type whose toString is "X", the base is "Xs". It becomes "Xs/{id}" for an existing
		// action or "my/Xs" otherwise.
		String url = type.toString() + "s";
		int action = 1;
		if (actionTarget != null && actionTarget.getId() != null) {
			action = 3;
			url = url + "/" + actionTarget.getId();
		} else {
			url = "my/" + url;
		}
		// actionTarget is sent as the body on both branches, so on the create branch it may be
		// null.
		GalbeLixAPI.getInstance().myGalbeLixClient.sendJson(queryId, action, url, actionTarget, callback, MyGalbeLixClient.typeITarget);
	}

	public static void getSocialActionOfItems(int queryId, String currentId, SocialActionType actionType, List<MainBean> ids, QueryCallback<ClientResult> callback) {
		// Wraps the single type in a one-element array so both overloads share one request path.
		getSocialActionOfItems(queryId, currentId, new SocialActionType[]{actionType}, ids, callback);
	}

	//GET /my/collections
	public static void getSocialActionOfItems(int queryId, String currentId, SocialActionType[] actionType, List<MainBean> ids, QueryCallback<ClientResult> callback) {
		// With a null or empty list no request is made and the callback is never invoked.
		if (ids == null || ids.size() == 0) {return;}

		// user id: current if not specified
		String url = "my";
		if (currentId != null) {
			url = currentId;
		}
		url = url + "/collections/";
		// Only the first item's model type chooses the collection segment, so every id in the list
		// is queried under that one type.
		String actionName = MetaModel.getRestModelName(ids.get(0).getModelType());
		url += actionName;

		// Joins each type's toString with commas; two types A and B give the filter
		// "collection(actions[A,B])".
		String typeStr = TextUtils.join(",", actionType);
		// put is called on the result next, so this relies on addAllIds creating a map when given
		// null.
		HashMap<String, Object> params = MyGalbeLixClient.addAllIds(null, ids);
		params.put("filters", "collection(actions[" + typeStr + "])");

		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, callback, MyGalbeLixClient.typeClientResult, 0L, 0L, false);
	}

	public static void getSocialAction(int queryId, String userId, SocialActionType actionType, String itemId, MetaModel.MODEL_TYPE modelType, QueryCallback<ITarget> callback) {
		String url = "my";
		if (userId != null) {
			url = userId;
		}
		// The path is {user}/{type}s/{restModelName}/{itemId}, the same pattern as getOpinion but
		// under the action type's segment.
		url = url + "/" + actionType.toString() + "s/";
		String actionName = MetaModel.getRestModelName(modelType);

		url += actionName + "/" + itemId;
		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, null, callback, MyGalbeLixClient.typeITarget, 0L);
	}

	public static void deleteOpinion(int queryId, final Opinion opinion, QueryCallback callback) {
		String url = "opinions";
		url = url + "/" + opinion.getId();
		// Deletion reuses action code 3 on "opinions/{id}", the same code setSocialAction uses for
		// an existing action.
		GalbeLixAPI.getInstance().myGalbeLixClient.sendJson(queryId, 3, url, opinion, callback, MyGalbeLixClient.typeOpinion);
	}

	public static void setOpinion(int queryId, Opinion opinion, QueryCallback<Opinion> callback) {
		String url;
		int action;
		// An opinion with an id is sent with code 2 to its own path; a new one is sent with code 1
		// to "my/opinions".
		if (opinion.getId() != null) {
			action = 2;
			url = "opinions/" + opinion.getId();
		} else {
			action = 1;
			url = "my/opinions";
		}
		GalbeLixAPI.getInstance().myGalbeLixClient.sendJson(queryId, action, url, opinion, callback, MyGalbeLixClient.typeOpinion);
	}


	public static void getOpinions(int queryId, String userId, QueryCallback<FeedGeneric> callback) {
		String url = "my";
		if (userId != null) {
			url = userId;
		}
		// Unlike the other opinion paths, this one ends with a trailing slash and names no model
		// type.
		url += "/opinions/";

		HashMap<String, Object> params = new HashMap<String, Object>(4);
		params.put("options", "opinion(review)");

		// Data is read as the target of each result, the same choice used for the collection
		// listings.
		ClientResultCallback clientResultCallback = new ClientResultCallback(queryId, callback, ClientResult.Type.dataIsTarget);
		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, (QueryCallback) clientResultCallback, MyGalbeLixClient.typeClientResult, 0L);
	}

	public static void getOpinionsOfModelType(int queryId, String userId,
	                                          final MetaModel.MODEL_TYPE type, final Opinion.OpinionValue filter, QueryCallback<FeedGeneric> callback) {
		if (userId == null) {
			userId = "my";
		}
		String collectionType = MetaModel.getRestModelName(type);
		// The REST name is changed by substring replace, so any "persons" inside it becomes
		// "Persons" in the path.
		collectionType = collectionType.replace("persons", "Persons");
		String url = userId + "/collections/" + collectionType;
		// userId is already "my" here when none was given, so the currentUserId parameter also
		// carries "my".
		HashMap<String, Object> params = getParamsCollections(filter, userId);

		// persons are not filtered by action
		if (type == MetaModel.MODEL_TYPE.person) {
			// Drops whatever filter getParamsCollections chose, including the rating filter, so
			// person collections are listed unfiltered.
			params.remove("filters");
		}

		ClientResultCallback clientResultCallback = new ClientResultCallback(queryId, callback, ClientResult.Type.dataIsTarget);
		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, (QueryCallback) clientResultCallback, MyGalbeLixClient.typeClientResult, 0L);
	}

	/**
	 * Builds the shared collection query: paging on targets, the default page size, reviews in the
	 * options, and a filter string chosen from the requested value.
	 */
	public static HashMap<String, Object> getParamsCollections(Opinion.OpinionValue filter, String userId) {
		HashMap<String, Object> params = new HashMap<>(4);
		params.put("pageOn", "targets");
		params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);
		params.put("options", "opinion(review)");
		params.put("currentUserId", userId);
		String filtersStr;
		// NoOpinion asks for both opinion and fan actions, null sends an empty filter, and Fan
		// asks for fan actions only.
		if (filter == Opinion.OpinionValue.NoOpinion) {
			filtersStr = "collection(actions[opinion,fan])";
		} else if (filter == null) {
			filtersStr = "";
		} else if (filter == Opinion.OpinionValue.Fan) {
			filtersStr = "collection(actions[fan])";
		} else {
			// Any other value filters opinions by value; Rating_4, for example, yields
			// "collection(actions[opinion]),opinion(value[" + Rating_3_5 + "," + Rating_4 + "])".
			filtersStr = "collection(actions[opinion]),"
					+ "opinion(value[" + filtersFromFilter(filter) + "])";
		}
		params.put("filters", filtersStr);
		return params;
	}

	/**
	 * Maps each whole rating to itself plus the half step below it, using each constant's
	 * toString. Any other value is returned alone, and null reaches filter.toString and throws,
	 * which getParamsCollections avoids by handling null first.
	 */
	public static String filtersFromFilter(Opinion.OpinionValue filter) {
		if (filter == Opinion.OpinionValue.Rating_5) {
			return Opinion.OpinionValue.Rating_4_5.toString() + "," + Opinion.OpinionValue.Rating_5.toString();
		}
		if (filter == Opinion.OpinionValue.Rating_4) {
			return Opinion.OpinionValue.Rating_3_5.toString() + "," + Opinion.OpinionValue.Rating_4.toString();
		}
		if (filter == Opinion.OpinionValue.Rating_3) {
			return Opinion.OpinionValue.Rating_2_5.toString() + "," + Opinion.OpinionValue.Rating_3.toString();
		}
		if (filter == Opinion.OpinionValue.Rating_2) {
			return Opinion.OpinionValue.Rating_1_5.toString() + "," + Opinion.OpinionValue.Rating_2.toString();
		}
		if (filter == Opinion.OpinionValue.Rating_1) {
			return Opinion.OpinionValue.Rating_0_5.toString() + "," + Opinion.OpinionValue.Rating_1.toString();
		}
		return filter.toString();
	}

	public static void getOpinion(int queryId, String currentId, String itemId, MetaModel.MODEL_TYPE modelType, QueryCallback<Opinion> callback) {
		String url = "my";
		if (currentId != null) {
			url = currentId;
		}
		url += "/opinions/";
		String actionName = MetaModel.getRestModelName(modelType);
		// The path is {user}/opinions/{restModelName}/{itemId}, requested with the review option.
		url += actionName + "/" + itemId;

		HashMap<String, Object> params = new HashMap<String, Object>(4);
		params.put("options", "opinion(review)");

		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, callback, MyGalbeLixClient.typeOpinion, 0L);
	}

	public static void getHelpfulReview(int queryId, String currentId,
	                                    List<MainBean> ids, QueryCallback<ClientResult> callback) {

		String userPath = (currentId == null ? "my" : currentId);
		// Takes the ids as query parameters against {user}/helpfuls/opinions; getUnhelpfulReview
		// differs only in the "unhelpfuls" segment.
		String url = userPath + "/" + "helpfuls" + "/" + "opinions";

		HashMap<String, Object> params = null;
		params = MyGalbeLixClient.addAllIds(params, ids);

		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, callback, MyGalbeLixClient.typeClientResult, 0L, 0L, false);
	}

	public static void getUnhelpfulReview(int queryId, String currentId,
	                                      List<MainBean> ids, QueryCallback<ClientResult> callback) {
		String userPath = (currentId == null ? "my" : currentId);
		String url = userPath + "/" + "unhelpfuls" + "/" + "opinions";

		HashMap<String, Object> params = null;
		params = MyGalbeLixClient.addAllIds(params, ids);

		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, callback, MyGalbeLixClient.typeClientResult, 0L, 0L, false);
	}

	//REFONTE
	public static void setOpinionRefonte(int queryId, Opinion opinion, QueryCallback<Opinion> callback) {
		String url;
		int action;
		if (opinion.getId() != null) {
			action = 2;
			url = "opinions/" + opinion.getId();
		} else {
			action = 1;
			url = "my/opinions";
		}
		// Same paths and action codes as setOpinion, but sent through myGalbeLixClientRefonte.
		GalbeLixAPI.getInstance().myGalbeLixClientRefonte.sendJson(queryId, action, url, opinion, callback, MyGalbeLixClient.typeOpinion);
	}

	public static void setSocialActionRefonte(int queryId, SocialActionType type,
	                                          ITarget actionTarget, QueryCallback<ITarget> callback) {
		String url = type.toString() + "s";
		int action = 1;
		if (actionTarget != null && actionTarget.getId() != null) {
			action = 3;
			url = url + "/" + actionTarget.getId();
		} else {
			url = "my/" + url;
		}
		// Same path rules as setSocialAction, sent through myGalbeLixClientRefonte.
		GalbeLixAPI.getInstance().myGalbeLixClientRefonte.sendJson(queryId, action, url, actionTarget, callback, MyGalbeLixClient.typeITarget);
	}


	public static void getOpinionRefonte(int queryId, String currentId, String itemId, MetaModel.MODEL_TYPE modelType, QueryCallback<Opinion> callback) {
		String url = "my";
		if (currentId != null) {
			url = currentId;
		}
		url += "/opinions/";
		String actionName = MetaModel.getRestModelName(modelType);
		url += actionName + "/" + itemId;

		HashMap<String, Object> params = new HashMap<String, Object>(4);
		params.put("options", "opinion(review)");

		// Same path and options as getOpinion, but sent through myGalbeLixClientRefonte.
		GalbeLixAPI.getInstance().myGalbeLixClientRefonte.GET(queryId, url, params, callback, MyGalbeLixClient.typeOpinion, 0L);
	}

	public static void deleteOpinionRefonte(int queryId, final Opinion opinion, QueryCallback callback) {
		String url = "opinions";
		url = url + "/" + opinion.getId();
		// Same delete as deleteOpinion, sent through myGalbeLixClientRefonte.
		GalbeLixAPI.getInstance().myGalbeLixClientRefonte.sendJson(queryId, 3, url, opinion, callback, MyGalbeLixClient.typeOpinion);
	}

	public static void getSocialActionRefonte(int queryId, String userId, SocialActionType actionType, String itemId, MetaModel.MODEL_TYPE modelType, QueryCallback<ITarget> callback) {
		String url = "my";
		if (userId != null) {
			url = userId;
		}
		url = url + "/" + actionType.toString() + "s/";
		String actionName = MetaModel.getRestModelName(modelType);

		url += actionName + "/" + itemId;
		// Same path as getSocialAction, sent through myGalbeLixClientRefonte.
		GalbeLixAPI.getInstance().myGalbeLixClientRefonte.GET(queryId, url, null, callback, MyGalbeLixClient.typeITarget, 0L);
	}
}
