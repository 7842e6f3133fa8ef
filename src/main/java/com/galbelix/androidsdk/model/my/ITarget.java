/*
 * Social action that links a source and one or more targets through string keys of the form
 * type_code. The static helpers split such keys into model type and code. `ClientResult` resolves
 * the keys against a map of targets. The date string is parsed lazily and cached. `dateSorter`
 * orders actions by that parsed date.
 */
package com.galbelix.androidsdk.model.my;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Bean which object manage the social action linked to a SocialBean (SocialBeans store actions)
 */
public class ITarget extends SocialBean implements Serializable {
    /**
     * Lets `MetaMACObjectList.Deserializer` deserialize social_action entries into this class.
     */
    public final static Type typeToken = new TypeToken<ITarget>(){}.getType();

    /**
     * Keys use the same type_code layout that `ClientResult.getTargetMap` builds, so they can be
     * looked up there directly.
     */
    public String         sourceKey;
    public String         targetKey;
    /**
     * Extra target keys; `ClientResult.addBean` adds them to `targetKey` for broadcast movies.
     */
    public List<String>   targetKeys;
    public String         type;
    public String url;
    public SocialBean target;
    public String objectId;
    public String key;
    public String date;

    /**
     * Cache for `getDate`, marked transient so it is not serialized and is rebuilt from `date`
     * after deserialization.
     */
    public transient Date dateParsed;

    /**
     * Resolved source and target beans, set through the setters and kept out of serialization.
     */
    public transient SocialBean sourceObject;
    public transient SocialBean targetObject;

    public static Comparator<? super ITarget> dateSorter = new Comparator<ITarget>() {
        @Override
        public int compare(ITarget lhs, ITarget rhs) {
            /**
             * Newest dates first; missing dates sort before dated ones.
             */
            if (lhs.getDate() == null && rhs.getDate() == null) {
                return 0;
            }

            if (lhs.getDate() == null ) {
                return -1;
            }

            if (rhs.getDate() == null) {
                return 1;
            }

            // Larger timestamps come first: with lhs at 200 and rhs at 100, lhs is not smaller and
            // not equal, so the result is -1 and lhs sorts first.
            return lhs.getDate().getTime() < rhs.getDate().getTime() ? 1 : lhs.getDate().getTime() == rhs.getDate().getTime() ? 0 : -1;
        }
    };

    public ITarget() {
    }

    /**
     * Copies only id, the two keys and key; type, date, target keys and resolved objects stay
     * unset.
     */
    public ITarget(ITarget target) {
        id = target.id;
        targetKey = target.targetKey;
        sourceKey = target.sourceKey;
        key = target.key;
    }

    /**
     * Extracts the model type from a key of the form type_code.
     *
     * @param macQualifier the key to decode
     * @return the MODEL_TYPE contained in the key
     */
    public static MetaModel.MODEL_TYPE geModelTypeFromMac(String macQualifier) {
        String[] subMacQualifier = macQualifier.split("_");
        String typeTarget = "";
        // Rejoins every segment except the last, so a type that itself contains underscores
        // survives. For example, broadcast_movie_42 splits into three parts and yields
        // broadcast_movie.
        for (int i = 0; i < subMacQualifier.length - 1; i++) {
            if (typeTarget.length() > 0) {
                typeTarget += "_";
            }
            typeTarget += subMacQualifier[i];
        }
        return MetaModel.getTypeFromString(typeTarget);
    }

    /**
     * The code is the text after the last underscore, so broadcast_movie_42 gives 42.
     */
    public static String getCodeFromMac(String macQualifier) {
        String[] subMacQualifier = macQualifier.split("_");
        return subMacQualifier[subMacQualifier.length - 1];
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public MetaModel.MODEL_TYPE getTargetModelType() {
        return geModelTypeFromMac(targetKey);
    }

    public MetaModel.MODEL_TYPE getSourceModelType() {
        return geModelTypeFromMac(sourceKey);
    }

    public String getTargetCode() {
        return getCodeFromMac(targetKey);
    }

    public String getSourceCode() {
        return getCodeFromMac(sourceKey);
    }

    public String getTargetKey() {
        return targetKey;
    }

    /**
     * Returns the keys of all targets of this action; targetKey holds a single one.
     *
     * @return List of targetKeys
     */
    public List<String> getTargetKeys() {
        return targetKeys;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public SocialActionType getTypeAction() {
        if (this.type == null) {
            return null;
        }

        // Any `type` string that does not name a `SocialActionType` constant gives null rather
        // than an exception, as does a null type.
        try {
            return SocialActionType.valueOf(this.type);
        } catch (Exception e) {
        }

        return null;
    }

    public SocialBean getSourceObject() {
        return sourceObject;
    }

    public SocialBean getTargetObject() {
        return targetObject;
    }

    public SocialBean getSocialBeanTarget() {
        return target;
    }

    public void setSocialBeanTarget(SocialBean target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ITarget)) {
            return false;
        }

        // Equality requires both the inherited equality and an equal id.
        if (!super.equals(o)) {
            return false;
        }

        ITarget that = (ITarget) o;

        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Mixes the inherited hash with the id, in step with `equals`.
        return super.hashCode() * 31 + id.hashCode();
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return null;
    }

    public void setSourceObject(SocialBean sourceObject) {
        this.sourceObject = sourceObject;
    }

    public void setTargetObject(SocialBean targetObject) {
        this.targetObject = targetObject;
    }

    @Override
    public Date getDate() {
        // Tries the format without zone first and then the one with zone. If both throw, null is
        // returned and the next call tries again.
        if (dateParsed == null) {
            try {
                dateParsed = ModelDateUtils.sdfYYMMddThhmmss.parse(date);
            } catch (Exception e1) {
                try {
                    dateParsed = ModelDateUtils.sdfYYMMddThhmmssZ.parse(date);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return dateParsed;
    }

    @Override
    public String getCode() {
        return id;
    }

    public void setTarget(MainBean target) {
        if (target != null) {
            // For a Review, the key's code is its opinion value rather than its own code. A null
            // target leaves `targetKey` unchanged.
            if (target instanceof Review) {
                targetKey = MetaModel.getModelTypeMyAc(target.getModelType()) + "_" + ((Review) target).getOpinion();
            } else {
                targetKey = MetaModel.getModelTypeMyAc(target.getModelType()) + "_" + target.getCode();
            }
        }
    }
}
