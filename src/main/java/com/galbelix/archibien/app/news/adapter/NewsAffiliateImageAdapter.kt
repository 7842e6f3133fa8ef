package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsAffiliateImageVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.ViewWrappedComposeOnlyBinding

class NewsAffiliateImageAdapter(
    val actionHandler: ActionHandler? = null,
    val entityId: String
) : BaseNewsBlockAdapter() {

    override fun isHandlingSafely(item: TextBlock, position: Int): Boolean {
        return blockType.type == item.type
    }

    override val blockType: TextBlockType = TextBlockType.CTA_IMAGE_LINK

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val binding = ViewWrappedComposeOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    override fun bind(view: ViewDataBinding, item: TextBlock, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A fresh VM per bind means a recycled row keeps no state from its previous item.
        val vm = NewsAffiliateImageVM()
        vm.newsId = entityId
        vm.startWithData(item)
        // Holds only for views made by createView; any other binding type throws
        // ClassCastException.
        val binding = view as ViewWrappedComposeOnlyBinding
        binding.content.apply {
            // setContent replaces the previous composition, so each bind shows only the current
            // item.
            setContent {
                DSTheme {
                    NewsAffiliateImage(vm)
                }
            }
        }
    }
}
