// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile;

public class Signals {
    public static final class Api {
        public static final Api OMID_1 = new Api(7);

        public final int value;

        private Api(int value) {
            this.value = value;
        }
    }
}
