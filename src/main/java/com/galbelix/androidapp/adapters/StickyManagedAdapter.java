/*
 * Extends a ManagedAdapter for sticky list headers by asking the inherited cellBuilder for header
 * views and ids, and routes messages from list cells to server queries and analytics. Every
 * constructor ends in init, which installs a PoolCellCommunicator and adds this adapter to its
 * pool. onCellMessage forwards to the static handleCellMessage, which dispatches on an integer
 * code, starts a query and hands it one of the nested callbacks. When that query succeeds, the
 * callback replaces the matching list on the bean it was given with the single returned item.
 */
package com.galbelix.androidapp.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Relationship;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.my.UserTheater;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.list.AdapterViewProvider;
import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.list.PoolCellCommunicator;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StickyManagedAdapter<T> extends ManagedAdapter<T> implements StickyListHeadersAdapter, PoolCellCommunicator.CellPooled {

    public StickyManagedAdapter(List<T> collection, AdapterViewProvider cellBuilder) {
        super(collection, cellBuilder);

        init();
    }

    public StickyManagedAdapter() {
        super();

        init();
    }

    public StickyManagedAdapter(List<T> collection) {
        super(collection);

        init();
    }

    /**
     * Called at the end of every constructor. It replaces the inherited cellCommunicator with a
     * new PoolCellCommunicator and adds this adapter, as a CellPooled, to that pool.
     */
    private void init() {
        cellCommunicator = new PoolCellCommunicator();
        ((PoolCellCommunicator)cellCommunicator).addCellToPool(this);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // With no cellBuilder there is nothing to build a header from, so null is returned.
        if (cellBuilder == null) {
            return null;
        }

        View ret = convertView;

        // A recycled header is dropped only when it was built for another header id
        if (convertView != null) {
            Long tag = (Long)convertView.getTag(R.id.text_type);
            if (tag != null) {
                if (getHeaderId(position) != tag.longValue()) {
                    ret = null;
                }
            }
        }

        // The builder receives either the recycled view or null, and null leads it to build a
        // fresh header. For example, a view tagged with header id 3 that is offered for a position
        // whose header id is 5 is discarded, while an untagged view is passed through as is. The
        // result must not be null, because it is tagged right after.
        ret = cellBuilder.getHeaderView(position, ret, parent);

        // Storing the header id on the view under the R.id.text_type key lets the check above
        // detect a mismatch the next time this view is recycled.
        ret.setTag(R.id.text_type, Long.valueOf(getHeaderId(position)));

        return ret;
    }

    @Override
    public long getHeaderId(int position) {
        // Without a cellBuilder every position reports header id 0.
        if (cellBuilder == null) {
            return 0;
        }

        return cellBuilder.getHeaderId(position);
    }

    @Override
    public void onCellMessage(int code, Object... args) {
        handleCellMessage(code, args);
    }

    /**
     * Static, so it can serve cells without an adapter instance. The layout of args depends on the
     * code: a Theater for 154, a SocialBean and a Boolean for 155, a Review for 156 and 157, and
     * an Episode for 158. Codes outside 154 to 158 are ignored. Wrong argument types throw
     * ClassCastException, and an empty args array throws ArrayIndexOutOfBoundsException.
     */
    public static void handleCellMessage(int cellDataCode, Object... args) {
        if (154 == cellDataCode) {
            Theater theater = (Theater) args[0];

            DataManager.get().getTagModel().OTHERS_action_fan_sur_une_salle.tag(theater);

            // The GA and Krux events are sent only when the theater has no user-theater entries at
            // the moment of this check.
            if (theater.getUsertheaters() == null || theater.getUsertheaters().size() == 0) {
                // Analytics
                ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Ratings")
                        .label("Add_Cinema")
                        .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(theater))).tag();

                TagManager.krux().event(KruxEvents.BECAME_FAN)
                        .attributes(KruxTagger.getKruxPageAttributes(theater))
                        .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(theater))
                        .tag();
            }

            BroadCastHelper.broadcastRefreshMobileTheaterBan(DeviceData.get().getDefaultContext(), theater);

            List<Object> idsList = new ArrayList<Object>();
            idsList.add(theater.getId());

            // The code 154 is passed on as the query code. When setMyTheaterFavorite returns
            // false, the theater's user-theater list is cleared immediately, apart from anything
            // the callback does.
            if (!UserTheaterQueries.setMyTheaterFavorite(cellDataCode, theater, (QueryCallback<UserTheater>) new StickyManagedAdapter.CallBackTheaterBam(theater))
                    && theater.getUsertheaters() != null) {
                theater.getUsertheaters().clear();
            }
        }
        else if (155 == cellDataCode) {
            SocialBean assoUser = (SocialBean) args[0];
            // args[1] is unboxed into the boolean argument of setFollowee, so a null second
            // argument throws NullPointerException.
            ProfileQueries.setFollowee(0, assoUser, ((Boolean)args[1]).booleanValue(), new StickyManagedAdapter.CallBackFollowee(assoUser));
        }
        else if (156 == cellDataCode) {
            Review review = (Review) args[0];
            OpinionsQueries.setSocialAction(0, SocialActionType.Helpful, review, new StickyManagedAdapter.CallBackSocialActionBam(review));
            // Both review codes send the same analytics tag, and only when the isTablet resource
            // is false. The query itself runs on every device.
            if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
                SuperAnyMainBean superAnyMainBean = new SuperAnyMainBean();
                superAnyMainBean.setSubject(review);
                DataManager.get().getTagModel().OTHERS_User_clic_sur_un_des_boutons_like_de_critique.tag(superAnyMainBean);
            }
        }
        else if (157 == cellDataCode) {
            Review review = (Review) args[0];
            OpinionsQueries.setSocialAction(0, SocialActionType.Unhelpful, review, new StickyManagedAdapter.CallBackSocialActionBam(review));
            if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
                SuperAnyMainBean superAnyMainBean = new SuperAnyMainBean();
                superAnyMainBean.setSubject(review);
                DataManager.get().getTagModel().OTHERS_User_clic_sur_un_des_boutons_like_de_critique.tag(superAnyMainBean);
            }
        }
        else if (158 == cellDataCode) {
            Episode episode = (Episode) args[0];
            OpinionsQueries.setSocialAction(0, SocialActionType.SeenIt, episode, new StickyManagedAdapter.CallBackSocialActionBam(episode));
            SuperAnyMainBean superAnyMainBean = new SuperAnyMainBean();
            superAnyMainBean.setSubject(episode);
            // Unlike the review branches, this tag is sent on every device.
            DataManager.get().getTagModel().OTHERS_action_ep_vu.tag(superAnyMainBean);

            // The Ratings event is sent only when the episode has no social actions at the moment
            // of this check.
            if (episode.getSocialActions() == null || episode.getSocialActions().size() == 0) {
                // Analytics
                ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Ratings")
                        .label("My_Episode_Seen")
                        .customDimens(GoogleAnalyticsTag.getEpisodeCustomDims(episode)))
                        .tag();
            }
        }
    }

    /**
     * Public, unlike the other two callbacks, and shared by the review and episode branches. On
     * success it empties the bean's social actions and then adds the returned action. On failure
     * the bean is left unchanged.
     */
    public static class CallBackSocialActionBam implements QueryCallback<ITarget> {

        public SocialBean bean;


        public CallBackSocialActionBam(SocialBean bean) {
            this.bean = bean;
        }

        @Override
        public void onQueryFinished(int code, QueryResultInfo info, ITarget data) {
            // Update the social value
            try {
                if (info.isSuccess()) {
                    // on supprime l'ancienne.
                    if (bean.getSocialActions() != null) {
                        bean.getSocialActions().clear();
                    }
                    //ajouter la nouvelle
                    if (data != null) {
                        bean.addSocialAction(data);
                    }
                }
            } catch (Exception e) {
                // Any exception during the update, including one from a null info, is printed and
                // swallowed, so it never reaches the code that invoked onQueryFinished.
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the theater query. The Theater is held as a SocialBean, and a successful result
     * replaces its user-theater list with the returned entry. A success with null data leaves that
     * list empty.
     */
    private static class CallBackTheaterBam implements QueryCallback<UserTheater> {

        public SocialBean bean;

        private CallBackTheaterBam(SocialBean bean) {
            this.bean = bean;
        }

        @Override
        public void onQueryFinished(int code, QueryResultInfo info, UserTheater data) {
            // Update the social value
            try {
                if (info.isSuccess()) {
                    // on supprime l'ancienne.
                    if (bean.getUsertheaters() != null) {
                        bean.getUsertheaters().clear();
                    }
                    //ajouter la nouvelle
                    if (data != null) {
                        bean.addUserTheaters(data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the followee query in the same way, replacing the bean's relationships with the
     * returned Relationship on success.
     */
    private static class CallBackFollowee implements QueryCallback<Relationship> {

        public SocialBean bean;

        private CallBackFollowee(SocialBean bean) {
            this.bean = bean;
        }

        @Override
        public void onQueryFinished(int code, QueryResultInfo info, Relationship data) {
            // Update the social value
            try {
                if (info.isSuccess()) {
                    // on supprime l'ancienne.
                    if (bean.getRelationships() != null) {
                        bean.getRelationships().clear();
                    }
                    //ajouter la nouvelle
                    if (data != null) {
                        bean.addRelationship(data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
