/*
 * Screen for this week's releases, opened directly or from a push with a filter; the push intent
 * is built by ActivityOpener.buildOpenFromPushIntent rather than here.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.ActivityOpener;

public class OutThisWeekActivity extends BaseActivity {

    static public void openFromPush(Context context, String filter) {
        context.startActivity(ActivityOpener.buildOpenFromPushIntent(context, OutThisWeekActivity.class, filter));
    }

    /**
     * Plain launch with no extras.
     */
    public static void openMe(Context context) {
        Intent intent = new Intent(context, OutThisWeekActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_this_week);
    }

}
