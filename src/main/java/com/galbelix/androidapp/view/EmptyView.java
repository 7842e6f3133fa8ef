/*
 * A full-size placeholder shown in place of content when a search returns nothing, the API fails
 * or the network is down. Its texts and image come from the EmptyViewParams chosen from the
 * EmptyViewConfig singleton. A lower promotional block opens a tracking link in the browser and is
 * hidden when its feature flag is off. setVisibility is the hub: making the view visible logs the
 * current params' analytics screen, and an optional partner view is shown or hidden opposite to
 * it.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.emptyview.EmptyViewConfig;
import com.galbelix.androidapp.ads.emptyview.EmptyViewParams;
import com.galbelix.androidapp.databinding.EmptyViewBinding;
import com.galbelix.androidapp.utils.Features;
import com.bumptech.glide.Glide;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import fr.teltaria.android.utils.Connectivity;

public class EmptyView extends FrameLayout {

    public static final String CLICK_URL = "http://ad-tracker.example/track/clickcmd/n1/i94736/c343964/pl0/r[wads_random]?";

    public EmptyViewParams mCurrentParams;
    public View mViewToHide;

    public EmptyViewBinding mBinding;

    public EmptyView(@NonNull Context context) {
        super(context);
        init();
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with data binding and attached to this layout, so mBinding exposes the child
        // views used below.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_view, this, true);

        // An empty handler still makes the root clickable, so taps on the placeholder do not fall
        // through to views beneath it.
        mBinding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consume clicks
            }
        });

        mBinding.btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CLICK_URL in whatever app handles the view intent, then records an ad
                // click event.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(CLICK_URL));
                getContext().startActivity(browserIntent);
                TagManager.ga().event(Category.AD, "Netflix").label("Clic_Error_FreeMonth").tag();
            }
        });

        if(!Features.hasNetflixEmptyView()) {
            mBinding.containerBottom.setVisibility(GONE);
        }
    }

    public void displaySearchError() {
        EmptyViewConfig cfg = EmptyViewConfig.get();
        // Does nothing while no config is loaded, so the view keeps its current visibility.
        if (cfg != null) {
            setParams(cfg.getSearchEmptyView());
            setVisibility(VISIBLE);
        }
    }

    public void displayStandardError(Context context) {
        EmptyViewConfig cfg = EmptyViewConfig.get();
        if (cfg != null) {
            // Being connected while still failing means the API is down; otherwise the no-network
            // variant is used.
            setParams(Connectivity.isConnected(context) ? cfg.getApiDownEmptyView() : cfg.getNoNetworkEmptyView());
            setVisibility(VISIBLE);
        }
    }

    /**
     * Expects non-null params. They are stored before any visibility change, so the screen tag
     * uses them.
     */
    public void setParams(EmptyViewParams params) {
        Context ctx = getContext();
        mCurrentParams = params;
        mBinding.txtTitle.setText(params.getTitle());

        // An empty or null image URL falls back to the bundled drawable; otherwise Glide loads the
        // remote image asynchronously.
        if (TextUtils.isEmpty(params.getImageUrl())) {
            mBinding.img.setImageResource(params.getDefaultImage());
        } else {
            Glide.with(ctx).load(params.getImageUrl()).into(mBinding.img);
        }

        mBinding.txtBold.setText(params.getTextBoldOrDefault(ctx));

        String text = params.getTextLightOrDefault(ctx);
        // The secondary line is collapsed entirely when there is nothing to show, rather than left
        // as blank space.
        if (TextUtils.isEmpty(text)) {
            mBinding.txtLight.setVisibility(GONE);
        } else {
            mBinding.txtLight.setVisibility(VISIBLE);
            mBinding.txtLight.setText(text);
        }

        String label = params.getEntityNameOrDefault(ctx);

        // Picks the tablet or phone wording of the same sentence, with the entity label inserted.
        boolean isTablet = ctx.getResources().getBoolean(R.bool.isTablet);
        mBinding.txtEntityName.setText(ctx.getString(isTablet
                ? R.string.netflix_empty_view_X_only_on_TABLET
                : R.string.netflix_empty_view_X_only_on, label));
    }

    public void setViewToHide(View view) {
        mViewToHide = view;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Logged on every call with VISIBLE once params are set, including repeated calls.
        if (visibility == VISIBLE && mCurrentParams != null) {
            TagManager.ga().screen(mCurrentParams.getGaScreen()).tag();
        }

        if (mViewToHide != null) {
            // Any non-visible state, INVISIBLE or GONE, brings the partner view back.
            mViewToHide.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
        }
    }

}
