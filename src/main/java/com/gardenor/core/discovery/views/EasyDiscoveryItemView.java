/*
 * Wraps a discovery-ad view and a slot for caller content in one FrameLayout, layered in that
 * order, both full width and wrapping their height. Every constructor ends in init, which builds
 * both children once. Callers then pass an EasyDiscoveryConfig through setConfig, place their own
 * content through setView, and call destroy to release the discovery view. The single-argument
 * addView throws, so outside content goes only into the container.
 */
package com.gardenor.core.discovery.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.gardenor.core.R;
import com.gardenor.core.discovery.models.EasyDiscoveryConfig;
import com.gardenor.core.discovery.models.EasyDiscoveryView;

/**
 * A view class that can display a View alongside an EasyDiscoveryView.
 */
public class EasyDiscoveryItemView extends FrameLayout {


    /**
     * Container view used to help {@link EasyDiscoveryView} to set Pushed view
     */
    public      FrameLayout         mContainer;

    /**
     * {@link EasyDiscoveryView} object used to display Discovery ads
     */
    public      EasyDiscoveryView   mEasyDiscoveryView;


    //region====================================================================================
    //=  INITIALISATION
    //=====================================================================================

    public EasyDiscoveryItemView(Context context) {
        this(context, null, 0);
    }

    public EasyDiscoveryItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyDiscoveryItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EasyDiscoveryItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Creates the discovery view and the container for the pushed view.
     */
    private void init() {
        // Padding does not clip children, so the discovery view and the container may draw into
        // this view's padding area.
        setClipToPadding(false);

        mEasyDiscoveryView = new EasyDiscoveryView(getContext());
        mEasyDiscoveryView.setId(R.id.easy_discovery_view);
        // Auto recycling is turned off here, so releasing the discovery view is left to destroy.
        mEasyDiscoveryView.setAutoRecycle(false);
        // super.addView is called directly because this class's single-argument addView throws.
        // This child is added first, so it sits at index 0, under the container in z-order.
        super.addView(mEasyDiscoveryView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mContainer = new FrameLayout(getContext());
        mContainer.setId(R.id.easy_discovery_pushed_content);
        super.addView(mContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
    //endregion

    @Override
    @Deprecated
    public void addView(View child) {
        // Outside children are rejected here; setView places content inside mContainer instead.
        throw new IllegalArgumentException("You can't call addView on this widget - call setView instead.");
    }


    public void setConfig(EasyDiscoveryConfig config) {
        mEasyDiscoveryView.setConfig(config);
    }

    public void setView(View view) {
        // Clearing first keeps at most one pushed view in the container, so calling setView again
        // replaces the previous view.
        mContainer.removeAllViews();
        mContainer.addView(view);
    }

    public void destroy() {
        mEasyDiscoveryView.destroy();
    }

}
