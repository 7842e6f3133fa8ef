// Stand-in for Firebase App Indexing: not served here; only the members the app calls.
package com.google.android.gms.appindex;

public class Action {
    public final String type, name, url, alternateUrl;

    Action(Builder b) {
        type = b.type;
        name = b.name;
        url = b.url;
        alternateUrl = b.alternateUrl;
    }

    public static class Builder {
        private final String type;
        private String name, url, alternateUrl;

        public Builder(String actionType) {
            type = actionType;
        }

        public Builder setObject(String name, String url) {
            return setObject(name, url, null);
        }

        public Builder setObject(String name, String url, String alternateUrl) {
            this.name = name;
            this.url = url;
            this.alternateUrl = alternateUrl;
            return this;
        }

        public Action build() {
            return new Action(this);
        }
    }
}
