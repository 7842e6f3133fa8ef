/*
 * Returns a random int from 0 to 9999, using Math.random.
 */
package com.galbelix.androidapp.tablet.helper;

public class VolleyHelper {

    public static int getUniqueQueryId() {

        return (int) (Math.random() * 10000);
    }
}
