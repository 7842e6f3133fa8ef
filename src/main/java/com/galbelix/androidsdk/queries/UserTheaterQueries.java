/*
 * Sends requests to the "my/theaters" family of resources through either myGalbeLixClient or
 * myGalbeLixClientRefonte, both taken from GalbeLixAPI.getInstance(). The read methods wrap the
 * caller's callback in a ClientResultCallback built from the request id and a ClientResult.Type,
 * and ask for ClientResult data. The showtime query uses dataIsSource, and the theater queries use
 * dataIsTarget. The favorite toggles call sendJson with an optional UserTheater body and return
 * which branch ran. Each Refonte method repeats its counterpart's request and differs only in the
 * client instance it uses.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.UserTheater;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.MyGalbeLixClient;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import fr.teltaria.android.query.QueryCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UserTheaterQueries {

	/**
	 * get MyTheaterMovies
	 * 
	 * @param callback
	 */
	public static void getMyTheaterMovies(int requestId,
										  final QueryCallback<FeedGeneric> callback) {
		final String key = "my/theaters/showtimes";

		// GET receives this wrapper, not the caller's FeedGeneric callback, so the caller is
		// reached only through it.
		ClientResultCallback theatershgoowtimesCallback = new ClientResultCallback(
				requestId, callback, ClientResult.Type.dataIsTarget);

		// Null is passed where the other methods pass a parameter map, so this request carries no
		// query parameters.
		GalbeLixAPI
				.getInstance()
				.myGalbeLixClient
				.GET(requestId, key, null, theatershgoowtimesCallback,
						MyGalbeLixClient.typeClientResult, 0L, false);
	}

	/**
	 * get MyTheater
	 * 
	 * @param callback
	 */
	public static void getMyTheaters(int requestId,
									 final QueryCallback<FeedGeneric> callback) {
		final String key = "my/theaters";

		HashMap<String, Object> params = new HashMap<>(1);
		// The page size is five times the default and no page number is sent, so this asks for one
		// larger first page. getMyTheatersPaged uses the default size and an explicit page
		// instead.
		params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT * 5);

		ClientResultCallback theatersCallback = new ClientResultCallback(
				requestId, callback, ClientResult.Type.dataIsTarget);

		GalbeLixAPI
				.getInstance()
				.myGalbeLixClient
				.GET(requestId, key, params, theatersCallback,
						MyGalbeLixClient.typeClientResult, 0L, false);
	}

	public static void getMyTheatersPaged(int requestId, final int page,
			final QueryCallback<FeedGeneric> callback) {
		final String key = "my/theaters";

		HashMap<String, Object> params = new HashMap<String, Object>(1);
		params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);
		// The page is sent exactly as given, including 0. Compare getShowtimesOfMovie, which
		// leaves out page 0.
		params.put("page", page);

		ClientResultCallback theatersCallback = new ClientResultCallback(
				requestId, callback, ClientResult.Type.dataIsTarget);

		GalbeLixAPI
				.getInstance()
				.myGalbeLixClient
				.GET(requestId, key, params, theatersCallback,
						MyGalbeLixClient.typeClientResult, 0L, false);
	}

	// client refonte cinéma
	public static void getMyTheatersRefonte(int requestId, final QueryCallback<FeedGeneric> callback) {
		final String key = "my/theaters";
		HashMap<String, Object> params = new HashMap<>(1);
		params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT * 5);

		ClientResultCallback theatersCallback = new ClientResultCallback(
				requestId, callback, ClientResult.Type.dataIsTarget);

		GalbeLixAPI
				.getInstance()
				.myGalbeLixClientRefonte
				.GET(requestId, key, params, theatersCallback,
						MyGalbeLixClient.typeClientResult, 0L, false);
	}

	public static void getShowtimesOfMovie(int requestId, final int movieId,
			final Date day, final int page,
			final QueryCallback<FeedGeneric> callback) {

		String key = "my/theaters/broadcasts/movies/";
		// Without a day, the key stays at the bare prefix, which ends in "/".
		if (day != null) {
			Calendar currentDate = Calendar.getInstance();
			Calendar uiCurrentCalendar = Calendar.getInstance();
			currentDate.setTime(day);

			// set(year, month, day) changes only those three fields, so uiCurrentCalendar keeps
			// the current time of day. Only the date part of day carries into the formatted key.
			uiCurrentCalendar.set(currentDate.get(Calendar.YEAR),
					currentDate.get(Calendar.MONTH),
					currentDate.get(Calendar.DAY_OF_MONTH));

			// The formatted date is appended right after the trailing slash of the prefix.
			key = key + ModelDateUtils.sdfyyyyMMdd.format(uiCurrentCalendar.getTime());
		}

		final HashMap<String, Object> params = new HashMap<String, Object>(2);

		params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);
		// Page 0 leaves the page parameter out. The four-argument overload relies on this to send
		// its request without a page.
		if (page != 0) {
			params.put("page", page);
		}

		ClientResultCallback showtimeCallback = new ClientResultCallback(
				requestId, callback, ClientResult.Type.dataIsSource);

		GalbeLixAPI
				.getInstance()
				.myGalbeLixClient
				.GET(requestId, key, params, showtimeCallback,
						MyGalbeLixClient.typeClientResult, 0L, false);
	}

	/**
	 * getShowtimesOfMovie
	 * 
	 * @param movieId
	 * @param callback
	 */
	public static void getShowtimesOfMovie(int requestId, final int movieId,
			final Date day, final QueryCallback<FeedGeneric> callback) {
		// Passes page 0, so the request has no page parameter.
		getShowtimesOfMovie(requestId, movieId, day, 0, callback);
	}

	/**
	 * isMyTheaters
	 * 
	 * @param theaters
	 * @param callback
	 */
	public static void isMyTheaters(int requestId, final List<Theater> theaters,
			final QueryCallback<FeedGeneric> callback) {
		
		// The cast through a raw List lets a List<Theater> be passed as List<MainBean>. Because of
		// type erasure, no element is checked here. The returned map must be non-null, since
		// pageSize is put into it next.
		HashMap<String, Object> ids = MyGalbeLixClient
				.addAllIds(null, (List<MainBean>) (List) theaters);
		ids.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);

		ClientResultCallback theatersCallback = new ClientResultCallback(
				requestId, callback, ClientResult.Type.dataIsTarget);
		// Only the two isMyTheaters methods turn this off. The list and showtime queries keep the
		// wrapper's default.
		theatersCallback.setLoadNextItems(false);

		GalbeLixAPI
				.getInstance()
				.myGalbeLixClient
				.GET(requestId, "my/theaters", ids, theatersCallback,
						MyGalbeLixClient.typeClientResult, 0L, false);
	}

	// client refonte cinéma
	public static void isMyTheatersRefonte(int requestId, final List<Theater> theaters,
										   final QueryCallback<FeedGeneric> callback) {

		// Mirrors isMyTheaters but goes through myGalbeLixClientRefonte.
		HashMap<String, Object> ids = MyGalbeLixClient
				.addAllIds(null, (List<MainBean>) (List) theaters);
		ids.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);

		ClientResultCallback theatersCallback = new ClientResultCallback(
				requestId, callback, ClientResult.Type.dataIsTarget);
		theatersCallback.setLoadNextItems(false);

		GalbeLixAPI
				.getInstance()
				.myGalbeLixClientRefonte
				.GET(requestId, "my/theaters", ids, theatersCallback,
						MyGalbeLixClient.typeClientResult, 0L, false);
	}

	/**
	 * setMyTheaterFavorite
	 * 
	 * @param theater
	 * @param callback
	 * @return true if the theater is being added to the favorites
	 */
	public static boolean setMyTheaterFavorite(int requestId,
											   final Theater theater, final QueryCallback<UserTheater> callback) {
		String uri = "my/theaters";
		// 1: add the theater, 3: remove the existing user theater
		int key = 1;
		UserTheater jsonObject = null;
		// theater must be non-null. A theater with at least one user theater takes the remove
		// branch, which uses only the first entry's id in the "theaters/<id>" uri and sends a null
		// body.
		if (theater.getUsertheaters() != null
				&& theater.getUsertheaters().size() > 0) {

			uri = "theaters/" + theater.getUsertheaters().get(0).getId();
			key = 3;
		} else {
			// Otherwise a new UserTheater that targets the theater becomes the body sent to
			// "my/theaters".
			UserTheater mytheater = new UserTheater();
			mytheater.setTarget(theater);
			jsonObject = mytheater;
		}
		GalbeLixAPI
				.getInstance()
				.myGalbeLixClient
				.sendJson(requestId, key, uri, jsonObject, callback,
						MyGalbeLixClient.typeUserTheater);
		// The result comes from the branch, not from the server's reply. For example, a null or
		// empty getUsertheaters() gives key 1 and true, while one existing entry gives key 3 and
		// false.
		return key == 1;
	}

	// client refonte cinéma
	public static boolean setMyTheaterFavoriteRefonte(int requestId,
											   final Theater theater, final QueryCallback<UserTheater> callback) {
		String uri = "my/theaters";
		// 1: add the theater, 3: remove the existing user theater
		int key = 1;
		UserTheater jsonObject = null;
		if (theater.getUsertheaters() != null
				&& theater.getUsertheaters().size() > 0) {

			uri = "theaters/" + theater.getUsertheaters().get(0).getId();
			key = 3;
		} else {
			UserTheater mytheater = new UserTheater();
			mytheater.setTarget(theater);
			jsonObject = mytheater;
		}
		GalbeLixAPI
				.getInstance()
				.myGalbeLixClientRefonte
				.sendJson(requestId, key, uri, jsonObject, callback,
						MyGalbeLixClient.typeUserTheater);
		return key == 1;
	}

}
