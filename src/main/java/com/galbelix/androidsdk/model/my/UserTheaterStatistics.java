/*
 * Holds a single total count of user theaters, reached through Statistics.getUserTheater.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class UserTheaterStatistics implements Serializable{
    public int total;

    public int getTotal() {
        return total;
    }
}
