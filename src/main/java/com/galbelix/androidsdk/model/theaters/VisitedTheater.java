/*
 * Pairs a theater string with a visit count. VisitedComparator orders entries by ascending count,
 * and a null count on either side throws NullPointerException during comparison.
 */
package com.galbelix.androidsdk.model.theaters;

import java.util.Comparator;

public class VisitedTheater {
    public final Integer nbVisited;
    public final String theater;

    public VisitedTheater(Integer nbVisited, String theater) {
        this.nbVisited = nbVisited;
        this.theater = theater;
    }

    public static class VisitedComparator implements Comparator<VisitedTheater> {
        @Override public int compare(VisitedTheater o1, VisitedTheater o2) {
            return o1.nbVisited.compareTo(o2.nbVisited);
        }
    }
}
