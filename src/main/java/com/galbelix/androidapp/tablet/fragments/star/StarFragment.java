/*
 * Shows a tablet page for one star. onCreateView finds the child row fragments and views, then
 * loadStar queries the star by the model id taken from the activity intent. The query callback is
 * accepted only when its id matches currentQueryId, and it hands the person to bindData, which
 * stores it in star, fills the title and synopsis, starts the banner, app indexing and shortcut,
 * and sets the row taggers. The content stays hidden until a local "ENABLED_ITEM" broadcast
 * carrying the same model id reveals the scroll view and hides the progress bar. Two scroll
 * listeners share mScrollView: one shifts the blurred header for parallax, the other reports when
 * the news row is half visible.
 */
package com.galbelix.androidapp.tablet.fragments.star;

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
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.FicheRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.SynopsisFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.stars.PersonDetails;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.queries.StarQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.application.ShortcutsUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class StarFragment extends FloatingToolBarViewsFragment implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Fraction of the scroll distance applied to the blurred header: at scrollY 100 the header
     * moves up by 60 px.
     */
    public static final float PARALLAX_OFFSET = 0.6f;
    public PersonFull star;
    public ImageViewAc imgBlur;
    public ProgressBar progressBarLoading;
    public TitleFragment titleFragment;
    public SynopsisFragment synopsisFragment;
    public SharedRowFragment newsFragment;
    public FicheRowFragment trailersFragment;
    public FicheRowFragment picturesFragment;
    public FicheRowFragment relatedStarFragment;
    public ViewGroup mContainer;
    public ScrollView mScrollView;
    /**
     * Cached banner target, built once from the star code by getBannerTarget and returned as is on
     * later calls.
     */
    public String SMART_TARGET;
    /**
     * Id stamped on the star query; starCallback ignores results carrying any other id, so only
     * this fragment's own request binds data.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    /**
     * Tags a share only on success; the logged-in flag, data and target are not used.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override
        public void shareFinished(boolean isSuccess, boolean loggedIn, String data, ShareActions.SHARE_TARGET target) {
            if (isSuccess) {
                tag(ACTagManager.TagInterface.Action.SHARE);
            }
        }
    };

    /**
     * Binds only on success with non-null output and an attached activity; other results are
     * dropped, leaving the progress state unchanged. The person is also written into the host
     * activity's intent under "INTENT_MODEL_INSTANCE".
     */
    public QueryCallback starCallback = new QueryCallback<PersonDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, PersonDetails output) {
            if (currentQueryId == queryId) {
                if (resultInfo.isSuccess() && output != null && getActivity() != null) {
                    getActivity().getIntent().putExtra("INTENT_MODEL_INSTANCE", output.getPerson());
                    bindData(output.getPerson());

                    // The view tag deferred by onResume is sent here once star is set, then the
                    // flag is cleared so it fires only once.
                    if(mTagWhenDataArrived) {
                        tag(ACTagManager.TagInterface.Action.VIEW, star);
                        mTagWhenDataArrived = false;
                    }
                }
            }
        }
    };

    public ViewTreeObserver.OnScrollChangedListener mParallaxEffectListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if(imgBlur != null) {
                // The translation is never positive: scrollY 200 gives -120, while an overscroll
                // of -10 gives max(0, -6) = 0, so the header is never pushed down.
                float translationY = -Math.max(0, mScrollView.getScrollY() * PARALLAX_OFFSET);
                imgBlur.setTranslationY(translationY);
                // The same offset is passed to scrollBanner.
                scrollBanner(translationY);
            }
        }
    };

    /**
     * star must be assigned first because updateBlurImage reads it through getMediasToShowOnTop.
     */
    private void bindData(final PersonFull data) {
        this.star = data;
        lEvent = LocalyticsTagManager.getInstance().setPerson("Person summary", data);
        updateBlurImage();
        launchBanner();

        titleFragment.bindData(data);
        synopsisFragment.bindData(data);
        // Adds this fragment's onScrollChanged, which compares news row and container positions to
        // decide when the news row is shown.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        newsFragment.createNativeAdsManager();

        // App indexing and the dynamic shortcut need an attached activity and are skipped
        // otherwise; the indexing action started here is ended in onStop.
        if(getActivity() != null){
            AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionStar(getActivity(), data));
            ShortcutsUtil.addDynamicShortcuts(getContext(),
                    DeepLinkingManager.buildOpenStarLink(getContext(), data.getCode()),
                    R.drawable.historique_fiche_star, data.getTitle());
        }
        // Update tags for rows
        newsFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForStarWithBigBoobs("Star_News", data));
        // Each row gets a tagger built from the star with its own row label, so that row's events
        // carry its label.
        trailersFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForStarWithBigBoobs("Star_Videos", data));
        picturesFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForStarWithBigBoobs("Star_Photos", data));
        relatedStarFragment.setTagger(GoogleAnalyticsTag.getSharedRowFragmentTaggerForStarWithBigBoobs("Star_Similar", data));
    }

    /**
     * Requires an attached activity; the model id comes from the launching intent's extras through
     * ConstantsUtils.getModelId.
     */
    private void loadStar() {
        Bundle bundle = getActivity().getIntent().getExtras();
        StarQueries.getStar(currentQueryId, ConstantsUtils.getModelId(bundle), starCallback);
    }

    public boolean mTagWhenDataArrived = false;

    /**
     * A loaded star is tagged at once; otherwise the flag defers the view tag to starCallback.
     * After super, fresh native ads are requested for the news row, and onScrollChanged runs once
     * so a news row already on screen is reported without waiting for a scroll.
     */
    @Override
    public void onResume() {
        if (star != null) {
            tag(ACTagManager.TagInterface.Action.VIEW, star);
        } else {
            mTagWhenDataArrived = true;
        }
        super.onResume();
        newsFragment.requestNewNativeAds();
        onScrollChanged();
    }

    @Override
    public String getBannerTarget() {
        // Returns null until a star is loaded. A star with code "123" yields the target "123", and
        // a null code yields an empty string.
        if(star != null) {
            if (null == SMART_TARGET) {
                StringBuilder sb = new StringBuilder();
                sb.append("");

                if (star.getCode() != null) {
                    sb.append(star.getCode());
                }

                SMART_TARGET = sb.toString();
            }
            return SMART_TARGET;
        }
        return null;
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().fiche_star;
    }

    @Override
    public String getContentUrl() {
        // star is passed as is and is still null before data arrives.
        return AdManager.getContentUrlFromBean(star);
    }

    /**
     * Three local actions are registered. onReceive acts only on "ENABLED_ITEM" and "popup_end".
     * onDetach unregisters the receiver.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter messageFilter = new IntentFilter();
        messageFilter.addAction("ENABLED_ITEM");
        messageFilter.addAction("popup_start");
        messageFilter.addAction("popup_end");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, messageFilter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the share item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_star, container, false);

        progressBarLoading = (ProgressBar) view.findViewById(R.id.progressbar_fiche);
        ViewHelper.paintProgressBar(progressBarLoading);

        // The children are declared in the layout, so they are found by id right after inflation;
        // bindData, onResume and onScrollChanged use them without null checks.
        titleFragment = (TitleFragment) getChildFragmentManager().findFragmentById(R.id.frag_title);
        synopsisFragment = (SynopsisFragment) getChildFragmentManager().findFragmentById(R.id.frag_synopsis);

        newsFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_news);
        trailersFragment = (FicheRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_trailer);
        picturesFragment = (FicheRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_pic_square);
        relatedStarFragment = (FicheRowFragment) getChildFragmentManager().findFragmentById(R.id.frag_star_related);

        mContainer = (ViewGroup) view.findViewById(R.id.container);
        mScrollView = (ScrollView) view.findViewById(R.id.scrollview);
        // Registration of the parallax listener is posted to run later on the UI thread rather
        // than done immediately.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.getViewTreeObserver().addOnScrollChangedListener(mParallaxEffectListener);
            }
        });

        // In layouts without the blurred header this is null; every later use checks for that, and
        // getScrollView then returns mScrollView.
        imgBlur = (ImageViewAc) view.findViewById(R.id.image_poster_blur);
        if (imgBlur != null) {
            //by default, wait scrollview end of loading to see imgBlur
            imgBlur.setVisibility(View.GONE);
        }
        // The query starts while the content is hidden; the "ENABLED_ITEM" broadcast, not the
        // query result, reveals it.
        loadStar();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Passes both scroll listeners, this fragment and the parallax one, to the inherited
        // removal helper.
        removeWindowScrollListeners(this, mParallaxEffectListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the drawable callback and the bitmap drops the links between the header view
        // and its image.
        if (imgBlur != null) {
            if (imgBlur.getDrawable() != null) {
                imgBlur.getDrawable().setCallback(null);
            }
            imgBlur.setImageBitmap(null);
        }
        // Also detaches the parallax listener from the scroll view's tree observer.
        if(null != mScrollView) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mParallaxEffectListener);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // The share uses the current star, which is null if the item is pressed before data
            // arrives; mShareListener tags successful shares.
            ShareActions shareActions = new ShareActions(getActivity() ,ShareActions.SHARE_ACTION.suggest, mShareListener,star); 
            FragmentManager fm = getFragmentManager();
            ShareDialogFragment.openMe(shareActions).show(fm, "share_fragment");
        }
        // Falls through to super and returns its result, including when the share was handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScrollChanged() {
        // The visible bottom in container coordinates is scrollY + height - container Y - top
        // padding. Example: scrollY 400, height 800, container Y 50, padding 0 give 1150; a news
        // row at Y 900, height 400 has its midpoint at 1100, so it is reported. At scrollY 0
        // nothing is reported.
        if ((mScrollView.getScrollY() > 0) &&
                ((mScrollView.getScrollY() + mScrollView.getHeight() - mContainer.getY() - mScrollView.getPaddingTop()) > (newsFragment.getView().getY() + newsFragment.getView().getHeight() / 2))) {
            newsFragment.isDisplayed();
        }
    }

    @Override
    public void onStop() {
        // Ends the app indexing action that bindData started, only when a star was loaded.
        if(this.star != null) {
            if (getActivity() != null){
                AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionStar(getActivity(), star));
            }
        }
        super.onStop();
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... params) {
        // Tags only when attached and only when the isTablet resource is true; the fiche-star tag
        // goes out for every action, but screen and share events also need a star.
        if (!isAdded()) {
            return;
        }

        if (!getResources().getBoolean(R.bool.isTablet)) {
            //ensure it is only tagged in tablet
            return;
        }

        ACTagManager.tagFicheStar(action, params);
        if (star != null) {
            switch (action) {
                case VIEW:
                    // VIEW sends the "Star_Page" screen to the ga and krux builders with star
                    // attributes, plus a named screen through LocalyticsTagManager.
                    ACTagManager.tagScreen(
                            TagManager.ga().screen("Star_Page")
                                    .customDimens(GoogleAnalyticsTag.getStarCustomDims(star))
                                    .build());
                    LocalyticsTagManager.getInstance().tagScreen("Celebrity details");
                    TagManager.krux().screen("Star_Page")
                            .pageAttributes(KruxTagger.getKruxPageAttributes(star))
                            .userAttributes(KruxTagger.getKruxUserAttributes())
                            .tag();
                    break;
                case SHARE:
                    TagManager.ga().event(Category.CRM, "Share")
                            .label("Share_star")
                            .customDimens(GoogleAnalyticsTag.getStarCustomDims(star))
                            .tag();
                    // The krux share event is sent only when an id attribute name exists for the
                    // star, since that name keys the star code.
                    if (KruxTagger.getKruxBeanIdAttribute(star)!=null) {
                        TagManager.krux().event(KruxEvents.SHARE)
                                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(star))
                                .attribute(KruxTagger.getKruxBeanIdAttribute(star), star.getCode()).tag();
                    }
                    break;
            }
        }
    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast id must equal the model id in this activity's intent, so a broadcast
            // for another page leaves this one hidden.
            if (intent.getAction().equals("ENABLED_ITEM") &&
                    getActivity() != null &&
                    intent.getStringExtra(Constants.BROADCAST_ID).equals(ConstantsUtils.getModelId(getActivity().getIntent().getExtras()))
                    ) {
                if (imgBlur != null) {
                    imgBlur.setVisibility(View.VISIBLE);
                }
                mScrollView.setVisibility(View.VISIBLE);
                progressBarLoading.setVisibility(View.GONE);
            }

            // Only while resumed: relaunches the banner and re-sends the view tag when a star is
            // loaded.
            if (intent.getAction().equals("popup_end") &&
                    getActivity() != null &&
                    isResumed()) {
                launchBanner();
                if(star != null) {
                    tag(ACTagManager.TagInterface.Action.VIEW, star);
                }
            }
        }
    };

    /**
     * Loads the thumbnail of the first video that has one; nothing is loaded when the star has no
     * such videos or there is no header view.
     */
    public void updateBlurImage() {
        List<Media> medias = getMediasToShowOnTop();
        if (medias != null && medias.size() > 0 && imgBlur != null) {
            Media mediaForTransition = medias.get(0);
            // Load the first video thumbnail into the blurred header
            imgBlur.loadImage(mediaForTransition.getThumbnail().getHref(), getActivity());
        }
    }

    public List<Media> getMediasToShowOnTop() {
        return star != null ? star.getMediaVideosWithThumbnail() : null;
    }

    /**
     * With a blurred header this returns null, so the base class gets no scroll view; without one
     * it gets mScrollView.
     */
    @Override
    public ScrollView getScrollView() {
        if (imgBlur == null) {
            return mScrollView;
        }

        return null;
    }

    /**
     * The remaining overrides are no-ops or fixed values: no collapsible views and a zero offset.
     */
    @Override
    public View[] getCollapsibleViews() {
        return new View[0];
    }

    @Override
    public void adjustScrollablePadding() {

    }

    @Override
    public void setRecyclerViewScroll(int scrollOffset) {

    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener listener) {

    }

    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }

    /**
     * Returns false; the parallax listener calls scrollBanner itself as the page scrolls.
     */
    @Override
    public boolean isHandlingBannerScrolling() {
        return false;
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {

    }

    @Override
    public void attachTouchListener(View.OnTouchListener touchListener) {

    }
}
