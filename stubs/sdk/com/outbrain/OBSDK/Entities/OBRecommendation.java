// Stand-in for Outbrain SDK: not served here; only the members the app calls.
package com.outbrain.OBSDK.Entities;

/** Never produced here (fetches fail). */
public class OBRecommendation {
    private final String content, sourceName, url;
    private final boolean paid, displayDisclosureIcon;
    private final Image thumbnail;
    private final Disclosure disclosure;

    OBRecommendation(String content, String sourceName, String url, boolean paid, boolean displayDisclosureIcon, Image thumbnail, Disclosure disclosure) {
        this.content = content;
        this.sourceName = sourceName;
        this.url = url;
        this.paid = paid;
        this.displayDisclosureIcon = displayDisclosureIcon;
        this.thumbnail = thumbnail;
        this.disclosure = disclosure;
    }

    public String getContent() { return content; }

    public String getSourceName() { return sourceName; }

    public String getUrl() { return url; }

    public boolean isPaid() { return paid; }

    public boolean shouldDisplayDisclosureIcon() { return displayDisclosureIcon; }

    public Image getThumbnail() { return thumbnail; }

    public Disclosure getDisclosure() { return disclosure; }

    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() { return url; }
    }

    public static class Disclosure {
        private final String iconUrl, clickUrl;

        Disclosure(String iconUrl, String clickUrl) {
            this.iconUrl = iconUrl;
            this.clickUrl = clickUrl;
        }

        public String getIconUrl() { return iconUrl; }

        public String getClickUrl() { return clickUrl; }
    }
}
