/*
 * A SoonFragment subclass created through GridFragment's config path, differing only in reporting
 * the premiere as current.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.movie.SoonFragment;

/**
 *  As a Factory of {@link PreviewGridFragment}
 */
public class PreviewGridFragment extends SoonFragment {

    /**
     *
     * @return a new instance of {@link GridFragment}
     */
    public static GridFragment getInstance(NavigationN1 navigation, TagMap tagMap, int defaultFilterRaw){
        PreviewGridFragment previewGridFragment = new PreviewGridFragment();
        // The config built from navigation, tag map and default raw filter is applied before the
        // instance is returned.
        GridFragment.configureFragment(previewGridFragment, GridFragment.buildConfig(navigation, tagMap, defaultFilterRaw));
        return previewGridFragment;
    }

    @Override
    public boolean isPremiereCurrent() {
        // Unconditionally true for every instance.
        return true;
    }

}
