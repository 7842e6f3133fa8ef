/*
 * Builds query parameters for the "broadcastlist" endpoint and passes them, with the caller's
 * request id and callback, to the shared galbeLixClient from GalbeLixAPI.getInstance(). The
 * shorter overloads delegate. The MainBean and model-type versions pass nulls to the full onshow
 * query, and the page-only version adds the default page count to the fixed-filter query. Two
 * overloads send a fixed set of order, show-type and time filters, and pass extra trailing
 * arguments to GET that the onshow query does not. Results reach the callback as FeedGeneric.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import fr.teltaria.android.query.QueryCallback;

import java.util.Date;
import java.util.HashMap;

public class TvQueries {

	/**
	 * The query sends toString() of a constant, which for this enum is its declared name, so the
	 * server receives exactly "all" or "dtt".
	 */
	public enum CHANNEL_GROUP {
		all,dtt
	}

	public static void getBroadcastList(int requestId, final MainBean mainBean,
										final int page, final int count,
										final QueryCallback<FeedGeneric> callback) {
		// mainBean must be non-null. Its model type and code become the onshow pair, and no date
		// range, channel group or channel filter is sent.
		getBroadcastList(requestId, mainBean.getModelType(), mainBean.getCode(), page, count, null, null, null,
				null, callback);
	}
	
	public static void getBroadcastList(int requestId, 
										MetaModel.MODEL_TYPE modelType, String value,
										final int page, final int count, 
										final QueryCallback<FeedGeneric> callback) {
		getBroadcastList(requestId, modelType, value, page, count, null,
				null, null, null, callback);
	}
	
	public static void getBroadcastList(int requestId, 
										MetaModel.MODEL_TYPE modelType, String value,
										final int page, final int count,
										final Date from, final Date to,
										final CHANNEL_GROUP channelGroup,
										final String channelBroadLabel,
										final QueryCallback<FeedGeneric> callback) {
		HashMap<String, Object> params = new HashMap<String, Object>(4);

		// modelType must be non-null or toString() throws. The value is the type text, a colon,
		// then the value, and a null value is joined in as the text "null".
		params.put("onshow", modelType.toString() + ":" + value);
		params.put("page", page);
		// A zero or negative count falls back to PAGE_COUNT_DEFAULT, so a caller can pass 0 to
		// mean the default.
		params.put("count", count <= 0 ? GalbeLixAPI.PAGE_COUNT_DEFAULT : count);
		// Each optional filter is put only when it is non-null, so absent values are left out of
		// the query instead of being sent empty.
		if (from != null) {
			params.put("from", ModelDateUtils.sdfYYMMdd.format(from));
		} 
		if (to != null) {
			params.put("to", ModelDateUtils.sdfYYMMdd.format(to));	
		}
		if (channelGroup != null) {
			params.put("channelgroup", channelGroup.toString());
		}
		if (channelBroadLabel != null) {
			params.put("channel", channelBroadLabel);
		}
		GalbeLixAPI.getInstance().galbeLixClient.GET(requestId,
				"broadcastlist", params, callback, GalbeLixClient.typeFeedGeneric);
	}
	
	/**
	 * get TVSchedule
	 * 
	 * @param page
	 * @param callback
	 */
	public static void getBroadcastList(int requestId, 
										final int page, 
										final QueryCallback<FeedGeneric> callback) {
		getBroadcastList(requestId, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, callback);
	}

	/**
	 * get TVSchedule
	 * 
	 * @param page
	 * @param count
	 * @param callback
	 */
	public static void getBroadcastList(int requestId, 
										final int page, 
										final int count,
										final QueryCallback<FeedGeneric> callback) {

		HashMap<String, Object> params = new HashMap<String, Object>(8);

		// The order, showtype, time, span and startin values are fixed here. Only page and count
		// depend on the caller.
		params.put("order", "rating:user");
		params.put("showtype", "movie");
		params.put("time", "20:15");
		params.put("span", "180");
		params.put("startin", "1");
		params.put("page", page);
		params.put("count", count <= 0 ? GalbeLixAPI.PAGE_COUNT_DEFAULT : count);
		// The trailing arguments (3600 * 1000L = 3,600,000, given twice, and true) go to a longer
		// GET overload of the client, and that client handles them.
		GalbeLixAPI
				.getInstance()
				.galbeLixClient
				.GET(requestId, "broadcastlist", params, callback,
						GalbeLixClient.typeFeedGeneric, 
											3600 * 1000L, 3600 * 1000L, true);
	}

	public static void getBroadcastList(int requestId, 
										int page, final Date from, final Date to,
			final QueryCallback<FeedGeneric> callback) {

		HashMap<String, Object> params = new HashMap<String, Object>(8);

		params.put("order", "rating:user");
		params.put("showtype", "movie");
		params.put("time", "20:15");
		params.put("span", "180");
		params.put("startin", "1");
		params.put("page", page);
		// Unlike the page-and-count overload, this one always asks for PAGE_COUNT_DEFAULT items,
		// whatever the caller needs.
		params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
		if (from != null) {
			params.put("from", ModelDateUtils.sdfYYMMdd.format(from));
		} 
		if (to != null) {
			params.put("to", ModelDateUtils.sdfYYMMdd.format(to));	
		}
		GalbeLixAPI
				.getInstance()
				.galbeLixClient
				.GET(requestId, "broadcastlist", params, callback,
						GalbeLixClient.typeFeedGeneric, 
											3600 * 1000L, 3600 * 1000L, true);
	}

}
