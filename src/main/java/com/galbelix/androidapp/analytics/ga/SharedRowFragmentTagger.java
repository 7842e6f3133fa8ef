package com.galbelix.androidapp.analytics.ga;

import com.galbelix.androidsdk.model.MainBean;

/** Tags a row fragment's "view all", "load more" and cell clicks; written from its callers. */
public interface SharedRowFragmentTagger {
    void tagViewAll();

    void tagLoadMore();

    void tagClickCell(int position, MainBean bean);
}
