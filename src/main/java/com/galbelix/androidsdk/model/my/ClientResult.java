package com.galbelix.androidsdk.model.my;

import android.util.Log;

import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ClientResult objects contain information from a request
 */
public class ClientResult implements Serializable{

    public static final String LOG_TAG = "ClientResult";

    /**
     * Selects which side of each action is looked up: the source key, the target key, or both.
     */
    public enum Type{dataIsSource, dataIsTarget,dataIsBoth};

    public MetaMACObjectList targets;
    public MetaMACObjectList actions;
    public Links links;
    public int pageCount;
    public int resultCount;
    public String me;

    /**
     * Returns the actions field of the ClientResult.
     * @return MetaMACObjectList
     */
    public MetaMACObjectList getActions() {
        return actions;
    }

    /**
     * Returns the links field of the ClientResult.
     * Links manages the pagination
     * @return Links
     */
    public Links getLinks() {
        return links;
    }

    /**
     * Builds a map of the target SocialBeans keyed by model type and code.
     * @return processed map.
     */
    public Map<String, SocialBean> getTargetMap(){
        // Keys are the lowercased My type and code joined by "_", matching action keys. A later
        // bean with the same key replaces an earlier one.
        Map<String, SocialBean> result = new HashMap<String, SocialBean>();

        List<MainBean> listTargets = targets.getItems();

        if (listTargets == null)
            return result;

        for (int i = 0; i < listTargets.size(); i++) {
            if (!(listTargets.get(i) instanceof SocialBean)) {
                continue;
            }
            SocialBean bean = (SocialBean)listTargets.get(i);
            // Beans without a code or model type cannot form a key and are left out.
            if(bean.getCode()==null || bean.getModelType() == null)
                continue;

            result.put(MetaModel.getModelTypeMyAc(bean.getModelType()).toLowerCase() + "_" + bean.getCode().toLowerCase(), bean);
        }

        return result;
    }

    /**
     * Returns the targets field of the ClientResult.
     * @return MetaMACObjectList
     */
    public MetaMACObjectList getTargets() {
        return targets;
    }

    /**
     * Standard entry point for processing My items
     *
     * @param type   Specify the type of the data associated with the host user which is to be processed
     * @param extras additional beans added to the targets
     */
    public FeedGeneric toFeedGeneric(Type type, List<MainBean> extras) {
        // Returns null rather than an empty feed when either list is missing. links must be
        // non-null, since its next page is read below.
        if (targets == null || actions == null) {
            return null;
        }

        FeedGeneric fg = new FeedGeneric();
        fg.setNextPageUrl(links.getNextPage());
        Set<SocialBean> set;
        SocialBean source;
        SocialBean target;
        Map<String, SocialBean> targetMap = getTargetMap();

        if (extras != null) {
            for (MainBean extra : extras) {
                // Wrappers are unwrapped so the key uses the inner bean. After unwrapping, each
                // extra must be a SocialBean with a non-null code, and it replaces any target with
                // the same key.
                if (extra instanceof AnyMainBean) {
                    extra = ((AnyMainBean) extra).getBean();
                }

                if (extra != null) {
                    targetMap.put(MetaModel.getModelTypeMyAc(extra.getModelType()) + "_" + extra.getCode().toLowerCase(), (SocialBean)extra);
                }
            }
        }
        // LinkedHashSet keeps each bean once, even when several actions refer to it, in
        // first-added order.
        set = new LinkedHashSet<SocialBean>(actions.getItems().size());

        Iterator<Map.Entry<String, SocialBean>> iterator;
        SocialBean value;

        // Runs before the actions so episodes and seasons already carry their parents. A parent
        // missing from the map is passed on as null.
        iterator = targetMap.entrySet().iterator();

        while (iterator.hasNext()) {
            value = iterator.next().getValue();
            if (value instanceof Episode) {
                Episode episode = (Episode) value;
                episode.setParentSeason(new SeasonDetails((Season)targetMap.get(episode.getParentEntityKey())));
            } else if (value instanceof Season) {
                Season season = (Season) value;
                season.setParentSeries((Series)targetMap.get(season.getParentEntityKey()));
            }
        }

        for (MainBean multiType : actions.getItems()) {
            if (!(multiType instanceof ITarget)) {
                continue;
            }

            ITarget currentAction = (ITarget) multiType;

            // Only the side chosen by type is looked up; the other stays null.
            switch (type) {

                case dataIsSource:
                    source = targetMap.get(currentAction.getSourceKey());
                    target = null;
                    break;
                case dataIsTarget:
                    target = targetMap.get(currentAction.getTargetKey());
                    source = null;
                    break;

                default:
                    target = targetMap.get(currentAction.getTargetKey());
                    source = targetMap.get(currentAction.getSourceKey());
            }

            // Actions whose keys match no known bean add nothing to the feed.
            if (source == null && target == null) {
                continue;
            }

            if (source != null) {
                addBean(multiType, set, targetMap, source, currentAction, Type.dataIsSource);
            }

            if (target != null) {
                addBean(multiType, set, targetMap, target, currentAction, Type.dataIsTarget);
            }
        }

        // Social beans are left unset when no action matched.
        if (set.size() > 0) {
            fg.setSocialBeans(new ArrayList<SocialBean>(set));
        }
        return fg;
    }

    /**
     * Add a SocialBean with reference action informations.
     * @param multiType the original item (socialBean)
     * @param set the new list in construction.
     * @param source referenced item. Should be a SocialBean.
     * @param map the map of targets
     * @param currentAction The action part of the SocialBean
     * @param type which side of the actions is processed
     */
    private void addBean(MainBean multiType, Set<SocialBean> set, Map<String, SocialBean> map, SocialBean source, ITarget currentAction, Type type) {

        if (multiType instanceof Episode) {
            Log.i("I", "I");
        }
        // Opinions, relationships and user theaters are attached to the bean itself. Other actions
        // are attached only when their type parses to a SocialActionType.
        if (multiType instanceof Opinion) {
            Opinion opi = (Opinion) multiType;
            set.add(source);
            source.addOpinion(opi);
        } else if (multiType instanceof Relationship) {
            Relationship relationship = (Relationship) multiType;
            set.add(source);
            source.addRelationship(relationship);
        } else if (multiType instanceof UserTheater) {
            UserTheater userTheater = (UserTheater) multiType;
            set.add(source);
            source.addUserTheaters(userTheater);

        } else if (multiType instanceof BroadcastMovie) {
            BroadcastMovie broadmovie = (BroadcastMovie) multiType;
            List<String> keys = new ArrayList<>();

            // For the target side, getTargetKeys must be non-null. Every referenced bean found in
            // the map gets the broadcast, replacing the source argument.
            if (type == Type.dataIsSource) {
                keys.add(broadmovie.getSourceKey());
            } else {
                keys.add(broadmovie.getTargetKey());
                keys.addAll(broadmovie.getTargetKeys());
            }

            for (String s : keys) {
                if (map.containsKey(s)) {
                    source = map.get(s);
                    set.add(source);
                    source.addBroadcastmovies(broadmovie);
                }
            }


        } else {
            if (currentAction.getTypeAction() != null) {
                set.add(source);
                source.addSocialAction(currentAction);
            }
        }
    }
}
