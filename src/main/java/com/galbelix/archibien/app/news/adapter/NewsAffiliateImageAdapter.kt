/*
 * Draws a text block of kind CTA_IMAGE_LINK as a Compose card inside a data-binding row view.
 * createView inflates a wrapper binding, and bind builds a new NewsAffiliateImageVM for each call.
 * bind sets newsId from entityId before feeding the view model the block, then puts Compose
 * content into the binding's content view. The composable observes the view model's LiveData
 * fields and draws each part only when its value is non-null. A tap on the whole card goes to
 * actionClick together with the view model.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.Image

class NewsAffiliateImageAdapter(
    val actionHandler: ActionHandler? = null,
    val entityId: String
) : BaseNewsBlockAdapter() {

    /**
     * Uses the same comparison as the base class, so only blocks whose type matches CTA_IMAGE_LINK
     * are taken.
     */
    override fun isHandlingSafely(item: TextBlock, position: Int): Boolean {
        return blockType.type == item.type
    }

    /**
     * Set in this class's constructor, so it holds its value before isHandlingSafely can read it.
     */
    override val blockType: TextBlockType = TextBlockType.CTA_IMAGE_LINK

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // Passing false leaves the parent to attach the inflated view later, which is the contract
        // for recycler item views.
        return ViewWrappedComposeOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Because a new view model is made for every bind, a recycled view bound to another block
     * carries no values over from the previous one.
     */
    override fun bind(view: ViewDataBinding, item: TextBlock, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm = NewsAffiliateImageVM()
        // The id is assigned before startWithData runs, so it is already present during that call.
        vm.newsId = entityId
        vm.startWithData(item)
        // This cast succeeds only for views made by createView, which always inflates this binding
        // type.
        val binding = view as ViewWrappedComposeOnlyBinding
        binding.content.apply {
            setContent {
                DSTheme {
                    NewsAffiliateImage(vm)
                }
            }
        }
    }
}

@Composable
private fun NewsAffiliateImage(vm: NewsAffiliateImageVM) {

    // Each observeAsState starts as null until its LiveData emits. Every section below that uses
    // let is therefore skipped until its value arrives.
    val image by vm.image.observeAsState()
    val title by vm.title.observeAsState()
    val description by vm.description.observeAsState()
    val price by vm.price.observeAsState()
    val buttonText by vm.buttonText.observeAsState()
    val affiliateLinkClick by vm.affiliateLinkClick.observeAsState()

    // Background, border and clip all use the same radius_16 shape, so the fill, the 1 dp outline
    // and the content share one rounded edge.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .background(DSTheme.colors.background.background_primary)
            .border(
                BorderStroke(1.dp, DSTheme.colors.border.border_primary),
                DSTheme.shapes.radius_16
            )
            .clip(DSTheme.shapes.radius_16)
            .actionClick(affiliateLinkClick, vm)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            image?.let {
                // Only the top corners are rounded, matching the card's top edge, while the bottom
                // meets the text squarely. The height stays at 193 dp whatever the image's ratio.
                Image(
                    data = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(193.dp)
                        .clip(RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    ))
                )
            }
            // A Spacer with only top padding takes spacing_16 of height and is placed even when
            // there is no image.
            Spacer(modifier = Modifier.padding(top = spacing_16))
            // Title and description are each cut to one line with an ellipsis and indented by
            // spacing_16 on both sides.
            title?.let {
                Text(
                    text = it,
                    style = DSTheme.typography.body_text_bold,
                    color = DSTheme.colors.content.content_primary,
                    modifier = Modifier.padding(start = spacing_16, end = spacing_16),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            description?.let {
                Text(
                    text = it,
                    style = DSTheme.typography.body_small_medium,
                    color = DSTheme.colors.content.content_secondary,
                    modifier = Modifier.padding(start = spacing_16, end = spacing_16),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The row has no end padding, because the button adds its own. SpaceBetween puts the
            // price at the start and the button at the end; if only one of them is present, it
            // sits at the start.
            Row(
                modifier = Modifier
                    .padding(start = spacing_16, top = spacing_16, bottom = spacing_16)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                price?.let {
                    // The price value is placed into the THEATER_price_format string resource, so
                    // its final shape depends on that resource's format.
                    val priceFormated = stringResource(
                        id = R.string.THEATER_price_format,
                        it
                    )
                    Text(
                        text = priceFormated,
                        style = DSTheme.typography.display_title,
                        color = DSTheme.colors.content.content_primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                buttonText?.let { text ->
                    DSButton(
                        modifier = Modifier.padding(end = spacing_16),
                        textStr = text,
                        size = ButtonSize.SMALL,
                        type = ButtonType.BRAND
                    )
                }
            }
        }
    }
}
