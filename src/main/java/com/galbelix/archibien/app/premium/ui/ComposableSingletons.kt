package com.galbelix.archibien.app.premium.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.common.composable.DSTheme

object ComposableSingletons {
    object PremiumActivityKt {
        /**
         * Close icon drawn 24 by 24 dp and tinted with the theme's primary content color.
         */
        internal val lambda_1: @Composable () -> Unit =
            { DSIconImg(DSIcon.Cross, 24.dp, 24.dp, colorFrom = DSTheme.colors.content.content_primary) }
        /**
         * Header image shown as a lazy list item, with its content description taken from a string
         * resource.
         */
        internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
            Image(
                    painter = painterResource(id = R.drawable.premium_header),
                    contentDescription = stringResource(id = R.string.content_description_icon)
            )
        }
    }
}
