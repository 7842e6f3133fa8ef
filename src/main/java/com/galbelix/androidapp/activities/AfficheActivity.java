/*
 * Hosts the affiche screen, whose content comes entirely from the activity_affiche layout. openMe
 * starts it with a plain intent, while openFromPush starts it from a push deep link.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.ActivityOpener;

/**
 * Activity that displays Tablet Affiche News Feeds in a list
 *
 */
public class AfficheActivity extends BaseActivity {

    public static void openMe(Context c){
        Intent intent = new Intent(c, AfficheActivity.class);
        c.startActivity(intent);
    }

    public static void openFromPush(Context c, String deepLink){
        // ActivityOpener builds the push intent, so how the deep link is carried is decided there
        // rather than here.
        Intent intent = ActivityOpener.buildOpenFromPushIntent(c, AfficheActivity.class, deepLink);
        c.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_affiche);
    }
}
