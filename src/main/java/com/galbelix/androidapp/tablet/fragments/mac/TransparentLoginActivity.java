/*
 * An activity launched through static helpers that put a redirection value into an intent extra.
 * startLogin passes the LOGIN constant, and onCreate reads the extra back and compares it with
 * LOGIN.
 */
package com.galbelix.androidapp.tablet.fragments.mac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class TransparentLoginActivity extends AppCompatActivity {

    public static final String LOGIN = "LOGIN";

    public static final String EXTRA_REDIRECTION = "EXTRA_REDIRECTION";

    /**
     * Stores redirection under EXTRA_REDIRECTION and starts the activity from the given context.
     */
    public static void start(Context context, String redirection) {
        Intent intent = new Intent(context, TransparentLoginActivity.class);
        intent.putExtra(EXTRA_REDIRECTION, redirection);
        context.startActivity(intent);
    }

    public static void startLogin(Context context) {
        start(context, LOGIN);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LOGIN.equals(getIntent().getStringExtra(EXTRA_REDIRECTION))) {
        }
    }
}
