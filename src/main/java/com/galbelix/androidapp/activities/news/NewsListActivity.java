package com.galbelix.androidapp.activities.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

public class NewsListActivity extends BaseActivity {
    /**
     * Start the {@link NewsListActivity} from an Object implementing {@link MainBean} interface
     *
     * @param context Activity context
     * @param model   Target entity object
     */
    public static void openMe(Activity context, MainBean model) {
        Intent intent = new Intent();
        intent.setClass(context, NewsListActivity.class);
        // This overload sends the bean without INTENT_MODEL_TYPE, so the receiver has only the
        // instance to work from.
        intent.putExtra("INTENT_MODEL_INSTANCE", model);
        // Both overloads fix the ad model type to movieNews, whatever modelType the id overload
        // receives.
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.movieNews);
        context.startActivity(intent);
    }

    /**
     * Static method for launching the {@link NewsListActivity} according to the specified model id
     *
     * @param context A valid Context to start the activity from
     * @param modelId Identifier of the requested model
     */
    public static void openMe(Activity context, String modelId, MetaModel.MODEL_TYPE modelType) {
        Intent intent = new Intent();
        intent.setClass(context, NewsListActivity.class);
        intent.putExtra("INTENT_MODEL_ID", modelId);
        intent.putExtra("INTENT_MODEL_TYPE", modelType);
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.movieNews);
        context.startActivity(intent);
    }

    /////////////////////////////////////////////////////////////////////
    //                          LIFECYCLE METHODS
    /////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_news);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The layout's toolbar becomes the action bar, so title and menu calls from here on go to
        // it.
        setSupportActionBar(mToolbar);
    }

}
