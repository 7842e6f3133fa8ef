// Stand-in for Twitter Kit TweetComposer: not served here; only the members the app calls.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {
    /** Builds the web "tweet" intent (the composer's fallback when no Twitter app handles it). */
    public static class Builder {
        private final Context context;
        private URL url;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Intent createIntent() {
            Uri.Builder uri = Uri.parse("https://twitter.com/intent/tweet").buildUpon();
            if (text != null) uri.appendQueryParameter("text", text);
            if (url != null) uri.appendQueryParameter("url", url.toString());
            return new Intent(Intent.ACTION_VIEW, uri.build());
        }

        public void show() {
            context.startActivity(createIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
