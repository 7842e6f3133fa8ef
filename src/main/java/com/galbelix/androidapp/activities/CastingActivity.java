/*
 * Shows a casting list whose fragment depends on the model type sent by one of two openMe
 * overloads. A TV series type gets SerieCastingFragment, optionally opened on a given season, and
 * every other type gets CastingFragment. Both overloads send the model ID and type. Only the movie
 * overload adds a movieCasting ad type, and only the season overload adds INTENT_INDEX.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.fragments.movie.CastingFragment;
import com.galbelix.androidapp.fragments.serie.SerieCastingFragment;
import com.galbelix.androidsdk.utils.MetaModel;

/**
 * Casting activity
 *
 */
public class CastingActivity extends BaseActivity {

    /**
     *
     * Open Casting activity with given data
     * @param activity source activity
     * @param modelId casting movie ID
     * @param type MetaModel type
     */
	public static void openMe(Activity activity, String modelId, MetaModel.MODEL_TYPE type) {
        Intent intent = new Intent();
        intent.setClass(activity, CastingActivity.class);
        intent.putExtra("INTENT_MODEL_ID", modelId);
        intent.putExtra("INTENT_MODEL_TYPE", type);
        // The ad type is fixed to movie casting in this overload, while the season overload sends
        // none.
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.movieCasting);

		activity.startActivity(intent);
	}

    /**
     *
     * Open Casting activity with given data
     * @param activity source activity
     * @param modelId casting model ID
     * @param season season selected by default
     * @param type MetaModel type
     */
	public static void openMe(Activity activity, String modelId, int season, MetaModel.MODEL_TYPE type) {
		Intent intent = new Intent();
		intent.setClass(activity, CastingActivity.class);
		intent.putExtra("INTENT_MODEL_ID", modelId);
		intent.putExtra("INTENT_MODEL_TYPE", type);
		intent.putExtra("INTENT_INDEX", season);

		activity.startActivity(intent);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_casting);

        // The intent must carry extras with INTENT_MODEL_TYPE, since a missing bundle or a null
        // type makes this line or the switch throw NullPointerException. Both openMe overloads
        // always set it.
        MetaModel.MODEL_TYPE type = (MetaModel.MODEL_TYPE)getIntent().getExtras().getSerializable("INTENT_MODEL_TYPE");
        BlockBaseFragment bf;
        switch (type) {
        case tvserie:
            bf = new SerieCastingFragment();
            // getInt would return 0 for an absent key, so the check keeps a movie-style launch
            // from forcing season 0 on the series fragment.
            if (getIntent().getExtras().containsKey("INTENT_INDEX")) {
                ((SerieCastingFragment)bf).setDefaultSeason(getIntent().getExtras().getInt("INTENT_INDEX"));
            }
            break;
        default:
            bf = new CastingFragment();
        }
        // The fragment is added to fragment_casting before the toolbar is installed.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_casting, bf).commit();

        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    }
}
