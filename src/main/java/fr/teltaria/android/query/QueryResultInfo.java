package fr.teltaria.android.query;

/**
 * Outcome of a query, passed to QueryCallback with the response data.
 */
public class QueryResultInfo {

    public enum CODE_QUERY {
        SUCCESS, NETWORK_ERROR, SERVER_ERROR, NOT_AUTHORIZED, NOT_FOUND
    }

    public CODE_QUERY codeQuery;
    /** HTTP status of an error response, 0 when none was received. */
    public int httpCode;
    /** Body of an error response, null when none was received. */
    public byte[] errorResponse;
    /** True when the data comes from cache while a refresh is running. */
    public boolean dataIsRefreshing;
    /** Server date of the cached data, in ms. */
    public long dataDatetime;
    public Object tag;

    public QueryResultInfo() {
    }

    public QueryResultInfo(CODE_QUERY codeQuery) {
        this.codeQuery = codeQuery;
    }

    public boolean isSuccess() {
        return codeQuery == CODE_QUERY.SUCCESS;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
