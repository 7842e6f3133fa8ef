/*
 * Wraps the generic lazy column and row so that their items can also show a header banner and
 * native ad slots. EasyAdColumn and EasyAdRow each build a listCreator lambda that forwards their
 * layout options to EasyColumn or EasyRow, then hand that lambda to EasyAdListBase. EasyAdListBase
 * reads the model's native view types and calls listCreator with an item renderer. That renderer
 * sends each item to the header banner, a native banner, custom native content or the plain item
 * content. EasyAdListBase then calls model.setup with the banner states, the resume flag and the
 * orientation, and the native types array reaches both the renderer and, through the key adapter,
 * the item keys.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.gardenor.core.list.ads.compose

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.compose.EasyBannerContainerState
import com.gardenor.core.list.ads.AdListViewModel
import com.gardenor.core.list.ads.R
import com.gardenor.core.list.ads.utils.BannerReference
import com.gardenor.core.list.base.Container
import com.gardenor.core.list.compose.EasyColumn
import com.gardenor.core.list.compose.EasyListItem
import com.gardenor.core.list.compose.EasyListProgress
import com.gardenor.core.list.compose.EasyPullRefreshIndicator
import com.gardenor.core.list.compose.EasyRow
import com.gardenor.core.list.compose.defaultItemKey
import com.gardenor.core.list.compose.rememberPullRefreshState

/**
 * Builds the vertical ad list. pullRefreshState is only remembered when canRefresh is true and is
 * null otherwise. Every layout and refresh option is captured by listCreator instead of being
 * passed to EasyAdListBase, which only takes the model and the ad-related content slots.
 */
@Composable
fun <T : Any, LVM : AdListViewModel<T>> EasyAdColumn(
    model: EasyAdListUIModel<T, LVM>,
    state: EasyBannerContainerState<*>?,
    modifier: Modifier = Modifier,
    nativeBannerState: EasyNativeBannerState = rememberEasyNativeBannerState(),
    reloadOnResume: Boolean = true,
    listState: LazyListState = rememberLazyListState(),
    key: ((index: Int, item: Container<*>, classicTypes: IntArray, nativeTypes: IntArray) -> Any)? = ::defaultAdItemKey,
    canRefresh: Boolean = false,
    isRefreshEnabled: Boolean = true,
    pullRefreshState: PullRefreshState? = if (canRefresh) rememberPullRefreshState(model) else null,
    pullRefreshIndicator: @Composable BoxScope.(refreshing: Boolean, state: PullRefreshState) -> Unit = { refreshing, indicatorState ->
        EasyPullRefreshIndicator(refreshing, indicatorState)
    },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold),
    content: @Composable (@Composable () -> Unit) -> Unit = { it() },
    progressItemContent: @Composable LazyItemScope.(modifier: Modifier) -> Unit = { EasyListProgress(true, it) },
    errorItemContent: @Composable (LazyItemScope.(error: Throwable, retry: () -> Unit, modifier: Modifier) -> Unit)? = null,
    headerBannerContent: @Composable (LazyItemScope.(state: EasyBannerContainerState<*>, modifier: Modifier) -> Unit)? = { bannerState, bannerModifier ->
        EasyBannerContainer(bannerState, bannerModifier)
    },
    nativeBannerContent: @Composable (LazyItemScope.(state: EasyNativeBannerWrapper, initialIndex: Int, nativeViewType: Int, modifier: Modifier) -> Unit)? = { banner, _, _, bannerModifier ->
        EasyBannerContainer(banner, bannerModifier)
    },
    nativeContent: @Composable (LazyItemScope.(reference: Any?, initialIndex: Int, nativeViewType: Int, modifier: Modifier) -> Unit)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, item: EasyListItem<T>, modifier: Modifier) -> Unit
) {
    // Receives the native types and the routed item renderer from EasyAdListBase and lays out
    // EasyColumn with them. The four-argument key is narrowed to the three-argument form
    // EasyColumn takes by fixing nativeTypes in a closure, and a null key stays null. For example,
    // with nativeTypes = [7] the default key becomes a call to defaultAdItemKey(index, item,
    // classicTypes, [7]).
    val listCreator: @Composable (IntArray, @Composable LazyItemScope.(Int, EasyListItem<T>, Modifier) -> Unit) -> Unit =
        { nativeTypes, realItemContent ->
            EasyColumn(
                model = model,
                modifier = modifier,
                state = listState,
                key = key?.let { adKey ->
                    { index: Int, item: Container<*>, classicTypes: IntArray -> adKey(index, item, classicTypes, nativeTypes) }
                },
                canRefresh = canRefresh,
                isRefreshEnabled = isRefreshEnabled,
                pullRefreshState = pullRefreshState,
                pullRefreshIndicator = pullRefreshIndicator,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                itemPlacementAnimation = itemPlacementAnimation,
                content = content,
                progressItemContent = progressItemContent,
                errorItemContent = errorItemContent,
                itemContent = realItemContent
            )
        }
    // isVertical is fixed to true here and reaches model.setup unchanged.
    EasyAdListBase(
        model = model,
        state = state,
        nativeBannerState = nativeBannerState,
        isVertical = true,
        reloadOnResume = reloadOnResume,
        headerBannerContent = headerBannerContent,
        nativeContent = nativeContent,
        nativeBannerContent = nativeBannerContent,
        itemContent = itemContent,
        listCreator = listCreator
    )
}

/**
 * Holds the logic shared by the column and the row. The caller chooses the layout through
 * listCreator, while this function chooses what each item shows. The renderer runs inside the lazy
 * item scope, so it passes this on to itemContent and to the banner lambdas.
 */
@Composable
fun <T : Any, LVM : AdListViewModel<T>> EasyAdListBase(
    model: EasyAdListUIModel<T, LVM>,
    state: EasyBannerContainerState<*>?,
    nativeBannerState: EasyNativeBannerState = rememberEasyNativeBannerState(),
    isVertical: Boolean,
    reloadOnResume: Boolean,
    headerBannerContent: @Composable (LazyItemScope.(state: EasyBannerContainerState<*>, modifier: Modifier) -> Unit)?,
    nativeContent: @Composable (LazyItemScope.(reference: Any?, initialIndex: Int, nativeViewType: Int, modifier: Modifier) -> Unit)?,
    nativeBannerContent: @Composable (LazyItemScope.(bannerState: EasyNativeBannerWrapper, initialIndex: Int, nativeViewType: Int, modifier: Modifier) -> Unit)?,
    itemContent: @Composable LazyItemScope.(index: Int, item: EasyListItem<T>, modifier: Modifier) -> Unit,
    listCreator: @Composable (IntArray, @Composable LazyItemScope.(Int, EasyListItem<T>, Modifier) -> Unit) -> Unit
) {
    // Read once per composition and used for both the key adapter and the routing below, so both
    // see the same set of native types.
    val nativeTypes = model.nativeTypes
    listCreator(
        nativeTypes
    ) { index, item, itemModifier ->
        when (item) {
            is EasyListItem.Data -> itemContent(this, index, item, itemModifier)
            is EasyListItem.Other -> {
                // Only non-data items reach here; their container carries the view type, the
                // payload and the initial index that native renderers receive.
                val container = item.container
                val type = container.type
                val content = container.content
                when {
                    // Checked first so a header banner row appears only when both its renderer and
                    // a banner state exist. If either is null, the item falls through to the later
                    // checks and, when its type is not native, ends in itemContent.
                    type == R.id.el_banner_header_view_type && headerBannerContent != null && state != null -> headerBannerContent(state, itemModifier)
                    // Any non-native type, including a header row that could not be shown as a
                    // banner, is drawn as a regular item.
                    type !in nativeTypes -> itemContent(this, index, item, itemModifier)
                    // Native slots: loaded banners first, then custom native content, otherwise the regular item
                    nativeBannerContent != null && content is BannerReference -> {
                        // Looks up the loaded banner by the reference id. For example, a native
                        // slot of type 7 holding a BannerReference with id 3 renders nothing until
                        // getNativeBanner(3) returns a wrapper, which is then drawn with the
                        // slot's initial index and type.
                        when (val nativeBanner = nativeBannerState.getNativeBanner(content.id)) {
                            // Once this branch is chosen there is no fallback, so a banner that
                            // has not loaded leaves the slot empty instead of drawing itemContent.
                            null -> {}
                            else -> nativeBannerContent(this, nativeBanner, container.initialIndex, type, itemModifier)
                        }

                    }
                    // Only non-banner payloads reach nativeContent. A BannerReference with a null
                    // nativeBannerContent skips the branch above and this one and ends in
                    // itemContent, and so does any native payload when nativeContent is null.
                    nativeContent != null && content !is BannerReference ->
                        nativeContent(this, content, container.initialIndex, container.type, itemModifier)
                    else -> itemContent(this, index, item, itemModifier)
                }
            }
        }
    }
    // Runs on every composition of this function, after the list has been composed. It passes the
    // header banner state (possibly null), the same native banner state the routing above reads
    // from, the resume flag and the orientation.
    model.setup(
        state = state,
        nativeBannersState = nativeBannerState,
        reloadOnResume = reloadOnResume,
        isVertical = isVertical
    )
}

/**
 * Builds the horizontal ad list with the same ad routing as EasyAdColumn but without
 * pull-to-refresh options, and its default progress item passes false where the column passes
 * true. It takes no nativeBannerState, so the default from EasyAdListBase's parameter list
 * supplies one.
 */
@Composable
fun <T : Any, LVM : AdListViewModel<T>> EasyAdRow(
    model: EasyAdListUIModel<T, LVM>,
    state: EasyBannerContainerState<*>?,
    modifier: Modifier = Modifier,
    reloadOnResume: Boolean = true,
    listState: LazyListState = rememberLazyListState(),
    key: ((index: Int, item: Container<*>, classicTypes: IntArray, nativeTypes: IntArray) -> Any)? = ::defaultAdItemKey,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold),
    content: @Composable (@Composable () -> Unit) -> Unit = { it() },
    progressItemContent: @Composable LazyItemScope.(modifier: Modifier) -> Unit = { EasyListProgress(false, it) },
    errorItemContent: @Composable (LazyItemScope.(error: Throwable, retry: () -> Unit, modifier: Modifier) -> Unit)? = null,
    headerBannerContent: @Composable (LazyItemScope.(state: EasyBannerContainerState<*>, modifier: Modifier) -> Unit)? = { bannerState, bannerModifier ->
        EasyBannerContainer(bannerState, bannerModifier)
    },
    nativeBannerContent: @Composable (LazyItemScope.(state: EasyNativeBannerWrapper, initialIndex: Int, nativeViewType: Int, modifier: Modifier) -> Unit)? = { banner, _, _, bannerModifier ->
        EasyBannerContainer(banner, bannerModifier)
    },
    nativeContent: @Composable (LazyItemScope.(reference: Any?, initialIndex: Int, nativeViewType: Int, modifier: Modifier) -> Unit)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, item: EasyListItem<T>, modifier: Modifier) -> Unit
) {
    // Uses the same adapter as EasyAdColumn, forwarding the horizontal arrangement and vertical
    // alignment to EasyRow. nativeTypes again comes from the model through EasyAdListBase.
    val listCreator: @Composable (IntArray, @Composable LazyItemScope.(Int, EasyListItem<T>, Modifier) -> Unit) -> Unit =
        { nativeTypes, realItemContent ->
            EasyRow(
                model = model,
                modifier = modifier,
                state = listState,
                key = key?.let { adKey ->
                    { index: Int, item: Container<*>, classicTypes: IntArray -> adKey(index, item, classicTypes, nativeTypes) }
                },
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                itemPlacementAnimation = itemPlacementAnimation,
                content = content,
                progressItemContent = progressItemContent,
                errorItemContent = errorItemContent,
                itemContent = realItemContent
            )
        }
    // isVertical is false here, and nativeBannerState is left out so the default remembered in
    // EasyAdListBase applies.
    EasyAdListBase(
        model = model,
        state = state,
        isVertical = false,
        reloadOnResume = reloadOnResume,
        headerBannerContent = headerBannerContent,
        nativeContent = nativeContent,
        nativeBannerContent = nativeBannerContent,
        itemContent = itemContent,
        listCreator = listCreator
    )
}

// Native items are keyed by their initial index and view type, all others use the default key
@Stable
fun defaultAdItemKey(index: Int, item: Container<*>, classicTypes: IntArray, nativeTypes: IntArray): Any =
    if (item.type !in nativeTypes) defaultItemKey(index, item, classicTypes) else NativeInfo(item.initialIndex, item.type)
