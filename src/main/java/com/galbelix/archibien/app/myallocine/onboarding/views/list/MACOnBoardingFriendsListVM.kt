/*
 * Supplies the fixed list of friend avatars for the onboarding list. makeRequest emits them
 * immediately through Single.just, so the request has no network call and no failure path.
 */
package com.galbelix.archibien.app.myallocine.onboarding.views.list

import com.galbelix.archibien.R
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import io.reactivex.Single

class MACOnBoardingFriendsListVM :
    ListVM<NoConfig, DrawableResWrapper>() {

    /**
     * Seventeen entries, shown in exactly this order. The list index, not the number in the
     * resource name, is what the compositor's selectable positions 3 to 13 point at, so moving,
     * adding or removing an entry changes which avatars fall in that range. For example, user_017
     * sits at index 10.
     */
    override fun makeRequest(): Single<out List<DrawableResWrapper>> = Single.just(
        listOf(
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
            DrawableResWrapper(R.drawable.mac_on_boarding_page_2_user_016)
        )
    )
}
