/*
 * Shows one news item, or one page of a multi-page news, on a tablet. It finds the child fragments
 * declared in the layout and fills them from the News in its arguments. It then fades the scroll
 * view in and moves a blurred poster image by a fraction of the scroll distance. Two scroll
 * listeners share the scroll view: one drives that parallax, and this fragment's own listener
 * marks the "show more" row as displayed and consumes the native ad impression once the ad is
 * fully in view. bindData relies on onCreateView having looked up the child fragments and views
 * first.
 */
package com.galbelix.androidapp.tablet.fragments.news;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.WebViewActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.ga.SharedRowFragmentTagger;
import com.galbelix.androidapp.analytics.ga.SharedRowFragmentTaggerImpl;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.fragments.OutbrainFragment;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.tablet.fragments.shared.TitleFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.news.sections.NewsNativeFragment;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.NewsPage;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.scrollup.EasyNativeScrollUpAd;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.smart.nativeadwrappers.EasyNativeOpenUriCallback;

import fr.teltaria.android.application.DeviceData;

public class SimpleFragment extends FloatingToolBarViewsFragment implements ACTagManager.TagInterface, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Tag under which the native ad fragment is added to the child fragment manager; bindData
     * looks it up first, so the ad fragment is added only when none exists under this tag.
     */
    public static final String FGTTAG_NATIVE = "fgttag_native";

    /**
     * Fraction of the scroll distance that the blurred image moves: a scrollY of 100 px gives a
     * translation of -60 px.
     */
    public static final float PARALLAX_OFFSET = 0.6f;
    public LinkedFragment linkedFragment;

    public SharedRowFragment newsFragment;

    public News news;
    public WebViewFragment webviewFragment;
    public MediaFragment mediaFragment;
    public TitleFragment titleFragment;
    public ProgressBar mProgressBar;

    public FrameLayout mFragmentRoot;
    public View rootView;
    public ScrollView mScrollView;
    public ImageViewAc imgBlur;
    public int maxPage, page;
    public TextView cornerText;
    public View cornerView;
    public TextView subtitle_text;
    /**
     * Set in onCreateView: true when the arguments carry both the news and an index, as
     * getInstance supplies, and false for a standalone news.
     */
    public boolean showCorner = false;
    public boolean hasOptions = false;

    /**
     * Cache for getBannerTarget; the string is built only while this is null, so later changes to
     * news do not alter it.
     */
    public String SMART_TARGET;
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    public OutbrainFragment outbrainFragment;

    /**
     * Both argument keys are set, so onCreateView takes the multi-page branch with the corner
     * shown. The index is stored as a boxed Integer and read back with getInt.
     */
    public static Fragment getInstance(News value, int index) {
        Fragment fragment = new SimpleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_MODEL_INSTANCE", value);
        bundle.putSerializable("BUNDLE_INDEX", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBannerInFragmentPager(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_single_news, container, false);
        // The child fragments come from the inflated layout by id. newsFragment is used on the
        // next lines without a null check, so the layout must contain fragment_showmore.
        titleFragment = (TitleFragment) getChildFragmentManager().findFragmentById(R.id.frag_title);
        mediaFragment = (MediaFragment) getChildFragmentManager().findFragmentById(R.id.fragment_media);
        webviewFragment = (WebViewFragment) getChildFragmentManager().findFragmentById(R.id.fragment_webview);
        linkedFragment = (LinkedFragment) getChildFragmentManager().findFragmentById(R.id.fragment_link);
        outbrainFragment = (OutbrainFragment) getChildFragmentManager().findFragmentById(R.id.fragment_outbrain);
        newsFragment = (SharedRowFragment) getChildFragmentManager().findFragmentById(R.id.fragment_showmore);
        newsFragment.setTagger(mTagger);

        mScrollView = fragmentView.findViewById(R.id.scrollview);

        // Stays transparent until bindData fades it in; if no news is bound, it stays hidden and
        // the progress bar stays visible.
        mScrollView.setAlpha(0);
        cornerView = fragmentView.findViewById(R.id.corner);
        cornerText = (TextView) cornerView.findViewById(R.id.corner_text);
        subtitle_text = fragmentView.findViewById(R.id.subtitle_text);

        ViewHelper.setRobotoRegular(getActivity(), cornerText);
        ViewHelper.setRobotoBold(getActivity(), subtitle_text);

        mFragmentRoot = fragmentView.findViewById(R.id.root_layout);

        mProgressBar = fragmentView.findViewById(R.id.main_progressbar);
        ViewHelper.paintProgressBar(mProgressBar);

        // The parallax listener is added in a posted Runnable, so it is registered on the scroll
        // view's tree observer only after the current message has run.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.getViewTreeObserver().addOnScrollChangedListener(mParallaxEffectListener);
            }
        });

        imgBlur = fragmentView.findViewById(R.id.image_poster_blur);
        // The layout may lack the blurred image, so every use checks for null; it stays hidden
        // until the fade-in animation ends.
        if (imgBlur != null) {
            imgBlur.setVisibility(View.INVISIBLE);
        }

        // Both keys present: one page of a multi-page news, with the corner badge. Only the news
        // key: a standalone news at page 0, with no corner but with the share menu. Without a news
        // key nothing is bound.
        if (getArguments() != null && getArguments().containsKey("INTENT_MODEL_INSTANCE") && getArguments().containsKey("BUNDLE_INDEX")) {
            showCorner = true;
            //is a multinews for news list (we need corner)
            bindData((News) getArguments().get("INTENT_MODEL_INSTANCE"), getArguments().getInt("BUNDLE_INDEX"));
        } else if (getArguments() != null && getArguments().containsKey("INTENT_MODEL_INSTANCE")) {
            showCorner = false;
            //standard news
            bindData((News) getArguments().get("INTENT_MODEL_INSTANCE"), 0);
            setHasOptionsMenu(true);
            getActivity().invalidateOptionsMenu();
        }

        rootView = fragmentView;
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        removeWindowScrollListeners(this, mParallaxEffectListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the drawable callback and the bitmap so the image view no longer holds its image
        // after the fragment is destroyed.
        if (imgBlur != null) {
            if (imgBlur.getDrawable() != null) {
                imgBlur.getDrawable().setCallback(null);
            }
            imgBlur.setImageBitmap(null);
        }
        if(mScrollView != null) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mParallaxEffectListener);
        }
        if(mEasyNativeScrollUpAd != null) {
            mEasyNativeScrollUpAd.destroy();
        }
    }

    /**
     * Page 0 shows the title block. A higher index hides the title and linked blocks and, with the
     * corner, shows that page's title as a subtitle. value.getPage() must be non-null whenever the
     * corner is shown or the index is above 0.
     */
    public void bindData(News value, final int newsPageIndex) {
        this.news = value;
        updateNewsImage();

        // Registers this fragment's onScrollChanged so impressions are checked on every scroll,
        // next to the parallax listener.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        newsFragment.createNativeAdsManager();


        if (newsPageIndex > 0) {
            titleFragment.hide();
            linkedFragment.hide();
            if (showCorner) {
                subtitle_text.setText(((NewsPage) value.getPage().get(newsPageIndex)).getTitle());
                subtitle_text.setVisibility(View.VISIBLE);
            }
        } else {
            titleFragment.bindData(value);
            subtitle_text.setVisibility(View.GONE);
        }

        if (showCorner) {
            // Widens the title's right margin by the corner width plus spacing, so the title does
            // not run under the corner badge.
            titleFragment.setMarginRight(getResources().getDimensionPixelSize(R.dimen.news_corner_width) + getResources().getDimensionPixelSize(R.dimen.cell_spacer_10));
            // The badge is 1-based: index 2 of a five-page news reads "3 / 5".
            cornerText.setText(((newsPageIndex + 1) + " / " + value.getPage().size()));
        }

        mediaFragment.bindData(value, newsPageIndex);

        mProgressBar.setVisibility(View.GONE);
        ObjectAnimator animator;
        // Fades from 0 to 1 over 200 ms. The corner and the blurred image only become visible in
        // onAnimationEnd, after the scroll view is fully opaque.
        animator = ObjectAnimator.ofFloat(mScrollView, "alpha", 0, 1).setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                cornerView.setVisibility(showCorner ? View.VISIBLE : View.GONE);
                if (imgBlur != null) {
                    imgBlur.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

        });
        animator.start();


        webviewFragment.bindData(value, newsPageIndex);

        // The native ad is added only when the news has one and the fragment is attached. The tag
        // lookup keeps a second bind from adding a duplicate. commitAllowingStateLoss lets the
        // transaction commit even after state was saved.
        if (value.hasNative() && isAdded()) {
            FragmentManager fm = getChildFragmentManager();
            if (fm.findFragmentByTag(FGTTAG_NATIVE) == null) {
                // nativeFragment is set only here; if a fragment already exists under the tag,
                // this field stays as it was.
                nativeFragment = NewsNativeFragment.newInstance(getContext(), value);
                fm.beginTransaction().add(R.id.netflix_block, nativeFragment, FGTTAG_NATIVE).commitAllowingStateLoss();
            }
        }
    }

    public void updateNewsImage() {
        // Loads only when both the picture and its href exist and the layout has the blurred
        // image.
        if (news.getPicture() != null && news.getPicture().getHref() != null) {
            if (imgBlur != null)
                imgBlur.loadImage(news.getPicture().getHref(), getActivity());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Opens the share dialog only once a news is bound; the superclass handler still runs and
        // its result is returned.
        if (menuItem.getItemId() == R.id.action_share && news != null) {
            FragmentManager fm = getFragmentManager();
            ShareDialogFragment shareFragment = ShareDialogFragment.openMe(new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, news));
            shareFragment.show(fm, "share_fragment");
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mEasyNativeScrollUpAd != null) {
            mEasyNativeScrollUpAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests fresh native ads, then runs the scroll check once so content already in view
        // counts without any scrolling. Then it starts the banner and resumes the scroll-up ad.
        newsFragment.requestNewNativeAds();

        onScrollChanged();

        launchBanner();

        if(mEasyNativeScrollUpAd != null) {
            mEasyNativeScrollUpAd.resume();
        }
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... params) {
        // Tagging is skipped entirely unless the isTablet resource is true.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        if (news != null) {
            switch (action) {
                // A share sends a GA event with the news dimensions. A Krux event is sent only
                // when an id attribute exists for this news.
                case SHARE:
                    ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Share")
                            .label("Share_News").customDimens(GoogleAnalyticsTag.getNewsCustomDims(news))).tag();
                    if (KruxTagger.getKruxBeanIdAttribute(news) != null) {
                        TagManager.krux().event(KruxEvents.SHARE)
                                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(news))
                                .attribute(KruxTagger.getKruxBeanIdAttribute(news), news.getCode())
                                .tag();
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs after the switch for every action. A TagFragment parent receives the action, except
        // that a NewsFragment parent gets slideshow tagging when the news has slides. Without such
        // a parent, the static helpers are used with the same slide rule.
        if (getParentFragment() != null && getParentFragment() instanceof TagFragment) {
            // A parent that is a NewsFragment gets slideshow tagging when the news has slides.
            if (news != null && news.getNewsSlide() != null && news.getNewsSlide().size() > 0 && getParentFragment() instanceof NewsFragment) {
                ((NewsFragment) getParentFragment()).tagFromDiaporama(action, params);
            } else {
                ((TagFragment) getParentFragment()).tag(action, params);
            }
        } else {
            // Same rule without a tagging parent: a news with slides gets slideshow tagging.
            if (news != null && news.getNewsSlide() != null && news.getNewsSlide().size() > 0) {
                ACTagManager.tagFicheNewsDiaporama(action, params);
            } else {
                ACTagManager.tagFicheNews(action, params);
            }
        }
    }


    @Override
    public String getContentUrl() {
        return AdManager.getContentUrlFromBean(news);
    }

    @Override
    public ScrollView getScrollView() {
        // With a blurred image this returns null, and the parallax listener passes the image
        // offset to scrollBanner instead.
        return imgBlur == null ? mScrollView : null;
    }

    @Override
    public String getBannerTarget() {
        if (news == null) {
            return null;
        }
        // Appends the code plus SMART_PATERN, then the category string with no separator, then
        // each category's get$ value plus the pattern, then the sponsoring plus the pattern.
        // Writing the pattern as P, code "n1" with categories A and B gives "n1P" + categoryString
        // + "APBP".
        if (SMART_TARGET == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("");
            if (news.getCode() != null) {
                builder.append(news.getCode()).append(Constants.SMART_PATERN);
            }
            if (news.getCategoryString() != null) {
                builder.append(news.getCategoryString());
            }
            if (news.getCategory() != null) {
                for(GenericGalbelixBean filmGenre :news.getCategory()) {
                    builder.append(filmGenre.get$()).append(Constants.SMART_PATERN);
                }
            }
            if (news.getSponsoring() != null) {
                builder.append(news.getSponsoring()).append(Constants.SMART_PATERN);
            }
            SMART_TARGET = builder.toString();
        }
        return SMART_TARGET;
    }

    @Override
    public void onScrollChanged() {
        // The visible bottom is scrollY + height - paddingTop. With scrollY 400, height 1000 and
        // padding 0 it is 1400, which passes the middle of a row at y 1200 with height 300 (1350).
        // The row is then marked displayed and the method returns, skipping the native check for
        // this call.
        if (mScrollView != null && newsFragment != null && newsFragment.getView() != null && mScrollView.getScrollY() > 0) {
            if (mScrollView.getScrollY() + mScrollView.getHeight() - mScrollView.getPaddingTop() > newsFragment.getView().getY() + newsFragment.getView().getHeight() / 2) {
                newsFragment.isDisplayed();
                return;
            }
        }
        // Compares the visible bottom with the bottom of the native fragment's parent container,
        // so the ad must be fully in view; its view must be non-null here. Once consumeImpression
        // returns true, the field is cleared and later scrolls skip the check.
        if (mScrollView != null && nativeFragment != null && mScrollView.getScrollY() + mScrollView.getHeight() - mScrollView.getPaddingTop() > ((View) (nativeFragment.getView().getParent())).getY() + ((View) (nativeFragment.getView().getParent())).getHeight()) {
            if (!FragmentUtil.isActivityNullOrDestroyed(getActivity())) {
                if (nativeFragment.consumeImpression()) {
                    nativeFragment = null;
                }
            }
        }
    }

    /**
     * These scroll-coordination hooks do nothing here: there is no padding, collapsible offset,
     * collapsible view or attached listener, and banner scrolling is not handled by this fragment.
     */
    @Override
    public void adjustScrollablePadding() {
    }

    @Override
    public void setRecyclerViewScroll(int scroll) {
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }

    @Override
    public View[] getCollapsibleViews() {
        return new View[0];
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener scrollListener) {
    }

    @Override
    public void attachTouchListener(View.OnTouchListener touchListener) {
    }

    @Override
    public void adjustViewWithBannerHeight(int height) {
    }

    @Override
    public boolean isHandlingBannerScrolling() {
        return false;
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().fiche_news;
    }

    @Override
    public boolean useMediationForBanner() {
        // Mediation is used unless the sponsoring equals this one value; with no news bound it is
        // false.
        return news != null && (news.getSponsoring() == null || !"netflix_op2015".equals(news.getSponsoring()));
    }

    /**
     * Passed to newsFragment in onCreateView; field initializers run at construction, so it is set
     * before that call.
     */
    public SharedRowFragmentTagger mTagger = new SharedRowFragmentTaggerImpl() {
        @Override
        public void tagViewAll() {
            if (news != null) {
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("News_All").customDimens(GoogleAnalyticsTag.getNewsCustomDims(news))).build());
            }
        }

        @Override
        public void tagClickCell(int index, MainBean bean) {
            // Every cell click logs the same bounce event, whatever the index or bean.
            TagManager.ga().event(Category.UX, "Bounce").label("News_clic_bouncer").tag();
        }
    };


    /**
     * Forwards the response to the Outbrain child, which exists only after onCreateView has run.
     */
    public void fetchRecommendations(OBRecommendationsResponse outbrainRecommendations) {
        outbrainFragment.onOutbrainRecommendationsSuccess(outbrainRecommendations);
    }

    /**
     * This ShareListener allows us to tag share actions
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override
        public void shareFinished(boolean finished, boolean fromBam, String sharedUrl, ShareActions.SHARE_TARGET target) {
            // Only completed shares are tagged. When fromBam is set, three targets map to their
            // own actions and any other target is ignored. Otherwise SHARE is tagged with the
            // current network name as its parameter.
            if (finished) {
                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share", "YES");
                if (fromBam) {
                    switch (target) {
                        case FACEBOOK:
                            tag(Action.SHARE_BAM_FACEBOOK);
                            break;
                        case GPLUS:
                            tag(Action.SHARE_BAM_GPLUS);
                            break;
                        case TWITTER:
                            tag(Action.SHARE_BAM_TWITTER);
                            break;
                        default:
                            break;
                    }
                } else {
                    tag(Action.SHARE, DeviceData.get().getCurrentNetworkName());
                }

            }
        }
    };

    public ViewTreeObserver.OnScrollChangedListener mParallaxEffectListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (imgBlur != null) {
                // Math.max clamps negative scroll to 0, so the image never moves down: scrollY 200
                // gives y = -120. The banner receives the same offset.
                float y = -Math.max(0, PARALLAX_OFFSET * mScrollView.getScrollY());
                imgBlur.setTranslationY(y);
                scrollBanner(y);
            }
        }
    };

    /* Native ad for news */
    public NewsNativeFragment nativeFragment;
    public EasyNativeScrollUpAd mEasyNativeScrollUpAd;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because the ad needs mFragmentRoot and mScrollView, which onCreateView
        // sets.
        showScrollUpAd();
    }

    private void showScrollUpAd(){
        //scroll up
        final EasySmartArgs easySmartArgs = EasySmartArgs.Builder.with("SMART_NETWORK_ID", 0).master(false).target(getBannerTarget()).build();
        final EasyAdMobNativeArgs easyAdMobNativeScrollUpArgs = new EasyAdMobNativeArgs.Builder(getString(R.string.admob_native_scroll_up)).build();
        EasyNativeAdMediationArgs easyNativeAdMediationScrollUpArgs = new EasyNativeAdMediationArgs(easySmartArgs, easyAdMobNativeScrollUpArgs);
        // The served scroll-up ad takes no open-uri callback (its links open as the ad SDK opens them).
        if (mEasyNativeScrollUpAd != null) {
            // Destroys any earlier scroll-up ad before replacing it, so the field holds at most
            // one live instance.
            mEasyNativeScrollUpAd.destroy();
        }
        mEasyNativeScrollUpAd = EasyNativeScrollUpAd.createWith(easyNativeAdMediationScrollUpArgs, null, mFragmentRoot, mScrollView);
        mEasyNativeScrollUpAd.activate();
    }
}
