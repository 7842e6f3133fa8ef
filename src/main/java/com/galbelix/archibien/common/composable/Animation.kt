/*
 * Cross-fades a loading slot into a content slot driven by a LoadState holder. Content shows only
 * when the state is DATA_AVAILABLE and a flag set by the launched effect after the first
 * composition is true, so loading is always composed first.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galbelix.archibien.base.viewmodel.LoadState

@Composable
fun LoadStateAnimatedContent(
    modifier: Modifier = Modifier,
    providedLoadState: MutableState<LoadState>,
    fadeOutLoadingDuration: Int = 250,
    fadeInContentDuration: Int = 500,
    loading: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    //wait in loading state at least one one fade out anim
    val animateVisibility = remember { mutableStateOf(false) }
    // Remembered once, so only the holder passed on the first composition is observed.
    val loadState = remember { providedLoadState }
    // Stays false until both conditions hold, even if data is already available.
    val contentAvailable by remember {
        derivedStateOf {
            loadState.value == LoadState.DATA_AVAILABLE && animateVisibility.value
        }
    }
    // Both slots overlap in one Box, so by default the 250 ms loading fade-out runs alongside the
    // 500 ms content fade-in.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        AnimatedVisibility(
            visible = !contentAvailable,
            exit = fadeOut(
                animationSpec = tween(fadeOutLoadingDuration),
                targetAlpha = 0f
            )
        ) {
            loading()
        }
        AnimatedVisibility(
            visible = contentAvailable,
            enter = fadeIn(animationSpec = tween(fadeInContentDuration), initialAlpha = 0f)
        ) {
            content()
        }
    }
    LaunchedEffect(Unit) {
        animateVisibility.value = true
    }
}
