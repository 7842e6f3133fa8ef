/*
 * Theater info view model for the page header. It behaves like TheaterInfosVM except that
 * onCellClicked is a no-op, so tapping the header does not call openFiche for the theater already
 * shown.
 */
package com.galbelix.androidapp.ui.theater;

import android.content.Context;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.theaters.Theater;

public class TheaterInfosHeaderVM extends TheaterInfosVM {

  public TheaterInfosHeaderVM(
      final Context context,
      final LoginManager loginManager,
      @Nullable final DataManager dataManager,
      final Theater theater,
      final CoordinatorLayoutHolder coordinatorLayoutHolder) {
    super(context, loginManager, dataManager, theater, coordinatorLayoutHolder);
  }

  @Override
  public void onCellClicked() {
    // do nothing
  }
}
