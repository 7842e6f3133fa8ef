package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_48
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Empty-state content, held as a composable lambda value so it can be passed where a lambda is
 * expected.
 */
val MACCollectionScreenEmptyComposable: @Composable () -> Unit = {
	CollectionDetailEmptyView()
}

// Background shown behind a collection item while it is swiped to be dismissed
val MACCollectionScreenItemBackgroundComposable: @Composable RowScope.() -> Unit = {
	Box(
		Modifier
			.fillMaxWidth()
			.padding(
				horizontal = spacing_16,
				vertical = 0.dp,
			)
			.padding(
				start = spacing_48,
				top = 0.dp,
				end = 0.dp,
				bottom = 0.dp,
			)
			.height(128.dp)
			.background(
				DSColors.error,
				DSTheme.shapes.radius_8,
			),
		Alignment.TopStart,
	) {
		// align(CenterEnd) overrides the Box's TopStart alignment, so the trash icon is vertically
		// centred in the 128dp strip and sits 48dp in from its end edge.
		DSIconImg(
			DSIcon.Trash,
			24.dp,
			24.dp,
			Modifier
				.align(Alignment.CenterEnd)
				.padding(
					start = 0.dp,
					top = 0.dp,
					end = spacing_48,
					bottom = 0.dp,
				),
			iconTint = DSTheme.colors.content.content_account_icon,
		)
	}
}
