/*
 * Tablet screen that loads one news playlist, named by the hosting activity's intent extras, and
 * shows its items in a scroll view over a blurred poster that scrolls with a parallax effect.
 * onCreateView builds the views and calls loadPlaylist, whose query result reaches newsCallback;
 * on success bindData fills the title, banner, poster, item cells and recommendations. Analytics
 * VIEW tags come from onResume, local broadcasts and, when the screen resumed before data arrived,
 * from the callback via mTagWhenDataArrived. The broadcast receiver is registered in onAttach and
 * unregistered in onDetach, and app indexing starts in bindData and ends in onStop.
 */
package com.galbelix.androidapp.tablet.fragments.news.playlist;

import android.animation.Animator;
import android.animation.ObjectAnimator;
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
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.VideoCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.OutbrainFragment;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.carousel.PlaylistDetails;
import com.galbelix.androidsdk.model.carousel.PlaylistItem;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class PlayListFragment extends FloatingToolBarViewsFragment {

    /**
     * Fraction of the scroll distance applied to the blurred poster: a scrollY of 500 px moves it
     * up by 500 * 0.20 = 100 px.
     */
    public static final float PARALLAX_OFFSET = 0.20f;

    public ViewGroup layout_items;
    public ProgressBar mProgressBar;
    public ScrollView mScrollView;
    public ImageViewAc imgBlur;
    public TitleFragment titleFragment;
    public OutbrainFragment outbrainFragment;
    /**
     * Fetched once per fragment instance; newsCallback compares a result's id against it so only
     * the answer to this fragment's own request is bound.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Banner target built lazily by getBannerTarget; once set it is never rebuilt.
     */
    public String SMART_TARGET;

    public Playlist playlist;
    /**
     * Ignores failed shares. A BAM share is tagged per network, and targets other than Facebook,
     * Twitter and Google+ get no tag; any other share is tagged SHARE with the current network
     * name.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener(){
        @Override
        public void shareFinished(boolean isSuccess, boolean isBAMShare, String urlShared, ShareActions.SHARE_TARGET shareTarget) {
            if(!isSuccess)return;
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share","YES");
            if(isBAMShare){
                switch (shareTarget){
                    case FACEBOOK:tag(ACTagManager.TagInterface.Action.SHARE_BAM_FACEBOOK); break;
                    case TWITTER:tag(ACTagManager.TagInterface.Action.SHARE_BAM_TWITTER); break;
                    case GPLUS:tag(ACTagManager.TagInterface.Action.SHARE_BAM_GPLUS); break;
                }
            } else {
              tag(ACTagManager.TagInterface.Action.SHARE, DeviceData.get().getCurrentNetworkName());
            }
        }
    };

    public QueryCallback newsCallback = new QueryCallback<PlaylistDetails>() {

        @Override
        public void onQueryFinished(int inQueryId, QueryResultInfo inQueryResultInfo, PlaylistDetails inObject) {

            // Results arriving after the fragment has been detached are ignored.
            if (getActivity() == null) return;

            // A result with a different query id, a failed result or a null object all show the
            // error toast instead of binding.
            if (currentQueryId == inQueryId && inQueryResultInfo.isSuccess() && inObject != null) {
                playlist = inObject.getPlaylist();

                // Set by onResume when the screen became visible before the playlist was loaded,
                // so the VIEW tag is sent exactly once when the data lands.
                if(mTagWhenDataArrived) {
                    tag(ACTagManager.TagInterface.Action.VIEW, playlist, ACTagManager.getFromName(getActivity()));
                    mTagWhenDataArrived = false;
                }

                bindData(playlist);

            } else {
                Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();
            }
        }
    };

    public ViewTreeObserver.OnScrollChangedListener mParallaxEffectListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override public void onScrollChanged() {
            View scrollableView = imgBlur;
            if (scrollableView != null)  {
                float gapOffset = PARALLAX_OFFSET;
                // Math.max keeps the offset at or below zero, so overscroll with a negative
                // scrollY never pushes the poster down; the banner receives the same offset to
                // move with the poster.
                float yOffsetPx = -Math.max(0, mScrollView.getScrollY() * gapOffset);
                scrollableView.setTranslationY(yOffsetPx);
                scrollBanner(yOffsetPx);
            }
        }
    };

    /**
     * True while a VIEW tag is owed for a playlist not yet loaded; cleared by newsCallback after
     * tagging.
     */
    public boolean mTagWhenDataArrived = false;

    /**
     * Kept so onDestroyView removes the parallax listener from the same observer it was added to.
     */
    private ViewTreeObserver mScrollObserver;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without a loaded playlist the share item does nothing here and only the base handling
        // runs.
        if (item.getItemId() == R.id.action_share) {
            if (playlist != null) {
                FragmentManager fm = getFragmentManager();
                ShareActions share = new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, playlist);
                DialogFragment fragment = ShareDialogFragment.openMe(share);
                ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Share").label("Share_News")
                        .customDimens(GoogleAnalyticsTag.getPlaylistCustomDim(playlist))).tag();
                fragment.show(fm, "share_fragment");
                // The Krux share event needs an attribute name for the playlist id; without one it
                // is skipped.
                if (KruxTagger.getKruxBeanIdAttribute(playlist) != null){
                    TagManager.krux().event(KruxEvents.SHARE)
                            .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(playlist))
                            .attribute(KruxTagger.getKruxBeanIdAttribute(playlist), playlist.getCode()).tag();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Actions handled by mMessageReceiver: trailer display, popup start and popup end.
        IntentFilter i = new IntentFilter();
        i.addAction("playlist_show_theaters");
        i.addAction("popup_start");
        i.addAction("popup_end");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, i);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        // Tags immediately if data is present; otherwise defers the tag to the query callback.
        if (playlist != null) {
            tag(ACTagManager.TagInterface.Action.VIEW, playlist, ACTagManager.getFromName(getActivity()));
        } else {
            // Tag the view once the playlist has been loaded
            mTagWhenDataArrived = true;
        }
        super.onResume();
    }

    /**
     * Every received action, popup_start included, re-sends the VIEW tag once the playlist is
     * loaded. playlist_show_theaters also tags PLAY_TRAILER, and popup_end relaunches the banner
     * only while the fragment is attached and resumed.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("playlist_show_theaters")){
                tag(ACTagManager.TagInterface.Action.PLAY_TRAILER);
            }

            if(intent.getAction().equals("popup_end")) {
                if (getActivity() != null && PlayListFragment.this.isResumed()){
                    launchBanner();
                }
            }
            if(playlist!=null) {
                tag(ACTagManager.TagInterface.Action.VIEW, playlist, ACTagManager.getFromName(getActivity()));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v;

            v = inflater.inflate(R.layout.fragment_playlist, container, false);
            mScrollView = (ScrollView) v.findViewById(R.id.scrollview);
            titleFragment = (TitleFragment) getChildFragmentManager().findFragmentById(R.id.frag_title);
            outbrainFragment = (OutbrainFragment) getChildFragmentManager().findFragmentById(R.id.fragment_outbrain);

            // Posting defers registration until the scroll view is in a laid-out hierarchy; the
            // observer obtained then is the one stored for later removal.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollObserver = mScrollView.getViewTreeObserver();
                    mScrollObserver.addOnScrollChangedListener(mParallaxEffectListener);
                }
            });

            // Starts fully transparent and is faded in by populatePlayList once the item cells
            // exist; the poster stays invisible until that fade ends.
            mScrollView.setAlpha(0);

            layout_items = (ViewGroup) v.findViewById(R.id.layout_items);

            imgBlur = (ImageViewAc) v.findViewById(R.id.image_poster_blur);
            if (imgBlur != null)
            {
                imgBlur.setVisibility(View.INVISIBLE);
            }

            mProgressBar = (ProgressBar) v.findViewById(R.id.main_progressbar);
            ViewHelper.paintProgressBar(mProgressBar);

            // A new query is issued each time the view is created.
            loadPlaylist();
        return v;
    }

    @Override
    public void onDestroyView() {
        // Removing a listener through an observer that is no longer alive throws
        // IllegalStateException, hence the isAlive check.
        if (mScrollObserver != null && mScrollObserver.isAlive()) {
            mScrollObserver.removeOnScrollChangedListener(mParallaxEffectListener);
        }
        mScrollObserver = null;
        super.onDestroyView();
    }

    /**
     * Takes the code from a serialized Playlist under INTENT_MODEL_INSTANCE when present, else the
     * plain INTENT_MODEL_ID string. It requires the activity intent to carry extras.
     */
    private void loadPlaylist() {
        Bundle bundle = getActivity().getIntent().getExtras();
        String playlistCode;
        if (bundle.get("INTENT_MODEL_INSTANCE") != null) {
            Playlist instance = (Playlist) bundle.getSerializable("INTENT_MODEL_INSTANCE");
            playlistCode = instance.getCode();
        } else {
            playlistCode = bundle.getString("INTENT_MODEL_ID");
        }
        NewsQueries.getPlaylist(currentQueryId, playlistCode, newsCallback);
    }

    /**
     * The field is set first because the title, banner, poster, list and recommendation calls that
     * follow all read it. The Localytics event is created with the navigation origin passed in the
     * intent extras.
     */
    private void bindData(Playlist inModel) {
        this.playlist = inModel;
        lEvent = LocalyticsTagManager.getInstance().setPlayist("News summary", inModel, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));

        titleFragment.bindData(playlist);
        launchBanner();
        updatePlayListImage();
        populatePlayList();
        outbrainFragment.fetchForrecommandations(playlist.getFirstLink());
        if(getActivity() != null){
            // Paired with the end call in onStop.
            AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionPlaylist(getActivity(),
                    playlist));
        }
    }

    @Override
    public void onStop() {
        // Indexing is only ended for a playlist that was loaded, matching the start in bindData.
        if(playlist != null
                               && getActivity() != null){
            AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionPlaylist(getActivity(),
                    playlist));
        }
        super.onStop();
    }

    public void updatePlayListImage() {
        // Loads the poster only for a non-null, non-empty thumbnail link, and only when the layout
        // has a poster view.
        if ((playlist.getThumbnail() != null) && (playlist.getThumbnail().getHref() != null) && !playlist.getThumbnail().getHref().isEmpty()) {

            if (imgBlur != null)
                imgBlur.loadImage(playlist.getThumbnail().getHref(), getActivity());
        }
    }

    public void populatePlayList() {
        // Cells receive 1-based positions and the total: for three items they get 1 of 3, 2 of 3
        // and 3 of 3.
        int total = playlist.getPlaylistItem().size();
        int pos = 0;
        for (PlaylistItem item : playlist.getPlaylistItem()) {
            // Cells are appended; layout_items is not cleared beforehand.
            layout_items.addView(VideoCellBuilderHelper.buildPlaylistTabletCell(getActivity(),null,null, pos + 1, total, item));
            pos++;
        }

        mProgressBar.setVisibility(View.GONE);

        // 200 ms fade-in of the scroll view from alpha 0 to 1; the poster is revealed in
        // onAnimationEnd.
        ObjectAnimator oa = ObjectAnimator.ofFloat(mScrollView, "alpha", 0, 1).setDuration(200);
        oa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (imgBlur != null) {
                    imgBlur.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        oa.start();
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        // Ad configuration used for this screen's banner.
        return AdManager.get().getSmartAdsData().fiche_news;
    }

    @Override
    public String getContentUrl() {
        return AdManager.getContentUrlFromBean(playlist);
    }

    /**
     * Returns null until the playlist is loaded. The target is the playlist code followed by
     * Constants.SMART_PATERN, then the type code: code "A" with type "B" gives "A" + pattern +
     * "B"; without a code only the type code remains.
     */
    @Override
    public String getBannerTarget() {
        if (playlist != null) {
            if (SMART_TARGET == null) {
                StringBuilder sbTarget = new StringBuilder();
                sbTarget.append("");

                if (playlist.getCode() != null) {
                    sbTarget.append(playlist.getCode());
                    sbTarget.append(Constants.SMART_PATERN);
                }

                if (playlist.getType() != null && playlist.getType().getCode() != null) {
                    sbTarget.append(playlist.getType().getCode());
                }

                SMART_TARGET = sbTarget.toString();
            }
            return SMART_TARGET;
        }

        return null;
    }

    /**
     * This screen has no collapsible views, so the floating toolbar has nothing to hide.
     */
    @Override
    public View[] getCollapsibleViews() {
        return new View[0];
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }

    /**
     * Scrolling here uses a ScrollView, not a RecyclerView, so the position is not applied.
     */
    @Override
    public void setRecyclerViewScroll(int scroll) {

    }


    /**
     * Pushes content below the banner: the poster gets a top margin equal to the banner height,
     * and the scroll view's top padding is that height plus a spacer when a poster exists. With a
     * 90 px banner and no poster, the padding is 90 px.
     */
    @Override
    public void adjustViewWithBannerHeight(int height) {
        // Set padding
        if (mScrollView != null && isAdded()) {
            int marginFllImg = 0;
            if (imgBlur != null){
                marginFllImg = getResources().getDimensionPixelSize(R.dimen.cell_spacer_30);
                ViewHelper.setMargins(imgBlur, 0, height, 0, 0);
            }

            mScrollView.setPadding(mScrollView.getPaddingLeft(), (height + marginFllImg), mScrollView.getPaddingRight(), mScrollView.getPaddingBottom());
        }
    }

    /**
     * The padding is already set in adjustViewWithBannerHeight.
     */
    @Override
    public void adjustScrollablePadding() {
        // Nothing
    }

    /**
     * No RecyclerView here to receive the listener.
     */
    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener scrollListener) {
        // Nothing
    }

    @Override
    public void attachTouchListener(View.OnTouchListener touchListener) {
        // Nothing
    }

    /**
     * The scroll view is handed to the base class only for layouts without a blurred poster; with
     * a poster, null is returned.
     */
    @Override
    public ScrollView getScrollView(){
        if(imgBlur == null){
            return mScrollView;
        } else {
            return null;
        }
    }

    /**
     * Returns at once unless the tablet resource flag is set, then always forwards to the playlist
     * tagger. The GA and Krux share and screen events are added only once a playlist is loaded, so
     * a successful non-BAM share sends Share_News here as well as when the dialog opened.
     */
    @Override
    public void tag(ACTagManager.TagInterface.Action inAction, Object... data) {

        if(!getResources().getBoolean(R.bool.isTablet)) return;

        ACTagManager.tagFichePlaylist(inAction, data);

        if(playlist !=null) {
            switch (inAction){
                case SHARE:
                    ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Share").label("Share_News")
                            .customDimens(GoogleAnalyticsTag.getPlaylistCustomDim(playlist))).tag();
                    if (KruxTagger.getKruxBeanIdAttribute(playlist)  != null){
                        TagManager.krux().event(KruxEvents.SHARE)
                                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(playlist))
                                .attribute(KruxTagger.getKruxBeanIdAttribute(playlist), playlist.getCode()).tag();
                    }
                    break;
                case VIEW:
                    ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("News_Playlist")
                            .customDimens(GoogleAnalyticsTag.getPlaylistCustomDim(playlist))).build());
                    TagManager.krux().screen("News").pageAttributes(KruxTagger.getKruxPageAttributes(playlist))
                            .userAttributes(KruxTagger.getKruxUserAttributes()).tag();
                    break;
            }

        }
    }
}
