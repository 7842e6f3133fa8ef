/*
 * Shows affiliate-link text blocks of a news article as a Compose row inside a data-binding
 * wrapper view. createView inflates a binding that hosts Compose content. bind builds a
 * NewsAffiliateLinkVM for the block, gives it the entity id and the block, and sets Compose
 * content that observes the view model's button text and click action. The outer box clips to a
 * rounded shape, so the inner background follows the corners.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsAffiliateLinkVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.ViewWrappedComposeOnlyBinding

class NewsAffiliateLinkAdapter(
    val actionHandler: ActionHandler? = null,
    val entityId: String,
) : BaseNewsBlockAdapter() {

    override val blockType = TextBlockType.AFFILIATE_LINK

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        return ViewWrappedComposeOnlyBinding.inflate(inflater, parent, false)
    }

    override fun bind(view: ViewDataBinding, item: TextBlock, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new view model is made on every bind, so a recycled view bound to another block does
        // not keep the previous block's state. newsId is assigned before startWithData receives
        // the block.
        val vm = NewsAffiliateLinkVM().apply {
            newsId = entityId
        }
        vm.startWithData(item)
        // The cast holds only for views produced by createView above; any other binding type
        // throws ClassCastException here.
        val affiliateLinkView = view as ViewWrappedComposeOnlyBinding
        // Replaces the hosted content with a composition tied to this block's view model.
        affiliateLinkView.content.setContent {
            DSTheme {
                NewsAffiliateLink(vm)
            }
        }
    }

    // CTA link blocks are rendered by this adapter as well
    override fun isHandlingSafely(item: TextBlock, position: Int) =
        blockType.type == item.type || TextBlockType.CTA_LINK.type == item.type
}

@Composable
private fun NewsAffiliateLink(
    vm: NewsAffiliateLinkVM
) {
    // observeAsState yields null until the LiveData holds a value, so the text falls back to an
    // empty string below.
    val buttonText by vm.buttonText.observeAsState()
    val affiliateLinkClick by vm.affiliateLinkClick.observeAsState()
    // Clipping on the outer box makes the inner brand background follow the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = DSTheme.shapes.radius_8)
    ) {
        // The click handler sits on the full-width inner box, so taps anywhere on the coloured bar
        // trigger the action.
        Box(
            modifier = Modifier
                .background(DSColors.brand100)
                .actionClick(affiliateLinkClick, vm)
                .fillMaxWidth()
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
            ) {
                // weight(1f) gives the text all width left after the fixed 16dp icon, so the
                // chevron stays at the right edge and long text wraps instead of pushing it out.
                Text(
                    text = buttonText ?: "",
                    modifier = Modifier
                        .weight(1f),
                    color = DSTheme.colors.content.content_primary_important,
                    style = DSTheme.typography.body_label_bold,
                )
                // The chevron is decorative, so its null contentDescription keeps accessibility
                // services from announcing it.
                Image(
                    painter = painterResource(id = DSIcon.ChevronForward.drawableId),
                    contentDescription = null,
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                )
            }
        }
    }
}
