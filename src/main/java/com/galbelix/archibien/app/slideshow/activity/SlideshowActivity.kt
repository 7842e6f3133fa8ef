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
import com.galbelix.archibien.common.composable.AppTheme
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Icon

/**
 * Faire défiler les images d'une news
 */
class SlideshowActivity : BaseComposableActivity() {

    private lateinit var graphId: String
    lateinit var vm: SlideshowListVM
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extractedGraphId = BundleManager().from(this).extractGraphId()

        var imageList = BundleManager().from(this).extractImageList()
        var slides = BundleManager().from(this).extractSlides()

        // Slides pair with images by index: images past the end of the slide list get a null
        // slide, and extra slides are ignored.
        imageList?.forEachIndexed { index, newsImage -> newsImage.slide = slides?.getOrNull(index) }

        // List-based intents never attach a position, so those slideshows open on the first image.
        position = BundleManager().from(this).extractListPosition() ?: 0
        // The screen needs either a graph id or a non-empty image list. The return also skips
        // setContent, which would otherwise read the uninitialised vm.
        if (extractedGraphId == null && imageList.isNullOrEmpty()) {
            finish()
            return
        }
        graphId = extractedGraphId ?: ""
        vm = SlideshowListVM(graphId, imageList?: emptyList())
        val slideshowDialogState = SlideshowDialogState()

        // This fires on every onCreate, so recreating the activity tags the opening again.
        TaggingModule(MetaInfoRequester.metaInfo(graphId))
            .tag(GA4Tagger("open_slideshow", type = GA4Tagger.GA4TaggerType.EVENT))

        // Each item position is tagged only once; position 0 is considered already tagged
        val alreadyTaggedItems = mutableListOf(0)
        // The tagged set lives only as long as this onCreate call, so recreation resets it.
        val slideshowItemTagger: (Int) -> Unit = { index ->
            if (!alreadyTaggedItems.contains(index)) {
                alreadyTaggedItems.add(index)
                TaggingModule().tag(BatchScreenTagger("Photo"))
            }
        }

        setContent {
            DSTheme {
                Box {
                    BaseVerticalTypedList(
                        vm = vm,
                        isHorizontal = true,
                        itemInitialIndex = position,
                        itemTagger = slideshowItemTagger,
                    ) { data, index, size ->
                        SlideShowItem(data, index, size, slideshowDialogState, this@SlideshowActivity)
                    }
                    // Box stacks later children on top, so the close button sits above the list.
                    IconButton({ finish() }, Modifier.align(AbsoluteAlignment.TopLeft)) {
                        Icon(
                                DrawableRes.ic_cross,
                                Modifier,
                                AppTheme.colors.textColorSecondary,
                                40.dp
                        )
                    }
                    // Drawn last, so the dialog appears above both the list and the close button.
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        SlideshowImageTextDialog(slideshowDialogState)
                    }
                }
            }
        }

    }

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
         * Only the graph-id start carries an initial position.
         */
        fun getStartIntent(context: Context, graphId: String, position: Int = 0) =
                Intent(context, SlideshowActivity::class.java)
                    .apply {
                        BundleManager().attachGraphId(graphId)
                                .attachListPosition(position)
                                .into(this)
                    }

        fun getStartIntent(context: Context, imageList: List<Image>, slides: List<NewsSlide>? = null, parentId: String? = null) =
                Intent(context, SlideshowActivity::class.java)
                        .apply {
                            BundleManager()
                                    .attachImageList(imageList)
                                    .into(this)

                            // The graph id is attached only when given. Without it, onCreate's
                            // fallback applies and the image list alone must be non-empty.
                            if (parentId != null) {
                                BundleManager().attachGraphId(parentId).into(this)
                            }

                            // Without slides, every image's slide is set to null in onCreate.
                            if (slides != null) {
                                BundleManager().attachSlides(slides).into(this)
                            }
                        }
    }
}
