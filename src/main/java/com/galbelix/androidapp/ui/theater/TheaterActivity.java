/*
 * Hosts a theater page. openMe packs a theater code into the launch intent, onCreate reads it back
 * into mCode, and getContentFragment passes that code to a TheaterFragment. Creation also updates
 * a view counter and records a visit for the code.
 */
package com.galbelix.androidapp.ui.theater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.utils.BundleManager;
import com.gardenor.analytics.TagManager;

@Deprecated
public class TheaterActivity extends BaseCoordinatorActivity {

  public String mCode;

  public static void openMe(final Context context, final String theaterCode) {
    final Intent baseIntent = new Intent(context, TheaterActivity.class);
    new BundleManager().attachTheaterCode(theaterCode).into(baseIntent);
    context.startActivity(baseIntent);
  }

  @Override
  public Fragment getContentFragment() {
    return TheaterFragment.newInstance(mCode);
  }

  /**
   * Only sends a Localytics back event and performs no navigation itself.
   */
  @Override public void onBackClicked(){
    TagManager.loca().event("Theater Details Back").tag();
  }


  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // Extracted before super.onCreate, so any getContentFragment call made during the base class's
    // creation already sees the code.
    mCode = new BundleManager().from(this).extractTheaterCode();
    super.onCreate(savedInstanceState);
    LocalyticsTagManager.getInstance().updateCounterView("Theater details");
    DataManager.get().setLastVisitedTheaterPage("theater_page");
    DataManager.incrementVisitOnTheater(mCode);
  }
}
