/*
 * Shows the VOD home screen in a ScrollView and fills in the hooks of
 * FloatingToolBarViewsFragment. onCreateView inflates the layout, keeps the scroll view, and shows
 * the ACHome banner only when DataManager allows those ads, with a click that opens ACHome.
 * onResume sends the VOD home view tag. The banner ad target comes from a string resource, the ad
 * model comes from AdManager's vod entry, and adjustViewWithBannerHeight pads the top of the
 * scroll view by the toolbar height. The collapsible-view, scroll, touch and padding hooks are
 * empty or return empty values.
 */
package com.galbelix.androidapp.fragments.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.ACHome;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.gardenor.util.view.TextViewUtil;

public class VodFragment extends FloatingToolBarViewsFragment
{
    public ScrollView mScrollView;

    /**
     * The action and args are ignored; every call sends the same VOD home view tag.
     */
    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... args)
    {
        DataManager.get().getTagModel().VOD_view_vod_home.tag();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_vod, container, false);
        mScrollView = (ScrollView) view.findViewById(R.id.scrollview);

        final View achomeBanner = view.findViewById(R.id.achome_banner);

        // findViewById returns null when the inflated layout has no banner view, and the whole
        // banner setup is then skipped.
        if (achomeBanner != null)
        {
            if (DataManager.get().displayACHomeAds())
            {
                achomeBanner.setVisibility(View.VISIBLE);

                final TextView textView = (TextView) achomeBanner.findViewById(R.id.achome_title);
                final int coloDuration = ContextCompat.getColor(getContext(), R.color.achome_red);
                TextViewUtil.setTextColor(textView,
                        getString(R.string.ac_home_more),
                        getString(R.string.ac_home_suffix),
                        coloDuration);

                achomeBanner.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        ACHome.openACHome(getContext(), "VOD_ACHome");
                    }
                });
            } else
            {
                achomeBanner.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        this.tag(ACTagManager.TagInterface.Action.VIEW);
    }

    @Override
    public String getBannerTarget() {
        return getResources().getString(R.string.MENU_PLUS_vod);
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().vod;
    }

    @Override
    public ScrollView getScrollView()
    {
        return mScrollView;
    }

    @Override
    public View[] getCollapsibleViews()
    {
        // Returns an empty array rather than null, so callers can iterate it without a null check.
        return new View[0];
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener onScrollListener)
    {

    }

    @Override
    public void attachTouchListener(View.OnTouchListener onTouchListener)
    {

    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight)
    {
        // Needs the scroll view and an attached fragment before it calls getActivity(). The top
        // padding is the toolbar's current height rather than bannerHeight, and the other paddings
        // are kept.
        if (mScrollView != null)
        {
            if (!isAdded())
            {return;}
            View toolbar = getActivity().findViewById(R.id.toolbar);
            int paddingTop = toolbar.getHeight();
            mScrollView.setPadding(mScrollView.getPaddingLeft(), paddingTop,
                    mScrollView.getPaddingRight(), mScrollView.getPaddingBottom());
        }
    }

    @Override
    public void setRecyclerViewScroll(int index)
    {
    }

    @Override
    public int getCollapsibleOffsetHeight()
    {
        // No collapsible views exist, so the offset is always 0.
        return 0;
    }

    @Override
    public void adjustScrollablePadding()
    {
    }
}
