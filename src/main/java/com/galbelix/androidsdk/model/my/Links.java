/*
 * Pagination links of a result; `ClientResult.toFeedGeneric` copies `nextPage` into the feed.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class Links implements Serializable {
    public String targetDetails;
    public String nextPage;

    public String getNextPage() {
        return nextPage;
    }

    public String getTargetDetails() {
        return targetDetails;
    }
}
