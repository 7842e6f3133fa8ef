/*
 * Turns a Display ad XML document into media files and a click-through URL on top of AdModel.
 * getMediaFiles walks the Asset children of the first Creative and hands each non-empty Asset text
 * to parseImgTag, which reads either a plain URL plus size attributes or an HTML img tag. The list
 * is cached after the first call that does not fail. Tracking path, error path and event-name
 * parsing plug into the base model.
 */
package tv.melsadex.adserver.parser.display;

import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tv.melsadex.adserver.adData.MediaFile;
import tv.melsadex.adserver.parser.model.AdModel;
import tv.melsadex.adserver.parser.model.TrackingEventType;
import tv.melsadex.adserver.parser.model.xml.NodeTextReader;
import tv.melsadex.logger.ConsoleLog;

/**
 * Custom model allowing to get media files and click through url
 * for a Display Ads.
 * <ul>
 *   <li>Tracking path is <code>/Display/Ad/TrackingEvents/Tracking</code></li>
 * </ul>
 */
public class DisplayModel extends AdModel {

    private static final String TAG = "DisplayModel";

    /**
     * Group 1 matches either the start of an img tag or, through \G, the exact end of the previous
     * match, so successive finds walk one tag's src, width and height attributes in order; [^>]
     * stops the walk at the tag's closing bracket. Group 3 keeps the quote character and the
     * back-reference requires the same quote to close, and group 4 holds the value: for <img
     * src="a.png" width=300> the finds give src/a.png, then width/300.
     */
    private static final Pattern imgPattern = Pattern.compile("(<img\\b|(?!^)\\G)[^>]*?\\b(src|width|height)=([\"']?)((?<=\")[^\"]*|(?<=')[^']*|(?<![\"'])[^\\s>]*)\\3");

    /**
     * Lazy loaded media files for the model.
     */
    private ArrayList<MediaFile> mediaFiles;

    public DisplayModel(Document doc) {
        super(doc);
    }

    @Override
    public String getTrackingPath() {
        // Absolute path, so it matches only when the document root element is Display.
        return "/Display/Ad/TrackingEvents/Tracking";
    }

    @Override
    public TrackingEventType parseTrackingEvent(String attributeEventName) {
        // Unknown event names make TrackingEvent.fromValue throw IllegalArgumentException.
        return TrackingEvent.fromValue(attributeEventName);
    }

    @Override
    public String getErrorPath() {
        // Unlike the tracking path, this matches Error elements at any depth.
        return "//Error";
    }

    /**
     * A valid URL is taken as is and its size comes from the Asset attributes, with 0 when an
     * attribute is missing or empty. Any other text is scanned as an img tag, and only the
     * attributes found there are set. A non-numeric size throws NumberFormatException.
     */
    public void parseImgTag(final MediaFile mediaFile, final NamedNodeMap creativeAttibutes, final String mediaFileURL) {
        // Check if ad response is using a media resource URL or an image tag
        if (URLUtil.isValidUrl(mediaFileURL)) {
            mediaFile.mediaFileURL = mediaFileURL;
            // Parse height from node attributes
            Node heightNode = creativeAttibutes.getNamedItem("height");
            if (heightNode != null && !TextUtils.isEmpty(heightNode.getNodeValue())) {
                mediaFile.height = (Integer.parseInt(heightNode.getNodeValue()));
            } else {
                mediaFile.height = 0;
            }
            // Parse width from node attributes
            Node widthNode = creativeAttibutes.getNamedItem("width");
            if (widthNode != null && !TextUtils.isEmpty(widthNode.getNodeValue())) {
                mediaFile.width = Integer.parseInt(widthNode.getNodeValue());
            } else {
                mediaFile.width = 0;
            }
        } else {
            Matcher matcher = imgPattern.matcher(mediaFileURL);
            while (matcher.find()) {
                switch (matcher.group(2)) {
                    case "src":
                        mediaFile.mediaFileURL = matcher.group(4);
                        break;
                    case "width":
                        mediaFile.width = Integer.parseInt(matcher.group(4));
                        break;
                    case "height":
                        mediaFile.height = Integer.parseInt(matcher.group(4));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Nullable
    @Override
    public List<MediaFile> getMediaFiles() {
        ConsoleLog.d(TAG, "getMediaFiles");
        // A failed earlier call leaves this null, so parsing is retried; an empty list from a
        // successful call is returned as is.
        if (mediaFiles != null) {
            return mediaFiles;
        }

        // Create MediaFile array to save results
        mediaFiles = new ArrayList<>();

        XPath mediaFilesXPath = XPathFactory.newInstance().newXPath();
        try {
            // Matches Creative elements anywhere in the document.
            NodeList creativeNodes = (NodeList) mediaFilesXPath.evaluate("//Creative", document, XPathConstants.NODESET);
            if (creativeNodes != null && creativeNodes.getLength() > 0) {
                // Only the first Creative is used
                Node rootCreativeNode = creativeNodes.item(0);
                // Parse type from creative nodes
                String type = null;
                Node typeNode = rootCreativeNode.getAttributes().getNamedItem("type");
                if (typeNode != null) {
                    String typeString = typeNode.getNodeValue();
                    if (typeString != null && !typeString.isEmpty()) {
                        type = typeString;
                    }
                }
                // Only direct children named Asset count; text and whitespace nodes between them
                // are skipped.
                NodeList mediaFileNodes = rootCreativeNode.getChildNodes();
                for (int i = 0; i < mediaFileNodes.getLength(); i++) {
                    MediaFile mediaFile = new MediaFile();
                    Node currentNode = mediaFileNodes.item(i);
                    NamedNodeMap attributes = currentNode.getAttributes();
                    if (currentNode.getNodeName().equals("Asset")) {
                        // Every asset shares the Creative's type, which is null when the attribute
                        // is missing or empty.
                        mediaFile.type = type;
                        // Parse id from asset attributes
                        Node idNode = attributes.getNamedItem("id");
                        mediaFile.id = idNode == null ? null : idNode.getNodeValue();
                        String mediaFileURL = NodeTextReader.getText(currentNode);
                        // Incoming node may not have mediaFile URL or MediaFile path; need to exclude them
                        if (!TextUtils.isEmpty(mediaFileURL)) {
                            // Assets with empty text are not added, so an ad with only such assets
                            // yields an empty list, which DisplayModelPostValidator rejects.
                            parseImgTag(mediaFile, attributes, mediaFileURL);
                            // Save mediaFile found
                            mediaFiles.add(mediaFile);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Any failure, including a bad number in parseImgTag, discards the partly filled list
            // and returns null.
            ConsoleLog.e(TAG, exception.getMessage(), exception);
            mediaFiles = null;
            return null;
        }

        return mediaFiles;
    }

    @Nullable
    public String getClickThroughUrl() {
        ConsoleLog.d(TAG, "getClickThroughUrl");
        XPath xPATH_AD = XPathFactory.newInstance().newXPath();
        String clickUrl = null;
        try {
            final String CLICK_THROUGH_PATH = "/Display/Ad/ClickThrough";
            NodeList clickThroughNodes = (NodeList) xPATH_AD.evaluate(CLICK_THROUGH_PATH, document, XPathConstants.NODESET);
            if (clickThroughNodes != null) {
                // When several ClickThrough nodes match, the text of the last one is returned;
                // with none, the result is null.
                for (int i = 0; i < clickThroughNodes.getLength(); i++) {
                    Node clickNode = clickThroughNodes.item(i);
                    clickUrl = NodeTextReader.getText(clickNode);
                }
            }
        } catch (Exception exception) {
            ConsoleLog.e(TAG, exception.getMessage(), exception);
            return null;
        }
        return clickUrl;
    }
}
