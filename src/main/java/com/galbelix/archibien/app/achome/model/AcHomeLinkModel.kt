/*
 * Holds the icon, button text and caption resource ids of a link, plus the model object that
 * AcHome.launchAcHome can turn into a deep link.
 */
package com.galbelix.archibien.app.achome.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galbelix.archibien.base.network.model.BaseGraphModelObject

open class AcHomeLinkModel(@DrawableRes var drawableId: Int,
                            @StringRes var buttonText: Int,
                            @StringRes var caption: Int,
                            var data: BaseGraphModelObject)
