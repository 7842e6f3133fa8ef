/*
 * Opens a screen with more information about one theater, hosted by MoreTheaterInfoFragment.
 * Callers pass either a full Theater or a theater code with a starting tab. Each route packs its
 * arguments into a BundleManager, which writes them into the Intent, and getContentFragment reads
 * them back to pick a fragment factory.
 */
package com.galbelix.androidapp.ui.theater.moreinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.Theater;

public class MoreTheaterInfoActivity extends BaseCoordinatorActivity {

    public static void openMe(final Context context, final Theater theater) {
        BundleManager bm = new BundleManager().attachTheater(theater);
        openMe(context, bm);
    }

    public static void openMe(final Context context, final String theaterCode, @MoreTheaterInfoFragment.TabIndex final int tabIndex) {
        BundleManager bm = new BundleManager().attachTheaterCode(theaterCode).attachInt(tabIndex);
        openMe(context, bm);
    }

    /**
     * Every openMe overload ends here, so the arguments reach the new activity only as Intent
     * extras.
     */
    public static void openMe(final Context context, final BundleManager bm) {
        final Intent intent = new Intent(context, MoreTheaterInfoActivity.class);
        bm.into(intent);
        context.startActivity(intent);
    }

    @Override
    public Fragment getContentFragment() {
        final BundleManager bm = new BundleManager().from(this);

        // An attached theater takes precedence. Otherwise the code and tab index are forwarded, so
        // the fragment loads the theater itself.
        return (bm.extractTheater() != null) ?
            MoreTheaterInfoFragment.newInstance(bm.extractTheater()) :
            MoreTheaterInfoFragment.newInstance(bm.extractTheaterCode(), bm.extractInt());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        removeToolbarShadow();
    }

}
