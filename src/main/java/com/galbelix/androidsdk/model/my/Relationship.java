/*
 * Represents a link to another user, tagged with the social network it came from; the network is a
 * plain string compared against the two constants.
 */
package com.galbelix.androidsdk.model.my;

import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class Relationship extends ITarget implements Serializable {

    public static final String Facebook = "Facebook";
    public static final String GooglePlus = "Google+";

    public String socialNetwork;

    public static final Type typeToken = new TypeToken<Relationship>(){}.getType();

    public String getSocialNetwork() {
        return socialNetwork;
    }

    /**
     * Calling equals on the constant makes this return false instead of throwing when
     * socialNetwork is null.
     */
    public boolean isFacebookRelation(){
        return Facebook.equals(getSocialNetwork());
    }

    public boolean isGooglePlusRelation(){
        return GooglePlus.equals(getSocialNetwork());
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.relationship;
    }
}
