/*
 * Shows a person's filmography in two tabs, all films and top films. openMe passes the star ID,
 * model type and an optional filter array. onCreate copies the ID and filter into one Bundle
 * shared by both tab fragments, adds the tabs, then calls loadModel. updateView disables the top
 * tab and falls back to the first tab when the person has no top filmography.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.DeeperDetailsBaseTabbedActivity;
import com.galbelix.androidapp.fragments.star.FilmographyFilterFragment;
import com.galbelix.androidapp.fragments.star.FilmographyTopFragment;
import com.galbelix.androidsdk.utils.MetaModel;

public class FilmographyActivity extends DeeperDetailsBaseTabbedActivity {

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        // When no type is given, the model is treated as a person.
        return MetaModel.MODEL_TYPE.person;
    }

    /**
     * Open Filmography activity with given data
     *
     * @param context      Android context
     * @param modelId      star ID
     * @param type         MetaModel type
     * @param filmographie Filter
     */
    public static void openMe(Context context, String modelId, MetaModel.MODEL_TYPE type, String[] filmographie) {
        Intent intent = new Intent();
        intent.setClass(context, FilmographyActivity.class);
        intent.putExtra("INTENT_MODEL_ID", modelId);
        intent.putExtra("INTENT_MODEL_TYPE", type);
        if (filmographie != null) {
            // When no filter is passed, getStringArrayExtra in onCreate returns null, and null is
            // what goes into the tab bundle.
            intent.putExtra("INTENT_FILTER", filmographie);
        }

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = new Bundle();
        extras.putSerializable("INTENT_MODEL_ID", getIntent().getStringExtra("INTENT_MODEL_ID"));
        extras.putStringArray("INTENT_FILTER", getIntent().getStringArrayExtra("INTENT_FILTER"));

        // The same extras bundle is handed to both tabs, so both fragments see the same star ID
        // and filter.
        addTab(R.string.FILMOGRAPHY_tab_all_films, FilmographyFilterFragment.class, extras);

        addTab(R.string.FILMOGRAPHY_tab_top_films, FilmographyTopFragment.class, extras);

        // The model is loaded only after both tabs exist, so updateView can refer to tab index 1.
        loadModel();
    }

    @Override
    public void updateView(boolean isFromRotation) {
        if (!person().hasTopFilmography()) {
            // Index 1 is the top films tab because it was added second; tab 0 is all films.
            enableTab(false, 1);
            tabHost.setCurrentTab(0);
        }
    }
}
