/*
 * Base class for beans that carry social data: opinions, relationships, user theaters, broadcast
 * movies and a set of social actions. Each add method creates its list or set on first use, so
 * getters may return null until something is added or set. With an id present, equality and
 * hashing follow the id ignoring case. dateSorter orders beans by the date of their first opinion
 * or social action.
 */
package com.galbelix.androidsdk.model;

import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.my.BroadcastMovie;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.Relationship;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.my.UserTheater;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SocialBean extends MainBean {

    public String id;

    public List<Opinion> opinions;
    public List<Relationship> relationships;
    public List<UserTheater> usertheaters;
    public List<BroadcastMovie> broadcastmovies;

    public Set<ITarget> socialActions;

    /**
     * Transient, so Java serialization does not keep it and it reads back as false.
     */
    public transient boolean isLoading = false;

    public void addBroadcastmovies(BroadcastMovie broadcastmovie) {
        if (broadcastmovies == null) {
            broadcastmovies = new ArrayList<>();
        }
        broadcastmovies.add(broadcastmovie);
    }

    public void addOpinion(Opinion opinion) {
        if (opinions == null) {
            opinions = new ArrayList<>();
        }
        opinions.add(opinion);
    }

    public void addRelationship(Relationship relationship) {
        if (relationships == null) {
            relationships = new ArrayList<>();
        }
        relationships.add(relationship);
    }

    public void addSocialAction(ITarget iTarget) {
        if (socialActions == null) {
            socialActions = new HashSet<>();
        }
        socialActions.add(iTarget);
    }

    public void addUserTheaters(UserTheater usertheater) {
        if (usertheaters == null) {
            usertheaters = new ArrayList<>();
        }
        usertheaters.add(usertheater);
    }

    @Override
    public boolean equals(Object object) {

        // With an id, two beans are equal only if they share a runtime class and their ids are
        // equal ignoring case, such as "Ab1" and "aB1". Without an id, MainBean's equals decides.
        if (this.id != null) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            SocialBean that = (SocialBean) object;
            if (that == null || this.id == null || !this.id.equalsIgnoreCase(that.id)) return false;
            return true;
        } else {
            return super.equals(object);
        }

    }

    public List<BroadcastMovie> getBroadcastmovies() {
        return broadcastmovies;
    }

    public Date getDate() {
        if (opinions != null && opinions.size() > 0) {
            // An opinion's date wins. Otherwise the first social action in the set's iteration
            // order supplies the date, and with neither the result is null.
            return opinions.get(0).getDate();
        } else if (socialActions != null && socialActions.size() > 0) {
            return ((ITarget) socialActions.toArray()[0]).getDate();
        } else {
            return null;
        }
    }

    public List<Opinion> getOpinions() {
        return opinions;
    }

    public List<Relationship> getRelationships() {
        return relationships;
    }

    public ITarget getSocialAction(SocialActionType actionCode) {

        if (socialActions != null) {
            for (ITarget iTarget : socialActions) {
                if (iTarget.getTypeAction() == actionCode) {
                    return iTarget;
                }
            }
        }
        // With no match, a fresh ITarget pointing at this bean comes back instead of null, so the
        // result is never null. isSocialAction tells the two cases apart by the id.
        ITarget action = new ITarget();
        action.setTarget(this);

        return action;
    }

    public Set<ITarget> getSocialActions() {
        return socialActions;
    }

    public List<UserTheater> getUsertheaters() {
        return usertheaters;
    }

    public boolean hasRelationShip() {
        // True only when at least one relationship has a non-null id.
        if (this.relationships == null || this.relationships.size() == 0) {
            return false;
        } else {
            for (Relationship relationship : this.relationships) {
                if (relationship.getId() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses a case-insensitive hash of the id when set, otherwise MainBean's.
     */
    @Override
    public int hashCode() {
        if (id != null) {
            return caseInsensitiveHash(id);
        }
        return super.hashCode();
    }

    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Folding each char through upper case and then lower case makes "ABC" and "abc" hash
            // alike, which keeps hashCode in step with the case-insensitive equals.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    public boolean isFollowee() {
        // Needs a logged-in user. True when any relationship's source code equals that user's
        // code.
        if (hasRelationShip() && LoginManager.get().isLoggedIn()) {
            for (Relationship relationship : getRelationships()) {
                if (relationship.getSourceCode().equals(LoginManager.get().getLoggedInUser().getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSocialAction(SocialActionType socialActionType) {
        ITarget iTarget = getSocialAction(socialActionType);
        return iTarget != null && iTarget.getId() != null;
    }

    /**
     * Remove all relationships not social network
     */
    public void removeNotSocialNetworkRelationships() {
        if (getRelationships() == null) {
            return;
        }
        int rSize = getRelationships().size();
        // Walks from the last index down, so removing an element never shifts one not yet checked.
        // Only relationships for which isFacebookRelation or isGooglePlusRelation is true are
        // kept.
        while (--rSize >= 0) {
            if (!((Relationship) getRelationships().get(rSize)).isFacebookRelation() && !((Relationship) getRelationships().get(rSize)).isGooglePlusRelation()) {
                getRelationships().remove(rSize);
            }
        }
    }

    public void setBroadcastmovies(List<BroadcastMovie> broadcastmovies) {
        this.broadcastmovies = broadcastmovies;
    }

    public void setOpinions(List<Opinion> opinions) {
        this.opinions = opinions;
    }

    public void setRelationships(List<Relationship> relationships) {
        this.relationships = relationships;
    }

    public void setUsertheaters(List<UserTheater> usertheaters) {
        this.usertheaters = usertheaters;
    }

    /**
     * Beans without a date sort first. Dated beans follow newest first, because bean2's date is
     * compared with bean1's.
     */
    public static Comparator<? super SocialBean> dateSorter = new Comparator<SocialBean>() {

        @Override
        public int compare(SocialBean bean1, SocialBean bean2) {
            if (bean1.getDate() == null && bean2.getDate() == null) {
                return 0;
            }
            if (bean1.getDate() == null) {
                return -1;
            }
            if (bean2.getDate() == null) {
                return 1;
            }
            return bean2.getDate().compareTo(bean1.getDate());
        }
    };
}
