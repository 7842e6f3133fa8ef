/*
 * Holds follower, followee and total counts for a user's relationships; Statistics.getRelationship
 * exposes it.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class RelationshipStatistics implements Serializable {
    public int followees;
    public int followers;
    public int total;

    public int getFollowees() {
        return followees;
    }

    public int getFollowers() {
        return followers;
    }

    public int getTotal() {
        return total;
    }
}
