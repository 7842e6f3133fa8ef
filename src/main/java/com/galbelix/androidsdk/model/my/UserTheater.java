/*
 * Models a user theater entry: an ITarget with an int order field, tagged with the usertheater
 * model type and carrying a Gson Type token.
 */
package com.galbelix.androidsdk.model.my;

import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class UserTheater  extends ITarget implements Serializable {
    public static final Type typeToken = new TypeToken<UserTheater>(){}.getType();

    public int order;

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.usertheater;
    }
}
