package com.galbelix.androidapp.analytics.ga;

import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;

/** Tags a profile grid shown for the signed-in user or for someone else; written from its callers. */
public interface ProfileGridFragmentTaggerInterface {
    void tagNotMe(AutoReloadRecyclerAdapter.ContentType contentType);

    void tagIsMe(AutoReloadRecyclerAdapter.ContentType contentType);
}
