package org.torroza.sourcekit.vast.model;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.torroza.sourcekit.util.XmlTools;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The InLine ads of a processed VAST chain (see VASTProcessor), walked one at a time: nextAd()
 * moves to the next ad and the getters read the current one. Values read are cached per ad.
 */
public class VASTModel {
    public static final String[] SUPPORTED_TYPES = {"video/mp4", "video/3gpp", "video/webm"};

    public Document vastsDocument;
    public boolean isInterrupted;
    public int currentAdIndex = -1;
    public VASTModelCache cache = new VASTModelCache();

    public VASTModel(Document vastsDocument) {
        this.vastsDocument = vastsDocument;
    }

    public Document getVastsDocument() {
        return vastsDocument;
    }

    private NodeList ads() {
        return vastsDocument.getElementsByTagName(VAST_DOC_ELEMENTS.vastAd.getValue());
    }

    private Element ad(int index) {
        NodeList ads = ads();
        return index >= 0 && index < ads.getLength() ? (Element) ads.item(index) : null;
    }

    private String key(String name, int index) {
        return name + "#" + index;
    }

    /** Text of every element of that name under the ad (empty list for no ad). */
    private List<String> values(int index, String name) {
        String k = key(name, index);
        if (!cache.hasCachedResult(k)) {
            List<String> result = new ArrayList<>();
            Element ad = ad(index);
            if (ad != null) {
                NodeList list = ad.getElementsByTagName(name);
                for (int i = 0; i < list.getLength(); i++) {
                    String value = XmlTools.getElementValue(list.item(i));
                    if (value != null && !value.isEmpty()) result.add(value);
                }
            }
            cache.putCachedResult(k, result);
        }
        return cache.getCachedResultStringList(k);
    }

    private String adParameters(int index) {
        List<String> list = values(index, VAST_DOC_ELEMENTS.vastAdParameters.getValue());
        return list.isEmpty() ? null : list.get(0);
    }

    private Element linear() {
        Element ad = ad(currentAdIndex);
        return ad == null ? null : (Element) ad.getElementsByTagName(VAST_DOC_ELEMENTS.vastLinear.getValue()).item(0);
    }

    //region Iteration
    public int getCountAd() {
        return ads().getLength();
    }

    public int getCurrentAdIndex() {
        return currentAdIndex;
    }

    public boolean hasCurrentAd() {
        return currentAdIndex >= 0 && currentAdIndex < getCountAd();
    }

    public boolean hasNextAd() {
        return currentAdIndex + 1 < getCountAd();
    }

    public void nextAd() {
        if (hasNextAd()) currentAdIndex++;
    }

    public void resetAdIterator() {
        currentAdIndex = -1;
    }

    public void clearCache() {
        cache = new VASTModelCache();
    }
    //endregion

    //region Current ad
    public String getAdId() {
        Element ad = ad(currentAdIndex);
        return ad == null ? null : ad.getAttribute(VAST_DOC_ELEMENTS.vastAdId.getValue());
    }

    public List<String> getImpressions() {
        return values(currentAdIndex, VAST_DOC_ELEMENTS.vastImpression.getValue());
    }

    public List<String> getErrorOnAd() {
        return values(currentAdIndex, VAST_DOC_ELEMENTS.vastError.getValue());
    }

    public List<String> getClickTracking() {
        return values(currentAdIndex, VAST_DOC_ELEMENTS.vastClickTracking.getValue());
    }

    public String getClickThrough() {
        List<String> list = values(currentAdIndex, VAST_DOC_ELEMENTS.vastClickThrough.getValue());
        return list.isEmpty() ? null : list.get(0);
    }

    public TrackingEvents getTrackingEvents() {
        String k = key("trackingEvents", currentAdIndex);
        if (!cache.hasCachedResult(k)) {
            Element linear = linear();
            cache.putCachedResult(k, new TrackingEvents(linear == null ? null
                    : linear.getElementsByTagName(VAST_DOC_ELEMENTS.vastTracking.getValue())));
        }
        return cache.getCachedResultTrackingEvents(k);
    }

    public List<String> getTrackingEvent(TRACKING_EVENTS_TYPE type) {
        return getTrackingEvents().get(type);
    }

    public PrerollAdParameters getPrerollAdParameters() {
        String k = key("preroll", currentAdIndex);
        String params = adParameters(currentAdIndex);
        if (params == null) return null;
        if (!cache.hasCachedResult(k)) cache.putCachedResult(k, new PrerollAdParameters(params));
        return cache.getCachedResultPrerollAdParameters(k);
    }

    private PostrollAdParameters postroll(int index) {
        String params = adParameters(index);
        if (params == null) return null;
        String k = key("postroll", index);
        if (!cache.hasCachedResult(k)) cache.putCachedResult(k, new PostrollAdParameters(params));
        return cache.getCachedResultPostrollAdParameters(k);
    }

    public PostrollAdParameters getPostrollAdParameters() {
        return postroll(currentAdIndex);
    }

    public PostrollAdParameters getNextPostrollAdParameters() {
        return postroll(currentAdIndex + 1);
    }

    public boolean hasAdParameters() {
        PostrollAdParameters params = getPostrollAdParameters();
        return params != null && params.getCode() != null;
    }

    public boolean hasNextAdParameters() {
        PostrollAdParameters params = getNextPostrollAdParameters();
        return params != null && params.getCode() != null;
    }

    /** Skip offset of the current Linear as a time from the start; null when not skippable. */
    public Date getSkipOffset() {
        Element linear = linear();
        if (linear == null) return null;
        String offset = linear.getAttribute(VAST_DOC_ELEMENTS.vastSkipOffset.getValue()).trim();
        if (offset.isEmpty()) return null;
        if (offset.endsWith("%")) {
            List<String> durations = values(currentAdIndex, VAST_DOC_ELEMENTS.vastDuration.getValue());
            long duration = durations.isEmpty() ? -1 : parseTime(durations.get(0));
            try {
                double percent = Double.parseDouble(offset.substring(0, offset.length() - 1));
                return duration < 0 ? null : new Date((long) (duration * percent / 100));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        long ms = parseTime(offset);
        return ms < 0 ? null : new Date(ms);
    }

    public boolean isSkippable() {
        return getSkipOffset() != null;
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in ms; -1 when malformed. */
    public static long parseTime(String time) {
        String[] parts = time.trim().split(":");
        if (parts.length != 3) return -1;
        try {
            return (Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60) * 1000
                    + Math.round(Double.parseDouble(parts[2]) * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Media file of the current ad with a supported type whose area is closest to the screen's;
     * null when there is none.
     */
    public VASTMediaFile getBestMedia(Context context) {
        List<VASTMediaFile> files = getMediaFiles();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        long screenArea = (long) metrics.widthPixels * metrics.heightPixels;
        VASTMediaFile best = null;
        long bestDiff = Long.MAX_VALUE;
        for (VASTMediaFile file : files) {
            if (!isSupported(file.getType()) || file.getValue() == null || file.getValue().isEmpty()) continue;
            long diff = Math.abs((long) file.getWidth() * file.getHeight() - screenArea);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = file;
            }
        }
        return best;
    }

    private static boolean isSupported(String type) {
        if (type == null) return false;
        for (String t : SUPPORTED_TYPES) if (t.equalsIgnoreCase(type.trim())) return true;
        return false;
    }

    public List<VASTMediaFile> getMediaFiles() {
        String k = key("mediaFiles", currentAdIndex);
        if (!cache.hasCachedResult(k)) {
            List<VASTMediaFile> files = new ArrayList<>();
            Element ad = ad(currentAdIndex);
            if (ad != null) {
                NodeList list = ad.getElementsByTagName(VAST_DOC_ELEMENTS.vastMediaFile.getValue());
                for (int i = 0; i < list.getLength(); i++) {
                    Element node = (Element) list.item(i);
                    VASTMediaFile file = new VASTMediaFile();
                    file.value = XmlTools.getElementValue(node);
                    file.type = node.getAttribute("type");
                    file.delivery = node.getAttribute("delivery");
                    file.width = toInt(node.getAttribute("width"));
                    file.height = toInt(node.getAttribute("height"));
                    file.bitrate = toInt(node.getAttribute("bitrate"));
                    files.add(file);
                }
            }
            cache.putCachedResult(k, files);
        }
        return cache.getCachedResultMediaFilesList(k);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    //endregion

    //region Whole chain
    /** Root-level Error URLs of the VAST documents (reported when the chain gives no ad). */
    public List<String> getErrorOnVAST() {
        List<String> result = new ArrayList<>();
        Element root = vastsDocument.getDocumentElement();
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (VAST_DOC_ELEMENTS.vastError.getValue().equals(child.getNodeName())) {
                String value = XmlTools.getElementValue(child);
                if (value != null && !value.isEmpty()) result.add(value);
            }
        }
        return result;
    }

    private boolean isBadAd(Element ad) {
        return "0".equals(ad.getAttribute(VAST_DOC_ELEMENTS.vastAdId.getValue()).trim());
    }

    /** Impression URLs of the ads whose id is "0". */
    public List<String> getBadAdImpression() {
        List<String> result = new ArrayList<>();
        NodeList ads = ads();
        for (int i = 0; i < ads.getLength(); i++) {
            if (isBadAd((Element) ads.item(i))) result.addAll(values(i, VAST_DOC_ELEMENTS.vastImpression.getValue()));
        }
        return result;
    }

    /** Removes the ads whose id is "0"; returns how many were removed. */
    public int removeBadAd() {
        List<Node> bad = new ArrayList<>();
        NodeList ads = ads();
        for (int i = 0; i < ads.getLength(); i++) {
            if (isBadAd((Element) ads.item(i))) bad.add(ads.item(i));
        }
        for (Node node : bad) node.getParentNode().removeChild(node);
        return bad.size();
    }
    //endregion
}
