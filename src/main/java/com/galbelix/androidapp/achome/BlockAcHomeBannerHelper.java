/*
 * Fills and gates a series banner for a casting-type bean. isVisible shows the block only when
 * ACHome integration is on, a bean is set, that bean has VOD and DataManager allows ACHome ads.
 * fillBlock sets a title with a red suffix, a series subtitle and a click handler that opens
 * ACHome on the series link.
 */
package com.galbelix.androidapp.achome;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.model.CastingBean;
import com.gardenor.util.view.TextViewUtil;

public class BlockAcHomeBannerHelper<T extends CastingBean> extends BlockHelperBase<T> {

    public BlockAcHomeBannerHelper(Fragment fragment, View view, int layoutId) {
        super(fragment, view, layoutId, null);
    }

    @Override
    public void fillBlock() {

        TextView tv = view.findViewById(R.id.achome_title);
        TextViewUtil.setTextColor(tv, getResources().getString(R.string.ac_home_more),
                getResources().getString(R.string.ac_home_suffix),
                ContextCompat.getColor(getContext(), R.color.achome_red));

        tv = view.findViewById(R.id.achome_subtitle);
        tv.setText(R.string.achome_more_series);

        view.findViewById(R.id.achome_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read when the banner is clicked, not when the block is filled, so
                // the code sent is the bean held at click time.
                ACHome.openACHome(getContext(), ACHome.Link.SERIE, bean.getCode(), "TVSeries_Page_ACHome");
            }
        });
    }

    @Override
    public boolean isVisible() {
        // The null check comes before hasVOD so that short-circuit evaluation never calls a method
        // on a missing bean.
        return Features.hasACHomeIntegration() && bean != null && bean.hasVOD() && DataManager.get().displayACHomeAds();
    }
}
