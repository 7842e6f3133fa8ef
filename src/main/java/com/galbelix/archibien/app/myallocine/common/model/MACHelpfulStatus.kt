/*
 * Maps a helpful or unhelpful vote to the matching UserSocialClickType in graphName.
 */
package com.galbelix.archibien.app.myallocine.common.model

import request.type.UserSocialClickType

enum class MACHelpfulStatus(val graphName: UserSocialClickType) {

    HELPFUL(UserSocialClickType.HELPFUL),
    UNHELPFUL(UserSocialClickType.UNHELPFUL)

}
