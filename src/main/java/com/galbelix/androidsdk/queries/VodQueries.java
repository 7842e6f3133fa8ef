/*
 * Requests one page of the "vodhome" feed with the default page count through galbeLixClient. It
 * passes 0L, 0L and false as the trailing arguments of GET, and the result reaches the callback as
 * FeedGeneric.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

public class VodQueries {
	public static final String ENDPOINT = "vodhome";
	public static final String PARAMETER_PAGE = "page";
	public static final String PARAMETER_COUNT = "count";

	public static void getVOD(int requestId, final int page, QueryCallback<FeedGeneric> callback) {
		final HashMap<String, Object> params = new HashMap<>(3);
		// The page is sent as given, with no check for zero or negative values.
		params.put(PARAMETER_PAGE, page);
		params.put(PARAMETER_COUNT, GalbeLixAPI.PAGE_COUNT_DEFAULT);
        GalbeLixAPI.getInstance().galbeLixClient.GET(requestId, ENDPOINT, params, callback, GalbeLixClient.typeFeedGeneric, 0L, 0L, false);
	}
}
