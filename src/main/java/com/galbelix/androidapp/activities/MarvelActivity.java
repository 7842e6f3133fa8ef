/*
 * Shows the activity_marvel layout; openMe starts it from any Context with a plain intent that has
 * no extras.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class MarvelActivity extends BaseActivity {

    public static void openMe(Context context) {
        Intent intent = new Intent(context, MarvelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marvel);
    }
}
