/*
 * VOD list in which each item click tags the cell and then asks for the discovery modal, which
 * ACHome opens at most once.
 */
package com.galbelix.androidapp.achome;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.fragments.vod.ListFragment;
import com.galbelix.androidsdk.model.MainBean;

public class AcHomeModalListFragment extends ListFragment {

    public AcHomeModalListFragment() {
        super();
        setDisplayNetflixEmptyViews(true);
    }

    @Override
    public void onAfterItemClick(final int position, @Nullable final MainBean bean) {
        ACHome.tagClickOnAcHomeVodListingCell(bean);
        ACHome.openModalOnlyOnce(getContext());
    }
}
