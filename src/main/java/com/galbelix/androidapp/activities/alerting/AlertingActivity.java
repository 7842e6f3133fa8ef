/*
 * Shows alert settings for a single movie, series, person, program or theater. Each typed openMe
 * overload reduces its object to an id and model type. buildExtras packs the id, type and
 * navigation origin into a Bundle, and the Bundle overload starts the activity with it. onCreate
 * reads only the model type back, picks the matching alerting fragment and puts it in the
 * container; the id and origin stay in the intent extras.
 */
package com.galbelix.androidapp.activities.alerting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.alerting.MovieAlertingFragmentMainDetails;
import com.galbelix.androidapp.fragments.alerting.PersonAlertingFragmentMainDetails;
import com.galbelix.androidapp.fragments.alerting.ProgramAlertingFragmentMainDetails;
import com.galbelix.androidapp.fragments.alerting.SocialBeanAlertingFragment;
import com.galbelix.androidapp.fragments.alerting.TVSeriesAlertingFragmentMainDetails;
import com.galbelix.androidapp.fragments.alerting.TheaterAlertingFragment;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.program.VideoProgram;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;

public class AlertingActivity extends BaseActivity {

    public static void openMe(Context context, Alerting alerting, NavigationOrigin origin) {
        // The alerting's info supplies both the code used as id and the model type.
        openMe(context, alerting.getInfo().code, alerting.getInfo().modelType, origin);
    }

    /**
     * Each typed overload fixes the model type from the object's class. For example, a Series is
     * always sent as tvserie and a Theater as theater.
     */
    public static void openMe(Context context, Movie movie, NavigationOrigin origin) {
        openMe(context, movie.getId(), MetaModel.MODEL_TYPE.movie, origin);
    }

    public static void openMe(Context context, Series series, NavigationOrigin origin) {
        openMe(context, series.getId(), MetaModel.MODEL_TYPE.tvserie, origin);
    }

    public static void openMe(Context context, PersonFull personFull, NavigationOrigin origin) {
        openMe(context, personFull.getId(), MetaModel.MODEL_TYPE.person, origin);
    }

    public static void openMe(Context context, VideoProgram program, NavigationOrigin origin) {
        openMe(context, program.getId(), MetaModel.MODEL_TYPE.program, origin);
    }

    public static void openMe(Context context, Theater theater, NavigationOrigin origin) {
        openMe(context, theater.getId(), MetaModel.MODEL_TYPE.theater, origin);
    }

    /**
     * The typed overloads and the AutoCompleteItem overload all lead here, so the extras layout is
     * set in one place.
     */
    public static void openMe(Context context, String modelId, MetaModel.MODEL_TYPE modelType, NavigationOrigin origin) {
        openMe(context, buildExtras(modelId, modelType, origin));
    }

    public static void openMe(Context context, AutoCompleteItem item, NavigationOrigin origin) {
        openMe(context, item.getId(), item.getModelType(), origin);
    }

    /**
     * The bundle is copied into the intent as given. onCreate expects it to hold
     * INTENT_MODEL_TYPE, which buildExtras guarantees.
     */
    public static void openMe(Context context, Bundle extras) {
        Intent intent = new Intent(context, AlertingActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @NonNull
    public static Bundle buildExtras(String modelId, MetaModel.MODEL_TYPE modelType, NavigationOrigin origin) {
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_MODEL_ID", modelId);
        bundle.putSerializable("INTENT_MODEL_TYPE", modelType);
        bundle.putSerializable("INTENT_ORIGIN", origin);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerting_settings);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // This line assumes the extras exist and hold a model type; the switch below needs a
        // non-null value.
        MetaModel.MODEL_TYPE modelType = (MetaModel.MODEL_TYPE) getIntent().getExtras().getSerializable("INTENT_MODEL_TYPE");

        // Stays null for model types the switch does not list, in which case no fragment is shown.
        SocialBeanAlertingFragment fragment = null;

        switch (modelType) {
            case movie:
                MovieAlertingFragmentMainDetails movieAlertingFragmentMainDetails = new MovieAlertingFragmentMainDetails();
                // Only the movie fragment gets setInter(true).
                movieAlertingFragmentMainDetails.setInter(true);
                fragment = movieAlertingFragmentMainDetails;
                break;
            case theater:
                fragment = new TheaterAlertingFragment();
                break;
            case person:
                fragment = new PersonAlertingFragmentMainDetails();
                break;
            case tvserie:
                fragment = new TVSeriesAlertingFragmentMainDetails();
                break;
            case program:
                fragment = new ProgramAlertingFragmentMainDetails();
                break;
        }
        // replace swaps out any fragment already in the container, including one restored after
        // recreation, rather than adding a second on top.
        if (fragment != null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
    }
}
