/*
 * Embeds the video of a news item's first page into the host activity's shared player, or reveals
 * the view for the news picture when there is no video to embed. createViewStartable registers
 * NewsVideoEmbedVM and subscribes to the news, storing the video and choosing between embedding
 * and the fallback image. Embedding through setEmbedView happens only when isVisible is already
 * true at load time. Clicking the placeholder hides it and plays the video through the activity,
 * then runs the base handler. The host activity must be a ViewVideoPagerActivity, and vm must be
 * set before setEmbedView or a click.
 */
package com.galbelix.archibien.app.news.view

import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.newslist.viewmodel.ClickPlaceholder
import com.galbelix.archibien.app.newslist.viewmodel.NewsVideoEmbedVM
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.ViewVideoPagerActivity
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.widget.GreatNestedScrollView
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewNewsEmbedVideoBinding

class NewsVideoEmbedViewCompositor(binding: ViewNewsEmbedVideoBinding, val nested: GreatNestedScrollView) :
    BaseViewCompositor<ViewNewsEmbedVideoBinding, SingleConfig<News>>(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickPlaceholder) {
            {
                    // Only page 0 is considered, so a missing news value, page list or video means
                    // nothing plays.
                    val page = action.news?.value?.pages?.getOrNull(0)
                    val videoToPlay= page?.video
                    if (videoToPlay != null) {
                        vm.showPlaceholder.value = false
                        videoActivity.playVideo(
                            videoToPlay.toCoreVideo(),
                            videoToPlay,
                            R.string.dfp_ad_unit_newspage_article
                        )
                    }

                // The base handler still runs whether or not a video was started.
                super.getHandler(action)?.invoke()
            }
        } else {
            super.getHandler(action)
        }
    }


    /**
     * The cast runs on first access and throws ClassCastException if the host activity is another
     * type.
     */
    val videoActivity: ViewVideoPagerActivity<*, *> by lazy { activity as ViewVideoPagerActivity<*, *> }
    lateinit var vm: NewsVideoEmbedVM
    var video: Video? = null
    /**
     * Not set in this class, and while false a loaded video is not embedded.
     */
    var isVisible: Boolean = false

    fun setEmbedView() {
        binding.root.visibility = View.VISIBLE
        videoActivity.changeEmbedView(binding.playerContainer, video, R.string.dfp_ad_unit_newspage_article)
        // The placeholder stays shown while the player fragment reports the mode "hidden".
        vm.showPlaceholder.value = videoActivity.playerFragment.currentMode == "hidden"
    }

    override fun createViewStartable(params: SingleConfig<News>) {
        super.createViewStartable(params)
        vm = viewCompoManager.addStartableVM(NewsVideoEmbedVM::class, binding, SingleConfig(params.single.map { it }))
        params.single.subscribe(object : BaseObserver<News>() {
            override fun onSuccess(news: News) {
                video = news.pages?.getOrNull(0)?.video
                // The fallback image shows only when there is no video and the news has a picture.
                vm.showFallBackImage.value = video == null && news.picture != null
                if (video != null && isVisible) {
                    setEmbedView()
                } else if (news.picture != null) {
                    binding.root.visibility = View.VISIBLE
                }
            }
        })
    }


}
