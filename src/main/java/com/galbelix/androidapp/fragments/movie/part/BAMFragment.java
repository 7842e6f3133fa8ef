/*
 * Shows the want-to-see, not-interested, rating, review and fan buttons for a bean and keeps them
 * in step with the server. bindData stores the bean and, when it is non-null, starts the opinion,
 * fan and friend queries. Each QueryCallback stores its result in a shared field and calls
 * buildView, which redraws the buttons through fillBamStatus. Clicks send set or delete queries
 * whose post callbacks replace opinionLoaded or fanLoaded and send analytics tags, while rating
 * and review go through BamDialogFragment, which reports back through onOpinionChanged. Buttons
 * stay disabled until both opinion and fan state are held, and the view fields are only usable
 * after onCreateView.
 */
package com.galbelix.androidapp.fragments.movie.part;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.ReviewsActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.fragments.movie.MovieFragment;
import com.galbelix.androidapp.fragments.myac.BamDialogFragment;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.TextViewFont;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.RatingAverage;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;
import fr.teltaria.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Display BAM button and manage its behaviour
 */
public class BAMFragment extends Fragment implements IPartFragment<Movie,Movie>, View.OnClickListener, BamDialogFragment.OpinionChangeListener,LoginManager.LoginCallBack {

    public static final String LOG_TAG = "BAMFragment";

    /**
     * Item the buttons act on; null hides the whole part and stops any loading.
     */
    public Movie bean;

    /**
     * Current user's opinion on bean. It is null until the first opinion query answers or a
     * logged-out NoOpinion placeholder is built, and only callbacks and onOpinionChanged assign
     * it, never onClick.
     */
    public Opinion opinionLoaded;

    /**
     * Fan state: a target with a non-null id means the user is a fan, while a fresh Opinion with
     * no id stands for not being a fan.
     */
    public ITarget fanLoaded;

    // UI

    public View wtsContainer;

    /**
     * Views shown while the user has no rating and hidden once a rating is displayed; onCreateView
     * fills it with the want-to-see row, the rate row and the spacer.
     */
    public List<View> unotedViews;

    public View layoutNoted;
    public TextView note_title;

    public View rateContainer;
    public View spacer;

    public View viewNote;
    public View viewReview;

    public View viewWTS;
    public View viewNotInterest;
    public View viewFan;

    public View viewSeeing;
    public View viewDejaVu;

    /**
     * Set to true once buildView has filled the buttons with an attached view.
     */
    public boolean displayedOnce = false;
    /**
     * Friend summary row: clicking it opens the friends' reviews when a summary is shown, and does
     * nothing when logged out.
     */
    public View mContainerFriendReview;
    public TextViewFont friendWantToSee;
    public View mFriendRating;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_myac_bam,container,false);

        wtsContainer = view.findViewById(R.id.want_to_see_container);
        viewWTS = view.findViewById(R.id.bam_wts);
        viewNotInterest = view.findViewById(R.id.bam_notinterest);
        viewNote = view.findViewById(R.id.bam_note);
        viewReview = view.findViewById(R.id.bam_review);
        viewFan = view.findViewById(R.id.bam_fan);

        note_title = ((TextView) view.findViewById(R.id.note_title));
        layoutNoted = view.findViewById(R.id.layout_noted);

        viewSeeing = view.findViewById(R.id.text_title_seeing);
        viewDejaVu = view.findViewById(R.id.text_title_dejavu);

        rateContainer = view.findViewById(R.id.layout_rate);

        spacer = view.findViewById(R.id.first_spacer);

        mContainerFriendReview = view.findViewById(R.id.container_friend_review);
        friendWantToSee = (TextViewFont) view.findViewById(R.id.review_friends_want_to_see);
        mFriendRating = view.findViewById(R.id.notes_include);

        unotedViews = new ArrayList<>(5);
        unotedViews.add(wtsContainer);
        unotedViews.add(rateContainer);
        unotedViews.add(spacer);

        // Listeners
        viewWTS.setOnClickListener(this);
        // All five buttons share onClick, which tells them apart by comparing references.
        viewNotInterest.setOnClickListener(this);
        viewNote.setOnClickListener(this);
        viewReview.setOnClickListener(this);
        viewFan.setOnClickListener(this);

        // Registered here and removed in onDestroyView, so login changes rebind data only while
        // the view exists.
        LoginManager.get().addLoginCallback(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration in onCreateView; without it onLoginFinished could still run
        // after the views are gone.
        LoginManager.get().removeLoginCallback(this);
        super.onDestroyView();
    }

    // Bind Data

    @Override
    public void bindData(@Nullable Movie bean) {
        // Stored first because showPartFragment, the callbacks and every tag method read the
        // field.
        this.bean = bean;

        // getView is null before onCreateView, in which case only the field is updated here.
        if (getView() != null) {
            getView().setVisibility(showPartFragment() ? View.VISIBLE : View.GONE);
        }

        // startLoadData sends the opinion and fan queries and redraws when attached, fillBamStatus
        // redraws from the current fields, and the friend summary is requested last. fillBamStatus
        // writes to view fields directly, so a non-null bean needs onCreateView to have run.
        if (showPartFragment()) {
            startLoadData(bean);
            fillBamStatus();
            updateFriendsWantToSee(bean);
        }
    }

    @Override
    public Movie convert(@Nullable Movie bean) {
        // The Movie passes through unchanged, so the part receives the same object the host binds.
        return bean;
    }

    @Override
    public boolean showPartFragment() {
        // Visibility and loading depend only on having a bean.
        return bean != null;
    }

    /**
     * Returns true whenever the user is logged in, even if bean is null and nothing was queried;
     * returns false when logged-out placeholders were built instead.
     */
    public boolean startLoadData(Movie bean) {
        // Redraws from the fields as they stand, before any query has answered.
        buildView();

        if (MACLoginManager.isLoggedIn()) {
            if(bean!=null) {
                // Want to see status
                OpinionsQueries.getOpinion(0, null, bean.getCode(), bean.getModelType(), opinionCallback);

                // Fan status
                OpinionsQueries.getSocialAction(0, null, SocialActionType.Fan, bean.getCode(), bean.getModelType(), fanCallback);
            }

            return true;

        } else {
            // Logged out: placeholders with no id and NoOpinion make both fields non-null so the
            // buttons are enabled, but onClick still returns early because the login check fails.
            fanLoaded = new Opinion();
            fanLoaded.setTarget(bean);

            opinionLoaded = new Opinion();
            opinionLoaded.setOpinionValue(Opinion.OpinionValue.NoOpinion);
            opinionLoaded.setTarget(bean);

            buildView();
            return false;
        }
    }


    // Build and initialisation

    private void enableActions(boolean enable) {
        // Applies to the fragment's root view, so it is skipped while that view does not exist.
        if (getView() != null) {
            ViewHelper.enableAll(getView(), enable);
        }
    }

    public void buildView() {

        // Skipped when detached or before onCreateView, because fillBamStatus writes into the
        // views.
        if (getActivity() != null && getView() != null) {

            fillBamStatus();
            displayedOnce = true;
        }
    }

    private void fillBamStatus() {

        // Starts from the unrated layout with nothing selected, then applies the loaded state, so
        // each call fully redraws instead of adding to the previous drawing.
        layoutNoted.setVisibility(View.GONE);
        showUnoted(true);

        viewWTS.setSelected(false);
        viewNotInterest.setSelected(false);
        viewNote.setSelected(false);
        viewReview.setSelected(false);

        if (opinionLoaded != null) {
            switch (opinionLoaded.getValue()) {
                // Rating_0 is drawn like no opinion: nothing selected and the unrated views stay
                // visible.
                case NoOpinion:
                case Rating_0:
                    break;

                case WantToSee: {
                    viewWTS.setSelected(true);
                }
                break;

                case NotInterested: {
                    viewNotInterest.setSelected(true);
                }
                break;

                // Any other value is taken as a rating: Opinion.getNoteForOpinion turns it into a
                // note and the rated layout replaces the unrated views.
                default: {
                    viewNote.setSelected(true);

                    double note = Opinion.getNoteForOpinion(opinionLoaded.getValue());

                    ViewHelper.fillNoteLayout(layoutNoted, note);

                    // The comment string is looked up by name from twice the note, so half-point
                    // notes get their own key; a note of 3.5 gives MY_bam_rating_comment_7.
                    String resourceName = "MY_bam_rating_comment_" + (int) (note * 2);
                    // A missing resource only logs, leaving note_title with its previous text
                    // while the rated layout is still shown.
                    try {
                        String title = getResources().getString(BaseUtils.getResourceString(getActivity(), resourceName));
                        // The title is formatted with the note as text, for example "3.5",
                        // followed by the looked-up comment.
                        note_title.setText(getResources().getString(R.string.MY_bam_label_my_note, "" + note, title));
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "Cannot find resource for string: " + resourceName);
                    }
                    showUnoted(false);
                    layoutNoted.setVisibility(View.VISIBLE);

                    // The review button is selected only when a rating exists and its review text
                    // is non-empty.
                    if (opinionLoaded.getReview() != null && !BaseUtils.isNullOrEmpty(opinionLoaded.getReview().getValue())) {
                        viewReview.setSelected(true);
                    }

                }

            }

        }

        if (fanLoaded != null) {
            // A non-null id marks an existing fan action; placeholders built without an id read as
            // not a fan.
            boolean isFan = fanLoaded.getId() != null;
            viewFan.setSelected(isFan);
        }

        // Actions stay disabled until both the opinion and the fan state are held.
        enableActions(opinionLoaded != null && fanLoaded != null);
    }

    private void showUnoted(boolean show) {
        for (View viewtoHide : unotedViews) {
            // Null entries are skipped, which covers a layout lacking one of these ids.
            if (viewtoHide != null) {
                viewtoHide.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    // Listeners

    @Override
    public void onClick(View clickedView) {
        // Clicks are ignored until both states are loaded and while logged out, so every branch
        // below can use opinionLoaded and fanLoaded without null checks.
        if (fanLoaded != null && opinionLoaded != null) {
            if (!MACLoginManager.isLoggedIn()) {
                return;
            }

            if (clickedView == viewWTS) {
                // A tap on an active want-to-see deletes the opinion; from any other state the
                // loaded opinion is sent with its value changed to WantToSee.
                if (opinionLoaded.getValue() == Opinion.OpinionValue.WantToSee) {
                    // Delete into server
                    OpinionsQueries.deleteOpinion(0, opinionLoaded, postCallback);

                    LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Want to see","NO");

                } else {
                    // A new Opinion is built from the loaded one and posted; opinionLoaded itself
                    // is left for postCallback to replace with the server's answer.
                    Opinion opinion = new Opinion(opinionLoaded);
                    opinion.setOpinionValue(Opinion.OpinionValue.WantToSee);

                    // Post to server
                    OpinionsQueries.setOpinion(0, opinion, postCallback);

                    LocalyticsTag.movieWantToSee = true;
                    if(getParentFragment() instanceof MovieFragment) {
                        ((MovieFragment) getParentFragment()).tagWithoutKrux();
                    }
                }

                // Model-type tags are sent only when the isTablet boolean resource is false, and
                // types other than movie and tvserie send none.
                if (!getResources().getBoolean(R.bool.isTablet)) {
                    switch (bean.getModelType()){
                        case movie:
                            DataManager.get().getTagModel().OTHERS_action_veux_voir_sur_fiche_film.tag(bean);
                            break;
                        case tvserie:
                            DataManager.get().getTagModel().OTHERS_action_veux_voir_sur_fiche_serie.tag(bean);
                            break;
                    }

                    // onClick has not changed opinionLoaded, so YES is added only for a tap that
                    // asked to add want-to-see, while NO was already added in the delete branch on
                    // every device.
                    if (opinionLoaded.getValue() != Opinion.OpinionValue.WantToSee) {
                        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Want to see","YES");
                    }
                }
            } else if (clickedView == viewNotInterest) {
                // Mirrors want-to-see: a tap on an active not-interested deletes it, otherwise the
                // value is posted as NotInterested.
                if (opinionLoaded.getValue() == Opinion.OpinionValue.NotInterested) {
                    // Delete into server
                    OpinionsQueries.deleteOpinion(0, opinionLoaded, postCallback);
                } else {
                    Opinion opinion = new Opinion(opinionLoaded);
                    opinion.setOpinionValue(Opinion.OpinionValue.NotInterested);

                    // Post to server
                    OpinionsQueries.setOpinion(0, opinion, postCallback);

                    LocalyticsTag.movieWantToSee = false;
                    if(getParentFragment() instanceof MovieFragment) {
                        ((MovieFragment) getParentFragment()).tagWithoutKrux();
                    }

                }

                if (!getResources().getBoolean(R.bool.isTablet)) {

                    switch (bean.getModelType()){
                        case movie:
                            DataManager.get().getTagModel().OTHERS_action_pas_interesse_sur_fiche_film.tag(bean);
                            break;
                        case tvserie:
                            DataManager.get().getTagModel().OTHERS_action_pas_interesse_sur_fiche_serie.tag(bean);
                            break;
                    }
                }
            } else if (clickedView == viewFan) {

                // The same call serves both adding and removing; fanPostCallback tells which
                // happened by whether the server returns a target.
                OpinionsQueries.setSocialAction(0, SocialActionType.Fan, fanLoaded, fanPostCallback);

                // isSelected still reflects the state before the tap, so a selected fan button
                // means the tap removes fan status and the param is NO.
                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did become fan", clickedView.isSelected() ? "NO":"YES");

                if(!clickedView.isSelected()) {
                    LocalyticsTag.movieFan = true;
                    if(getParentFragment() instanceof MovieFragment) {
                        ((MovieFragment) getParentFragment()).tagWithoutKrux();
                    }
                }

                // Unlike the opinion buttons, fan tags are sent regardless of isTablet and also
                // cover person pages.
                switch (bean.getModelType()){
                    case movie:
                        DataManager.get().getTagModel().OTHERS_Action_fan_sur_fiche_film.tag(bean);
                        break;
                    case tvserie:
                        DataManager.get().getTagModel().OTHERS_action_fan_sur_fiche_serie.tag(bean);
                        break;
                    case person:
                        DataManager.get().getTagModel().OTHERS_action_fan_sur_fiche_star.tag(bean);
                        break;
                }
            } else {
                // The rating and the review buttons open the same dialog.
                if (clickedView == viewNote || clickedView == viewReview) {

                    // Display dialog for note and/or review
                    BamDialogFragment bamPopup = new BamDialogFragment(bean);
                    bamPopup.setBean(bean);

                    Bundle args = new Bundle();
                    // The dialog receives the loaded opinion and the model type as serialized
                    // arguments.
                    args.putSerializable("INTENT_MODEL_INSTANCE", opinionLoaded);
                    args.putSerializable("INTENT_MODEL_TYPE", bean.getModelType());
                    bamPopup.setArguments(args);

                    // This fragment receives the edited opinion through onOpinionChanged and the
                    // share events through the onBamShared methods.
                    bamPopup.setOpinionChangeListener(this);
                    bamPopup.setFragmentSharingResponder(this);

                    // Shown through the activity's own FragmentManager, so getActivity must be
                    // non-null when a tap arrives.
                    bamPopup.show(getActivity().getFragmentManager(), "dialog");
                    tagDisplayNotationPopup();

                }
            }
        }
    }

    // Callbacks

    public QueryCallback<Opinion> opinionCallback = new QueryCallback<Opinion>() {
        @Override
        public void onQueryFinished(int queryTag, QueryResultInfo resultInfo, Opinion result) {

            // Results arriving after the fragment is detached are dropped, so no view or resource
            // is touched without an activity.
            if (isAdded() && getActivity() != null) {
                // A null result means no opinion exists on the server; the NoOpinion placeholder
                // keeps opinionLoaded non-null so the actions can be enabled.
                if (result != null) {
                    opinionLoaded = result;

                } else {
                    // No opinion on server
                    opinionLoaded = new Opinion();
                    opinionLoaded.setOpinionValue(Opinion.OpinionValue.NoOpinion);
                    opinionLoaded.setTarget(bean);
                }

                buildView();
            }
        }
    };

    public QueryCallback<ITarget> fanCallback = new QueryCallback<ITarget>() {
        @Override
        public void onQueryFinished(int queryTag, QueryResultInfo resultInfo, ITarget result) {
            if (isAdded() && getActivity() != null) {
                if (result != null) {
                    // Any ITarget from the server is kept as is; only its id is read when drawing.
                    fanLoaded = result;
                } else {
                    // No fan on server
                    fanLoaded = new Opinion();
                    fanLoaded.setTarget(bean);
                }

                buildView();
            }
        }
    };

    // Callbacks for post query

    public QueryCallback<Opinion> postCallback = new QueryCallback<Opinion>() {
        @Override
        public void onQueryFinished(int queryTag, QueryResultInfo resultInfo, Opinion result) {
            if (isAdded() && getActivity() != null) {
                // On failure the fields are untouched, so buildView simply redraws the state from
                // before the tap.
                if (resultInfo.isSuccess()) {
                    // A successful null result is read as a deletion; the removal tag is chosen
                    // from the value that was deleted, so deleting WantToSee calls
                    // tagDontWantToSeeAnymore.
                    if (result == null) {
                        // The opinion was deleted on the server, reset to no opinion
                        if(opinionLoaded != null){
                            switch (opinionLoaded.getValue()){
                                case WantToSee:
                                    tagDontWantToSeeAnymore();
                                    break;
                                case NotInterested:
                                    tagRemoveNotInterested();
                                    break;
                            }

                        }

                        opinionLoaded = new Opinion();
                        opinionLoaded.setOpinionValue(Opinion.OpinionValue.NoOpinion);
                        opinionLoaded.setTarget(bean);
                    } else {
                        // A creation or edition is done, mark a new opinion
                        if (result.getValue() != opinionLoaded.getValue()) {
                            switch (result.getValue()) {
                                case WantToSee:
                                    tagWantToSee();
                                    break;
                                case NotInterested:
                                    tagNotInterested();
                                    break;
                            }
                        }
                        opinionLoaded = result;
                    }
                }

                buildView();
            }
        }
    };


    public QueryCallback<ITarget> fanPostCallback = new QueryCallback<ITarget>() {

        @Override
        public void onQueryFinished(int queryTag, QueryResultInfo resultInfo, ITarget result) {
            if (isAdded() && getActivity() != null) {
                if (resultInfo.isSuccess()) {
                    // A successful null result means fan status was removed; a placeholder without
                    // id redraws the fan button unselected.
                    if (result == null) {
                        fanLoaded = new Opinion();
                        fanLoaded.setTarget(bean);

                        tagNotFanAnymore();
                    } else {
                        tagIsFan();

                        fanLoaded = result;
                    }
                }

                buildView();
            }
        }
    };

    // Callback for social bam update
    public QueryCallback<ClientResult> friendReviewsCallback = new QueryCallback<ClientResult>() {
        @Override
        public void onQueryFinished(int queryTag, QueryResultInfo resultInfo, ClientResult result) {
            if (isAdded() && getActivity() != null) {
                // When the friend average has already arrived it wins in updateFriendsWantToSeeUI,
                // so counting is skipped.
                if (mRatingAverage >= 0)
                    return;

                if (resultInfo.isSuccess() && result != null) {
                    if (result.getActions() != null && result.getActions().getItems() != null) {

                        // Counts add to the totals that updateFriendsWantToSee reset before the
                        // queries: an Opinion item counts when its value is WantToSee, and an item
                        // typed Fan counts as a fan.
                        for (MainBean mainBean : result.getActions().getItems()) {

                            if (mainBean instanceof ITarget) {
                                // This local bean shadows the field; the field is not read inside
                                // the loop.
                                ITarget bean = (ITarget) mainBean;
                                String type = bean.getType();

                                if ("Opinion".equals(type) && bean instanceof Opinion) {
                                    Opinion opinion = (Opinion) bean;
                                    String value = opinion.getValue() != null ? opinion.getValue().name() : null;
                                    if ("WantToSee".equals(value)) {
                                        mWantToSeeCount++;
                                    }
                                } else if ("Fan".equals(type)) {
                                    mFanCount++;
                                }
                            }
                        }
                        // The summary is redrawn only when the result carried an action list.
                        updateFriendsWantToSeeUI();
                    }
                }
            }
        }
    };

    // Callback for social bam update
    public QueryCallback<RatingAverage> friendRatingAverageCallback = new QueryCallback<RatingAverage>() {
        @Override
        public void onQueryFinished(int queryTag, QueryResultInfo resultInfo, RatingAverage ratingAverage) {
            if (isAdded() && getActivity() != null) {
                if (resultInfo.isSuccess()) {
                    if (null != ratingAverage) {
                        // Each value that parses replaces the previous one, so the last parsable
                        // value wins; for values "3.5" and "n/a" the average ends at 3.5, and with
                        // none parsable it stays as it was.
                        for (RatingAverage.Rating rating : ratingAverage.values) {
                            try {
                                mRatingAverage = Double.parseDouble(rating.value);
                            } catch (NumberFormatException e) {
                                // don't display any rating
                            }
                        }
                    }
                }

                // Called even after a failed query, so the summary still shows any counts already
                // gathered by friendReviewsCallback.
                updateFriendsWantToSeeUI();
            }
        }
    };
    /**
     * Friend totals filled by friendReviewsCallback and reset in updateFriendsWantToSee.
     */
    public int mWantToSeeCount = 0;
    public int mFanCount = 0;
    /**
     * -1 means no friend average; any value of 0 or more is shown as the friends' rating.
     */
    public double mRatingAverage = -1;

    // Listener for rating updates

    @Override
    public void onOpinionChanged(Opinion newOpinion) {

        // Only a note above zero is tagged as a rating; a note with review text sends both rating
        // and review tags, a note alone sends rating tags only.
        if (newOpinion != null && newOpinion.getNote() > 0) {
            LocalyticsTag.movieRate = newOpinion.getNote();
            if (newOpinion.getReview() != null && !TextUtils.isEmpty(newOpinion.getReview().getValue())) {
                LocalyticsTag.movieComment = true;
            }
            if(getParentFragment() instanceof MovieFragment) {
                ((MovieFragment) getParentFragment()).tagWithoutKrux();
            }
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did rate", "YES");

            if (newOpinion.getReview() != null && !TextUtils.isEmpty(newOpinion.getReview().getValue())) {
                tagRateAndCritic(newOpinion.getNote());
            } else {
                tagRateOnly(newOpinion.getNote());
            }
        }

        // Stored even when null or unrated; a null opinion keeps actions disabled through
        // fillBamStatus until data is loaded again.
        opinionLoaded = newOpinion;

        buildView();
    }

    // Tagging

    public void tagDisplayNotationPopup() {
        // Sent from onClick each time the rating dialog is opened.
        tagRatings("Movie_Rate");
    }

    /**
     * Called by fanPostCallback when the server returns a fan target.
     */
    public void tagIsFan() {
        tagRatings("My_Fan_Movie");

        TagManager.krux().event(KruxEvents.BECAME_FAN)
                .attributes(KruxTagger.getKruxPageAttributes(bean))
                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                .tag();

        WarnerTag.tagBAM(bean, WarnerTag.SocialAction.FAN, getActivity());

        TradelabTagManager.get().tag("moviefan",bean);

    }

    /**
     * Called by postCallback when the value changes to NotInterested.
     */
    public void tagNotInterested() {
        tagRatings("My_Not_Interested_Movie");

        WarnerTag.tagBAM(bean, WarnerTag.SocialAction.DONT_WANT_TO_SEE, getActivity());

        TradelabTagManager.get().tag("moviedontwanttosee",bean);
    }

    /**
     * Called by postCallback when the value changes to WantToSee.
     */
    public void tagWantToSee() {
        tagRatings("My_Want_To_See_Movie");

        TagManager.krux().event(KruxEvents.WANTED_TO_SEE)
                .attributes(KruxTagger.getKruxPageAttributes(bean))
                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                .tag();

        WarnerTag.tagBAM(bean, WarnerTag.SocialAction.WANT_TO_SEE, getActivity());

        TradelabTagManager.get().tag("moviewanttosee",bean);
    }

    /**
     * Removals send no ratings tag, only the two social-action tags below.
     */
    public void tagDontWantToSeeAnymore() {
        WarnerTag.tagBAM(bean, WarnerTag.SocialAction.REMOVE_WANT_TO_SEE, getActivity());

        TradelabTagManager.get().tag("movieremovewanttosee",bean);
    }

    public void tagRemoveNotInterested() {
        WarnerTag.tagBAM(bean, WarnerTag.SocialAction.REMOVE_DONT_WANT_TO_SEE, getActivity());

        TradelabTagManager.get().tag("movieremovedontwanttosee",bean);
    }

    public void tagNotFanAnymore() {
        WarnerTag.tagBAM(bean, WarnerTag.SocialAction.REMOVE_FAN, getActivity());

        TradelabTagManager.get().tag("movieremovefan",bean);
    }

    /**
     * The three share tags are triggered by the dialog through the onBamShared callbacks.
     */
    public void tagShareRateOnFB() {
        tagRatings("Movie_Ratings_Facebook");
    }

    public void tagShareRateOnGPlus() {
        tagRatings("Movie_Ratings_Gplus");
    }

    public void tagShareRateOnTwitter() {
        tagRatings("Movie_Ratings_Twitter");
    }

    /**
     * Every ratings tag carries the custom dimensions built from bean.
     */
    private void tagRatings(String action) {
        GoogleAnalyticsTag.tagRatings(action, GoogleAnalyticsTag.getMovieCustomDims(bean));
    }

    /**
     * Called from onOpinionChanged for a rating without review text; the note is sent as its
     * decimal string, so 4.0 becomes "4.0".
     */
    public void tagRateOnly(double note) {
        tagRatings("my_BAM_movie_rate");

        TagManager.krux().event(KruxEvents.GAVE_OPINION)
                .attributes(KruxTagger.getKruxPageAttributes(bean))
                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                .attribute("app_ac_opinion_value",""+note)
                .tag();

        WarnerTag.tagBAM(bean, WarnerTag.SocialAction.NOTE, note, getActivity());

        TradelabTagManager.get().tag("movierating",bean);

    }

    /**
     * Sends each rating event plus the matching review event, so a rated review counts both as a
     * rating and as a review.
     */
    public void tagRateAndCritic(double note) {
        tagRatings("my_BAM_movie_critic");

        TagManager.krux().event(KruxEvents.GAVE_OPINION)
                .attributes(KruxTagger.getKruxPageAttributes(bean))
                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                .attribute("app_ac_opinion_value",""+note)
                .tag();

        TagManager.krux().event(KruxEvents.WROTE_CRITIC)
                .attributes(KruxTagger.getKruxPageAttributes(bean))
                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                .attribute("app_ac_opinion_value",""+note)
                .tag();
        WarnerTag.tagBAM(bean, WarnerTag.SocialAction.NOTE, note, getActivity());
        WarnerTag.tagBAM(bean, WarnerTag.SocialAction.CRITIC, note, getActivity());

        TradelabTagManager.get().tag("movierating",bean);
        TradelabTagManager.get().tag("moviereview",bean);

    }

    /**
     * Both friend queries use the bean id and the logged-in user's id; counts are reset first
     * because friendReviewsCallback adds to them.
     */
    public void updateFriendsWantToSee(@NonNull Movie bean){

        if(MACLoginManager.isLoggedIn()) {
            mWantToSeeCount = 0;
            mFanCount = 0;
            MovieQueries.getFriendAverageRating(9, bean.getId(), LoginManager.get().getLoggedInUser().getId(), friendRatingAverageCallback);
            MovieQueries.getFriendReviews(10, bean.getId(), LoginManager.get().getLoggedInUser().getId(), friendReviewsCallback);
        }else{
            // Logged out: the average is hidden, the not-connected text is shown without an icon,
            // and an empty click listener replaces one that would open the friends' reviews.
            mFriendRating.setVisibility(View.GONE);
            friendWantToSee.setText(R.string.MOVIE_reviews_want_to_see_not_connected);
            friendWantToSee.setVisibility(View.VISIBLE);
            friendWantToSee.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mContainerFriendReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });

        }
    }


    /**
     * Chooses one summary by priority: friend average, then want-to-see count, then fan count.
     * With an average of 4.0 the friends label, grey text and filled stars show with no icon; with
     * no average and 3 want-to-see friends the plural text for 3 shows with the thumb icon in
     * color_my.
     */
    public void updateFriendsWantToSeeUI() {
        int nbPeople = 0;
        int imageId = 0;
        @ColorRes int textColor = R.color.color_my;

        boolean seenOrWantToSee = mRatingAverage >= 0 || mWantToSeeCount > 0 || mFanCount > 0;
        View notes = null;

        if (seenOrWantToSee) {
            Resources res = getResources();
            friendWantToSee.setVisibility(View.VISIBLE);
            if (mRatingAverage >= 0) {
                nbPeople = 0;
                friendWantToSee.setText(R.string.MOVIE_review_friends);
                textColor = R.color.grey_11;
                notes = mFriendRating;
                ViewHelper.fillNoteLayout(notes, mRatingAverage);
                notes.setVisibility(View.VISIBLE);
            } else if (mWantToSeeCount > 0) {
                nbPeople = mWantToSeeCount;
                // getQuantityString picks the plural form from the count and formats the count
                // into the text, which Html.fromHtml then parses as HTML.
                String res1 = res.getQuantityString(R.plurals.MOVIE_reviews_want_to_see, mWantToSeeCount, nbPeople);
                friendWantToSee.setText(Html.fromHtml(res1));
                imageId = R.drawable.picto_fiche_thumb;

            } else if (mFanCount > 0) {
                nbPeople = mFanCount;
                String res1 = res.getQuantityString(R.plurals.MOVIE_reviews_fan, mFanCount, nbPeople);
                friendWantToSee.setText(Html.fromHtml(res1));
                imageId = R.drawable.picto_heart_2;
            }

            // An imageId of 0 clears any icon, which is what the average branch leaves.
            friendWantToSee.setCompoundDrawablesWithIntrinsicBounds(imageId, 0, 0, 0);

            if (notes != null) {
                notes.setVisibility(View.VISIBLE);
            } else {
                mFriendRating.setVisibility(View.GONE);
            }
            // Needs an attached context; this method runs from bindData or from callbacks that
            // checked isAdded.
            friendWantToSee.setTextColor(ContextCompat.getColor(getContext(), textColor));

            // Rebinding the click here replaces the empty listener set while logged out.
            mContainerFriendReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getActivity().startActivity(ReviewsActivity.buildIntent(getActivity(), bean, ReviewQueries.REVIEW_TYPE.friends));

                }
            });

        } else {
            // Nothing from friends: both the text and the average are hidden.
            friendWantToSee.setVisibility(View.GONE);
            mFriendRating.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBamSharedTwitter() {
        tagShareRateOnTwitter();
    }

    @Override
    public void onBamSharedGPlus() {
        tagShareRateOnGPlus();
    }


    @Override
    public void onBamSharedFB() {
        tagShareRateOnFB();
    }

    @Override
    public void onLoginFinished(boolean success) {
        // Any login change rebinds the bean, which re-queries opinion, fan and friend data or
        // builds the logged-out placeholders.
        if(bean!=null && getActivity()!=null){
            bindData(bean);
        }
    }
}
