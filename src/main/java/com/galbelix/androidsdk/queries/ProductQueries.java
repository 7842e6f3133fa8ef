/*
 * Requests a page of product listings from the "productlist" endpoint through the shared
 * galbeLixClient. The subject, product type, page and count go in as query parameters, and a
 * filter is added only when one is chosen.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

public class ProductQueries {



	public enum TYPES {
		dvd, bluray,vod,svod,
		/**
		 * dvd and bluray print by name, so this combined constant prints as "dvd,bluray" and asks
		 * for both types in one parameter.
		 */
		dvd_bluray(){
			public String toString(){
				return dvd+","+bluray;
			}
		},
		vod_svod(){
			public String toString(){
				return vod+","+svod;
			}
		}

	}

	/**
	 * empty stands for no filter; getProducts leaves the filter parameter out for it.
	 */
	public enum FILTERS {empty,comingsoon,newreleases,usermonthtopdvd;}


	public static void getProducts(int queryId, MetaModel.MODEL_TYPE modelType, String modelCode, TYPES type, int page, QueryCallback<FeedGeneric> callback) {
		getProducts(queryId, modelType, modelCode, type, FILTERS.empty, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, callback);
	}

	public static void getProducts(int queryId, MetaModel.MODEL_TYPE modelType, String modelCode, TYPES type, FILTERS filter, int page, int count, QueryCallback<FeedGeneric> callback) {
		HashMap<String, Object> params = new HashMap<String, Object>(4);
		// The subject is "{modelType}:{modelCode}", using the model type's toString.
		params.put("subject", modelType + ":" + modelCode);
		params.put("type", type.toString());
		params.put("page", page);
		// A count of zero or below falls back to GalbeLixAPI.PAGE_COUNT_DEFAULT.
		params.put("count", (count<=0?GalbeLixAPI.PAGE_COUNT_DEFAULT:count));
		if(filter!=FILTERS.empty){
			params.put("filter", filter.toString());
		}
		String url = "productlist";
		GalbeLixAPI.getInstance().galbeLixClient.
				GET(queryId, url, params, callback, GalbeLixClient.typeFeedGeneric);
	}


}
