package com.galbelix.androidapp.ui.news.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.store.PagerNewsStore;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.interfaces.NewsPagerTutorialInterface;
import com.galbelix.androidsdk.model.news.News;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipes through the news list its activity stored in PagerNewsStore (token and start position in the activity's
 * extras), one NewsFragment per news; the pages read their news back through NewsDataInterface. Written from its
 * callers and its subclass.
 */
public class NewsPagerFragment extends Fragment implements NewsDataInterface, NewsPagerTutorialInterface, ViewPager.OnPageChangeListener {

    public List<News> mDatas = new ArrayList<>();
    public int mCurrentPosition;
    public ViewPager mViewPager;

    public static NewsPagerFragment getInstance() {
        return new NewsPagerFragment();
    }

    public int getLayoutId() {
        return R.layout.fragment_pager;
    }

    /** The label of the swipe event. */
    public String getTagSwipeLabel() {
        return "News_Swipe";
    }

    /** No native ads between the pages unless a subclass gives them. */
    public EasyNativeAdMediationArgs getMediationArgs() {
        return null;
    }

    public Integer[] getMediatigetInsertNativeAds() {
        return new Integer[0];
    }

    @Override
    public boolean needToDisplayTutorial() {
        return false;
    }

    @Override
    public void pageLoaded(int position) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BundleManager extras = new BundleManager().from(requireActivity());
        List<News> data = PagerNewsStore.getInstance().getData(extras.extractToken());
        if (data != null) mDatas = data;
        mCurrentPosition = Math.max(0, extras.extractInt());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = view.findViewById(R.id.pager);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return NewsFragment.newInstance(position);
            }
        });
        mViewPager.setCurrentItem(mCurrentPosition, false);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public News getNews() {
        return getNews(mCurrentPosition);
    }

    @Override
    public News getNews(int newsIndex) {
        return newsIndex >= 0 && newsIndex < mDatas.size() ? mDatas.get(newsIndex) : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        TagManager.ga().event(Category.UX, "Swipe").label(getTagSwipeLabel()).tag();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
