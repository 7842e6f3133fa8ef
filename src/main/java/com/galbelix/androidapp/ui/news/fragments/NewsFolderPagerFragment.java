/*
 * Adds a bottom-sheet summary of a news folder to the news pager. The summary's entries mirror the
 * pager's items, and tapping one logs an analytics event, collapses the sheet and moves the pager
 * to that index. The summary highlight follows the current page through updateSummarySelected: it
 * is set once after inflation and again on every onPageSelected. Tapping the sheet header toggles
 * the sheet, a touch-down on the overlay collapses it, and the header icon changes with the
 * sheet's state. The folder title goes into the fragment's arguments in getInstance and is read
 * back into the header text in onViewCreated.
 */
package com.galbelix.androidapp.ui.news.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.databinding.IncludeBindingSummaryBottomSheetBinding;
import com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM;
import com.galbelix.androidapp.utils.BundleManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;

public class NewsFolderPagerFragment extends NewsPagerFragment {

    public NewsSummaryVM.SummaryClickInterface mClickInterface = new NewsSummaryVM.SummaryClickInterface() {
        @Override
        public void onClickSummary(int index) {
            // mCurrentPosition is read before setCurrentItem, so the custom dimensions describe
            // the news shown before the jump, not the tapped one.
            TagManager.ga().event(Category.UX, "Clic")
                    .label("News_Multipage_Summary")
                    .customDimens(GoogleAnalyticsTag.getNewsCustomDims(getNews(mCurrentPosition)))
                    .tag();
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mViewPager.setCurrentItem(index);
            // Setting the highlight here directly keeps it right even if the pager reports no page
            // change, for example when index is already the current page.
            updateSummarySelected(index);
        }
    };

    public View.OnClickListener mToogleBottomSheetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any state other than collapsed, including dragging or settling, leads to a collapse
            // rather than an expand.
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };

    public View.OnTouchListener mTouchOutsideListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            // Returning false leaves the touch unconsumed, so the overlay's own touch handling
            // still runs after the sheet collapses.
            return false;
        }
    };

    public IncludeBindingSummaryBottomSheetBinding mBottomSheetBinding;
    public BottomSheetBehavior mBottomSheetBehavior;
    public ImageView mSummaryIcon;

    /**
     * The title stored in the arguments here is later shown as the bottom-sheet header text.
     */
    public static NewsFolderPagerFragment getInstance(String folderTitle) {
        NewsFolderPagerFragment fragment = new NewsFolderPagerFragment();
        new BundleManager().attachTitle(folderTitle).into(fragment);
        return fragment;
    }

    private void inflateSummary(ViewGroup existingView) {

        // Inflated without a parent and not attached, because the root is added to the caller's
        // container by hand below.
        mBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.include_binding_summary_bottom_sheet, null, false);

        // Summary indexes are passed straight to setCurrentItem, so the view model must list
        // mDatas in pager order.
        mBottomSheetBinding.setViewModel(
                NewsSummaryVM.build(getContext(), mDatas, "", mClickInterface));

        existingView.addView(mBottomSheetBinding.getRoot());
        // Sets the first highlight to the page already shown, since no onPageSelected may follow
        // inflation.
        updateSummarySelected(mCurrentPosition);
    }

    private void updateSummarySelected(int selectedIndex) {
        // The null checks make calls harmless before inflateSummary has run or when the binding
        // has no view model.
        if (mBottomSheetBinding != null && mBottomSheetBinding.getViewModel() != null) {
            mBottomSheetBinding.getViewModel().setSelected(selectedIndex);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder_pager_news;
    }

    @Override
    public String getTagSwipeLabel() {
        return "News_Multipage_Swipe";
    }

    @Override
    public EasyNativeAdMediationArgs getMediationArgs() {
        return null;
    }

    @Override
    public Integer[] getMediatigetInsertNativeAds() {
        return new Integer[0];
    }

    @Override
    public boolean needToDisplayTutorial() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mClickInterface = null;
        mToogleBottomSheetListener = null;
        mTouchOutsideListener = null;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateSummarySelected(position);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottom_sheet sits in a
        // CoordinatorLayout with a BottomSheetBehavior, so the layout must provide that.
        mBottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet));
        // The callback field is set by its initializer when the fragment is constructed, so it is
        // already non-null here even though it is declared further down.
        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCalback);
        mSummaryIcon = (ImageView) view.findViewById(R.id.iconView);
        inflateSummary((ViewGroup) view.findViewById(R.id.summaryContainer));
        view.findViewById(R.id.bottom_sheet_header).setOnClickListener(mToogleBottomSheetListener);
        view.findViewById(R.id.overlay).setOnTouchListener(mTouchOutsideListener);
        ((TextView) view.findViewById(R.id.text_summary_bottom_sheet)).setText(new BundleManager().from(this).extractTitle());

    }

    public BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCalback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View view, int state) {
            // A collapsed sheet shows the drawer icon; every other state, including dragging and
            // settling, shows the close icon.
            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                mSummaryIcon.setImageResource(R.drawable.picto_drawer);
            } else {
                mSummaryIcon.setImageResource(R.drawable.bt_close);
            }
        }

        @Override
        public void onSlide(@NonNull View view, float v) {
        }
    };
}
