// Stand-in for Google+ share (play-services-plus): not served here; only the members the app calls.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PlusShare {
    /** Builds a plain share intent (Google+ is gone): the text and the link go to any sharing app. */
    public static class Builder {
        private final Intent intent = new Intent(Intent.ACTION_SEND);
        private CharSequence text;
        private Uri contentUrl;

        public Builder(Activity activity) {}

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setContentUrl(Uri uri) {
            contentUrl = uri;
            return this;
        }

        public Builder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public Intent getIntent() {
            String body = text == null ? "" : text.toString();
            if (contentUrl != null) body = body.isEmpty() ? contentUrl.toString() : body + " " + contentUrl;
            return new Intent(intent).putExtra(Intent.EXTRA_TEXT, body);
        }
    }
}
