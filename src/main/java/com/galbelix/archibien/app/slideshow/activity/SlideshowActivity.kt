/*
 * Shows a full-screen, swipeable gallery of images that opens either from a graph id or from an
 * image list with optional slides. onCreate reads the extras, attaches each slide to the image at
 * the same index and builds the paging VM, then composes a horizontal list with one SlideShowItem
 * per page. Each page shows a zoomable image with a counter and caption, optional slide text with
 * a "show more" link, and a row of related people, movies and series. One SlideshowDialogState is
 * shared by every page and by SlideshowImageTextDialog: a page writes the chosen image and opens
 * the dialog, and the dialog reads that image to show its full text.
 */
package com.galbelix.archibien.app.slideshow.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material.IconButton
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R.drawable as DrawableRes
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.news.model.NewsSlide
import com.galbelix.archibien.app.slideshow.viewmodel.SlideshowDialogState
import com.galbelix.archibien.app.slideshow.viewmodel.SlideshowListVM
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.DSTheme
import androidx.compose.material3.Icon
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.slideshow.viewmodel.SlideshowRelatedEntitiesListVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.ClickableStyledText
import com.galbelix.archibien.common.composable.DSClickableTextDialog
import com.galbelix.archibien.common.composable.Zoomable
import com.galbelix.archibien.common.composable.rememberZoomableState

/**
 * Faire défiler les images d'une news
 */
class SlideshowActivity : BaseComposableActivity() {

    /**
     * Set once in onCreate; it stays empty when the activity was opened only with an image list
     * and no parent id.
     */
    private lateinit var graphId: String
    /**
     * Paging source for the horizontal list, built in onCreate from graphId and the extracted
     * images; it is lateinit, so nothing may read it before onCreate has passed the early finish.
     */
    lateinit var vm: SlideshowListVM
    /**
     * Index the list scrolls to first; it comes from the extras and falls back to 0 when none was
     * attached.
     */
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extractedGraphId = BundleManager().from(this).extractGraphId()

        // Images and slides are read as separate extras, and either may be absent.
        var imageList = BundleManager().from(this).extractImageList()
        var slides = BundleManager().from(this).extractSlides()

        // Pairs slides with images by index: with 3 images and 2 slides, images 0 and 1 get slides
        // 0 and 1, and image 2 gets null from getOrNull. When slides is null, every image's slide
        // is set to null.
        imageList?.forEachIndexed { index, newsImage -> newsImage.slide = slides?.getOrNull(index) }

        // The list-based intent never attaches a position, so that route always opens on the first
        // image.
        position = BundleManager().from(this).extractListPosition() ?: 0
        // With neither a graph id nor any image there is nothing to show, and the return keeps the
        // lateinit fields from being read uninitialised.
        if (extractedGraphId == null && imageList.isNullOrEmpty()) {
            finish()
            return
        }
        // An empty graph id is what reaches the VM and the tagging when only a list was passed.
        graphId = extractedGraphId ?: ""
        vm = SlideshowListVM(graphId, imageList?: emptyList())
        // One instance for the whole screen, so any page's "show more" link and the single dialog
        // below work on the same state.
        val slideshowDialogState = SlideshowDialogState()

        // The opening event is tagged once per onCreate, with meta info looked up by graph id.
        TaggingModule(MetaInfoRequester.metaInfo(graphId))
            .tag(GA4Tagger("open_slideshow", type = GA4Tagger.GA4TaggerType.EVENT))

        // Each item position is tagged only once; position 0 is considered already tagged
        val alreadyTaggedItems = mutableListOf(0)
        // Called by the list's scroll listener with the page index: the first time index 3 is
        // reached it is added and a "Photo" screen tag is sent, and later visits to 3 send
        // nothing.
        val slideshowItemTagger: (Int) -> Unit = { index ->
            if (!alreadyTaggedItems.contains(index)) {
                // The index is recorded before tagging, so a second call for the same index sends
                // no tag.
                alreadyTaggedItems.add(index)
                TaggingModule().tag(BatchScreenTagger("Photo"))
            }
        }

        // Children of this Box are stacked in order, so the close button and the dialog are drawn
        // over the pager.
        setContent {
            DSTheme {
                Box {
                    // Each item gets its zero-based index and the total size, which SlideShowItem
                    // turns into the "n / total" counter.
                    BaseHorizontalTypedList(
                        pagingVM = vm,
                        scrollToIndex = position,
                        onScrollListener = slideshowItemTagger,
                    ) { data, index, size ->
                        // Each slide takes the whole screen (a row item alone has no width bound).
                        Box(Modifier.fillParentMaxSize()) { SlideShowItem(data, index, size, slideshowDialogState, this@SlideshowActivity) }
                    }
                    // AbsoluteAlignment keeps the close button at the physical top-left, even in
                    // right-to-left layouts.
                    IconButton({ finish() }, Modifier.align(AbsoluteAlignment.TopLeft)) {
                        Icon(
                                painterResource(DrawableRes.ic_cross),
                                null,
                                Modifier.size(40.dp),
                                DSTheme.colors.content.content_secondary
                        )
                    }
                    // Wrapper that centres the dialog over the pager; the dialog itself shows or
                    // hides from the shared state.
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        SlideshowImageTextDialog(slideshowDialogState)
                    }
                }
            }
        }

    }

    /**
     * Two ways to start the screen: by graph id with a start position, or by an in-memory image
     * list.
     */
    companion object {
        @JvmStatic
        fun startActivity(context: Context, graphId: String, position: Int = 0) {
            context.startActivity(getStartIntent(context, graphId, position))
        }

        @JvmStatic
        fun startActivityWithList(context: Context, imageList: List<Image>, slides: List<NewsSlide>? = null, parentId: String? = null) {
            context.startActivity(getStartIntent(context, imageList, slides, parentId))
        }

        /**
         * Builds the graph-id route; the position attached here is what onCreate uses as the first
         * page.
         */
        fun getStartIntent(context: Context, graphId: String, position: Int = 0) =
                Intent(context, SlideshowActivity::class.java)
                    .apply {
                        BundleManager().attachGraphId(graphId)
                                .attachListPosition(position)
                                .into(this)
                    }

        /**
         * Builds the list route; the image list, optional parent id and optional slides are each
         * written to the same intent by separate BundleManager calls.
         */
        fun getStartIntent(context: Context, imageList: List<Image>, slides: List<NewsSlide>? = null, parentId: String? = null) =
                Intent(context, SlideshowActivity::class.java)
                        .apply {
                            BundleManager()
                                    .attachImageList(imageList)
                                    .into(this)

                            // The parent id is stored as the graph id, which is how onCreate gets
                            // a non-empty graphId for tagging on this route.
                            if (parentId != null) {
                                BundleManager().attachGraphId(parentId).into(this)
                            }

                            // Without slides onCreate gets null, and every image's slide is left
                            // null.
                            if (slides != null) {
                                BundleManager().attachSlides(slides).into(this)
                            }
                        }
    }
}

/**
 * Renders one page; index is zero-based, so index 0 of 5 shows "1 / 5".
 */
@Composable
fun SlideShowItem(image: Image, index: Int, totalCount: Int, dialogState: SlideshowDialogState, actionHandler: ActionHandler) {
    // Holds the image's zoom state; its scale value is also used as the column's z-index.
    val state = rememberZoomableState()
    // remember has no key, so the VM is built from the image this item had when it first entered
    // composition.
    val vm = remember { SlideshowRelatedEntitiesListVM(image) }
    // Hands the activity, as ActionHandler, to the related-entities VM together with the current
    // lifecycle owner.
    vm.setActionSubscription(LocalLifecycleOwner.current, actionHandler)
    Column(
        modifier = Modifier.zIndex(state.scale.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the image area all the height left after the slide text, the link and
        // the related row.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            val coroutineScope = rememberCoroutineScope()
            // Only the image is inside Zoomable, so the gradient and the caption row keep their
            // size while the image is zoomed.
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

            // A 75dp transparent-to-black gradient at the bottom of the image, behind the white
            // counter and caption.
            Box(
                modifier = Modifier
                    .height(75.dp)
                    .background(
                        brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
                    )
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )

            // SpaceBetween puts the counter at the start and any caption at the end of the row.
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

                Spacer(Modifier.width(5.dp))

                // The caption is shown only when the description is non-null and not empty, on one
                // ellipsized line.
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
        // Read here because the text builder below runs outside composable scope and needs a
        // Context.
        val context = LocalContext.current

        // fullText with an empty list only checks that the slide has text at all; the visible text
        // is built again through buildAnnotatedStringWithSpoilers with the list that
        // ClickableStyledText passes in.
        image.slide?.fullText(context, listOf())?.takeIf { it.isNotEmpty() }?.let {
            val backgroundColor = DSTheme.colors.background.background_primary
            // Limited to 3 lines; the remembered layout callback sets hasEllipsize from
            // hasVisualOverflow, which drives the link below.
            ClickableStyledText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp,
                            end = 20.dp,
                            top = 20.dp),
                style = DSTheme.typography.body_text_medium.copy(color = backgroundColor.contentColorFor()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                onTextLayout = remember {
                    { result: TextLayoutResult -> hasEllipsize.value = result.hasVisualOverflow }
                },
                buildAnnotatedStringWithSpoilers = {
                    image.slide?.fullText(context, it) ?: buildAnnotatedString { }
                },
            )
        }

        // Shown only after the text above reported overflow past its 3 lines.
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
                            // The image is stored before the dialog is opened, so the dialog
                            // builds its text from this page's slide.
                            dialogState.image.value = image
                            dialogState.dialogOpen.value = true
                        },
                    color = DSTheme.colors.background.background_primary.contentColorFor(),
                    style = DSTheme.typography.body_text_bold,
                )
            }
        }

        // Related entities come from this page's own VM, not from the activity's slideshow VM.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 10.dp,
                    bottom = 20.dp
                )
        ) {
            // Each entity is drawn by SlideshowRelatedEntitiesItem, which gets the same VM so
            // clicks are handled through it.
            BaseHorizontalTypedList(
                pagingVM = vm,
                content = { data, _, _ ->
                    SlideshowRelatedEntitiesItem(data, vm)
                }
            )
        }
    }
}

/**
 * Builds its text from whichever image the shared state holds; a null image or slide gives an
 * empty annotated string.
 */
@Composable
fun SlideshowImageTextDialog(dialogVM: SlideshowDialogState) {
    // Captured so the text builder lambda, which is not composable, can pass a Context to
    // fullText.
    val context = LocalContext.current
    DSClickableTextDialog(
        dialogState = dialogVM,
        buildAnnotatedStringWithSpoilers = { links ->
            dialogVM.image.value?.slide?.fullText(context, links) ?: buildAnnotatedString { }
        },
    )
}

/**
 * Only Person, Movie and Series are drawn; any other entity type produces no UI.
 */
@Composable
fun SlideshowRelatedEntitiesItem(entity: Any, vm: SlideshowRelatedEntitiesListVM) {
    if (entity is Person || entity is Movie || entity is Series) {
        // Decides the picture shape: a circle for people, a rounded poster for movies and series.
        val isPerson = entity is Person

        Box(
            modifier = Modifier
                .width(100.dp)
                .clip(DSTheme.shapes.radius_8)
        ) {
            // The whole card, picture and name together, is the click target given to actionClick
            // with the entity and VM.
            Column(
                modifier = Modifier
                    .actionClick(entity, vm)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 125dp height matches the poster height, so person and poster cards line up
                // in the row.
                Box(
                    modifier = Modifier
                        .height(125.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // The URL is picked by entity type; a null picture or poster URL shows the
                    // fallback placeholder.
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
                            // People get a 100dp circle, centred at the top of the 125dp box.
                            isPerson -> Modifier
                                .size(100.dp)
                                .clip(CircleShape)
                                .align(Alignment.TopCenter)

                            // Movies and series get an 84x125dp poster with the same 8dp rounded
                            // shape as the card.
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
                    // Shows a person's full name or a title, and an empty string when that value
                    // is null.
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
