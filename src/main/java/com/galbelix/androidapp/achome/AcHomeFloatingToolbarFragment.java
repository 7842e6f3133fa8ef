/*
 * Base for floating-toolbar screens that carry a banner for the external home app. Subclasses
 * supply the banner's title text and the analytics source label. onViewCreated shows and wires the
 * banner only when both the integration feature and the ads are enabled. Otherwise mAcHomeBanner
 * stays null.
 */
package com.galbelix.androidapp.achome;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.utils.Features;
import com.gardenor.util.view.TextViewUtil;

public abstract class AcHomeFloatingToolbarFragment extends FloatingToolbarFragment {

    public View mAcHomeBanner;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_floating_toolbar_achome;
    }

    @StringRes public abstract int getTitleTextId();

    @ACHome.Source public abstract String getSource();

    /**
     * Needs onViewCreated to have set the banner; while the feature or the ads are off, the field
     * is null.
     */
    public void hideAcHomeBanner() {
        mAcHomeBanner.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!Features.hasACHomeIntegration() || !DataManager.get().displayACHomeAds()) {
            return;
        }
        mAcHomeBanner = view.findViewById(R.id.achome_banner);
        mAcHomeBanner.setVisibility(View.VISIBLE);
        mAcHomeBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the home app's selection page and tags this screen's source as the click
                // label.
                ACHome.openACHome(getContext(), getSource());
            }
        });
        TextView lAcHomeTitle = (TextView) mAcHomeBanner.findViewById(R.id.achome_title);
        TextViewUtil.setTextColor(lAcHomeTitle,
                getString(getTitleTextId()),
                getString(R.string.ac_home_suffix),
                ContextCompat.getColor(getContext(), R.color.achome_red));
    }
}
