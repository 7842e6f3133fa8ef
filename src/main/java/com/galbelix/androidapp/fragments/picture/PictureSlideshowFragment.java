/*
 * Runs a picture slideshow on top of the base SlideshowFragment, supplying its pages, header and
 * footer views, ad requests and analytics. A factory method puts one of three things into the
 * arguments: a model code and type, a ready list of media, or a list of news slides. onViewCreated
 * then either queries the full picture list, answered in onQueryFinished, or reads the given list;
 * on success both paths fill pictures before calling onDataReady. pictures holds picture media
 * only and drives getItemCount, getItem and the media footer, while newsSlides backs the news
 * footer and its description dialog. A failed or empty load shows an error toast and closes the
 * host activity.
 */
package com.galbelix.androidapp.fragments.picture;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.PhotoDiapoFragment;
import com.galbelix.androidapp.fragments.dialog.SlideshowDialogDescription;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.galbelix.androidsdk.queries.MediaQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.ui.SASAdView;
import com.smartadserver.android.library.ui.SASInterstitialManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.core.ads.smart.helpers.EasySASInterstitialListener;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.smart.views.EasySASInterstitialManager;
import com.gardenor.slideshow.errors.EmptyDatasetError;
import com.gardenor.slideshow.errors.SlideshowError;
import com.gardenor.slideshow.fragments.InterstitialFragment;
import com.gardenor.slideshow.fragments.PagedFragment;
import com.gardenor.slideshow.fragments.SlideshowFragment;
import com.gardenor.slideshow.interfaces.InterstitialAdListener;
import com.gardenor.slideshow.interfaces.NativeAdListener;
import com.gardenor.slideshow.models.PreRollAdModel;
import com.gardenor.slideshow.models.SlideshowEvent;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PictureSlideshowFragment extends SlideshowFragment implements QueryCallback<FeedGeneric> {

    public static final String ARG_NEWS = "ARG_NEWS";
    public static final String ARG_MEDIAS = "ARG_MEDIAS";
    public static final String ARG_POSITION_INITIAL = "ARG_POSITION_INITIAL";
    public static final String ARG_TARGET = "ARG_TARGET";
    /**
     * Both values are returned to the base slideshow through getAdInsertionFrequency and
     * getAdInsertionInitialOffset.
     */
    public static final int AD_INSERTION_FREQUENCY = 5;
    public static final int AD_INSERTION_INITIAL_OFFSET = 5;

    public MetaModel.MODEL_TYPE modelType;
    public String code;
    /**
     * Id passed to MediaQueries when the picture list has to be fetched.
     */
    public int volleyQueryId = VolleyHelper.getUniqueQueryId();

    /**
     * Filled only through setPictures, so it holds picture media only; it stays null until data
     * arrives.
     */
    public List<Media> pictures;
    /**
     * Set only for news slideshows, and indexed by the footer position in getNewsFooter.
     */
    public List<NewsSlide> newsSlides;



    /**
     * Instances
     */

    public static PictureSlideshowFragment getInstance(String code, MetaModel.MODEL_TYPE modelType, int startingPosition, ArrayList<String> targets) {
        // The list is fetched later, in onViewCreated, because no dataset key is set; the code and
        // type go under the keys that ConstantsUtils reads back.
        PictureSlideshowFragment fragment = new PictureSlideshowFragment();
        Bundle args = new Bundle();
        args.putString("INTENT_MODEL_ID", code);
        args.putSerializable("INTENT_MODEL_TYPE", modelType);
        args.putStringArrayList(ARG_TARGET, targets);
        args.putInt(ARG_POSITION_INITIAL, startingPosition);
        fragment.setArguments(args);
        return fragment;
    }

    public static PictureSlideshowFragment getInstance(List<Media> pictures, int startingPosition, ArrayList<String> targets) {
        PictureSlideshowFragment fragment = new PictureSlideshowFragment();
        Bundle args = new Bundle();
        // The list is cast to Serializable, so the caller must pass a List implementation that is
        // serializable.
        args.putSerializable(ARG_MEDIAS, (Serializable) pictures);
        args.putStringArrayList(ARG_TARGET, targets);
        args.putInt(ARG_POSITION_INITIAL, startingPosition);
        fragment.setArguments(args);
        return fragment;
    }

    public static PictureSlideshowFragment getInstanceNews(List<NewsSlide> pictures, int startingPosition, ArrayList<String> targets) {
        PictureSlideshowFragment fragment = new PictureSlideshowFragment();
        Bundle args = new Bundle();
        // The ARG_NEWS key is what makes isNewsSlideshow true and routes the footer to
        // getNewsFooter.
        args.putSerializable(ARG_NEWS, (Serializable) pictures);
        args.putStringArrayList(ARG_TARGET, targets);
        args.putInt(ARG_POSITION_INITIAL, startingPosition);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        LocalyticsTagManager.getInstance().tagScreen("Picture");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read for every instance, but only used for the query when no dataset was given.
        code = ConstantsUtils.getModelId(getArguments());
        modelType = ConstantsUtils.getModelType(getArguments());

        // A list given in the arguments is shown at once, while the code-based instance waits for
        // onQueryFinished before onDataReady.
        if (!isDatasetGiven()) {
            MediaQueries.getCompletePictureList(volleyQueryId, modelType, code, this);
        }else {
            if(isNewsSlideshow()){
                setNewsPictures((List<NewsSlide>) getArguments().getSerializable(ARG_NEWS));
            }
            else {
                setPictures((List<Media>) getArguments().getSerializable(ARG_MEDIAS));
            }
            onDataReady();
        }
    }


    @Override
    public int getStartingBehaviour() {
        return 1;
    }

    @Override
    public View requestInterstitialAd(final InterstitialAdListener interstitialAdListener, final int center, String targets, FrameLayout adLayout) {
        // The inter_photos ad settings from AdManager decide whether an interstitial is requested.
        AdManager.SmartAdModel smartAdModel = AdManager.get().getSmartAdsData().inter_photos;
        if (smartAdModel == null || PremiumManager.hideAds()) {
            interstitialAdListener.onAdError();
        }

        // Segments from TagManager.krux() arrive comma-separated and are re-joined with
        // Constants.SMART_PATERN, which also separates them from the given targets. For example,
        // "a" with segments "x,y" gives "a", pattern, "x", pattern, "y".
        targets = targets == null ? "" : targets;
        if (!TextUtils.isEmpty(TagManager.krux().getSegments())) {
            targets += (targets.equals("") ? "" : Constants.SMART_PATERN) + TextUtils.join(Constants.SMART_PATERN, TagManager.krux().getSegments().split(","));
        }

        EasySASInterstitialManager interstitialManager = new EasySASInterstitialManager(this.requireContext(),
                new SASAdPlacement(EasySmartQueriesManager.get().getSiteId(),
                        smartAdModel.Banniere.pageId + "", smartAdModel.Banniere.formatId, targets, true));

        SASAdView interstitialView = interstitialManager.getInterstitialView();
        interstitialView.setExpandParentContainer(adLayout);
        // With the delay set to Integer.MAX_VALUE, the close button never appears in practice.
        interstitialView.setCloseButtonAppearanceDelay(Integer.MAX_VALUE);

        interstitialManager.setInterstitialListener(new EasySASInterstitialListener() {
            @Override
            public void onInterstitialAdFailedToLoad(@Nullable SASInterstitialManager sasInterstitialManager, @Nullable Exception e) {
                interstitialAdListener.onAdError();
            }

            @Override
            public void onInterstitialAdLoaded(@Nullable SASInterstitialManager sasInterstitialManager, @Nullable SASAdElement sasAdElement) {
                Log.v("requestInterstitialAd", "success");
                // A load that completes after the fragment was detached is neither reported nor
                // tagged.
                if (isAdded()) {
                    interstitialAdListener.onAdFetched();
                    ACTagManager.tagInterstitialLoaded();
                }
            }
        });

        // The view is returned before loading ends; the load result reaches the slideshow only
        // through the listener set above.
        interstitialManager.loadAd();
        return interstitialView;
    }

    @Override
    public void requestNativeAd(NativeAdListener nativeAdListener) {
        AdManager.SmartAdModel smartAdModel = AdManager.get().getSmartAdsData().slideshow;
        // With no native ad settings, or when PremiumManager.hideAds() is true, the error is
        // reported and no request is made.
        if (smartAdModel == null || PremiumManager.hideAds()) {
            nativeAdListener.onAdError();
            return;
        }

        // The page id is held as a string and parsed here, so a non-numeric value throws
        // NumberFormatException.
        EasySmartArgs myNativeArgs = EasySmartArgs.Builder.with(Integer.parseInt(smartAdModel.Native.pageId), smartAdModel.Native.formatId)
                .targets(AdManager.completeTargets(getContext(), getAdsTargets())).build();

        EasySmartQueriesManager.get().request(myNativeArgs, new EasyOnSmartNativeResult<SmartResponse>(SmartResponse.class) {
            @Override
            public void onSmartNativeError(Exception e) {
                nativeAdListener.onAdError();
            }

            @Override
            public void onSmartNativeSuccess(SmartResponse smartResponse) {
                // The slideshow gets the raw JSON of the response.
                nativeAdListener.onAdFetched(smartResponse.getRawJson());
            }
        });
    }

    @Override
    public void handleAdClick(Context context, PreRollAdModel preRollAdModel) {
        // The pre-roll model is wrapped in SmartResponseFacade so the shared Smart click handling
        // can process it.
        SmartClickListener.handleSmartClick(context, new SmartClickListener.SmartResponseFacade(preRollAdModel));
    }

    @Override
    public int getAdInsertionFrequency() {
        return AD_INSERTION_FREQUENCY;
    }

    @Override
    public int getAdInsertionInitialOffset() {
        return AD_INSERTION_INITIAL_OFFSET;
    }


    /*
    Event callback
     */


    @Override
    public void onError(SlideshowError error) {
        // Only an empty dataset ends the slideshow; other errors are ignored here.
        if (error instanceof EmptyDatasetError) {
            slideshowError();
        }
    }

    @Override
    public void onEvent(SlideshowEvent event) {
        // For events of type 5 and 4, the page's interstitial ad view, if any, gets "stop" or
        // "start" in its web view.
        if (event.getType() == 5) {
            Fragment fragment = event.getParams().getFragment();
            if (fragment instanceof InterstitialFragment) {
                View adview = ((InterstitialFragment) fragment).getAdView();
                if (adview != null) {
                    ((SASAdView) adview).sendMessageToWebView("stop");
                }
            }
        } else if (event.getType() == 4) {
            Fragment fragment = event.getParams().getFragment();
            if (fragment instanceof InterstitialFragment) {
                View adview = ((InterstitialFragment) fragment).getAdView();
                if (adview != null) {
                    ((SASAdView) adview).sendMessageToWebView("start");
                }
            }
        }
        else if (event.getType() == 7
                && event.getParams().getContentType() == 0) {
            // The screen is still tagged when the position is out of range or pictures is null,
            // only without custom dimensions.
            int index = event.getParams().getPosition();
            SparseArray<String> customDimensions = null;
            if (pictures != null && index >= 0 && index < pictures.size()) {
                Media media = pictures.get(index);
                customDimensions = GoogleAnalyticsTag.getMediaCustomDims(media);
            }
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Photo").customDimens(customDimensions)).build());
        }
    }

    /*
    Data extraction
     */

    public boolean isDatasetGiven() {
        // True only when a ready list was passed; a code-only instance returns false and triggers
        // the query.
        return getArguments() != null && (getArguments().containsKey(ARG_MEDIAS) || getArguments().containsKey(ARG_NEWS));
    }

    public boolean isMediaSlideshow() {
        // Covers both the ready media list and the code-based instance, so only news instances
        // return false.
        return getArguments() != null && (getArguments().containsKey(ARG_MEDIAS) || getArguments().containsKey("INTENT_MODEL_ID"));
    }

    public boolean isNewsSlideshow() {
        return getArguments() != null && (getArguments().containsKey(ARG_NEWS));
    }

    public void setPictures(List<Media> pictures) {
        this.pictures = filterData(pictures);
    }

    /**
     * Each slide's poster is collected in slide order and then passed through the same picture
     * filter as plain media.
     */
    public void setNewsPictures(List<NewsSlide> newsSlidePictures) {
        this.newsSlides = newsSlidePictures;
        List<Media> picturesToSet = new ArrayList<>();

        for(int i = 0; i < newsSlidePictures.size(); i++){
            picturesToSet.add(newsSlidePictures.get(i).getMediaPoster());
        }
        this.setPictures(picturesToSet);
    }

    /**
     * A copy is filtered, so the caller's list is left unchanged. The loop runs backwards so that
     * a removal never shifts an index still to be checked. For example, [picture, video, picture]
     * loses only index 1 and gives [picture, picture].
     */
    private ArrayList<Media> filterData(List<Media> pictureList) {
        ArrayList<Media> processedList = new ArrayList<>(pictureList);

        for (int i = pictureList.size() - 1; i >= 0; i--) {
            if (!processedList.get(i).isPicture()) {
                processedList.remove(i);
            }
        }
        return processedList;
    }

    /**
     * Returns the targets from the arguments, or an empty list when none were given.
     */
    public ArrayList<String> getAdsTargets() {
        ArrayList<String> arrayList = new ArrayList<>();
        if (getArguments().getStringArrayList(ARG_TARGET) != null) {
            arrayList = getArguments().getStringArrayList(ARG_TARGET);
        }
        return arrayList;
    }


    @Override
    public void bindGridImageView(ImageView imageView, int imageType, int position) {

    }

    @Override
    public PagedFragment getItem(int position) {
        // Each page is a PhotoDiapoFragment that receives only the thumbnail of the picture at
        // that position.
        Bundle args = new Bundle();
        PhotoDiapoFragment fragment = new PhotoDiapoFragment();

        args.putSerializable("INTENT_MODEL_INSTANCE", pictures.get(position).getThumbnail());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onSlideshowModeSwitched(int oldMode, int newMode) {

    }

    @Override
    public View getHeaderView(View bundle, int mode) {
        // A view passed in is returned as is; only a null one leads to inflating the toolbar and
        // installing it as the action bar of a BaseActivity host.
        if (getActivity() == null)
            return null;
        if (bundle == null) {
            bundle = LayoutInflater.from(getActivity()).inflate(R.layout.toolbar, null, false);
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                BaseActivity currentActivity = (BaseActivity) getActivity();

                if (bundle instanceof Toolbar) {
                    Toolbar toolbar = (Toolbar) bundle;
                    currentActivity.setSupportActionBar(toolbar);
                    currentActivity.updateToolbar();
                    currentActivity.updateHabillage(toolbar);
                }
            }
        }
        return bundle;
    }

    @Override
    public View getFooterView(View bundle, int position) {
        // Media instances are checked first, so the news footer is used only when neither
        // ARG_MEDIAS nor INTENT_MODEL_ID is present.
        View result = null;
        if (getActivity() == null) {
            return result;
        }

        if (isMediaSlideshow()) {
            result = getMediaFooter(bundle, position);
        } else if (isNewsSlideshow()) {
            result = getNewsFooter(bundle, position);
        }

        return result;
    }

    public View getMediaFooter(View bundle, int position) {

        if (bundle == null) {
            bundle = LayoutInflater.from(getActivity()).inflate(R.layout.slideshow_picture_footer, null, false);
        }

        LinearLayout metaLayout = (LinearLayout) bundle.findViewById(R.id.meta_layout);
        // Out of range, or before pictures is set, no footer is shown.
        if(pictures != null && position < pictures.size()) {
            Media targetMedia = pictures.get(position);
            ArrayList<View> childViewList = new ArrayList<View>();

            //Create list of view
            if (targetMedia.getSubject() != null) {
                for (AnyMainBean meta : targetMedia.getSubject()) {
                    MainBean bean = meta.getBean();
                    // Only Person and GenericMultimedia subjects get a cell, and a subject whose
                    // code matches the media's own code is skipped. Each cell carries its bean in
                    // the cell_item tag for metaClickListener.
                    if (bean instanceof Person && (targetMedia == null || !targetMedia.getCode().equals(bean.getCode()))) {
                        View line = StarCellBuilderHelper.buildSimpleHorizontalCell(getActivity(), null, metaLayout, 0, (Person) bean);
                        line.setOnClickListener(metaClickListener);
                        line.setTag(R.id.cell_item, bean);
                        childViewList.add(line);
                    }
                    if (bean instanceof GenericMultimedia && (targetMedia == null || !targetMedia.getCode().equals(bean.getCode()))) {
                        View line = StarCellBuilderHelper.buildSimpleHorizontalCell(getActivity(), null, metaLayout, 0, (GenericMultimedia) bean);
                        line.setOnClickListener(metaClickListener);
                        line.setTag(R.id.cell_item, bean);
                        childViewList.add(line);
                    }
                }
            }

            //Dispatch list of view
            if (metaLayout != null) {
                metaLayout.removeAllViews();
                for (View vv : childViewList) {
                    metaLayout.addView(vv);
                }
            }
            // Returning null when no cell was built hides the footer instead of showing an empty
            // one.
            return (childViewList.size() == 0) ? null : bundle;
        }
        return null;


    }

    public View getNewsFooter(View bundle, int position) {
        // The footer exists only when the slide has a non-empty title or description.
        NewsSlide newsSlide = newsSlides.get(position);
        boolean hasVisibleContent = (newsSlide.getTitle() != null && !newsSlide.getTitle().isEmpty()) || (newsSlide.getDescription() != null && !newsSlide.getDescription().isEmpty());

        if(!hasVisibleContent){
            return null;
        }

        if (bundle == null) {
            bundle = LayoutInflater.from(getActivity()).inflate(R.layout.slideshow_news_footer, null, false);
        }

        TextView newsTitle = (TextView) bundle.findViewById(R.id.slidehsow_news_title);


        if(newsSlide.getTitle() != null && !newsSlide.getTitle().isEmpty()) {
            newsTitle.setText(newsSlides.get(position).getTitle());
            newsTitle.setVisibility(View.VISIBLE);
        }
        else{
            // INVISIBLE keeps the title's space in the layout, whereas GONE would remove it.
            newsTitle.setVisibility(View.INVISIBLE);
        }

        View btnShowMore = bundle.findViewById(R.id.btn_see_more);

        // The see-more button only opens the description dialog when there is a description to
        // show.
        if(newsSlide.getDescription() != null && !newsSlide.getDescription().isEmpty()){
            btnShowMore.setVisibility(View.VISIBLE);
            btnShowMore.setOnClickListener(new DescriptionClickListener(newsSlide));
        }
        else{
            btnShowMore.setVisibility(View.INVISIBLE);
        }


        return bundle;
    }


    @Override
    public int getItemCount() {
        // Stays 0 until pictures has been set by either loading path.
        int result = 0;
        if (pictures != null) {
            result = pictures.size();
        }
        return result;
    }

    @Override
    public int getInitialPosition() {
        // Defaults to the first page when no position was stored.
        return getArguments().getInt(ARG_POSITION_INITIAL, 0);
    }



    public void slideshowError() {
        // Nothing happens once the fragment is detached, so a late failure cannot finish an
        // activity it no longer belongs to.
        if (getActivity() != null && isAdded()) {
            Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }

    public View.OnClickListener metaClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (getActivity() == null) {
                return;
            }
            // The bean comes from the cell_item tag that getMediaFooter set on each cell.
            MainBean bean = (MainBean) view.getTag(R.id.cell_item);

            NavigationOrigin origin = ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getModelType(), getActivity());
            // An origin passed in the activity's intent takes priority over the one derived from
            // the model type.
            if(getActivity().getIntent().getSerializableExtra("INTENT_ORIGIN") != null) {
                origin = (NavigationOrigin) getActivity().getIntent().getSerializableExtra("INTENT_ORIGIN");
            }

            ActivityOpener.openFiche(getActivity(), bean.getCode(), bean.getModelType(), origin);
        }
    };

    protected class DescriptionClickListener implements View.OnClickListener {

        /**
         * The slide is captured when the footer is bound, so the dialog shows the slide the button
         * belonged to.
         */
        public NewsSlide newsSlide;

        public DescriptionClickListener(NewsSlide newsSlide) {
            this.newsSlide = newsSlide;
        }

        @Override
        public void onClick(View v) {
            SlideshowDialogDescription.getInstance(newsSlide)
                    .show(getFragmentManager());
        }
    }



    @Override
    public void onQueryFinished(int id, QueryResultInfo nfo, FeedGeneric bean) {

        // A failed query, a null result or a null bean list ends the slideshow through
        // slideshowError.
        if (nfo.isSuccess() && bean != null && bean.getBeans() != null) {
            // The raw cast assumes the feed beans are Media; setPictures then keeps only the
            // pictures.
            setPictures((List) bean.getBeans());
            onDataReady();
        } else {
            slideshowError();
        }
    }
}
