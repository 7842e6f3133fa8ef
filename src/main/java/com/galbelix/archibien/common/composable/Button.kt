/*
 * Builds the design-system button in Compose. DSButton looks up a background colour with
 * typeParams and spacing, icon size and text style with sizeParams, then hands them to
 * DSBaseButton. DSBaseButton draws a Material Surface with a centred Row and adds a click handler
 * only when it gets an action. Inside, a row with the icon, text and provider pictures sits on top
 * of a progress indicator, and two animated alphas cross-fade between them when the loading state
 * changes. DSButtonPreview shows several type and size combinations, and McDoButton is a separate
 * fixed pill with an image and a label.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.conditional

/**
 * Works like a Material Button, but it is clickable only when onClick is non-null, and while
 * isloading is true it shows no ripple. The content colour is split in two: the Surface gets an
 * opaque copy, and the alpha goes through LocalContentAlpha, so content that reads the default
 * alpha fades on its own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DSBaseButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    isloading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Delegated State from the ButtonColors for the current enabled flag. Its colour is used at
    // full alpha for the Surface, and its alpha is provided to the content below.
    val contentColor by colors.contentColor(enabled)
    // Without an action the button is not clickable; the ripple is hidden while loading
    val finalModifier = if (onClick == null) {
        modifier
    } else modifier.clickable(
        interactionSource = interactionSource,
        indication = if (!isloading) {
            // bounded = false lets the ripple grow past the touch area. In DSButton a clip placed
            // earlier in the modifier chain still keeps it inside the rounded shape, because clip
            // affects everything drawn after it, including the click indication.
            ripple(
                bounded = false,
                color = if (isSystemInDarkTheme()) {
                    DSColors.opacity
                } else {
                    DSColors.brand100
                }
            )
        } else {
            // With a null indication, clicks still reach onClick but give no visual feedback.
            // DSButton never passes an onClick while loading, so this branch matters only for
            // other callers that pass both isloading and onClick.
            null
        },
        enabled = enabled,
        onClick = onClick
    )

    // Elevation falls back to 0.dp when elevation is null. DSButton passes null, so its buttons
    // are always flat.
    Surface(
        modifier = finalModifier,
        shape = shape,
        color = colors.backgroundColor(enabled).value,
        contentColor = contentColor.copy(alpha = 1f),
        border = border,
        elevation = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp
    ) {
        // Content colour and content alpha are provided separately, so a child Text that uses the
        // default colour gets the alpha from colors.contentColor(enabled).
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            // ButtonDefaults.MinWidth and MinHeight set a floor on the size before contentPadding
            // is applied, so a small icon-only button is still at least the Material minimum size.
            Row(
                Modifier
                    .defaultMinSize(
                        minWidth = ButtonDefaults.MinWidth,
                        minHeight = ButtonDefaults.MinHeight
                    )
                    .then(contentPadding.let {
                        Modifier.padding(it)
                    }),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}

/**
 * text is a string resource id, and 0 means no text. textStr is drawn after it, so both can appear
 * side by side. The button has no action, and shows no ripple, while it is disabled or while
 * isLoading holds true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DSButton(
    modifier: Modifier = Modifier,
    positionModifier: Modifier = Modifier,
    insideBoxModifier: Modifier = Modifier,
    text: Int = 0,
    textStr: String? = null,
    icon: DSIcon? = null,
    hasIconTintColor: Boolean = true,
    size: ButtonSize,
    type: ButtonType,
    providersPictureList: List<Int> = emptyList(),
    checkedState: Boolean = false,
    actionClickModifier: Modifier? = null,
    enabled: Boolean = true,
    isLoading: MutableState<Boolean> = mutableStateOf(false),
    onActionClicked: (() -> Unit)? = null,
) {
    var bgColor = typeParams(type = type).bgColor
    // A checked TOGGLE switches to the account background. When unchecked it keeps the type
    // colour, which typeParams sets to background_secondary.
    if (type == ButtonType.TOGGLE) {
        bgColor = if (checkedState) {
            DSTheme.colors.background.background_account
        } else {
            typeParams(type = type).bgColor
        }
    }
    // remember keeps the MutableState object from the first composition. Setting its value to true
    // or false recomposes the button and restarts both fades below.
    var stateValue by remember { isLoading }
    // When loading turns on, the content fades from 1 to 0 while the indicator fades from 0 to 1,
    // both over 500 ms. The targets are complementary and the easing is the same, so during an
    // uninterrupted fade the two alphas add up to 1.
    val contentAlpha by animateFloatAsState(
        targetValue = if (stateValue) 0.0f else 1.0f,
        animationSpec = tween(500),
        label = "content"
    )
    val loadingAlpha by animateFloatAsState(
        targetValue = if (stateValue) 1.0f else 0f,
        animationSpec = tween(500),
        label = "loading"
    )
    // The outer Box applies the caller's positionModifier and clips to the same radius_100 shape
    // as the button, so its bounds match the pill.
    Box(
        modifier = positionModifier
            .wrapContentHeight()
            .clip(shape = DSTheme.shapes.radius_100)
    ) {
        // Passing null here, and not a lambda that does nothing, tells DSBaseButton to skip
        // clickable entirely. A disabled or loading button therefore has no click target at all.
        DSBaseButton(
            onClick = if (enabled && !stateValue) onActionClicked else {
                null
            },
            modifier = modifier.clip(DSTheme.shapes.radius_100)
                .conditional(
                    enabled && !stateValue
                ) {
                    actionClickModifier ?: Modifier
                },
            enabled = enabled,
            isloading = stateValue,
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = bgColor,
                contentColor = bgColor.contentColorFor(),
                disabledBackgroundColor = DSTheme.colors.background.background_secondary,
                disabledContentColor = DSTheme.colors.content.content_secondary
            ),
            contentPadding = PaddingValues(
                horizontal = if (type != ButtonType.PROVIDER) {
                    sizeParams(size).horizontalSpacing
                } else {
                    0.dp
                }
            ),
            shape = DSTheme.shapes.radius_100
        ) {
            // Content and loading indicator are stacked and cross-faded
            Box(
                modifier = Modifier
                    .width(
                        intrinsicSize = IntrinsicSize.Max
                    )
                    .height(
                        intrinsicSize = IntrinsicSize.Max
                    ),
            ) {
                // Left-aligned row of icon, text and provider pictures. Its alpha is set in
                // graphicsLayer, so fading does not trigger relayout.
                Row(
                    modifier = Modifier
                        .graphicsLayer { alpha = contentAlpha },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The icon is drawn only when one is given. Its vertical padding comes from
                    // the size table, so icon-only buttons keep the same height as buttons with
                    // text.
                    icon?.let {
                        DSIconImg(
                            modifier = Modifier.padding(
                                vertical = sizeParams(size).verticalSpacing
                            ),
                            icon = it,
                            height = sizeParams(size).iconSize,
                            width = sizeParams(size).iconSize,
                            iconTint = bgColor,
                            hasTintColor = hasIconTintColor
                        )
                    }
                    // A resource id of 0 is the marker for "no text". stringResource is never
                    // called with it.
                    if (text != 0) {
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = when {
                                        // Start padding rule: after an icon, use iconSpacing
                                        // (MEDIUM gives spacing_12). A PROVIDER with no icon uses
                                        // horizontalSpacing, which makes up for its zero content
                                        // padding. Otherwise use 0.
                                        icon != null -> sizeParams(size).iconSpacing
                                        type == ButtonType.PROVIDER -> sizeParams(size).horizontalSpacing
                                        else -> 0.dp
                                    }
                                )
                                .padding(
                                    vertical = sizeParams(size).verticalSpacing
                                ),
                            text = stringResource(id = text),
                            style = sizeParams(size).textStyle,
                            color = if (enabled) {
                                bgColor.contentColorFor()
                            } else {
                                DSTheme.colors.content.content_secondary
                            },
                            textAlign = TextAlign.Center,
                        )
                    }
                    // The literal text uses the same start and vertical padding rule as the
                    // resource text, and follows it in the row when both are set.
                    textStr?.let {
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = when {
                                        icon != null -> sizeParams(size).iconSpacing
                                        type == ButtonType.PROVIDER -> sizeParams(size).horizontalSpacing
                                        else -> 0.dp
                                    }
                                )
                                .padding(
                                    vertical = sizeParams(size).verticalSpacing
                                ),
                            text = textStr,
                            style = sizeParams(size).textStyle,
                            color = bgColor.contentColorFor(),
                        )
                    }
                    // Provider pictures are shown only for the PROVIDER type with a non-empty
                    // list. For other types the list is ignored.
                    if (providersPictureList.isNotEmpty() && type == ButtonType.PROVIDER) {
                        // Padding around the pictures depends on size: LARGE uses spacing_16 at
                        // the start and spacing_8 at the end, while MEDIUM and SMALL use spacing_8
                        // and spacing_4.
                        SvodProvidersRoundItem(
                            modifier = Modifier
                                .padding(
                                    start = if (size == ButtonSize.LARGE) spacing_16 else spacing_8
                                )
                                .padding(
                                    end = if (size == ButtonSize.LARGE) spacing_8 else spacing_4
                                ),
                            providersPictureList = providersPictureList,
                            type = SvodProvidersRoundItemType.THREE_ITEMS,
                            size = when (size) {
                                ButtonSize.LARGE -> SvodProvidersRoundItemSize.MEDIUM
                                ButtonSize.MEDIUM -> SvodProvidersRoundItemSize.SMALL
                                ButtonSize.SMALL -> SvodProvidersRoundItemSize.XSMALL
                            }
                        )
                    }
                }
                // fillMaxSize takes the size of the Box, which comes from its largest child's
                // intrinsic size, normally the content row. The indicator is therefore centred
                // over the area the content occupied and does not change the button's size.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = loadingAlpha },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The indicator is as big as the icon for this size and uses the same colour
                    // as the text, so the pill keeps its look while loading.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(
                                size = sizeParams(size).iconSize
                            )
                            .align(
                                alignment = Alignment.CenterVertically
                            ),
                        color = bgColor.contentColorFor(),
                        strokeWidth = 2.dp
                    )
                }
            }
        }
    }
}

/**
 * Dark and light previews of six DSButton setups, covering icon-only, text-only, icon with text,
 * full width, toggle and a numeric textStr.
 */
@DarkLightPreviews
@Composable
fun DSButtonPreview() {
    // Local state that drives the toggle button's checkedState, so tapping it in the preview
    // switches its background.
    var checkState by remember {
        mutableStateOf(false)
    }
    DSTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DSButton(
                icon = DSIcon.Play,
                size = ButtonSize.SMALL,
                type = ButtonType.OPACITY,
                onActionClicked = {

                }
            )
            DSButton(
                text = R.string.general_trailer_title,
                size = ButtonSize.MEDIUM,
                type = ButtonType.PRIMARY_REVERSED,
                onActionClicked = {

                }
            )
            DSButton(
                text = R.string.general_trailer_title,
                icon = DSIcon.Play,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                onActionClicked = {

                }
            )
            DSButton(
                text = R.string.general_trailer_title,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                modifier = Modifier.fillMaxWidth(),
                onActionClicked = {

                }
            )
            DSButton(
                text = R.string.general_trailer_title,
                size = ButtonSize.SMALL,
                type = ButtonType.TOGGLE,
                checkedState = checkState,
                icon = DSIcon.Heart,
                onActionClicked = {
                    checkState = !checkState
                }
            )
            // The DISABLE type only selects the background_secondary_important colour. enabled
            // stays true, so this button is still clickable.
            DSButton(
                textStr = "10",
                size = ButtonSize.SMALL,
                type = ButtonType.DISABLE,
                icon = DSIcon.Like,
                onActionClicked = {

                }
            )
        }
    }
}

/**
 * A fixed 32.dp-high row with a pill background and a centred image and label. It has no click
 * handling of its own, so callers add one through modifier.
 */
@Composable
fun McDoButton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(
                height = 32.dp
            )
            .background(
                color = DSColors.mcDo,
                shape = RoundedCornerShape(100)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.app_icon_mcdonalds),
            contentDescription = stringResource(id = R.string.content_description_icon)
        )
        // spacing_8 separates the label from the image, and the label uses the reversed-important
        // content colour on the fixed background.
        Text(
            modifier = Modifier.padding(
                start = spacing_8
            ),
            text = stringResource(id = R.string.mcdo_sheet_cta),
            style = DSTheme.typography.body_label_bold,
            color = DSTheme.colors.content.content_primary_reversed_important,
        )
    }
}

@Composable
fun sizeParams(sizeType: ButtonSize): ButtonSizeParams {
    return when (sizeType) {
        // SMALL and MEDIUM share the spacing_16 icon size and differ only in spacing and text
        // style.
        ButtonSize.SMALL -> {
            ButtonSizeParams(
                horizontalSpacing = spacing_16,
                verticalSpacing = spacing_4,
                iconSpacing = spacing_8,
                iconSize = spacing_16,
                textStyle = DSTheme.typography.body_label_bold,
            )
        }

        ButtonSize.MEDIUM -> {
            ButtonSizeParams(
                horizontalSpacing = spacing_20,
                verticalSpacing = spacing_8,
                iconSpacing = spacing_12,
                iconSize = spacing_16,
                textStyle = DSTheme.typography.body_caption_bold,
            )
        }

        // LARGE is the only size with the bigger spacing_24 icon. The loading indicator grows with
        // it, since it uses the same iconSize.
        ButtonSize.LARGE -> {
            ButtonSizeParams(
                horizontalSpacing = spacing_24,
                verticalSpacing = spacing_8,
                iconSpacing = spacing_16,
                iconSize = spacing_24,
                textStyle = DSTheme.typography.body_callout_bold
            )
        }
    }
}

/**
 * Maps each ButtonType to its background colour. PRIMARY, TOGGLE and PROVIDER all map to
 * background_secondary and differ only in how DSButton lays them out or checks them.
 */
@Composable
fun typeParams(type: ButtonType): ButtonTypeParams {
    return when (type) {
        ButtonType.BRAND -> {
            ButtonTypeParams(
                bgColor = DSTheme.colors.background.background_brand
            )
        }

        ButtonType.ACCOUNT -> {
            ButtonTypeParams(
                bgColor = DSTheme.colors.background.background_account
            )
        }

        ButtonType.PRIMARY -> {
            ButtonTypeParams(
                bgColor = DSTheme.colors.background.background_secondary
            )
        }

        ButtonType.PRIMARY_REVERSED -> {
            ButtonTypeParams(
                bgColor = DSTheme.colors.background.background_secondary_reversed
            )
        }

        ButtonType.OPACITY -> {
            ButtonTypeParams(
                bgColor = DSTheme.colors.background.background_opacity
            )
        }

        // This is the unchecked colour. DSButton replaces it with background_account when
        // checkedState is true.
        ButtonType.TOGGLE -> {
            ButtonTypeParams(
                bgColor = DSTheme.colors.background.background_secondary
            )
        }

        ButtonType.PROVIDER -> {
            ButtonTypeParams(
                bgColor = DSTheme.colors.background.background_secondary
            )
        }

        ButtonType.DISABLE -> {
            ButtonTypeParams(
                bgColor = DSTheme.colors.background.background_secondary_important
            )
        }

        // DANGER takes its colour straight from DSColors.error, while every other type reads it
        // from DSTheme.colors.
        ButtonType.DANGER -> {
            ButtonTypeParams(
                bgColor = DSColors.error
            )
        }
    }
}

/**
 * Per-size layout values read by DSButton: horizontal content padding, vertical padding around the
 * icon and text, the gap after the icon, the icon and indicator size, and the text style.
 */
data class ButtonSizeParams(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp,
    val iconSpacing: Dp,
    val iconSize: Dp,
    val textStyle: TextStyle,
)

/**
 * Per-type styling, which is currently only the background colour that DSButton also uses to
 * derive the content colour.
 */
data class ButtonTypeParams(
    val bgColor: Color,
)

/**
 * Button sizes. Each one has a matching entry in sizeParams and in the provider picture size
 * mapping.
 */
enum class ButtonSize {
    SMALL, MEDIUM, LARGE
}

/**
 * Visual types. TOGGLE and PROVIDER also change behaviour in DSButton, while the others only pick
 * a background colour.
 */
enum class ButtonType {
    BRAND, ACCOUNT, PRIMARY, PRIMARY_REVERSED, OPACITY, TOGGLE, PROVIDER, DISABLE, DANGER
}
