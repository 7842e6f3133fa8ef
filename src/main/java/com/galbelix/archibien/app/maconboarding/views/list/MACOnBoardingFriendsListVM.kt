/*
 * Supplies the friends list as a fixed set of seventeen drawable resources. They are emitted at
 * once through a Single, so the list fits the ListVM request path with no network or disk work.
 */
package com.galbelix.archibien.app.maconboarding.views.list

import com.galbelix.archibien.R
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import io.reactivex.Single

internal class MACOnBoardingFriendsListVM : ListVM<NoConfig, DrawableResWrapper>() {
    override fun makeRequest(): Single<out List<DrawableResWrapper>> {
        // Order matters because positions index into this list. Entry 017 sits at index 10,
        // between 010 and 011. The compositor that uses this view model declares positions 3 to 13
        // as its first and last selectable ones, so moving any entry changes which picture lands
        // in that range.
        val list: List<DrawableResWrapper> = listOf(
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_01),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_02),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_03),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_04),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_05),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_06),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_07),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_08),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_09),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_010),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_017),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_011),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_012),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_013),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_014),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_015),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_016))
        // Single.just emits the prebuilt list as soon as it is subscribed to and then completes,
        // so this request has no error path.
        return Single.just(list)
    }
}
