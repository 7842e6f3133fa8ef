/*
 * Builds the settings pager. It attaches the MACSettingsPagerVM retrieved for the given
 * EntityIdentifier, then adds the profile, password and confidentiality adapters in that order,
 * each bound to the same graphId. A page-change listener closes the soft keyboard when the user
 * lands on the confidentiality page.
 */
package com.galbelix.archibien.app.myallocine.macSettings.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.ViewPager
import com.galbelix.archibien.app.myallocine.macSettings.adapter.MACConfidentialitySettingsPagerAdapter
import com.galbelix.archibien.app.myallocine.macSettings.adapter.MACPasswordSettingsPagerAdapter
import com.galbelix.archibien.app.myallocine.macSettings.adapter.MACProfileSettingsPagerAdapter
import com.galbelix.archibien.app.myallocine.macSettings.adapter.MACSettingsPagerVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class MACSettingsViewCompositorPager(binding: ViewPagerCommonBinding) : BaseViewCompositorPager<EntityIdentifier>(binding) {
    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)

        addVM(retrieveVM(MACSettingsPagerVM::class, params))
        addAdapter(MACProfileSettingsPagerAdapter(ctx, params.graphId))
        addAdapter(MACPasswordSettingsPagerAdapter(ctx, params.graphId))
        addAdapter(MACConfidentialitySettingsPagerAdapter(ctx, params.graphId))
        // Only onPageSelected acts; the scroll callbacks are empty.
        delegatePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Index 2 is the third adapter added above, the confidentiality page. Reordering
                // the addAdapter calls changes which page closes the keyboard. The keyboard is
                // hidden through the pager's window token, with no flags.
                if(position == 2) {
                    (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(delegatePager.windowToken, 0)
                }
            }
        })
    }
}
