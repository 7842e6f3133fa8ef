/*
 * Displays one season's detail page on tablets. onCreateView finds the child fragments, wires the
 * scroll listeners and starts a season query keyed by currentQueryId. seasonCallback ignores
 * answers carrying another id, stores the season in the activity intent and calls bindData, which
 * fills the title and review children, loads the blur image and sets the row taggers. The blur
 * image, hidden at creation, and the scroll view are shown, and the progress bar removed, when a
 * local "ENABLED_ITEM" broadcast carries the model id from the activity extras. The VIEW tag is
 * sent by whichever comes second, onResume or the data, with mTagWhenDataArrived passing the turn
 * between them.
 */
package com.galbelix.androidapp.tablet.fragments.serie;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ACTagManager.TagInterface.Action;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.movie.ReviewFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.FicheRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

/**
 * Acts as its own scroll listener to detect when the episodes row comes into view so that row's
 * native ad hit can fire.
 */
public class SeasonFragment extends TagFragment implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * The child fragments below are assigned in onCreateView from the child fragment manager and
     * are null before it runs.
     */
    public TitleFragment titleFragment;
    public FicheRowFragment trailersFragment;
    public FicheRowFragment episodesFragment;
    public ReviewFragment reviewsFragment;
    public FicheRowFragment picturesFragment;
    public FicheRowFragment castFragment;
    public ScrollView mScrollView;
    public ImageViewAc imgBlur;
    public ProgressBar progressBarLoading;

    /**
     * Set by bindData and null until a query succeeds; onResume, tagView, tag and
     * getMediasToShowOnTop each check it.
     */
    public Season season;
    /**
     * Share of the scroll offset applied to the blur image: at scrollY 100 the image moves up 60
     * pixels.
     */
    public static final float PARALLAX_OFFSET = 0.6f;
    /**
     * Taken once per instance; seasonCallback returns early for any result whose id differs from
     * this one.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    /**
     * Its Y offset is subtracted in onScrollChanged to turn the scroll position into container
     * coordinates.
     */
    public ViewGroup mContainer;

    /**
     * Listeners, BroadcastReceiver and callback.
     */
    public QueryCallback seasonCallback = new QueryCallback<SeasonDetails>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo infos, SeasonDetails data) {

            if (currentQueryId != queryId) {
                return;
            }

            // A live activity is required because both the intent write and bindData read through
            // it.
            if (infos.isSuccess() && data != null && getActivity() != null) {
                // Keeps the loaded season in the activity intent under "INTENT_MODEL_INSTANCE" so
                // it can be read back from there.
                getActivity().getIntent().putExtra("INTENT_MODEL_INSTANCE", data.getSeason());
                SeasonFragment.this.bindData(data.getSeason());

                // onResume ran before the data and deferred its view tag; it is sent now and the
                // flag cleared so it fires once.
                if (mTagWhenDataArrived) {
                    tag(Action.VIEW, data.getSeason());
                    mTagWhenDataArrived = false;
                }
            }

        }
    };

    /**
     * Passed as the completion callback of the episodes row's native ad load; it rechecks the
     * current scroll position right away instead of waiting for the next scroll.
     */
    public Runnable shushishopLoaded = new Runnable() {
        @Override
        public void run() {
            onScrollChanged();
        }
    };

    /**
     * Bind the data to display from season.
     *
     * @param results Season entity
     */
    private void bindData(Season results) {

        // Must be assigned first: updateBlurImage reads the field through getMediasToShowOnTop.
        season = results;
        //Localytics
        lEvent = LocalyticsTagManager.getInstance().
                setSeason("Season summary", results, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));

        updateBlurImage();
        titleFragment.bindData(season);
        reviewsFragment.bindData(season);

        // Removing before adding keeps this fragment registered only once when bindData runs
        // again.
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        // The three taggers below attach the season to each row's analytics under a row-specific
        // label.
        episodesFragment.loadNativeAdShushiShop(season, shushishopLoaded);
        episodesFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForSeason("Season_Episodes", season));
        trailersFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForSeason("Season_Videos", season));
        picturesFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForSeason("Season_Photos", season));
    }

    /**
     * Null before the season is bound; otherwise the season's videos that have a thumbnail.
     */
    public List<Media> getMediasToShowOnTop() {

        return season != null ? season.getMediaVideosWithThumbnail() : null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Listens on the app-local broadcast bus for the enabled-item signal that reveals the page
        // and for two episode events that only produce tags; registered with the application
        // context and undone in onDetach.
        IntentFilter intentFilter = new IntentFilter("INTENT_DEJAVU_EPISODE");
        intentFilter.addAction("episode_show_theaters");
        intentFilter.addAction("ENABLED_ITEM");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, intentFilter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to add the share menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate view
        View rootView = inflater.inflate(R.layout.fragment_season, container, false);

        progressBarLoading = (ProgressBar) rootView.findViewById(R.id.progressbar_fiche);

        //Bind the progressBar.
        ViewHelper.paintProgressBar(progressBarLoading);

        // These children are declared in the inflated layout and found through the child fragment
        // manager.
        titleFragment = (TitleFragment) getChildFragmentManager().findFragmentById(R.id.frag_title);
        reviewsFragment = (ReviewFragment) getChildFragmentManager().findFragmentById(R.id.frag_reviews);
        episodesFragment = (FicheRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_episodes);
        trailersFragment = (FicheRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_trailer);
        picturesFragment = (FicheRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_pic_square);
        castFragment = (FicheRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_casting);
        mContainer = (ViewGroup) rootView.findViewById(R.id.container);
        mScrollView = (ScrollView) rootView.findViewById(R.id.scrollview);
        // When the scroll view leaves the window, both the parallax listener and this fragment are
        // removed from its observer so neither stays registered there.
        mScrollView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(mParallaxEffectListener);
                v.getViewTreeObserver().removeOnScrollChangedListener(SeasonFragment.this);
            }
        });

        //Parallax effect
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.getViewTreeObserver().addOnScrollChangedListener(mParallaxEffectListener);
            }
        });
        imgBlur = (ImageViewAc) rootView.findViewById(R.id.image_poster_blur);
        // Stays hidden until the ENABLED_ITEM broadcast for this model makes it visible.
        if (imgBlur != null) {
            imgBlur.setVisibility(View.GONE);
        }
        // Started only after every view and child is found, because bindData uses them when the
        // result arrives.
        loadSeason();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the drawable's callback and clearing the bitmap drops the links between the
        // blur view and its image.
        if (imgBlur != null) {
            if (imgBlur.getDrawable() != null) {
                imgBlur.getDrawable().setCallback(null);
            }
            imgBlur.setImageBitmap(null);
        }
        if (mScrollView != null) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mParallaxEffectListener);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration made in onAttach.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            FragmentManager fm = getFragmentManager();
            // Opens a share dialog for the season; mShareListener turns the outcome into tag
            // calls.
            ShareDialogFragment shareDialogFragment = ShareDialogFragment.openMe(new ShareActions(this.getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, season));
            shareDialogFragment.show(fm, "share_fragment");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // With a bound season the view tag is sent now; otherwise the flag hands it to
        // seasonCallback.
        if (season != null)
            tagView();
        else
            mTagWhenDataArrived = true;


        super.onResume();
    }

    @Override
    public void onScrollChanged() {
        // Fires the episodes row's ad hit once the visible bottom passes that row's centre, and
        // does nothing at scroll 0. Example: scrollY 400, height 800, container Y 100, padding 0
        // gives 1100; a row at Y 900 with height 300 has its centre at 1050, so the hit fires.
        if (mScrollView.getScrollY() > 0 && mContainer != null && episodesFragment.getView() != null) {
            float fragmentCenterOnScrollViewPosition = mScrollView.getScrollY() + mScrollView.getHeight() - mContainer.getY() - mScrollView.getPaddingTop();
            if (fragmentCenterOnScrollViewPosition > episodesFragment.getView().getY() + episodesFragment.getView().getHeight() / 2)
                episodesFragment.startHitOnVisibleFragmentSushiShop();
        }
    }

    @Override
    public void tag(Action action, Object... params) {

        // Skips tagging when the resources report a non-tablet device; with no activity attached
        // this check is passed over.
        if (getActivity() != null && !getResources().getBoolean(R.bool.isTablet))
            return;

        // The generic season tag goes out for every action; the screen and share tags below also
        // need a bound season.
        ACTagManager.tagFicheSeason(action, params);

        if (season != null) {
            switch (action) {
                case VIEW:
                    // A view sends a screen hit with season dimensions, a page tag with page and
                    // user attributes, and a WarnerTag season tag.
                    GAScreenTag.GAScreenBuilder screenBuilder = TagManager.ga().screen("Season_Page");
                    screenBuilder.customDimens(GoogleAnalyticsTag.getSeasonCustomDims(season));
                    ACTagManager.tagScreen(screenBuilder.build());
                    TagManager.krux().screen("Season_Page").pageAttributes(KruxTagger.getKruxPageAttributes(season)).userAttributes(KruxTagger.getKruxUserAttributes()).tag();
                    WarnerTag.tagSeason(season, getActivity());
                    break;
                case SHARE:
                    TagManager.ga().event(Category.CRM, "Share").label("Share_Season").customDimens(GoogleAnalyticsTag.getSeasonCustomDims(season)).tag();
                    // The share event for this tracker is sent only when an id attribute exists
                    // for the season.
                    if (KruxTagger.getKruxBeanIdAttribute(season) != null) {
                        TagManager.krux().event(KruxEvents.SHARE).attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(season)).attribute(KruxTagger.getKruxBeanIdAttribute(season), season.getCode()).tag();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called from SeasonsFragment after a popup ends; does nothing before data is bound.
     */
    public void tagView() {
        if (season != null) {
            tag(Action.VIEW, season);
        }
    }

    public void updateBlurImage() {

        List<Media> returnMedias = getMediasToShowOnTop();
        // Only the first thumbnail is used; with no videos or no image view nothing is loaded.
        if (returnMedias != null && returnMedias.size() > 0 && imgBlur != null) {
            Media media = returnMedias.get(0);
            imgBlur.loadImage(media.getThumbnail().getHref(), getActivity());
        }
    }

    /**
     * Parallax effect base on the blur image.
     */
    public ViewTreeObserver.OnScrollChangedListener mParallaxEffectListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {

            if (imgBlur != null) {
                // Math.max clamps negative scroll to zero so the image never moves below its
                // start; scroll 50 gives a translation of -30.
                imgBlur.setTranslationY(-Math.max(0, mScrollView.getScrollY() * PARALLAX_OFFSET));
            }
        }
    };

    /**
     * Only successful shares are tagged. The last recorded event gets a did-share flag; BAM shares
     * map Facebook, Twitter and G+ to their own actions and send nothing for other targets; plain
     * shares send SHARE with the current network name.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override
        public void shareFinished(boolean success, boolean bamShare, String networkName, ShareActions.SHARE_TARGET shareTarget) {
            if (success) {
                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share", "YES");
                if (bamShare) {
                    switch (shareTarget) {
                        case FACEBOOK:
                            tag(Action.SHARE_BAM_FACEBOOK);
                            break;
                        case TWITTER:
                            tag(Action.SHARE_BAM_TWITTER);
                            break;
                        case GPLUS:
                            tag(Action.SHARE_BAM_GPLUS);
                            break;
                    }
                } else {
                    tag(Action.SHARE, DeviceData.get().getCurrentNetworkName());
                }
            }
        }
    };

    /**
     * True when tag of {@link #onResume} need to be delayed to when data are received
     */
    public boolean mTagWhenDataArrived = false;
    /**
     * BroadcastReceiver
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The page is revealed only when the broadcast id equals the model id from the
            // activity extras; other ids fall through to the checks below.
            if (intent.getAction().equals("ENABLED_ITEM") &&
                    getActivity() != null &&
                    intent.getStringExtra(Constants.BROADCAST_ID).equals(ConstantsUtils.getModelId(getActivity().getIntent().getExtras()))) {
                if (imgBlur != null) {
                    imgBlur.setVisibility(View.VISIBLE);
                }
                mScrollView.setVisibility(View.VISIBLE);
                progressBarLoading.setVisibility(View.GONE);
            } else if (intent.getAction().equals("episode_show_theaters")) {
                // Episode events only produce tags, passing null and then the season as
                // parameters.
                tag(Action.PLAY_EPISODE_TRAILER, null, season);
            } else if (intent.getAction().equals("INTENT_DEJAVU_EPISODE")) {
                // An episode event with no episode extra is not tagged.
                Episode ep = (Episode) intent.getSerializableExtra("episode");
                if (ep != null)
                    tag(Action.SEASON_SHOW_EPISODE, null, season);
            }
        }
    };

    private void loadSeason() {

        // The model id comes from the fragment arguments, which SeasonsFragment fills with the
        // selected season's code.
        SeasonsQueries.getSeason(currentQueryId, ConstantsUtils.getModelId(getArguments()), seasonCallback);
    }

}
