/*
 * Screen that only inflates its layout. It opens either directly with no extras, or from a push,
 * where the shared opener helper builds the intent and adds the pushed code.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.ActivityOpener;

public class StillShowingActivity extends BaseActivity {
    public static void openFromPush(Context fromPush, String code) {
        Intent intent = ActivityOpener.buildOpenFromPushIntent(fromPush, StillShowingActivity.class, code);
        fromPush.startActivity(intent);
    }

    public static void openMe(Context context) {
        context.startActivity(new Intent(context, StillShowingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_still_showing);
    }
}
