/*
 * Turns video list ids or ready-made filters into parameters for the "videolist" endpoint and
 * sends them through galbeLixClient from GalbeLixAPI.getInstance(). The results reach the callback
 * as FeedGeneric. getVideosList derives subject, filter, order, count and page from an id through
 * the static helper methods. getVideoList instead takes a filter string and a Subject directly.
 * Subject pairs a SubjectType label with a value, and getSubject builds one from a model type.
 * Both request paths copy paramsExcluded first, so any key they compute afterwards overrides the
 * caller's entry.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;
import java.util.Map;

public class VideosQueries {

	public static final String FILTER_MOST_RECENT = "most_recent";
	public static final String FILTER_Funsterne_ALL = "funsterne_all";
	public static final String FILTER_KLASH_ALL = "klash_all";
	public static final String FILTER_ITWS_ALL = "interviews_all";
	public static final String FILTER_NOT_MISS = "not_miss";
	public static final String FILTER_EMISSIONS_LAST = "emissions_last";
	public static final String FILTER_EMISSIONS_TOP_FIVE = "emissions_top_five";
	public static final String FILTER_EMISSIONS_FAN_ZONE = "emissions_fan_zone";
	public static final String FILTER_EMISSIONS_FAUX_RACCORD = "emissions_faux_raccord";
	public static final String FILTER_EMISSIONS_SERIAL_KILLERS = "emissions_serial_killers";
	public static final String FILTER_EXTRACT = "extract";
	public static final String FILTER_BONUS = "bonus";
	public static final String EMISSION_PROGRAM_CODE = "17474";

	/**
	 * Only six of the FILTER ids map to a filter value. Any other id, including null, returns "".
	 */
	public static String filterFromId(String id, String sRubIdVideo, int pageOfVideo) {
		if (FILTER_ITWS_ALL.equals(id)) {
			return "vpcat:158006";
		} else if (FILTER_Funsterne_ALL.equals(id)) {
			return "acshow:funfsterne";
		} else if (FILTER_NOT_MISS.equals(id)) {
			return "movietrailer";
		} else if (FILTER_MOST_RECENT.equals(id)) {
			return "movietrailer:new";
		} else if (FILTER_EXTRACT.equals(id)) {
			return "clip";
		} else if (FILTER_BONUS.equals(id)) {
			return "bonus";
		}
		return "";
	}

	/**
	 * Returns true for every id, so both list methods always send the page parameter.
	 */
	public static boolean managePages(String id) {
		return true;
	}

	/**
	 * Only the five emission ids map to a subject. Any other id, including null, returns "".
	 */
	public static String subjectFromId(String id, String sRubIdVideo) {
		if (FILTER_EMISSIONS_LAST.equals(id)) {
			return "company:3310";
		} else if (FILTER_EMISSIONS_TOP_FIVE.equals(id)) {
			return "program:12299";
		} else if (FILTER_EMISSIONS_FAN_ZONE.equals(id)) {
			return "program:12298";
		} else if (FILTER_EMISSIONS_FAUX_RACCORD.equals(id)) {
			return "program:12284";
		} else if (FILTER_EMISSIONS_SERIAL_KILLERS.equals(id)) {
			return "program:12286";
		}
		return "";
	}

	public static int numberElementsFromId(String id) {
		return GalbeLixAPI.PAGE_COUNT_DEFAULT;
	}

	/**
	 * Pages are 1-based and computed with integer division. With a count of 10, indices 0 to 9
	 * give page 1, and index 25 gives 25 / 10 = 2, plus 1, which is page 3. A count of 0 would
	 * throw ArithmeticException.
	 */
	public static int pageFromId(String id, int index) {
		int count = numberElementsFromId(id);
		int numberPage = index / count;
		return (numberPage + 1);
	}

	public static String orderFromId(String id, String sRubIdVideo) {
		return "";
	}

	/**
	 * get video list
	 *
	 * @param filter
	 * @param subject
	 * @param paramsExcluded
	 * @param page
	 * @param callback
	 */
	public static void getVideoList(int requestId, final String filter,
			Subject subject, final Map<String, String> paramsExcluded,
			final int page, final QueryCallback<FeedGeneric> callback) {
		// Passes PAGE_COUNT_DEFAULT as the count.
		getVideoList(requestId, filter, subject, paramsExcluded, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, callback);
	}
	
	/**
	 * get video list
	 *
	 * @param id
	 * @param sRubIdVideo
	 * @param paramsExcluded
	 * @param page
	 * @param callback
	 */
	public static void getVideosList(int requestId, final String id,
			final String sRubIdVideo, final Map<String, String> paramsExcluded,
			final int page, final QueryCallback<FeedGeneric> callback) {
		HashMap<String, Object> params = new HashMap<>(4);

		if (paramsExcluded != null) {
			// These entries are copied before the computed keys, so any subject, filter, order,
			// count or page in paramsExcluded is replaced.
			params.putAll(paramsExcluded);
		}

		// Subject, filter and order are always put, even when a helper returned "". An unknown id
		// therefore sends empty values, and order is "" for every id.
		params.put("subject", subjectFromId(id, sRubIdVideo));
		params.put("filter", filterFromId(id, sRubIdVideo, page));
		params.put("order", orderFromId(id, sRubIdVideo));
		params.put("count", numberElementsFromId(id));
		if (managePages(id)) {
			params.put("page", page);
		}
		GalbeLixAPI.getInstance().galbeLixClient.GET(requestId, "videolist", params, callback, GalbeLixClient.typeFeedGeneric);
	}
	
	
	/**
	 * get video list
	 *
	 * @param filter
	 * @param subject
	 * @param paramsExcluded
	 * @param page
	 * @param count
	 * @param callback
	 */
	public static void getVideoList(int requestId, final String filter,
			Subject subject, final Map<String, String> paramsExcluded,
			final int page, int count, final QueryCallback<FeedGeneric> callback) {
		HashMap<String, Object> params = new HashMap<String, Object>();

		if (paramsExcluded != null) {
			params.putAll(paramsExcluded);
		}

		// A zero or negative count falls back to PAGE_COUNT_DEFAULT. No size is given to this map,
		// unlike getVideosList.
		params.put("count", count <=0 ? GalbeLixAPI.PAGE_COUNT_DEFAULT : count);	
		// A null or empty filter is not put, so any filter entry copied from paramsExcluded stays
		// in the query.
		if (filter != null && !filter.isEmpty()) {
			params.put("filter", filter);
		}

		if (subject != null) {
			// format() needs a non-null subjectType. A null subject leaves out this parameter, and
			// also keeps any subject copied from paramsExcluded.
			params.put("subject", subject.format());
		}
		if (managePages(filter)) {
			params.put("page", page);
		}
		GalbeLixAPI.getInstance().galbeLixClient.GET(requestId, "videolist", params, callback, GalbeLixClient.typeFeedGeneric);
	}

	public static class Subject {
		/**
		 * Each constant carries the lowercase label that format() places before the colon.
		 */
		public enum SubjectType {

			MOVIE("movie"),
			TV_SERIES("tvseries"),
			SEASON("season"),
			EPISODE("episode"),
			PERSON("person"),
			FESTIVAL("festival"),
			FESTIVAL_EDITION("festivaledition"),
			PROGRAM("program"),
			PROGRAM_SEASON("programseason"),
			COMPANY("company"),
			PLAYLIST("playlist");

			public String getSubjectLabel() {
				return subjectLabel;
			}

			public String subjectLabel;

			SubjectType(String label) {
				subjectLabel = label;
			}
		};

		public SubjectType subjectType;
		public String value;

		public Subject(SubjectType subjectType, String value) {
			super();
			this.subjectType = subjectType;
			this.value = value;
		}

		/**
		 * Only the movie, tvserie, season and person model types map to a Subject. Any other type,
		 * including null, returns null, and getVideoList then sends no subject.
		 */
		public static Subject getSubject(MetaModel.MODEL_TYPE modelType, String code) {
			Subject subject = null;
			if (MetaModel.MODEL_TYPE.movie.equals(modelType)) {
				subject = new Subject(Subject.SubjectType.MOVIE, code);
			} else if (MetaModel.MODEL_TYPE.tvserie.equals(modelType)) {
				subject = new Subject(Subject.SubjectType.TV_SERIES, code);
			} else if (MetaModel.MODEL_TYPE.season.equals(modelType)) {
				subject = new Subject(Subject.SubjectType.SEASON, code);
			} else if (MetaModel.MODEL_TYPE.person.equals(modelType)) {
				subject = new Subject(Subject.SubjectType.PERSON, code);
			}
			return subject;
		}

		public String format() {
			// For example, MOVIE with value "123" gives "movie:123", and a null value gives
			// "movie:null".
			return getSubjectType().getSubjectLabel() + ":" + value;
		}

		public SubjectType getSubjectType() {
			return subjectType;
		}

		public void setSubjectType(SubjectType subjectType) {
			this.subjectType = subjectType;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
}
