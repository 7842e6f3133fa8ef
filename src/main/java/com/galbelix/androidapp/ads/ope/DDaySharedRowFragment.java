/*
 * Shows a row of movies for a special D-Day operation, loaded from a bundled raw JSON file instead
 * of a network query. onInflate sets the row title, content type and start id. loadData feeds the
 * parsed movies to the parent's queryFinished. onViewCreated hides the row unless ads are shown
 * and the operation is active and configured to show it.
 */
package com.galbelix.androidapp.ads.ope;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.google.gson.Gson;
import com.gardenor.util.io.IOUtil;

import java.util.ArrayList;

public class DDaySharedRowFragment extends SharedRowFragment {
    @Override
    public void loadData() {
        // Nothing to load when ads are hidden.
        if (PremiumManager.hideAds()) {
            return;
        }
        int fileRawId = DDayOpe.get().getDDayMoviesJson();
        // A zero id means no raw file is configured, so nothing is loaded.
        if (fileRawId == 0) {
            return;
        }
        String jsonOfMovies = IOUtil.getRawTextFile(getContext(), fileRawId);
        // Parses the file into a FeedGeneric and copies its movies into a new ArrayList of
        // MainBean for the parent row.
        FeedGeneric feedGeneric = new Gson().fromJson(jsonOfMovies, FeedGeneric.class);
        queryFinished(new ArrayList<MainBean>(feedGeneric.getMovie()));
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        mTitleid = DDayOpe.get().getDDaySharedRowTitle(context);
        contentType = AutoReloadRecyclerAdapter.ContentType.SPECIAL_OPE;
        mNextId = 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!PremiumManager.hideAds() &&
                DDayOpe.get().isActivated(getContext()) &&
                DDayOpe.get().showDDaySharedFragment()) {
            return;
        }
        view.setVisibility(View.GONE);
    }
}
