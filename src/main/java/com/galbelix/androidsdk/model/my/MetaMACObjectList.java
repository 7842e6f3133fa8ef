/*
 * Gson deserializer for a JSON object whose keys are type_code strings and whose values are beans.
 * The type part of each key picks the target class. Action kinds (opinion, social action,
 * relationship, user, user theater, broadcast movie) are deserialized directly. Content kinds go
 * through `MacMiniBean` and `toSocialBean`. The result feeds `ClientResult`'s targets and actions.
 */
package com.galbelix.androidsdk.model.my;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MetaMACObjectList implements Serializable {

    /**
     * Stays null when the JSON is not an object; otherwise it holds one bean per accepted entry,
     * in the entries' order.
     */
    public List<MainBean> items;

    public List<MainBean> getItems(){
        return items;
    }

    public static class Deserializer implements JsonDeserializer<MetaMACObjectList> {
        @Override
        public MetaMACObjectList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            MetaMACObjectList result = new MetaMACObjectList();

            JsonObject jobject;

            if (json.isJsonObject()) {

                jobject = json.getAsJsonObject();

                Set<Map.Entry<String, JsonElement>> entries = jobject.entrySet();

                Iterator<Map.Entry<String, JsonElement>> it = entries.iterator();

                // Sized to the entry count as an upper bound, since skipped entries add nothing.
                result.items = new ArrayList<MainBean>(entries.size());
                Object item;
                while (it.hasNext()) {
                    try {
                        Map.Entry<String, JsonElement> entry = it.next();

                        // Same split as `ITarget.geModelTypeFromMac`: all segments but the last
                        // form the type, so user_7 gives the type user.
                        String[] subMacQualifier = entry.getKey().split("_");
                        String typeTarget = "";
                        for (int i = 0; i < subMacQualifier.length - 1; i++) {
                            if (typeTarget.length() > 0) {
                                typeTarget += "_";
                            }
                            typeTarget += subMacQualifier[i];
                        }

                        MetaModel.MODEL_TYPE modelType = MetaModel.getTypeFromString(typeTarget);
                        Type type;

                        // Keys whose type is unknown are skipped.
                        if (modelType == null) {
                            continue;
                        }

                        switch (modelType) {
                            case opinion:
                                type = Opinion.typeToken;
                                break;

                            case social_action:
                                type = ITarget.typeToken;
                                break;

                            case relationship:
                                type = Relationship.typeToken;
                                break;

                            case user:
                                type = User.typeToken;
                                break;

                            case usertheater:
                                type = UserTheater.typeToken;
                                break;

                            case broadcast_movie:
                                type = BroadcastMovie.typeToken;
                                break;

                            // Content kinds are read as mini beans and converted below.
                            case movie:
                            case episode:
                            case theater:
                            case person:
                            case broadcast:
                            case tvserie:
                            case season:
                            case program:
                                type = MacMiniBean.typeToken;
                                break;
                            // Any other model type is skipped, like an unknown one.
                            default:
                                continue;
                        }

                        item = context.deserialize(entry.getValue(), type);
                        // Reference comparison works because each case assigns the same static
                        // token object.
                        if (type == MacMiniBean.typeToken) {
                            result.items.add(((MacMiniBean) item).toSocialBean());
                        } else {
                            result.items.add((MainBean) item);
                        }
                    } catch (Exception e) {
                        // A failing entry is only printed, and the loop goes on with the next one.
                        e.printStackTrace();
                    }
                }
            }

            return result;
        }
    }

}
