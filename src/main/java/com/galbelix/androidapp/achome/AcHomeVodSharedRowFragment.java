/*
 * Configures a shared content row that lists movies matching the "vod:last" filter, with title,
 * subtitle, content type and filter set in onInflate. onCreate installs a tagger that reports cell
 * clicks through ACHome. Both the smartphone and tablet "see all" actions go through onClickAll,
 * which opens AcHomeVodListActivity, and every item click ends with ACHome.openModalOnlyOnce.
 */
package com.galbelix.androidapp.achome;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.analytics.ga.SharedRowFragmentTaggerImpl;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidsdk.model.MainBean;

public class AcHomeVodSharedRowFragment extends SharedRowFragment {

    @Override
    public void afterItemClick(int position) {
        ACHome.openModalOnlyOnce(getContext());
    }

    @Override
    public void allContentClickedSmartphone(View view) {
        onClickAll();
    }

    @Override
    public void allContentClickedTablet(View view) {
        onClickAll();
    }

    public void onClickAll() {
        AcHomeVodListActivity.openMe(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only cell-click tagging is overridden here, so any other tagging keeps the behaviour of
        // SharedRowFragmentTaggerImpl.
        setTagger(new SharedRowFragmentTaggerImpl() {
            @Override
            public void tagClickCell(int position, @Nullable MainBean bean){
                ACHome.tagClickOnAcHomeVodListingCell(bean);
            }
        });
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // The title resource depends on whether the DDay operation is active for this context when
        // the fragment is inflated, so toggling it later does not change an already inflated row.
        mTitleid = DDayOpe.get().isActivated(getContext()) ? R.string.ac_home_home_vod_list_title_dday : R.string.ac_home_home_vod_list_title;
        mSubTitle = getString(R.string.ac_home_home_vod_list_subtitle);
        contentType = AutoReloadRecyclerAdapter.ContentType.MOVIES;
        filter = "vod:last";
        mNextId = R.string.GLOBAL_string_empty;
    }
}
