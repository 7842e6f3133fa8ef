/*
 * Opens the EclairColor screen as a dialog on tablets and as this activity elsewhere, and tags the
 * screen view in analytics in both cases.
 */
package com.galbelix.androidapp.ads.eclaircolor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.gardenor.analytics.TagManager;

public class EclairColorActivity extends BaseActivity {


    public static void openMe(Context context) {
        openMe(context, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eclair_color);
    }


    public static void openMe(Context context, Intent intent) {
        // On tablets the context must be a FragmentActivity. Any fragment already tagged "dialog"
        // is removed in the same transaction so only one dialog shows, and adding to the back
        // stack lets Back dismiss it. show() commits the transaction.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment prev = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            // Create and show the dialog.
            EclairColorFragmentContainer newFragment = new EclairColorFragmentContainer();
            newFragment.show(ft, "dialog");
        } else {
            context.startActivity(new Intent(context, EclairColorActivity.class));
        }

        // Runs after either branch, so each call records one screen view.
        ACTagManager.tagScreen(TagManager.ga().screen("Theater_Page_EclairColor").build());
    }
}
