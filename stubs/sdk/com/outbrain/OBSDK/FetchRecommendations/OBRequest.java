// Stand-in for Outbrain SDK: not served here; only the members the app calls.
package com.outbrain.OBSDK.FetchRecommendations;

public class OBRequest {
    private String url, widgetId;

    public OBRequest() {}

    public OBRequest(String url, String widgetId) {
        this.url = url;
        this.widgetId = widgetId;
    }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getWidgetId() { return widgetId; }

    public void setWidgetId(String widgetId) { this.widgetId = widgetId; }
}
