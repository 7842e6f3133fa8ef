/*
 * Binds the news header layout to a NewsHeaderVM that is registered as a startable view model with
 * no configuration. The vm is created when the base class starts this compositor's view.
 */
package com.galbelix.archibien.app.news.view

import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.viewmodel.NewsHeaderVM
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewNewsHeaderBinding

class NewsHeaderViewCompositor(
    binding: ViewNewsHeaderBinding,
    private val news: News,
    relevantLifecycle: Lifecycle? = null
) : BaseViewCompositor<ViewNewsHeaderBinding, NoConfig>(
    binding,
    relevantLifecycle
) {

    /**
     * Assigned only in createViewStartable, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: NewsHeaderVM

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        // The view model shares this compositor's binding, so it drives the header layout
        // directly.
        vm = viewCompoManager
            .addStartableVM(NewsHeaderVM::class, binding, NoConfig())
    }

}
