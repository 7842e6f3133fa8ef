package org.torroza.sourcekit.vast.model;

/** Element and attribute names of a VAST document. */
public enum VAST_DOC_ELEMENTS {
    vasts("VASTS"), vast("VAST"), vastAd("Ad"), vastAdId("id"), vastInLine("InLine"), vastWrapper("Wrapper"),
    vastAdTagURI("VASTAdTagURI"), vastImpression("Impression"), vastError("Error"), vastLinear("Linear"),
    vastSkipOffset("skipoffset"), vastDuration("Duration"), vastTracking("Tracking"), vastEvent("event"),
    vastProgress("progress"), vastOffset("offset"), vastAdParameters("AdParameters"),
    vastClickThrough("ClickThrough"), vastClickTracking("ClickTracking"), vastMediaFile("MediaFile");

    private final String value;

    VAST_DOC_ELEMENTS(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
