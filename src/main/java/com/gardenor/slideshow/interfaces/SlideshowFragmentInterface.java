/*
 * Declares the callbacks a host supplies to a slideshow fragment: item count and starting
 * position, page-by-page loading, header and footer views, grid image binding, ad requests and
 * clicks, and error and event reporting. The scroll and page listeners in this package read
 * isLoadingNextPage and isPageable, and call loadNextPage only when no load is running and paging
 * is allowed.
 */
package com.gardenor.slideshow.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.gardenor.slideshow.errors.SlideshowError;
import com.gardenor.slideshow.fragments.PagedFragment;
import com.gardenor.slideshow.fragments.SlideshowFragment;
import com.gardenor.slideshow.models.PreRollAdModel;
import com.gardenor.slideshow.models.SlideshowEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SlideshowFragmentInterface {
    /**
     * Source-retention IntDef, so GRID (0) and PAGER (1) are checked by lint only; any int still
     * compiles.
     */
    @IntDef({Mode.GRID, Mode.PAGER})
    @Retention(RetentionPolicy.SOURCE)
    @interface Mode {
        int GRID = 0;
        int PAGER = 1;
    }


    int getItemCount();

    boolean hasNextPage();
    boolean isLoadingNextPage();
    /**
     * Keeping isLoadingNextPage true until the page arrives stops the listeners from requesting it
     * again on each later scroll or page change.
     */
    void loadNextPage();

    boolean isPageable();

    View getHeaderView(View inflater, int width);
    View getCurrentHeaderView();
    View getFooterView(View inflater, int width);
    View getCurrentFooterView();

    int getInitialPosition();

    void bindGridImageView(ImageView imageView, int position, int heightInPixels);
    void recycleGridImageView(ImageView imageView);
    void onSlideshowModeSwitched(int oldModel, int newMode);
    void onNewPageLoaded(int count);
    PagedFragment getItem(int position);

    View requestInterstitialAd(InterstitialAdListener listener, int pagePosition, @Nullable String title, FrameLayout container);
    void requestNativeAd(NativeAdListener listener);
    void handleAdClick(Context context, PreRollAdModel prerollModel);

    void onError(SlideshowError error);

    @SlideshowFragment.StartingBehaviour
    int getStartingBehaviour();

    int getAdInsertionFrequency();
    int getAdInsertionInitialOffset();

    void onEvent(SlideshowEvent event);
}
