/*
 * Shows a news item's slide images as a carousel and opens a slideshow when the header image or a
 * carousel image is clicked. composeRecycler attaches the pageable slides view model and
 * subscribes to the news single. Its success callback stores the slides and news id, which the
 * click handlers read later. A click that lands before the news has loaded falls back to a
 * slideshow of only the clicked image.
 */
package com.galbelix.archibien.app.news.view

import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.model.NewsSlide
import com.galbelix.archibien.app.news.viewmodel.SlidesListVM
import com.galbelix.archibien.app.slideshow.activity.SlideshowActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.actions.ClickCarouselHeaderImage
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.view.CarouselImagesListViewCompositor
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class NewsSlidesCarouselViewCompositor(binding: ViewRecyclerCommonBinding, var newsId: String) : CarouselImagesListViewCompositor<SingleConfig<News>>(binding) {

    override val openDiapoFromId: Boolean = false
    /**
     * Stays null until the news single succeeds, and both click handlers test it to choose between
     * the full slide list and the single clicked image.
     */
    var slides: List<NewsSlide>? = null

    override fun getHandler(action: Action): (() -> Unit)? {
        // ClickCarouselHeaderImage and ClickImage get the same handler body, and every other
        // action goes to the base handler.
        return if (action is ClickCarouselHeaderImage) {
            {
                val parentImage = action.image.value
                // A click whose image holder is empty does nothing.
                if (parentImage != null) {

                    if (slides != null) {
                        // Each slide image is changed in place: parentId becomes the clicked
                        // image's id and description becomes the slide title, and slides without
                        // an image are dropped. For example, with 3 slides where one has no image,
                        // 2 images are passed while the full 3-slide list is still sent alongside.
                        SlideshowActivity.startActivityWithList(action.context, slides?.mapNotNull { it.image?.apply {
                            parentId = parentImage.id
                            description = it.title
                        } } ?: emptyList(), slides, newsId)
                    } else {
                        // Used when slides are not loaded yet, so the slideshow gets only the
                        // clicked image with the current newsId.
                        SlideshowActivity.startActivityWithList(action.context, listOf(parentImage), parentId = newsId)
                    }
                }
            }
        } else if (action is ClickImage) {
            {
                val parentImage = action.image.value
                if (parentImage != null) {
                    if (slides != null)
                        SlideshowActivity.startActivityWithList(action.context, slides?.mapNotNull { it.image?.apply {
                            parentId = parentImage.id
                            description = it.title
                        } } ?: emptyList(), slides, newsId)
                    else
                        SlideshowActivity.startActivityWithList(action.context, listOf(parentImage), parentId = newsId)
                }
            }
        } else super.getHandler(action)
    }

    override fun composeRecycler(params: SingleConfig<News>) {
        super.composeRecycler(params)
        appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
        addRecyclerPageableVM(SlidesListVM::class, params)
        // On success this replaces the constructor's newsId with the loaded news id, so later
        // clicks use that id.
        params.single.subscribe(object : BaseObserver<News>() {
            override fun onSuccess(news: News) {
                slides = news.slides
                newsId = news.id
            }
        })
    }
}
