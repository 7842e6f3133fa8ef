/*
 * Shows one review inside a scroll view, picking the cell layout by the review category and
 * rebuilding it on every resume. The review, its category and an optional opinion are read from
 * fragment arguments on tablets or from the hosting activity's intent on phones. When the user is
 * logged in, updateView requests their opinion on the bean. Two social query callbacks merge
 * helpful and unhelpful actions and writer relationships into the review, and they share a counter
 * so the view is rebuilt once at least two of them have returned. Screen tagging runs through
 * tag(), which only acts on phones, and through tagFromPager(), which branches by device type.
 */
package com.galbelix.androidapp.fragments.review;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.adapters.cells.ReviewsCellBuilder;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import java.util.List;

import fr.teltaria.android.list.PoolCellCommunicator;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/**
 * Implements CellPooled so the fragment can add itself to the pool of its own communicator, which
 * is then handed to the user review cell.
 */
public class ReviewDetailsFragment extends DeeperDetailsBaseFragment implements PoolCellCommunicator.CellPooled {
    /**
     * The review being shown. The social callbacks change it in place before triggering a rebuild.
     */
    public Review review;
    /**
     * Review category, read from "INTENT_TAB_TYPE". It chooses the cell builder in constructView
     * and the screen names used by every tagging method.
     */
    public ReviewQueries.REVIEW_TYPE type;
    /**
     * Created anew in each onCreateView. Of all the cell builders, only the public_users one
     * receives it.
     */
    public PoolCellCommunicator communicator;
    /**
     * Number of social callbacks that have finished while attached; it is never reset. Example:
     * helpful returns (1, no rebuild), followees returns (2, rebuild); any callback after that
     * rebuilds again.
     */
    public int countMacQueries;
    /**
     * Read only by the friends cell; opinionCallback may replace it.
     */
    public Opinion opinion;
    /**
     * Container returned by onCreateView; constructView swaps out its single child.
     */
    public ScrollView mainLayout;

    /**
     * Copies each social bean's Unhelpful and Helpful targets into the review, then counts itself
     * toward the rebuild threshold shared with followeesCallback.
     */
    public QueryCallback<FeedGeneric> helpfulCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric content) {
            // A detached fragment returns early, so the counter does not move and no view is
            // built.
            if (getActivity() == null) {
                return;
            }

            List<SocialBean> listSocialBeans = content.getSocialBeans();
            for (SocialBean socialBean : listSocialBeans) {
                // A bean may carry neither, one or both actions; each non-null target is added
                // separately.
                ITarget unhelpfulTarget = socialBean.getSocialAction(SocialActionType.Unhelpful);
                ITarget helpfulTarget = socialBean.getSocialAction(SocialActionType.Helpful);

                if (unhelpfulTarget != null) {
                    review.addSocialAction(unhelpfulTarget);
                }

                if (helpfulTarget != null) {
                    review.addSocialAction(helpfulTarget);
                }
            }
            // The threshold of more than one means a rebuild waits until this callback and
            // followeesCallback, or one of them twice, have returned.
            countMacQueries++;
            if (countMacQueries > 1) {
                constructView();
            }

        }

    };
    /**
     * Finds the user whose id matches the review writer's code and copies that user's
     * relationships onto the writer, then counts toward the shared rebuild threshold.
     */
    public QueryCallback<FeedGeneric> followeesCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric content) {
            if (getActivity() == null) {
                return;
            }

            List<SocialBean> listSocialBeans = content.getSocialBeans();
            for (SocialBean socialBean : listSocialBeans) {
                // Beans that are not Users are skipped.
                if (socialBean instanceof User) {
                    User user = (User) socialBean;
                    // The match ignores case, and users with a null id are skipped before the
                    // comparison.
                    if (user.getId() != null
                            && user.getId().equalsIgnoreCase(review.getWriter().getCode())) {
                        review.getWriter().setRelationships(user.getRelationships());
                    }

                }
            }
            countMacQueries++;
            if (countMacQueries > 1) {
                constructView();
            }

        }

    };
    /**
     * Keeps a non-null opinion but does not rebuild the view, so the friends cell shows it only at
     * the next constructView call, for example on the next resume.
     */
    public QueryCallback<Opinion> opinionCallback = new QueryCallback<Opinion>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, Opinion opinion) {
            if (getActivity() == null) {
                return;
            }

            // A null result keeps the opinion taken from the intent.
            if (opinion != null) {
                ReviewDetailsFragment.this.opinion = opinion;
            }

        }

    };
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast this receiver gets is passed to tag(), whatever the intent holds.
            tag();
        }
    };

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }

    /**
     * Builds a fresh cell from the current review, opinion and type each time it runs and makes it
     * the scroll view's only content.
     */
    private void constructView() {
        View content = null;

        switch (type) {
            case desk:
                content = ReviewsCellBuilder.buildReviewEditorialCell(getActivity(), null,
                        mainLayout, 0, review);
                break;
            case press:
                // On tablets a press review uses the popup builder, called with true, instead of
                // the inline cell.
                if (getResources().getBoolean(R.bool.isTablet)) {
                    content = ReviewsCellBuilder.buildReviewPressCellPopup(getActivity(),
                            null, mainLayout, review, true);
                } else {
                    content = ReviewsCellBuilder.buildReviewPressCell(getActivity(), null,
                            mainLayout, 0, review);
                }
                break;
            case public_users:
                content = ReviewsCellBuilder.buildReviewUserCell(communicator,
                        getActivity(), null, mainLayout, 0, review, true);
                break;
            case friends:
                // The friends cell is built from the opinion, not from the review.
                content = ReviewsCellBuilder.buildReviewFriendCell(getActivity(), null,
                        mainLayout, 0, opinion);
                break;
        }

        // A ScrollView accepts only one direct child, so the old cell must go before the new one
        // is added.
        mainLayout.removeAllViews();
        mainLayout.addView(content);

    }

    /**
     * Chooses the view tagger by the bean's model type and casts the bean to match. Other model
     * types send no screen tag.
     */
    private void tagGA() {
        switch (bean.getModelType()) {
            case movie:
                tagViewMovie((Movie) bean);
                break;
            case tvserie:
                tagViewSerie((Series) bean);
                break;
            case season:
                tagViewSeason((Season) bean);
                break;
            default:
                break;
        }
    }

    /**
     * Maps the review category to a screen name and sends that name twice: to GA with the movie's
     * custom dimensions, and to Krux with user and movie page attributes. Desk reviews and
     * unlisted categories produce no tag.
     */
    private void tagViewMovie(Movie movie) {
        String tag = null;
        switch (type) {
            case desk:
                // No tracking.
                break;
            case press:
                tag = "Movie_One_Critic_Press";
                break;
            case public_users:
                tag = "Movie_One_Critic_Users";
                break;
            case friends:
                tag = "Movie_One_Critic_Friends";
                break;
            default:
                // No tracking.
                break;
        }

        if (tag != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(tag)
                    .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie)))
                    .build());
            // Krux Tag
            TagManager.krux()
                    .screen(tag)
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(movie))
                    .tag();
        }
    }

    /**
     * Seasons tag only user and friends reviews; press and desk reviews fall through with a null
     * tag.
     */
    private void tagViewSeason(Season season) {
        String tag = null;
        switch (type) {
            case public_users:
                tag = "Season_One_Critic_Users";
                break;
            case friends:
                tag = "Season_One_Critic_Friends";
                break;
            case press:
            case desk:
            default:
                // No tracking.
                break;
        }

        if (tag != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(tag)
                    .customDimens(GoogleAnalyticsTag.getSeasonCustomDims(season)))
                    .build());
            // Krux Tag
            TagManager.krux()
                    .screen(tag)
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(season))
                    .tag();
        }
    }

    /**
     * Series tag press, user and friends reviews; only desk reviews stay untagged.
     */
    private void tagViewSerie(Series serie) {
        String tag = null;

        switch (type) {
            case press:
                tag = "TVSeries_One_Critic_Press";
                break;
            case public_users:
                tag = "TVSeries_One_Critic_Users";
                break;
            case friends:
                tag = "TVSeries_One_Critic_Friends";
                break;
            case desk:
            default:
                // No tracking.
                break;
        }

        if (tag != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(tag)
                    .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie)))
                    .build());
            // Krux Tag
            TagManager.krux()
                    .screen(tag)
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(serie))
                    .tag();
        }
    }

    /**
     * Registers the receiver for "popup_tag" on the application-wide local broadcast manager, but
     * only on tablets and only when the arguments include a value under "INTENT_FILTER".
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getResources().getBoolean(R.bool.isTablet)
                && getArguments().getSerializable("INTENT_FILTER") != null) {
            LocalBroadcastManager.getInstance(activity.getApplicationContext())
                    .registerReceiver(mMessageReceiver, new IntentFilter("popup_tag"));
        }
    }

    @Override
    public void onCellMessage(int message, Object... arguments) {
        // Passes cell messages straight to the adapter's static handler, with the same arguments.
        StickyManagedAdapter.handleCellMessage(message, arguments);
    }

    /**
     * Phones read all three models from the activity intent. Tablets read the review and type from
     * the fragment arguments, because several fragments can share one activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // select good model for tablet
        if (getResources().getBoolean(R.bool.isTablet)) {
            review = (Review) getArguments().getSerializable(
                    "INTENT_MODEL_REVIEW");
            type = (ReviewQueries.REVIEW_TYPE) getArguments().getSerializable(
                    "INTENT_TAB_TYPE");
            // Even on tablets the opinion still comes from the activity intent.
            opinion = (Opinion) getActivity().getIntent().getSerializableExtra(
                    "INTENT_MODEL_OPINION");
        } else {
            review = (Review) getActivity().getIntent().getSerializableExtra(
                    "INTENT_MODEL_REVIEW");
            opinion = (Opinion) getActivity().getIntent().getSerializableExtra(
                    "INTENT_MODEL_OPINION");
            type = (ReviewQueries.REVIEW_TYPE) getActivity().getIntent().getSerializableExtra(
                    "INTENT_TAB_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pool gets a fresh communicator on each view creation, and this fragment is its
        // pooled cell.
        communicator = new PoolCellCommunicator();
        communicator.addCellToPool(this);
        // The content is not built here. onResume fills the scroll view through constructView,
        // once this layout exists.
        mainLayout = new ScrollView(getActivity());
        loadModel();

        // Only phones set a background color; tablets leave the container's own background.
        if (!getResources().getBoolean(R.bool.isTablet))
            mainLayout.setBackgroundColor(getResources().getColor(R.color.background_holo_light));

        return mainLayout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistration depends only on the tablet flag, not on the "INTENT_FILTER" argument that
        // onAttach also checks.
        if (getResources().getBoolean(R.bool.isTablet)) {
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                    .unregisterReceiver(mMessageReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume picks up any changes to the review or opinion made while the
        // fragment was paused.
        constructView();
    }

    @Override
    public void tag() {
        // Only phones tag here. It sends the GA and Krux screen tag first, then the tag model
        // entry for the model type and category. Example: movie with press sends
        // "Movie_One_Critic_Press", then the film press entry.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            tagGA();
            switch (bean.getModelType()) {
                case movie:
                    // No tracking for desk reviews
                    if (type == ReviewQueries.REVIEW_TYPE.press) {
                        DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_PresseFiche_critique
                                .tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_Specateurs_Fiche_critique
                                .tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_mes_amis_Fiche_critique_
                                .tag(bean);
                    }
                    break;
                case tvserie:
                    // No tracking for desk reviews
                    if (type == ReviewQueries.REVIEW_TYPE.press) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_PresseFiche_critique
                                .tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_Specateurs_Fiche_critique
                                .tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_mes_amis_Fiche_critique
                                .tag(bean);
                    }
                    break;
                case season:
                    // No tracking for press and desk reviews
                    if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedFiche_saisoncritiquesOne
                                .tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_SERIE_Ficeh_saison_critiquesCritiques_mes_amis_Fiche_critique
                                .tag(bean);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Tagging used when the fragment is shown through a pager. Tablets send GA and Krux tags plus
     * an ACTagManager action; phones send only tag model entries.
     */
    public void tagFromPager() {

        if (getResources().getBoolean(R.bool.isTablet)) {
            tagGA();
            ACTagManager.TagInterface.Action action = null;
            switch (bean.getModelType()) {
                case movie:
                    // Each of the four lines replaces action only if type matches and otherwise
                    // keeps the value it already had. Example: for friends the first two keep
                    // null, the third sets SHOW_DETAILS_REVIEW_FRIENDS and the fourth keeps it. A
                    // category that matches none leaves action null.
                    action = type == ReviewQueries.REVIEW_TYPE.press ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_PRESS : action;
                    action = type == ReviewQueries.REVIEW_TYPE.public_users ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_USER_PUBLIC : action;
                    action = type == ReviewQueries.REVIEW_TYPE.friends ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_FRIENDS : action;
                    action = type == ReviewQueries.REVIEW_TYPE.desk ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_DESK : action;

                    ACTagManager.tagFicheMovie(action, bean, null);
                    break;
                case tvserie:
                    action = type == ReviewQueries.REVIEW_TYPE.press ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_PRESS : action;
                    action = type == ReviewQueries.REVIEW_TYPE.public_users ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_USER_PUBLIC : action;
                    action = type == ReviewQueries.REVIEW_TYPE.friends ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_FRIENDS : action;
                    action = type == ReviewQueries.REVIEW_TYPE.desk ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_DESK : action;

                    ACTagManager.tagFicheSerie(action, bean);
                    break;
                case season:
                    action = type == ReviewQueries.REVIEW_TYPE.press ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_PRESS : action;
                    action = type == ReviewQueries.REVIEW_TYPE.public_users ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_USER_PUBLIC : action;
                    action = type == ReviewQueries.REVIEW_TYPE.friends ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_FRIENDS : action;
                    action = type == ReviewQueries.REVIEW_TYPE.desk ? ACTagManager.TagInterface.Action.SHOW_DETAILS_REVIEW_DESK : action;

                    ACTagManager.tagFicheSeason(action, bean);
                    break;
                default:
                    break;

            }
        } else {
            // The phone branch skips tagGA and sends nothing for seasons. Unlike tag(), it does
            // tag desk reviews of movies.
            switch (bean.getModelType()) {
                case movie:
                    if (type == ReviewQueries.REVIEW_TYPE.desk) {
                        // For desk movie reviews, the tag model entry depends on whether the
                        // application's package name equals this value.
                        if (getActivity().getApplicationContext().getPackageName().equals("de.filmstarts.android")) {
                            DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_Editorial_AllemagnelFiche_critique
                                    .tag(bean);
                        } else {
                            DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_EditorialFiche_critique
                                    .tag(bean);
                        }
                    } else if (type == ReviewQueries.REVIEW_TYPE.press) {
                        DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_PresseFiche_critique
                                .tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_Specateurs_Fiche_critique
                                .tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_mes_amis_Fiche_critique_
                                .tag(bean);
                    }
                    break;
                case tvserie:
                    // No tracking for desk reviews
                    if (type == ReviewQueries.REVIEW_TYPE.press) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_PresseFiche_critique
                                .tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_Specateurs_Fiche_critique
                                .tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_mes_amis_Fiche_critique
                                .tag(bean);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * After the base refresh, asks for the user's opinion on the bean only when logged in and a
     * bean is present. The result arrives in opinionCallback.
     */
    @Override
    public void updateView(boolean withRefresh) {
        super.updateView(withRefresh);
        if (MACLoginManager.isLoggedIn()) {
            if (bean != null) {
                OpinionsQueries.getOpinion(0, null, bean.getCode(), bean.getModelType(), opinionCallback);
            }
        }
    }
}
