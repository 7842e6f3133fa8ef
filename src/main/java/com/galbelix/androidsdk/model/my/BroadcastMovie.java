/*
 * Social action of the broadcast-movie kind. It differs from `ITarget` only by its model type and
 * by its own Gson type token.
 */
package com.galbelix.androidsdk.model.my;

import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class BroadcastMovie extends ITarget implements Serializable {
    /**
     * Used by `MetaMACObjectList.Deserializer` to deserialize entries whose key type is
     * broadcast_movie.
     */
    public final static Type typeToken = new TypeToken<BroadcastMovie>(){}.getType();

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.broadcast_movie;
    }
}
