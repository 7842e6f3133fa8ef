package com.galbelix.androidapp.activities.picture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.picture.PictureSlideshowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.screen.ImmersiveUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This {@link BaseActivity} is used to display pictures in a slideshow
 *
 */
public class SlideshowActivity extends BaseActivity {

    /////////////////////////////////////////////////////////////////////
    //                          PUBLIC STATIC
    /////////////////////////////////////////////////////////////////////

    /**
     * Start the {@link SlideshowActivity} for the picture of the Movie given as parameter
     *
     * @param context      A valid Context to start the activity from
     * @param mediaId      The Id of the movie we want the photos
     * @param modelType    The type of model on which we want the slideshow
     * @param index        Index of the image to jump to first
     * @param adsStringExtra The advertising targets to suit
     * @param launchOrigin The navigation origin
     */
    public static void openMe(Context context, String mediaId, MetaModel.MODEL_TYPE modelType, int index, ArrayList<String> adsStringExtra, NavigationOrigin launchOrigin) {
        // Id-based launch: onCreate hands these extras to ConstantsUtils to get the model id and
        // type, because no list is passed in.
        Intent intentDiapo = new Intent();
        intentDiapo.setClass(context, SlideshowActivity.class);
        intentDiapo.putExtra("INTENT_MODEL_ID", mediaId);
        intentDiapo.putExtra("INTENT_MODEL_TYPE", modelType);
        intentDiapo.putExtra("INTENT_INDEX", index);
        intentDiapo.putExtra("INTENT_TARGETS", adsStringExtra);
        intentDiapo.putExtra("INTENT_ORIGIN", launchOrigin);
        context.startActivity(intentDiapo);
    }

    /**
     * Start the {@link SlideshowActivity} and showing the list of specified photos on the index
     * specified
     *
     * @param context      A valid Context to start the activity from
     * @param mediaList    The Media list to go through in slideshow (provide complete list)
     * @param index        Index of the image to jump to first
     * @param adsStringExtra The advertising targets to suit
     * @param launchOrigin The navigation origin
     */
    public static void openMe(Context context, List<Media> mediaList, int index, ArrayList<String> adsStringExtra, NavigationOrigin launchOrigin) {
        Intent intentDiapo = new Intent();
        intentDiapo.setClass(context, SlideshowActivity.class);
        // The cast needs mediaList to be a Serializable implementation such as ArrayList,
        // otherwise it throws ClassCastException. The LOADED_DATA key is what isDatasetGiven looks
        // for.
        intentDiapo.putExtra("LOADED_DATA", (Serializable) mediaList);
        intentDiapo.putExtra("INTENT_INDEX", index);
        intentDiapo.putExtra("INTENT_TARGETS", adsStringExtra);
        intentDiapo.putExtra("INTENT_ORIGIN", launchOrigin);
        context.startActivity(intentDiapo);
    }

    public static void openMeNews(Context context, List<NewsSlide> newsSlide, int index, ArrayList<String> adsTargets, NavigationOrigin launchOrigin){
        Intent intentDiapo = new Intent();
        intentDiapo.setClass(context, SlideshowActivity.class);
        // newsSlide must also be Serializable for this cast. The ARG_NEWS key makes onCreate take
        // the news branch.
        intentDiapo.putExtra("ARG_NEWS", (Serializable)newsSlide);
        intentDiapo.putExtra("INTENT_INDEX", index);
        intentDiapo.putExtra("INTENT_TARGETS", adsTargets);
        intentDiapo.putExtra("INTENT_ORIGIN", launchOrigin);
        context.startActivity(intentDiapo);
    }

    /////////////////////////////////////////////////////////////////////
    //                            UTILS
    /////////////////////////////////////////////////////////////////////

    public void displaySlideshow(String mediaId, MetaModel.MODEL_TYPE modelType, int miIndex, ArrayList<String> adsStringExtra){
        // commitNow applies the replace synchronously, so the fragment is attached when this
        // returns. replace drops whatever fragment was in slideshow_container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.slideshow_container,
                        PictureSlideshowFragment.getInstance(mediaId, modelType, miIndex, adsStringExtra))
                .commitNow();
    }

    public void displaySlideshow(List<Media> mediaList, int miIndex, ArrayList<String> adsStringExtra){
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.slideshow_container,
                        PictureSlideshowFragment.getInstance(mediaList, miIndex, adsStringExtra))
                .commitNow();
    }
    public void displaySlideshowNews(List<NewsSlide> newsSlide, int miIndex, ArrayList<String> adsStringExtra){
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.slideshow_container,
                        PictureSlideshowFragment.getInstanceNews(newsSlide, miIndex, adsStringExtra))
                .commitNow();
    }

    /**
     * This method return the list of advertising targets specified for this Activity instance
     *
     * @return The advertising targets specified within Intent
     */
    public ArrayList<String> getAdsTarget(){
        // Null when the launching intent put no targets. The value is passed to the fragment
        // unchanged.
        return getIntent().getStringArrayListExtra("INTENT_TARGETS");
    }

    public int getLaunchingIndex() {
        // Defaults to 0, the first image, when the intent carries no index.
        return getIntent().getIntExtra("INTENT_INDEX", 0);
    }

    public boolean isDatasetGiven() {
        return getIntent().getExtras() != null && getIntent().getExtras().containsKey("LOADED_DATA");
    }
    public boolean isNewsSlide() {
        return getIntent().getExtras() != null && getIntent().getExtras().containsKey("ARG_NEWS");
    }

    /////////////////////////////////////////////////////////////////////
    //                            LIFECYCLE
    /////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diapo_photos);
        LocalyticsTagManager.getInstance().updateCounterView("Picture");

        // Without extras nothing is displayed and the container stays empty. Branch order matters:
        // ARG_NEWS wins over LOADED_DATA, and the id/type path is the fallback when neither list
        // was given.
        if(savedInstanceState == null && getIntent().getExtras() != null) {
            if (isNewsSlide()) {
                displaySlideshowNews(
                        (List<NewsSlide>) getIntent().getSerializableExtra("ARG_NEWS"),
                        getLaunchingIndex(),
                        getAdsTarget());
            } else if (isDatasetGiven()) {
                displaySlideshow(
                        (List<Media>) getIntent().getSerializableExtra("LOADED_DATA"),
                        getLaunchingIndex(),
                        getAdsTarget());
            } else {
                displaySlideshow(
                        ConstantsUtils.getModelId(getIntent().getExtras()),
                        ConstantsUtils.getModelType(getIntent().getExtras()),
                        getLaunchingIndex(),
                        getAdsTarget());
            }
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so immersive fullscreen is set again whenever the activity comes
        // back to the foreground.
        ImmersiveUtil.setImmersiveFullscreenMode(this,true);
        super.onResume();
    }
}
