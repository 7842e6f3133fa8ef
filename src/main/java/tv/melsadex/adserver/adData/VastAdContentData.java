package tv.melsadex.adserver.adData;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tv.melsadex.adserver.parser.json.JsonAdResponse;
import tv.melsadex.adserver.parser.model.AdModel;
import tv.melsadex.adserver.parser.model.AdModelFactory;
import tv.melsadex.adserver.parser.model.MediaFilePicker;
import tv.melsadex.adserver.parser.model.TrackingEventType;
import tv.melsadex.adserver.parser.model.xml.NodeTextReader;

/** A video ad (VAST markup, linear creative). Only VPAID media files can be played here. */
public class VastAdContentData extends AdContentData {
    private final Set<String> progressTracked = new HashSet<>();

    public VastAdContentData(String placementTag, JsonAdResponse.Ad ad, AdServerEvents events) {
        super(placementTag, ad, events);
    }

    @Override
    public void init(Context context) {
        events.onXmlParseBegin();
        super.init(context);
    }

    @Override
    protected AdModelFactory createModelFactory() {
        return new AdModelFactory(new MediaFilePicker() {
            @Override
            public MediaFile pickMediaFile(List<MediaFile> mediaFiles) {
                for (MediaFile mediaFile : mediaFiles) {
                    if ("VPAID".equals(mediaFile.apiFramework) && !TextUtils.isEmpty(mediaFile.mediaFileURL)) {
                        return mediaFile;
                    }
                }
                return null;
            }
        }) {
            @Override
            public AdModel createModel(Document doc) {
                return new VastModel(doc);
            }

            @Override
            public boolean validate(AdModel model, MediaFilePicker mediaFilePicker) {
                List<MediaFile> mediaFiles = model.getMediaFiles();
                MediaFile mediaFile = mediaFiles == null ? null : mediaFilePicker.pickMediaFile(mediaFiles);
                model.setMediaFile(mediaFile);
                return mediaFile != null;
            }
        };
    }

    @Override
    public CreativeDataType getCreativeDataType() {
        return CreativeDataType.CreativeDataVast;
    }

    @Nullable
    public String getAdParameters() {
        List<String> texts = texts("//Linear/AdParameters");
        return texts.isEmpty() ? null : texts.get(0);
    }

    @Nullable
    public String getClickThroughUrl() {
        List<String> texts = texts("//Linear/VideoClicks/ClickThrough");
        return texts.isEmpty() ? null : texts.get(0).trim();
    }

    private List<String> texts(String path) {
        List<String> texts = new ArrayList<>();
        if (model == null) {
            return texts;
        }
        try {
            NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(path, model.getDocument(), XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); i++) {
                texts.add(NodeTextReader.getText(nodes.item(i)));
            }
        } catch (Exception e) {
            // No such node.
        }
        return texts;
    }

    private void callAll(String path) {
        for (String url : texts(path)) {
            callUrl(url);
        }
    }

    public void trackImpression(Context context) {
        callAll("//Impression");
    }

    public void trackClick(Context context) {
        callAll("//Linear/VideoClicks/ClickTracking");
    }

    public void trackCreativeView(Context context) {
        track(VastEvent.creativeView);
    }

    public void trackStart(Context context) {
        track(VastEvent.start);
    }

    public void trackFirstQuartile(Context context) {
        track(VastEvent.firstQuartile);
    }

    public void trackMidPoint(Context context) {
        track(VastEvent.midpoint);
    }

    public void trackThirdQuartile(Context context) {
        track(VastEvent.thirdQuartile);
    }

    public void trackComplete(Context context) {
        track(VastEvent.complete);
    }

    public void trackMute(Context context) {
        track(VastEvent.mute);
    }

    public void trackUnmute(Context context) {
        track(VastEvent.unmute);
    }

    public void trackPause(Context context) {
        track(VastEvent.pause);
    }

    public void trackResume(Context context) {
        track(VastEvent.resume);
    }

    public void trackRewind(Context context) {
        track(VastEvent.rewind);
        progressTracked.clear();
    }

    public void trackSkip(Context context) {
        track(VastEvent.skip);
    }

    public void trackVastExpand(Context context) {
        track(VastEvent.expand);
    }

    public void trackVastCollapse(Context context) {
        track(VastEvent.collapse);
    }

    /** Calls once each "progress" URL whose offset (HH:MM:SS[.mmm]) is reached at ms. */
    public void trackProgressEvent(Context context, long ms) {
        if (model == null) {
            return;
        }
        try {
            NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate("//Linear/TrackingEvents/Tracking[@event='progress']", model.getDocument(), XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                Node offset = node.getAttributes().getNamedItem("offset");
                String url = NodeTextReader.getText(node);
                String key = i + url;
                if (offset != null && !progressTracked.contains(key) && parseOffset(offset.getNodeValue()) <= ms) {
                    progressTracked.add(key);
                    callUrl(url);
                }
            }
        } catch (Exception e) {
            // Malformed offsets are not tracked.
        }
    }

    private static long parseOffset(String offset) {
        String[] parts = offset.trim().split(":");
        double seconds = 0;
        for (String part : parts) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return (long) (seconds * 1000);
    }

    /** VAST linear tracking events. */
    public enum VastEvent implements TrackingEventType {
        creativeView, start, firstQuartile, midpoint, thirdQuartile, complete, mute, unmute, pause, resume, rewind, skip, expand, collapse;

        @Override
        public String getEventName() {
            return name();
        }
    }

    private static class VastModel extends AdModel {
        VastModel(Document document) {
            super(document);
        }

        @Override
        public String getTrackingPath() {
            return "//Linear/TrackingEvents/Tracking";
        }

        @Override
        public String getErrorPath() {
            return "//Error";
        }

        @Override
        public TrackingEventType parseTrackingEvent(String attributeEventName) {
            return VastEvent.valueOf(attributeEventName);
        }

        @Override
        public List<MediaFile> getMediaFiles() {
            List<MediaFile> mediaFiles = new ArrayList<>();
            try {
                NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate("//Linear/MediaFiles/MediaFile", document, XPathConstants.NODESET);
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node node = nodes.item(i);
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.mediaFileURL = NodeTextReader.getText(node).trim();
                    mediaFile.id = attribute(node, "id");
                    mediaFile.type = attribute(node, "type");
                    mediaFile.apiFramework = attribute(node, "apiFramework");
                    String width = attribute(node, "width");
                    String height = attribute(node, "height");
                    mediaFile.width = TextUtils.isEmpty(width) ? 0 : Integer.parseInt(width.trim());
                    mediaFile.height = TextUtils.isEmpty(height) ? 0 : Integer.parseInt(height.trim());
                    mediaFiles.add(mediaFile);
                }
            } catch (Exception e) {
                return null;
            }
            return mediaFiles;
        }

        @Nullable
        private static String attribute(Node node, String name) {
            Node attribute = node.getAttributes().getNamedItem(name);
            return attribute == null ? null : attribute.getNodeValue();
        }
    }
}
