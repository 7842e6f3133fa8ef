/*
 * Draws the navigation bar of a news folder: a spinner of page titles preselected at pagerPos,
 * plus left and right chevrons that are greyed out at the first and last page. Arrow click actions
 * are turned into previous or next page moves on the hosting NewsPagerActivity. Spinner selections
 * and touches go to the listeners supplied by the caller. After the view is set up, a
 * NewsFolderNavVM is registered with the same news.
 */
package com.galbelix.archibien.app.news.view

import android.graphics.PorterDuff
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.actions.ClickNewsFolderLeft
import com.galbelix.archibien.app.news.actions.ClickNewsFolderRight
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.viewmodel.NewsFolderNavVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewNewsFolderNavigationBinding

class NewsFolderNavigationViewCompositor(
    binding: ViewNewsFolderNavigationBinding,
    val pagerPos: Int,
    val itemSelectedListener: AdapterView.OnItemSelectedListener,
    val touchListener: View.OnTouchListener
) : BaseViewCompositor<ViewNewsFolderNavigationBinding, SingleJustConfig<News>>(binding) {

    lateinit var spinner: Spinner
    lateinit var vm: NewsFolderNavVM

    /**
     * Both arrow handlers need the activity to be a NewsPagerActivity; any other action goes to
     * the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickNewsFolderLeft -> {
                {
                    (activity as NewsPagerActivity).movePagerToPreviousPage()
                }
            }
            is ClickNewsFolderRight -> {
                {
                    (activity as NewsPagerActivity).movePagerToNextPage()
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun createViewStartable(params: SingleJustConfig<News>) {
        super.createViewStartable(params)

        spinner = binding.newsSpinner
        spinner.onItemSelectedListener = itemSelectedListener
        spinner.setOnTouchListener(touchListener)
        val list = mutableListOf<String?>()
        // When pages is null the spinner is empty, and null page titles are kept as entries.
        params.just.pages?.forEach { list.add(it.title) }
        spinner.adapter = ArrayAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, list)
        // The false argument selects the page without an animation.
        spinner.setSelection(pagerPos, false)

        // Left and right arrows background management
        binding.ivChevronLeft.setColorFilter(
            ContextCompat.getColor(ctx, R.color.arrow_enable_news_nav),
            PorterDuff.Mode.SRC_IN
        )
        binding.ivChevronRight.setColorFilter(
            ContextCompat.getColor(ctx, R.color.arrow_enable_news_nav),
            PorterDuff.Mode.SRC_IN
        )

        // Both chevrons start out enabled and are then greyed at the ends. For example, with 3
        // pages, pagerPos 0 greys the left arrow and pagerPos 2 greys the right one.
        if (pagerPos == 0) {
            binding.ivChevronLeft.setColorFilter(
                ContextCompat.getColor(ctx, R.color.arrow_back_disable_news_nav),
                PorterDuff.Mode.SRC_IN
            )
            binding.arrowCellLeft.background =
                ContextCompat.getDrawable(ctx, R.drawable.grey_bg_news_folder_left_arrow_disable)

            // With a single page, the first page is also the last, so both arrows are greyed.
            if (list.size == 1) {
                binding.ivChevronRight.setColorFilter(
                    ContextCompat.getColor(ctx, R.color.arrow_back_disable_news_nav),
                    PorterDuff.Mode.SRC_IN
                )
                binding.arrowCellRight.background =
                    ContextCompat.getDrawable(ctx, R.drawable.grey_bg_news_folder_right_arrow_disable)
            }
        }

        // With an empty list, size - 1 is -1, which never equals a valid pagerPos, so the right
        // arrow stays enabled.
        if (pagerPos == list.size - 1) {
            binding.ivChevronRight.setColorFilter(
                ContextCompat.getColor(ctx, R.color.arrow_back_disable_news_nav),
                PorterDuff.Mode.SRC_IN
            )
            binding.arrowCellRight.background =
                ContextCompat.getDrawable(ctx, R.drawable.grey_bg_news_folder_right_arrow_disable)
        }

        // The registered view model is cast back to NewsFolderNavVM and stored in vm for later
        // access.
        vm = viewCompoManager.addStartableVM(NewsFolderNavVM::class, binding, SingleJustConfig(params.just)) as NewsFolderNavVM
    }
}
