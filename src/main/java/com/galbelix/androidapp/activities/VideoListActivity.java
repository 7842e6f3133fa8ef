/*
 * Opens a video list for a model id and type passed as intent extras, then hosts a fragment chosen
 * from those extras. The openMe overloads build the intent, and all of them start this same
 * activity. In onCreate, a festival config extra selects the emissions list fragment, and its
 * absence selects the plain video list fragment. The fragment is added only on first creation,
 * because on recreation the fragment manager restores the one already there.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.fragments.VideoListFragment;
import com.galbelix.androidapp.fragments.festival.EmissionsListFragment;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.utils.MetaModel;

public class VideoListActivity extends BaseActivity {

    /**
     * Takes the model id from the bean's code and the type from its model type, and also tags the
     * intent with the videoList ad model type. No festival config is put, so onCreate picks the
     * plain video list.
     */
    public static void openMe(Activity activity, MainDetailsBean mainDetailsBean) {

        final Intent intent = new Intent();
        intent.setClass(activity, VideoListActivity.class);
        intent.putExtra("INTENT_MODEL_ID", mainDetailsBean.getCode());
        intent.putExtra("INTENT_MODEL_TYPE", mainDetailsBean.getModelType());
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.videoList);
        activity.startActivity(intent);
    }

    /**
     * Delegates with a null festival config, so the festival extra is left out and the plain list
     * is shown.
     */
    public static void openMe(Activity activity, String modelId, MetaModel.MODEL_TYPE modelType) {
        openMe(activity, modelId, modelType, null);
    }

    public static void openMe(Activity activity, String modelId, MetaModel.MODEL_TYPE modelType, FestivalConfig festivalConfig) {
        final Intent intent = new Intent();
        intent.setClass(activity, VideoListActivity.class);
        intent.putExtra("INTENT_MODEL_ID", modelId);
        intent.putExtra("INTENT_MODEL_TYPE", modelType);
        // The extra is put only when non-null, since onCreate tests whether it is present to
        // choose the fragment.
        if (festivalConfig != null) {
            intent.putExtra("INTENT_FESTIVAL_CFG_ID", festivalConfig);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Only the presence of the festival extra matters here, not its contents.
        Fragment fragment = getIntent().getSerializableExtra("INTENT_FESTIVAL_CFG_ID") != null ? EmissionsListFragment.newInstance() : new VideoListFragment();
        // Adding only when there is no saved state avoids stacking a second fragment over the one
        // the manager restores.
        if (savedInstanceState == null) {
            ft.add(R.id.fragment, fragment);
            ft.commit();
        }
    }

}
