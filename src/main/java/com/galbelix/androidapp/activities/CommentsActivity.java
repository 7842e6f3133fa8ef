/*
 * Opens a comments screen for a detailed model. openMe copies the bean's code, model type and
 * Disqus ID into the intent. onCreate only sets the layout and toolbar and reads none of these
 * extras itself.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.model.MainDetailsBean;

public class CommentsActivity extends BaseActivity {

    /**
     * 
     * Open Comments activity for the given bean
     * @param activity source activity
     * @param bean commented model
     */
    public static void openMe(Activity activity, MainDetailsBean bean) {
        Intent intent = new Intent();
        intent.setClass(activity, CommentsActivity.class);
        // The bean must be non-null, because it is dereferenced for each of the three extras.
        intent.putExtra("INTENT_MODEL_ID", bean.getCode());
        intent.putExtra("INTENT_MODEL_TYPE", bean.getModelType());
        intent.putExtra("INTENT_DISQUS_ID", bean.getDisqusId());

        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    }
}
