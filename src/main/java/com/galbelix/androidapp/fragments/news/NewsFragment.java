/*
 * Displays one news item in one of three layouts chosen in updateView: a paged multipage article,
 * a single article, or a slideshow preview. Every page is rendered by loadPage into a newly
 * created WebView, after clearWebView has torn down the previous one and emptied layoutNews. Page
 * changes come from the top and bottom next/previous buttons, horizontal swipes on the root view
 * and changeNewsPage. All of them go through loadWebView, which clamps the shared position field
 * and keeps the paired buttons, counters and blocks in step. The fragment also sends screen, share
 * and app-indexing tags, and builds ad targeting from the news categories and sponsoring.
 */
package com.galbelix.androidapp.fragments.news;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.ads.AcTargets;
import com.galbelix.androidapp.ads.lottie.Billboards;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.blocks.BlockDisqusHelper;
import com.galbelix.androidapp.blocks.BlockInfosShortHelper;
import com.galbelix.androidapp.blocks.BlockNewsHelper;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.blocks.news.BlockLinkedElements;
import com.galbelix.androidapp.fragments.OutbrainFragment;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.view.DMWebVideoView;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.PlayImageView;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.NewsPage;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.screen.ImmersiveUtil;

import java.util.List;

/**
 * Fragment to show a news.
 */
public class NewsFragment extends BlockBaseFragment implements View.OnClickListener, NewsWebViewHandler.OnWebViewLoadingState {

    /**
     * Type de news (normal etc.)
     */
    public enum NEWS_TYPE {
        /**
         * Fallback layout picked by updateView when there is at most one page and no slideshow
         * display mode; tag() also maps each value to its own screen name.
         */
        normal,
        multipage,
        diaporama
    }

    /**
     * Holds the single WebView that is currently shown; clearWebView removes every child before
     * each new page is added.
     */
    public ViewGroup layoutNews;
    /**
     * The buttons, counters and navigators come in top and bottom pairs, and loadWebView always
     * updates both members of a pair together.
     */
    public View buttonPrevious;
    public View buttonPreviousBottom;
    public View buttonNext;
    public View buttonNextBottom;
    public TextView newsCount;
    public TextView newsCountBottom;
    /**
     * Both navigators start hidden in onCreateView and are shown only when updateView finds a
     * multipage news.
     */
    public View layoutNavigator;
    public View layoutNavigatorBottom;

    /**
     * The diaporama block is visible only in slideshow mode. mediaLayout is a video thumbnail
     * overlay that loadPage shows only when the page media is a video.
     */
    public View diaporama;
    public View mediaLayout;
    public ImageViewAc mediaImage;
    public PlayImageView mediaPlay;

    /**
     * These blocks are also added to blocks, but they are kept as fields so loadWebView can switch
     * their forced visibility as pages change.
     */
    public BlockNewsHelper.BlockNewsNewsHelper blockNews;
    public BlockDisqusHelper blockDisqus;
    public BlockLinkedElements blockLink;

    /**
     * Null until the first loadPage; every later page replaces it with a new instance.
     */
    public WebView mWebView;
    /**
     * Zero-based index of the shown page; loadWebView clamps it into the page list and the video
     * click handler reads it.
     */
    public int position = 0;
    /**
     * Stays null until updateView sees a non-null news; tag() does nothing while it is null.
     */
    public NEWS_TYPE newsType;
    public View rootView;
    public NewsWebViewHandler webViewHandler;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the share item is added.
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_old_news, container, false);

        layoutNews = (ViewGroup) rootView.findViewById(R.id.layout_news);

        buttonNext = rootView.findViewById(R.id.button_next);
        buttonNextBottom = rootView.findViewById(R.id.button_next_bottom);
        buttonPrevious = rootView.findViewById(R.id.button_previous);
        buttonPreviousBottom = rootView.findViewById(R.id.button_previous_bottom);

        newsCount = (TextView) rootView.findViewById(R.id.newsCount);
        newsCountBottom = (TextView) rootView.findViewById(R.id.newsCount_bottom);

        layoutNavigator = rootView.findViewById(R.id.layout_news_navigator);
        layoutNavigatorBottom = rootView.findViewById(R.id.layout_news_navigator_bottom);

        // The navigators stay hidden until updateView decides the news is multipage.
        layoutNavigator.setVisibility(View.GONE);
        layoutNavigatorBottom.setVisibility(View.GONE);

        diaporama = rootView.findViewById(R.id.diaporama);
        mediaLayout = rootView.findViewById(R.id.media_layout);
        mediaImage = (ImageViewAc) rootView.findViewById(R.id.media_image);
        mediaPlay = (PlayImageView) rootView.findViewById(R.id.media_play);
        diaporama.setVisibility(View.GONE);

        loadEmptyLayout(rootView);

        buttonNext.setOnClickListener(this);
        buttonNextBottom.setOnClickListener(this);
        buttonPrevious.setOnClickListener(this);
        buttonPreviousBottom.setOnClickListener(this);

        // One handler is created per view and given to every WebView that loadPage builds, so that
        // all load-state callbacks reach webViewLoadStatusChanged.
        webViewHandler = new NewsWebViewHandler(getActivity(), this);


        blocks.add(new BlockTitleScrollEffectHelper.BlockTitleNews(this, rootView, R.id.block_title_news));
        blocks.add(new BlockInfosShortHelper.BlockSynopsisNews(this, rootView, R.id.block_headline));
        blockLink = new BlockLinkedElements.BlockLinkedElementsNews(this, rootView, R.id.block_links);
        blocks.add(blockLink);
        blockNews = new BlockNewsHelper.BlockNewsNewsHelper(this, rootView, R.id.block_news, loader);
        blocks.add(blockNews);
        blockDisqus = new BlockDisqusHelper(this, rootView, R.id.block_disqus, loader);
        blocks.add(blockDisqus);


        // The linked-elements and related-news blocks are forced hidden from the start;
        // loadWebView lifts this only on the last page.
        blockLink.setForceVisibility(false);
        blockNews.setForceVisibility(false);

        loadModel();


        // A right swipe moves to the next page and a left swipe to the previous one. Because
        // loadWebView clamps, a swipe past either end reloads the same page.
        rootView.setOnTouchListener(new OnSwipeTouchListener(this.getActivity()) {
            public void onSwipeRight() {
                loadWebView(+1);
            }

            public void onSwipeLeft() {
                loadWebView(-1);
            }

        });

        return rootView;
    }

    /**
     * Turns horizontal flings into onSwipeRight/onSwipeLeft hooks, which the anonymous subclass in
     * onCreateView overrides.
     */
    public class OnSwipeTouchListener implements View.OnTouchListener {

        public final GestureDetector gestureDetector;

        public OnSwipeTouchListener(Context ctx){
            gestureDetector = new GestureDetector(ctx, new GestureListener());
        }

        public boolean onTouch(View v, MotionEvent event) {
            // Returns whatever the detector returns. Because onDown returns true, every
            // ACTION_DOWN is consumed, so the view keeps receiving the rest of the gesture.
            return gestureDetector.onTouchEvent(event);
        }

        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

            /**
             * The distance is compared with raw MotionEvent coordinates in pixels, and the
             * velocity with GestureDetector's pixels per second.
             */
            public static final int SWIPE_DISTANCE_THRESHOLD = 100;
            public static final int SWIPE_VELOCITY_THRESHOLD = 100;

            @Override
            public boolean onDown(MotionEvent e) {
                // Without true here, onTouch would return false on ACTION_DOWN, the view would get
                // no further events for the gesture, and onFling would never run.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Example: a fling from (300,200) to (120,230) gives diffX -180 and diffY 30, so
                // it is horizontal. Since 180 > 100, a velocityX of -900 triggers onSwipeLeft.
                // Mostly vertical drags, or short or slow ones, return false.
                boolean result = false;
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }
                return result;
            }
        }

        /**
         * Empty default hooks, meant to be overridden by subclasses.
         */
        public void onSwipeRight() {
        }

        public void onSwipeLeft() {
        }

    }


    @Override
    public void onDetach() {
        // The WebView is released when the fragment leaves its activity, and onDestroy runs the
        // same teardown again.
        clearWebView();
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        clearWebView();
        super.onDestroy();
    }

    private void clearWebView() {
        // Hides the video overlay and removes every child of layoutNews so the next page starts
        // empty; when no WebView exists yet it stops here.
        mediaLayout.setVisibility(View.GONE);
        layoutNews.removeAllViews();
        if (mWebView == null) return;
        try {

            // Loads a blank document, then clears the cache, pauses and destroys the view. Any
            // Throwable is recorded to Crashlytics instead of propagating, so the lifecycle
            // callbacks that call this still finish.
            mWebView.loadDataWithBaseURL("nullurl", "", "text/html", "UTF-8", null);
            mWebView.clearCache(true);
            mWebView.onPause();
            mWebView.destroy();

        } catch (Throwable ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Both calls only ask the VM to collect and finalize after the WebView is released.
        System.gc();
        System.runFinalization();
    }

    @Override
    public void webViewLoadStatusChanged(boolean loading) {
        if (loading) {
            showCenterWaiting();
        } else {
            hideCenterWaiting();
        }
    }


    private void loadDiapo() {
        // The slideshow body is rendered without media, so the video overlay stays hidden in this
        // mode.
        loadPage(news().getBody(), null);


        // A null slide list is shown as 0 photos; 7 slides give "7 " followed by the localized
        // photo title.
        List<NewsSlide> newsSlide = news().getNewsSlide();
        ((TextView) rootView.findViewById(R.id.text_number_photos)).setText(((newsSlide == null) ? 0 : newsSlide.size()) + " " + getResources().getString(R.string.MOVIE_photo_title));

        rootView.findViewById(R.id.button_open_diapo).setOnClickListener(this);

        // Looks up image_diapo_1 to image_diapo_4 by resource name. With 2 slides, images 1 and 2
        // show slides 0 and 1 and images 3 and 4 are hidden. Slides beyond the fourth get no
        // preview.
        for (int i = 1; i <= 4; i++) {
            String drawableName = "image_diapo_" + i;
            ImageViewAc imageView = (ImageViewAc) rootView.findViewById(getActivity().getResources().getIdentifier(drawableName, "id", getActivity().getPackageName()));
            if (newsSlide != null && newsSlide.size() >= i) {
                NewsSlide newsSlide1 = newsSlide.get(i - 1);
                imageView.setVisibility(View.VISIBLE);
                imageView.loadImage(newsSlide1.getPicture().getHref(), getActivity());
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(final View v) {
        // The top and bottom buttons map to the same step, the diaporama button opens the full
        // slideshow at index 0, and the video overlay opens the player.
        switch (v.getId()) {

            case R.id.button_next_bottom:
            case R.id.button_next:
                loadWebView(+1);
                break;
            case R.id.button_previous_bottom:
            case R.id.button_previous:
                loadWebView(-1);
                break;
            case R.id.button_open_diapo:
                if (getActivity() != null) {
                    if (news().getNewsSlide() != null)
                        ActivityOpener.openDiapoNews(getActivity(), news().getNewsSlide(), 0, AcTargets.getTargets(getContext(), news()), ConstantsUtils.getNavigationFromModelTypeAndActivity(news().getModelType(), getActivity()));
                }
                break;
            // The overlay listeners are set only by loadPage when loadWebView passed the current
            // page's video media, so position indexes that same page here.
            case R.id.media_play:
            case R.id.media_layout:
                // Open player activity
                VideoPlayerActivity.openMe(getActivity(), news().getPage().get(position).getMedia().getId(), bean);

                break;
        }
    }

    /**
     * increment is -1, 0 or +1, and nothing happens when the news or its page list is null.
     * Example: with 3 pages, position 2 and +1, the result 3 is clamped back to 2, Next is hidden,
     * the counter reads "3 / 3", and the two blocks are released.
     */
    private void loadWebView(final int increment) {
        if (news() != null && news().getPage() != null) {
            position += increment;
            if (position < 0) {
                position = 0;
            }
            if (position >= news().getPage().size()) {
                position = news().getPage().size() - 1;
            }


            // All four buttons are reset to visible first, then the ones at the ends are hidden.
            // INVISIBLE rather than GONE keeps their space in the layout.
            buttonPrevious.setVisibility(View.VISIBLE);
            buttonPreviousBottom.setVisibility(View.VISIBLE);
            buttonNext.setVisibility(View.VISIBLE);
            buttonNextBottom.setVisibility(View.VISIBLE);


            if (position == 0) {
                buttonPrevious.setVisibility(View.INVISIBLE);
                buttonPreviousBottom.setVisibility(View.INVISIBLE);
            }
            if (position == news().getPage().size() - 1) {
                buttonNext.setVisibility(View.INVISIBLE);
                buttonNextBottom.setVisibility(View.INVISIBLE);

                // On the last page the two blocks get null instead of the false set in
                // onCreateView, which releases the forced hiding; every other page sets false
                // again.
                blockLink.setForceVisibility(null);
                blockNews.setForceVisibility(null);

            } else {
                blockLink.setForceVisibility(false);
                blockNews.setForceVisibility(false);
            }

            newsCount.setText((position + 1) + " / " + news().getPage().size());
            newsCountBottom.setText((position + 1) + " / " + news().getPage().size());

            String body = news().getPage().get(position).getBody();
            Media media = news().getPage().get(position).getMedia();

            // The first page does not show the waiting indicator; later pages show it until the
            // handler reports that loading has stopped.
            if (position != 0) {
                webViewLoadStatusChanged(true);
            }
            loadPage(body, media);
        }
    }

    private void loadPage(String body, Media media){

        // A WebView is never reused: each call destroys the old one and builds a new one.
        clearWebView();

        // The overlay appears only for video media. The thumbnail is optional, but the play button
        // and layout are always made clickable.
        if (media != null && media.isVideo()) {
            mediaLayout.setVisibility(View.VISIBLE);
            if (media.getThumbnail() != null)
                mediaImage.loadImage(media.getThumbnail().getHref(), getActivity());
            // Media layout is clickable
            mediaPlay.setOnClickListener(this);
            mediaLayout.setOnClickListener(this);
            mediaPlay.setVisibility(View.VISIBLE);
        }


        // Each new view gets the shared webViewHandler as its client, so its load events reach
        // this fragment.
        mWebView = new DMWebVideoView(getActivity());
        mWebView.setWebViewClient(webViewHandler);

        layoutNews.addView(mWebView);

        mWebView.setBackgroundColor(getResources().getColor(R.color.background_holo_light));

        // The body is first processed by the handler, then wrapped between its static header and
        // the closing tags. GLOBAL_base_url is used as the base, so relative links resolve against
        // it.
        String contents = webViewHandler.parseHtmlString(body);
        String value = NewsWebViewHandler.htmlHeader + contents + "</body></html>";
        mWebView.loadDataWithBaseURL(getString(R.string.GLOBAL_base_url), value, "text/html", "UTF-8", null);


    }


    public boolean isNetflix(){
        // Reads the INTENT_ORIGIN extra of the hosting activity's intent. It throws when the
        // intent has no extras or no such extra, and tag() catches that.
        return getActivity().getIntent().getExtras().get("INTENT_ORIGIN").equals(NavigationOrigin.NETFLIX);
    }

    @Override
    public void tag() {
        // Each type sends its own model tag and chooses the GA screen name; the Analytics,
        // Localytics, Krux, Warner and Tradelab tags then follow for every type.
        if (newsType == null) return;
        final String tag;
        switch (newsType) {
            case multipage:
                DataManager.get().getTagModel().News_Fiche_news_multi_pages_et_dossiers.tag(bean);
                tag = "News_MultiPage";
                break;
            case diaporama:
                DataManager.get().getTagModel().News_Fiche_diaporama.tag(bean);
                tag = "News_Slideshow";
                break;
            default:
                tag = "News_Article";
                DataManager.get().getTagModel().News_Fiche_news_et_pour_toutes_les_news.tag(bean);
                break;
        }
        // Stays false when the origin lookup throws.
        boolean isNetflix = false;
        try{
             isNetflix = isNetflix();
        }catch (Exception e){
            // The hosting activity may not carry an origin extra
        }

        final GAScreenTag gaTag = TagManager.ga().screen(tag).customDimens(GoogleAnalyticsTag.getNewsCustomDims((News) bean, isNetflix)).build();
        ACTagManager.tagScreen(gaTag);
        LocalyticsTagManager.getInstance().tagScreen("News details");

        TagManager.krux()
                .screen("News")
                .pageAttributes(KruxTagger.getKruxPageAttributes((News) bean))
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .tag();

        WarnerTag.tagNews((News) bean, getActivity());

        TradelabTagManager.get().tag("newspage", bean);
    }

    @Override
    public String getAdditionnalAdTarget() {
        // Starts with the pattern and appends each category code followed by the pattern, then the
        // sponsoring. With pattern P, categories A and B and sponsoring S, the result is PAPBPS.
        // If nothing was appended, the super result is used.
        StringBuilder builder = new StringBuilder(Constants.SMART_PATERN);
        if (!IterUtil.isEmpty(news().getCategory())) {
            for (GenericGalbelixBean category : news().getCategory()) {
                builder.append(category.getCode());
                builder.append(Constants.SMART_PATERN);
            }
        }
        if (!TextUtils.isEmpty(news().getSponsoring())) {
            builder.append(news().getSponsoring());
        }
        if (builder.length() > Constants.SMART_PATERN.length()) {
            return builder.toString();
        }
        return super.getAdditionnalAdTarget();
    }

    @Override
    public void changeNewsPage(int number) {
        // number is one-based; page 3 becomes index 2, and loadWebView(0) clamps it and renders
        // that page.
        position = number - 1;
        loadWebView(0);
    }

    @Override
    public boolean useBannerMediation() {
        // We use new Ad mediation except for sponsored NETFLIX
        return news() != null && (news().getSponsoring() == null || !news().getSponsoring().equals("netflix_op2015"));
    }

    @Override
    public boolean canLoadAdOnResume() {
        // Don't load ad during preview
        return !isBeanPreview;
    }

    @Override
    public void updateView(final boolean updateNews) {
        // A page count above one wins even when the display mode is the slideshow code; the
        // slideshow is chosen only for single-page or page-less news.
        if (news() != null) {
            Billboards.displayIfNeededFrom(getContext(), MetaModel.MODEL_TYPE.news, news().getSponsoring());
            // If there are more than 1 page we activate multipage
            if (news().getPage() != null && news().getPage().size() > 1) {
                newsType = NEWS_TYPE.multipage;
            }
            // If there is a display mode specified to diaporama we activate diaporama display
            else if (news().getDisplayMode() != null && "117004".equalsIgnoreCase(news().getDisplayMode().getCode())) {
                newsType = NEWS_TYPE.diaporama;
            }
            // Default we activate normal display
            else {
                newsType = NEWS_TYPE.normal;
            }

            // With updateNews true, only the Outbrain recommendations are refreshed, looked up
            // first in the fragment manager and then in the child fragment manager on API 17 and
            // later. The method then returns after super, without rendering again.
            if (updateNews) {
                if (getFragmentManager().findFragmentById(R.id.fragment_outbrain) != null) {
                    ((OutbrainFragment) getFragmentManager().findFragmentById(R.id.fragment_outbrain)).fetchForrecommandations(news().getFirstLink());
                } else {
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (getChildFragmentManager().findFragmentById(R.id.fragment_outbrain) != null)
                            ((OutbrainFragment) getChildFragmentManager().findFragmentById(R.id.fragment_outbrain)).fetchForrecommandations(news().getFirstLink());
                    }
                }
            }
        }

        super.updateView(updateNews);

        if (updateNews)
            return; // No need to reload all other news

        // The app-indexing action started here is ended in onStop; news with an emergence also
        // sends an emergence click tag.
        if (bean != null && bean instanceof News && getActivity() != null) {
            AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionNews(getActivity(), news()));
                if(((News) bean).getEmergence() != null)
                    GoogleAnalyticsTag.tagEmergenceClick(bean , (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
        }

        // Need to show navigator layout
        if (news() != null) {
            // Position goes back to the first page on every full refresh. Normal news also goes
            // through loadWebView, which renders page 0 when a page list exists. The slideshow
            // hides the waiting indicator itself.
            position = 0;
            switch (newsType) {
                case multipage:
                    layoutNavigator.setVisibility(View.VISIBLE);
                    layoutNavigatorBottom.setVisibility(View.VISIBLE);
                    diaporama.setVisibility(View.GONE);
                    loadWebView(0);
                    break;
                case normal:
                    layoutNavigator.setVisibility(View.GONE);
                    layoutNavigatorBottom.setVisibility(View.GONE);
                    diaporama.setVisibility(View.GONE);
                    loadWebView(0);
                    break;
                case diaporama:
                    hideCenterWaiting();
                    layoutNavigator.setVisibility(View.GONE);
                    layoutNavigatorBottom.setVisibility(View.GONE);
                    diaporama.setVisibility(View.VISIBLE);
                    loadDiapo();
                    break;
                default:
                    break;
            }
        } else {
            // A null news closes the hosting activity.
            close();
        }
    }

    public void close() {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_share:
                // Opens the share dialog with the suggest action; mShareListener receives the
                // result, and the item still falls through to super.
                FragmentManager fragmentManager = getFragmentManager();

                ShareActions shareActions = new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, news());

                final ShareDialogFragment mShareDialogFragment = ShareDialogFragment.openMe(shareActions);

                mShareDialogFragment.show(fragmentManager, "share_fragment");
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends nothing when sharing fails. On success it sends a GA CRM Share event, and a Krux share
     * event only when the bean has a Krux id attribute.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {

        public void shareFinished(final boolean success, final boolean shootProcess, final String type, final ShareActions.SHARE_TARGET target) {
            if (success) {
                ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Share").label("Share_News")
                        .customDimens(GoogleAnalyticsTag.getNewsCustomDims((News) bean)))
                        .tag();
                if (KruxTagger.getKruxBeanIdAttribute(bean) != null)
                    TagManager.krux()
                            .event(KruxEvents.SHARE)
                            .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                            .attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode())
                            .tag();
            }
        }

    };

    @Override
    public void setBean(MainBean bean) {
        // The Localytics event is created only once per fragment, on the first non-null bean, so
        // later setBean calls keep the first one.
        if (bean != null && lEvent == null) {
            lEvent = LocalyticsTagManager.getInstance().setNews("News summary", (News) bean, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
        }
        super.setBean(bean);
    }

    @Override
    public void onStop() {
        // Ends the app-indexing action that updateView started, under the same bean and activity
        // checks.
        if( bean != null && bean instanceof News && getActivity() != null){
            AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionNews(getActivity(), news()));
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the current video view is still fullscreen on resume, immersive fullscreen mode is
        // applied to the activity again.
        if (mWebView != null && (mWebView instanceof DMWebVideoView)) {
            if (getActivity() != null && ((DMWebVideoView) mWebView).isFullscreen())
                ImmersiveUtil.setImmersiveFullscreenMode(getActivity(), true);
        }
    }
}
