/*
 * Shows one server-chosen native ad on the home screen. loadNativeAd asks AdManager for the ad
 * using this fragment's own query id. The callback keeps the answer in mData and clears the
 * container. When the ad carries a filter, a news row fragment is put into the container;
 * otherwise an ad cell with title, sponsor line and poster is inflated. onCreateView must have run
 * first, since the callback and the cell builder both use nativeContainer and rootView.
 */
package com.galbelix.androidapp.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/*
* Fragment that display one native ad, use on the home screen tablet.
*/
public class HomeNativeAdFragment extends Fragment {

    /**
     * A unique id per instance, so AdManager requests from different fragments are told apart.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    public View rootView;
    public FrameLayout nativeContainer;
    public SmartAdAnswer.SmartAdData mData;

    public QueryCallback<SmartAdAnswer> smartAdCallback = new QueryCallback<SmartAdAnswer>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, SmartAdAnswer response) {
            // A callback that arrives after the fragment has left its activity is dropped.
            if (getActivity() == null) {
                return;
            }

            // Failed or empty answers leave the container and the earlier ad untouched.
            if (queryResultInfo.isSuccess() && response != null && response.getAd() != null) {
                mData = response.getAd();
                // Clears any earlier ad cell before either kind of content is added.
                nativeContainer.removeAllViews();
                if (mData.getFilter() != null) {
                    addNewsListFragment();
                } else {
                    addNativeAdToContainer();
                }
            }
        }
    };

    public void addNativeAdToContainer() {
        // On s'assure que l'on a une image a afficher
        if (mData.getImage() == null) {
            return;
        }

        View cell = getLayoutInflater(null).inflate(R.layout.cell_home_native, null, false);
        // SmartClickListener gets the ad data itself, so it can handle the tap on the whole cell.
        cell.setOnClickListener(new SmartClickListener(mData));

        // Hide image & 'next' indicator
        View image = cell.findViewById(R.id.image_indicator);
        // The cell layout is shared with other home cells, so the indicator and "next" views are
        // hidden for an ad.
        image.setVisibility(View.GONE);
        View next = cell.findViewById(R.id.text_next);
        next.setVisibility(View.GONE);

        // Update text
        TextView title = ViewHelper.findTextView(cell.findViewById(R.id.block_title), R.id.text_title);
        if (mData.getArticleTitle() != null) {
            title.setText(mData.getArticleTitle());
            ViewHelper.setRobotoLight(title.getContext(), title);
        } else {
            title.setVisibility(View.GONE);
        }
        if (mData.getSponsorMention() != null) {
            TextView sponso = (TextView) cell.findViewById(R.id.text_title_sponso);
            sponso.setText(mData.getSponsorMention());
        } else {
            // Without a sponsor mention, the whole info block is hidden rather than left empty.
            cell.findViewById(R.id.layout_infos).setVisibility(View.GONE);
        }

        ImageViewAc poster = (ImageViewAc) cell.findViewById(R.id.image_poster);
        poster.loadImage(mData.getImage(), getActivity(), true);

        nativeContainer.addView(cell);
        // rootView is only made visible here, once a cell with an image has been added.
        rootView.setVisibility(View.VISIBLE);
        // The visibility hit is recorded only after the cell is attached and shown.
        startHitOnVisible();

        DDayOpe.get().colorHomeNativeAd((ViewGroup) cell);
    }

    public void addNewsListFragment() {
        // A filtered ad becomes a row of articles titled with the ad's article title.
        SharedRowFragment fragment = SharedRowFragment.getInstanceFromNative(mData.getArticleTitle(), mData.getFilter());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.replace(R.id.native_container, fragment);
        // Allows the commit even when the callback arrives after the state was saved; the
        // transaction may then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    public void loadNativeAd(AdManager.SmartAdModel smartAd, boolean requestLiveAd, String origin) {
        // Requests are skipped while the fragment is detached or when no ad model is given.
        if (!isAdded() || smartAd == null) {
            return;
        }

        AdManager.loadNativeAd(
                currentQueryId,
                smartAd.Native,
                getActivity(),
                requestLiveAd,
                smartAdCallback,
                origin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_nativead_home,
                container,
                false);

        nativeContainer = (FrameLayout) rootView.findViewById(R.id.native_container);

        return rootView;
    }

    public void startHitOnClicked() {
        // Unlike startHitOnVisible there is no null check here, so this must only be called after
        // an ad has arrived.
        mData.startHitOnClicked();
    }

    public void startHitOnVisible() {
        if (mData != null) {
            mData.startHitOnVisible();
        }
    }
}
