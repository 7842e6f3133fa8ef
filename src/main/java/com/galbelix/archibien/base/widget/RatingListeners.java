/*
 * Final holder of one static method taking a FiveStarsView2.OnRatingChangedListener.
 */
package com.galbelix.archibien.base.widget;

public final class RatingListeners {

    public static void registerRatingListener(FiveStarsView2.OnRatingChangedListener listener) {
    }

}
