/*
 * Builds requests for a user's follow graph, ratings, reviews, profile and followee activity, and
 * sends them through the shared myGalbeLixClient. A null user id becomes the "my" path segment.
 * Listings wrap the FeedGeneric callback in a ClientResultCallback that reads either the target or
 * the source of each result. The *FromUrl methods follow a ready-made page URL and report
 * NOT_FOUND at once when it is null. Fetching the logged-in user's own profile routes the result
 * through UserQueryCallback, which stores it in LoginManager before the caller sees it.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.Relationship;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.KeptCallback;
import com.galbelix.androidsdk.queries.clients.MyGalbeLixClient;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.HashMap;
import java.util.List;

public class ProfileQueries {

	public static final String LOG_TAG = "ProfileQueries";

	//Social GET
	/**
	 * Get the people the user is following
	 */
	public static void getFollowees(int queryId, String currentId, QueryCallback<FeedGeneric> callback) {
		String userPath = (currentId == null?"my":currentId);
		String url = userPath + "/followees";

		// Followees are read from the target side of each relationship, while getFollowers reads
		// the source side.
		ClientResultCallback clientResultCallback = new ClientResultCallback(queryId, callback, ClientResult.Type.dataIsTarget);
		HashMap<String, Object> params = new HashMap<String, Object>(1);
		params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);
		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, (QueryCallback) clientResultCallback, MyGalbeLixClient.typeClientResult, 0L, false);
	}

	public static void getFolloweesFromUrl(int queryId, String url, QueryCallback<FeedGeneric> callback) {
		getPaginationFromUrl(queryId, url, callback, ClientResult.Type.dataIsTarget);
	}

	/**
	 * Get the people following the user
	 */
	public static void getFollowers(int queryId, String currentId, QueryCallback<FeedGeneric> callback) {
		String userPath = (currentId == null?"my":currentId);
		String url = userPath + "/followers";

		ClientResultCallback clientResultCallback = new ClientResultCallback(queryId, callback, ClientResult.Type.dataIsSource);
		HashMap<String, Object> params = new HashMap<String, Object>(1);
		params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);
		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, (QueryCallback) clientResultCallback, MyGalbeLixClient.typeClientResult, 0L, false);
	}

	public static void getFollowersFromUrl(int queryId, String url, QueryCallback<FeedGeneric> callback) {
		getPaginationFromUrl(queryId, url, callback, ClientResult.Type.dataIsSource);
	}


	public static void getIsFollowees(int queryId, String currentId, List<MainBean> ids, QueryCallback<FeedGeneric> callback) {
		String userPath = (currentId == null?"my":currentId);
		String url = userPath + "/followees";

		ClientResultCallback clientResultCallback = new ClientResultCallback(queryId, callback, ClientResult.Type.dataIsTarget);
		HashMap<String, Object> params = null;
        // The ids become query parameters on the followees path, so the response covers only those
        // users.
        params = MyGalbeLixClient.addAllIds(params, ids);

		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, (QueryCallback) clientResultCallback, MyGalbeLixClient.typeClientResult, 0L, 0L, false);
	}

	public static void getIsFollowees(int queryId, String currentId, String userId, QueryCallback<ITarget> callback) {
		String userPath = (currentId == null?"my":currentId);
		String url = userPath + "/followees";

		// Appends one user id, giving {user}/followees/{userId}, and the result is parsed as a
		// single ITarget.
		url = url + "/" + userId;
		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, null, callback, MyGalbeLixClient.typeITarget, 0L, false);
	}

	public static void setFollowee(int queryId, SocialBean id, boolean isChecked, QueryCallback<Relationship> callback) {
		String url;
		int action;
		ITarget bodyTarget = null;
		// Following sends action 1 to "my/followees" with a body naming the user. A Person is
		// first copied into a new User. For any other SocialBean subtype the ITarget is sent with
		// no target set.
		if (isChecked) {
			action = 1;
			url = "my/followees";
			bodyTarget = new ITarget();
			if (id instanceof User) {
				bodyTarget.setTarget(id);
			} else if(id instanceof Person){
				User u = new User();
				u.updateFromPerson((Person)id);
				bodyTarget.setTarget(u);
			}
		} else {
			// With no relationships there is nothing to remove, so the method returns without a
			// request and without calling the callback.
			if (id.getRelationships()==null||id.getRelationships().size()==0){
				return;
			}
			action = 3;
			// the relationship whose source is the logged-in user
			Relationship ownRelationship = null;
			// The loop has no break, so if several relationships have the logged-in user as
			// source, the last one is removed.
			for (Relationship target: id.getRelationships()){
				if(LoginManager.get().getLoggedInUser().getId().equals(target.getSourceCode())){
					ownRelationship = target;
				}
			}
			// If no relationship belongs to the logged-in user, the method also returns without
			// calling the callback.
			if (ownRelationship == null) {
				return;
			}
			url = "relationships/" + ownRelationship.getId();
		}
		// On the unfollow branch bodyTarget is still null, so the delete goes out with no body.
		GalbeLixAPI.getInstance().myGalbeLixClient.sendJson(queryId, action, url, bodyTarget, callback, MyGalbeLixClient.typeRelationShip);
	}

	public static void setFollowee(int queryId, String source, ITarget target, QueryCallback<Relationship> callback) {
		String url;
		int action;
		ITarget bodyTarget = null;
		// A null target means there is no relationship yet, so one is created by key; source "42",
		// for example, gives target key "user_42". Otherwise the given relationship is deleted by
		// id.
		if (target == null) {
			action = 1;
			bodyTarget = new ITarget();
			bodyTarget.setTargetKey("user_"+source);
			url = "my/followees";
		} else {
			action = 3;
			url = "relationships/" + target.getId();
		}
        GalbeLixAPI.getInstance().myGalbeLixClient.sendJson(queryId, action, url, bodyTarget, callback, MyGalbeLixClient.typeRelationShip);
	}

	public static void getRatings(int queryId, String currentId, final Opinion.OpinionValue value,
								  QueryCallback<FeedGeneric> callback) {
		if (currentId == null) {  currentId = "my"; }
		final String userPath = currentId;

		ClientResultCallback clientResultCallback = new ClientResultCallback(queryId, callback, ClientResult.Type.dataIsTarget);
		// Uses the same collection filters as OpinionsQueries.getOpinionsOfModelType, but on
		// {user}/collections with no model type segment, so every type is listed.
		HashMap<String, Object> params = OpinionsQueries.getParamsCollections(value, userPath);

		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, userPath+ "/collections", params, (QueryCallback) clientResultCallback,
						MyGalbeLixClient.typeClientResult, 0L, false);
	}

	public static void getRatingsFromUrl(int queryId, String url, QueryCallback<FeedGeneric> callback) {
		getPaginationFromUrl(queryId, url, callback, ClientResult.Type.dataIsTarget);
	}

	public static void getReviews(int queryId, String currentId, QueryCallback<FeedGeneric> callback) {
		String url = (currentId == null ? "my": currentId) + "/opinions";

		ClientResultCallback clientResultCallback = new ClientResultCallback(queryId, callback, ClientResult.Type.dataIsTarget);
		HashMap<String, Object> params = new HashMap<>(3);
		// The review option appears both as a filter and as an option, so only opinions with a
		// review are asked for and their review is included.
		params.put("filters", "opinion(review)");
		params.put("options",  "opinion(review)");
		params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);

		GalbeLixAPI.getInstance().myGalbeLixClient.
				GET(queryId, url, params, clientResultCallback, MyGalbeLixClient.typeClientResult, 0L, false);
	}
	public static void getReviewsFromUrl(int queryId, String url, QueryCallback<FeedGeneric> callback) {
		getPaginationFromUrl(queryId, url, callback, ClientResult.Type.dataIsTarget);
	}

	public static void getShowtimesOfMovieFromUrl(int queryId, String url, QueryCallback<FeedGeneric> callback) {
		getPaginationFromUrl(queryId, url, callback, ClientResult.Type.dataIsTarget);
	}

	public static void getPaginationFromUrl(int queryId, String url, QueryCallback<FeedGeneric> callback,
	                                        ClientResult.Type targetOrSource) {
		// A null URL, for example when there is no further page, is answered at once with
		// NOT_FOUND and a null result, and no request is made.
		if (url == null) {
			callback.onQueryFinished(queryId, new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_FOUND), null);
			return;
		}
		ClientResultCallback clientResultCallback = new ClientResultCallback(queryId, callback, targetOrSource);
		GalbeLixAPI.getInstance().myGalbeLixClient.GET(queryId, url, null, (QueryCallback) clientResultCallback, MyGalbeLixClient.typeClientResult, 0L);
	}
	public static void getPaginationFromUrl2(int queryId, String url, QueryCallback<ClientResult> callback,
	                                         ClientResult.Type targetOrSource) {
		if (url == null) {
			callback.onQueryFinished(queryId, new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_FOUND), null);
			return;
		}
		// Unlike getPaginationFromUrl, the raw ClientResult is passed to the callback without a
		// ClientResultCallback wrapper.
		GalbeLixAPI.getInstance().myGalbeLixClient.GET(queryId, url, null, (QueryCallback) callback, MyGalbeLixClient.typeClientResult, 0L);
	}

    public static void getPaginationFromUrlNoGeneric(int queryId, String url, QueryCallback<ClientResult> callback, ClientResult.Type dataIsBoth) {
        if(url==null){
	        callback.onQueryFinished(queryId, new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_FOUND), null);
	        return;
        }
        GalbeLixAPI.getInstance().myGalbeLixClient.
                GET(queryId, url, null, (QueryCallback) callback, MyGalbeLixClient.typeClientResult, 0L);
    }

    public static void getUser(int queryId, String currentId, QueryCallback<User> callback) {
        QueryCallback<User> userCallback = callback;
		// Only a request for the logged-in user ("my") goes through UserQueryCallback, so only
		// that response updates the stored current user.
		if (currentId == null) {
			userCallback = new UserQueryCallback(queryId, callback);
			currentId = "my";
		}

		HashMap<String, Object> params = new HashMap<String, Object>(1);
		params.put("options", "user(statistics)");

		// getUserNoCache sends the same request and differs only in the last two arguments, 0L and
		// false instead of 300000 and true.
		GalbeLixAPI.getInstance().myGalbeLixClient.GET(queryId, "users/" + currentId, params, userCallback, MyGalbeLixClient.typeUser, 1000 * 60 * 5, true);
	}

	public static void getUserNoCache(int queryId, String currentId, QueryCallback<User> callback) {
		QueryCallback<User> userCallback = callback;
		if (currentId == null) {
			userCallback = new UserQueryCallback(queryId, callback);
			currentId = "my";
		}

		HashMap<String, Object> params = new HashMap<String, Object>(1);
		params.put("options", "user(statistics)");

		GalbeLixAPI.getInstance().myGalbeLixClient.GET(queryId, "users/" + currentId, params, userCallback, MyGalbeLixClient.typeUser, 0L, false);
	}

	/**
	 * Wraps a caller's callback so the logged-in user's profile response is saved first and then
	 * forwarded.
	 */
	public static class UserQueryCallback extends KeptCallback<User, User>{
		public UserQueryCallback(int qid, QueryCallback<User> callback){
			super(qid, callback);
		}

		@Override
		public void onQueryFinished(int qid, QueryResultInfo info, User output){
			// Saving happens before the null check, so the response is stored even when no inner
			// callback is kept.
			LoginManager.get().saveCurrentUserData(info, output);

			QueryCallback<User> inner = getCallback();
			if (inner == null) {
				return;
			}
			inner.onQueryFinished(qid, info, output);
		}
	}


	public static void getHomeFolloweeActions(int queryId, String currentId, QueryCallback<ClientResult> callback){
        String userPath = (currentId == null ? "my" : currentId);
        HashMap<String, Object> params = new HashMap<String, Object>(1);
        // This request uses the key "filter" and the page size as the string "50", not the shared
        // default.
        params.put("pageSize", "50");
        params.put("options", "user(statistics)");
        params.put("filter", "collection(actions[opinion,fan])");

        GalbeLixAPI.getInstance().myGalbeLixClient.
                GET(queryId, userPath + "/followees/activity", params, callback,
						MyGalbeLixClient.typeClientResult, 0L, false);
	}

	public static void getFriendReviewsFromUrlNoGeneric(int queryId, String url, QueryCallback<ClientResult> callback) {
		getPaginationFromUrlNoGeneric(queryId, url, callback, ClientResult.Type.dataIsBoth);
	}
	public static void getFriendReviewsFromUrl(int queryId, String url, QueryCallback<FeedGeneric> callback) {
		getPaginationFromUrl(queryId, url, callback, ClientResult.Type.dataIsBoth);
	}

	public static void getFriendReviews(int queryId, QueryCallback<ClientResult> callback) {
        // Always reads the logged-in user's followee activity, with reviews included in the
        // options.
        String userPath = "my";
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("options", "opinion(review)");
        params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        GalbeLixAPI.getInstance().myGalbeLixClient.
                GET(queryId, userPath + "/followees/activity", params, (QueryCallback)callback, MyGalbeLixClient.typeClientResult, 0L, false);
	}
}
