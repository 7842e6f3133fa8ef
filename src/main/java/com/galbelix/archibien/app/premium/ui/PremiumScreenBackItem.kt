/*
 * Draws a back-arrow button at the top of a full-width, 48dp-high box. Tapping it passes the back
 * press to the given OnBackPressedDispatcher, which decides what back navigation happens.
 */
package com.galbelix.archibien.app.premium.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R

/**
 * As an extension on LazyItemScope, it can only be called inside a lazy list item block, though it
 * uses no scope members.
 */
@Composable
fun LazyItemScope.PremiumScreenBackItem(
    dispatcher: OnBackPressedDispatcher,
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(48.dp),
        contentAlignment = Alignment.TopStart) {
        IconButton(
            modifier = Modifier.padding(start = 4.dp, top = 16.dp),
            onClick = { dispatcher.onBackPressed() }
        ) {
            // The "Back" description is what accessibility services announce for the icon, and the
            // image is sized to 24dp high.
            Image(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = "Back",
                modifier = Modifier.height(24.dp)
            )
        }
    }
}
