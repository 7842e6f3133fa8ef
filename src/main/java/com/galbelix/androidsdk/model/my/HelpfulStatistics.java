/*
 * Serializable counters of helpful marks: a total and the count for opinions.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class HelpfulStatistics implements Serializable{
    public int total;
    public int opinion;

    public int getOpinion() {
        return opinion;
    }

    public int getTotal() {
        return total;
    }
}
