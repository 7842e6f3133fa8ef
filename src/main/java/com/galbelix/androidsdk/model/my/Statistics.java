/*
 * Aggregates a user's activity counters, one statistics object per area, plus the last activity
 * date kept as the raw string from the data. getLastActivity parses that string once and caches
 * the result in tempDate. Because tempDate is transient, Java serialization skips it, and a
 * deserialized copy parses the string again.
 */
package com.galbelix.androidsdk.model.my;

import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.util.Date;

public class Statistics implements Serializable {
    public CollectionStatistics collection;

    public FanStatistics fan;

    public HelpfulStatistics helpful;

    public String lastActivityDate;

    public OpinionStatistics opinion;

    public RelationshipStatistics relationship;

    public SeenItStatistics seenIt;
    
    /**
     * Reuses HelpfulStatistics for unhelpful marks, so both share the same shape.
     */
    public HelpfulStatistics unhelpful;

    public UserTheaterStatistics userTheater;

    public transient Date tempDate;

    public CollectionStatistics getCollection() {
        return collection;
    }

    public FanStatistics getFan() {
        return fan;
    }

    public HelpfulStatistics getHelpful() {
        return helpful;
    }

    public Date getLastActivity(){
        // Parses only when nothing is cached and the string is non-empty; a null or empty string
        // returns null. Once a date is cached, later changes to lastActivityDate are not picked
        // up.
        if (tempDate == null && lastActivityDate != null && !lastActivityDate.isEmpty()){
            try {
                tempDate = ModelDateUtils.sdfYYMMddThhmmss.parse(lastActivityDate);
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
        return tempDate;
    }

    public String getLastActivityDate() {
        return lastActivityDate;
    }

    public OpinionStatistics getOpinion() {
        return opinion;
    }

    public RelationshipStatistics getRelationship() {
        return relationship;
    }

    public SeenItStatistics getSeenIt() {
        return seenIt;
    }

    public HelpfulStatistics getUnhelpful() {
        return unhelpful;
    }

    public UserTheaterStatistics getUserTheater() {
        return userTheater;
    }
}
