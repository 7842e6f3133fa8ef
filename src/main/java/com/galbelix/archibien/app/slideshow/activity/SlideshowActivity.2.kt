package com.galbelix.archibien.app.slideshow.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.slideshow.viewmodel.SlideshowDialogState
import com.galbelix.archibien.app.slideshow.viewmodel.SlideshowRelatedEntitiesListVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.ClickableStyledText
import com.galbelix.archibien.common.composable.DSClickableTextDialog
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Zoomable
import com.galbelix.archibien.common.composable.rememberZoomableState

@Composable
fun SlideShowItem(image: Image, index: Int, totalCount: Int, dialogState: SlideshowDialogState, actionHandler: ActionHandler) {
    val state = rememberZoomableState()
    // remember has no key, so this view model keeps the image seen on first composition of this
    // slot; a later image for the same slot does not rebuild it.
    val vm = remember { SlideshowRelatedEntitiesListVM(image) }
    // Runs on every recomposition, not only the first.
    vm.setActionSubscription(LocalLifecycleOwner.current, actionHandler)
    // The column's z-order follows the zoom scale, so a zoomed slide draws above neighbouring
    // content instead of being clipped under it.
    Column(
        modifier = Modifier.zIndex(state.scale.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            val coroutineScope = rememberCoroutineScope()
            // The zoom state is shared with the column above, whose z-order reads its scale.
            Zoomable(coroutineScope, state) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(image.url)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = painterResource(id = R.drawable.poster_placeholder),
                    fallback = painterResource(id = R.drawable.poster_placeholder),
                    error = painterResource(id = R.drawable.poster_placeholder),
                    contentScale = ContentScale.Crop
                )
            }

            // Declared after the image so it draws over it; the 75dp fade to black keeps the white
            // counter and description readable on light pictures.
            Box(
                modifier = Modifier
                    .height(75.dp)
                    .background(
                        brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
                    )
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )

            // Declared after the gradient so the text draws on top of it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 5.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "${index + 1} / $totalCount",
                    color = colorResource(id = R.color.white_text),
                    style = DSTheme.typography.body_label_regular
                )

                // Keeps at least 5dp between the counter and the description.
                Spacer(Modifier.width(5.dp))

                // A null or empty description shows nothing, leaving the counter alone in the row.
                image.description?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it.toString(),
                        color = colorResource(id = R.color.white_text),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_label_regular
                    )
                }
            }
        }

        // Set when the slide text overflows its max lines, to offer the "show more" link
        val hasEllipsize = remember { mutableStateOf(false) }
        val context = LocalContext.current

        // The empty link list here only tests whether there is any slide text at all; the text
        // actually shown is rebuilt through setLinks with the real links. Null or empty text shows
        // no block.
        image.slide?.fullText(context, listOf())?.takeIf { it.isNotEmpty() }?.let {
            val backgroundColor = DSTheme.colors.background.background_primary
            ClickableStyledText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp,
                            end = 20.dp,
                            top = 20.dp),
                style = DSTheme.typography.body_text_medium.copy(color = backgroundColor.contentColorFor()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                hasEllipsize = remember {
                    { result: TextLayoutResult -> hasEllipsize.value = result.hasVisualOverflow }
                },
                setLinks = {
                    image.slide?.fullText(context, it) ?: buildAnnotatedString { }
                },
            )
        }

        // Becomes true only after the slide text has been laid out and overflowed, so the link
        // appears on the recomposition that follows.
        if (hasEllipsize.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp,
                            end = 20.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.slideshow_text_show_more),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // The image is set before the dialog opens, so
                            // SlideshowImageTextDialog already finds it when it reads
                            // dialogState.image.
                            dialogState.image.value = image
                            dialogState.dialogOpen.value = true
                        },
                    color = DSTheme.colors.background.background_primary.contentColorFor(),
                    style = DSTheme.typography.body_text_bold,
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 10.dp,
                    bottom = 20.dp
                )
        ) {
            // Each related person, movie or series is drawn by SlideshowRelatedEntitiesItem with
            // the same view model, which also handles its clicks.
            BaseHorizontalTypedList(
                vm = vm,
                content = { data, _, _ ->
                    SlideshowRelatedEntitiesItem(data, vm)
                }
            )
        }
    }
}

@Composable
fun SlideshowImageTextDialog(dialogVM: SlideshowDialogState) {
    val context = LocalContext.current
    DSClickableTextDialog(
        viewModel = dialogVM,
        text = { links ->
            dialogVM.image.value?.slide?.fullText(context, links) ?: buildAnnotatedString { }
        },
    )
}

@Composable
fun SlideshowRelatedEntitiesItem(entity: Any, vm: SlideshowRelatedEntitiesListVM) {
    // Any other entity type renders nothing, not even an empty cell.
    if (entity is Person || entity is Movie || entity is Series) {
        val isPerson = entity is Person

        Box(
            modifier = Modifier
                .width(100.dp)
                .clip(DSTheme.shapes.radius_8)
        ) {
            Column(
                modifier = Modifier
                    .actionClick(entity, vm)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .height(125.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // A null picture or poster url falls back to the placeholder drawable.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(when (entity) {
                                is Person -> entity.picture?.url
                                is Movie -> entity.poster?.url
                                is Series -> entity.poster?.url
                                else -> null
                            })
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = when {
                            // People get a 100dp circle; movies and series get an 84 by 125dp
                            // poster with rounded corners, matching the 125dp box height.
                            isPerson -> Modifier
                                .size(100.dp)
                                .clip(CircleShape)
                                .align(Alignment.TopCenter)

                            entity is Movie || entity is Series -> Modifier
                                .size(84.dp, 125.dp)
                                .clip(DSTheme.shapes.radius_8)
                                .align(Alignment.TopCenter)

                            else -> Modifier
                        },
                        placeholder = painterResource(id = R.drawable.poster_placeholder),
                        fallback = painterResource(id = R.drawable.poster_placeholder),
                        error = painterResource(id = R.drawable.poster_placeholder),
                        contentScale = ContentScale.Crop
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = when (entity) {
                            is Person -> entity.fullName() ?: ""
                            is Movie -> entity.title ?: ""
                            is Series -> entity.title ?: ""
                            else -> ""
                        },
                        color = DSTheme.colors.background.background_primary.contentColorFor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_label_regular,
                    )
                }
            }
        }
    }
}
