/*
 * Holds rating, review and total counts for one content kind within OpinionStatistics, exposed
 * through getters only.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class OpinionDetailStatistics implements Serializable {
    public int rating;
    public int review;
    public int total;

    public int getRating() {
        return rating;
    }

    public int getReview() {
        return review;
    }

    public int getTotal() {
        return total;
    }
}
