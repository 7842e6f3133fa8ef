/*
 * Renders a production's offers as a segmented horizontal list that switches between streaming
 * offers grouped by company and single DVD offers, along with the two card composables it uses.
 * ProductSegmentedList reads the chosen tab from the segmented state's LiveData, wraps the
 * matching list in a horizontal SimpleListVM, and sends each item by its runtime type to
 * VODProductHorizontalItem or DVDProductOfferItem. Both cards open the offer URL through startUri
 * on tap, then log a GA4 event through TaggingModule, so the event is sent even when no URL is
 * present.
 */
package com.galbelix.archibien.app.product.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.product.model.ProductByCompany
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.list.viewmodel.SimpleListOrientation
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.SegmentedListState
import request.type.ProductType

/**
 * Card for one DVD or Blu-ray offer: the cover on the left, and on the right the title and format
 * at the top with the merchant logo, price and buy button at the bottom; isVertical picks full
 * width or a capped width for horizontal rows.
 */
@Composable
fun DVDProductOfferItem(productOffer: ProductOffer, isVertical: Boolean = true) {
    val context = LocalContext.current
    Box(
        modifier = Modifier.clip(DSTheme.shapes.radius_16),
        contentAlignment = Alignment.TopStart,
    ) {
        // With isVertical true the border box fills its parent; with false it is capped at 325dp,
        // so cards in a horizontal list keep a bounded width.
        Box(
            modifier = Modifier
                .border(
                    BorderStroke(1.dp, color = DSTheme.colors.border.border_primary),
                    shape = DSTheme.shapes.radius_16
                )
                .then(if (isVertical) Modifier.fillMaxWidth() else Modifier.widthIn(max = 325.dp))

        ) {
            // IntrinsicSize.Max gives the row the height of its tallest child, normally the 106dp
            // cover, so the inner Column's fillMaxHeight and SpaceBetween can push the price row
            // to the bottom edge.
            Row(
                modifier = Modifier
                    .padding(spacing_16)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(spacing_8),
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    data = productOffer.product.image?.url,
                    modifier = Modifier.size(72.dp, 106.dp),
                    contentScale = ContentScale.FillBounds,
                )
                Column(
                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = productOffer.product.name ?: "",
                            color = DSTheme.colors.content.content_primary,
                            style = DSTheme.typography.body_text_bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            )
                        // BLU_RAY shows a localized label, any other type shows its raw enum name,
                        // and a null type gives an empty string; the result starts a "format,
                        // separator, state title" subtitle.
                        val format = if (productOffer.product.type == ProductType.BLU_RAY) stringResource(
                            R.string.blu_ray) else productOffer.product.type?.name ?: ""
                        Text(
                            text = "$format ${stringResource(R.string.bullet_separator)} ${stringResource(R.string.dvd_state_title)}",
                            color = DSTheme.colors.content.content_secondary,
                            style = DSTheme.typography.body_small_medium,
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The merchant logo is drawn only when the company, its poster and the
                            // poster URL are all non-null; otherwise the price sits alone at the
                            // top of this column.
                            productOffer.offer.company?.poster?.url?.let {
                                Image(
                                    data = it,
                                    modifier = Modifier.size(37.dp, 11.dp),
                                    contentScale = ContentScale.FillBounds,
                                )
                            }
                            Text(
                                text = productOffer.offer.displayPrice ?: "",
                                color = DSTheme.colors.content.content_primary,
                                style = DSTheme.typography.display_title,
                            )
                        }
                        // On click the offer URL is opened if there is one, then "dvd_buy_click"
                        // is tagged with meta info looked up by the product's parentId.
                        DSButton(
                            type = ButtonType.BRAND,
                            size = ButtonSize.MEDIUM,
                            text = R.string.dvd_buy_button,
                            onActionClicked = {
                                productOffer.offer.url?.let { context.startUri(it) }
                                TaggingModule(
                                    MetaInfoRequester.metaInfo(productOffer.product.parentId)
                                ).tag(GA4Tagger("dvd_buy_click", bundleOf().apply {
                                    // Each key is added only when its value is non-null, so a
                                    // nameless product or merchant leaves that key out of the
                                    // bundle instead of sending an empty value.
                                    productOffer.product.name?.let { putString("dvd_offer", it) }
                                    productOffer.offer.company?.let { company ->
                                        company.name?.let { putString("dvd_merchant", it) }
                                    }
                                }, type = GA4Tagger.GA4TaggerType.EVENT
                                ))
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Tabbed list of purchase options: the VOD tab shows the companies in vodList, any other tab shows
 * dvdList, and the active tab is mirrored into the caller's selectedTab when one is supplied.
 */
@Composable
fun ProductSegmentedList(
    segmentedListState: SegmentedListState<ProductTab>,
    vodList: List<ProductByCompany>?,
    dvdList: List<ProductOffer>?,
    selectedTab: MutableState<ProductTab>? = null,
    production: Production? = null
) {
    // currentTab is null until the LiveData emits a value; the comparison below treats null like
    // any value other than VOD.
    val currentTab by segmentedListState.config.observeAsState()
    // A null source list becomes an empty list, so the horizontal list renders with no items
    // instead of failing.
    val model =
        if (currentTab == ProductTab.VOD) SimpleListVM(
            vodList ?: listOf(),
            SimpleListOrientation.HORIZONTAL
        )
        else SimpleListVM(
            dvdList ?: listOf(),
            SimpleListOrientation.HORIZONTAL
        )

    // Keyed on currentTab, so this runs again each time the tab changes; a null tab is written as
    // VOD, and with no selectedTab the write does nothing.
    LaunchedEffect(currentTab) {
        selectedTab?.value = currentTab ?: ProductTab.VOD
    }

    // The item lambda matches on runtime type, so each list draws its own card; DVD cards get
    // isVertical = false for the capped width. Items of any other type render nothing.
    BaseHorizontalTypedList(
        pagingVM = model,
        modifier = Modifier
            .padding(top = spacing_8),
        contentPadding = PaddingValues(horizontal = spacing_16),
        content = { items, _, _ ->
            when (items) {
                is ProductByCompany -> VODProductHorizontalItem(items, production)

                is ProductOffer -> DVDProductOfferItem(items, false)
            }
        }
    )
}

/**
 * Tile for one streaming company: its logo in an 80dp grey square, the name, the number of offers
 * and the cheapest price. Tapping it opens the cheapest offer and logs an organic click.
 */
@Composable
fun VODProductHorizontalItem(product: ProductByCompany, production: Production? = null) {
    Box(
        modifier = Modifier.clip(DSTheme.shapes.radius_8),
        contentAlignment = Alignment.TopStart,
    ) {
        val context = LocalContext.current
        Column(
            modifier = Modifier.actionClick {
                // Only the cheapest offer's URL is used; when it is null nothing opens, but the
                // tagging below still runs.
                val link = product.cheapestOffer?.url
                link?.let {
                    context.startUri(
                        if (product.company?.isAmazon() == true && context.isAdoro && link.contains(
                                "www.primevideo.com"
                            )
                        ) "http://primevideo-row.pxf.io/DK9njd?url=$link"
                        else link
                    )
                }
                // The format call always yields "vod_organic_click".
                TaggingModule().tag(
                    GA4Tagger(String.format("%s_organic_click", "vod"),
                        bundleOf().apply {
                            // The provider name is lowercased and spaces become underscores, for
                            // example "Some Name" becomes "some_name"; a null name stores a null
                            // value under the key.
                            putString(
                                "vod_providers",
                                product.company?.name?.lowercase()?.replace(" ", "_")
                            )
                            // A Movie adds movie_entity and a Series adds series_entity; a null or
                            // other Production adds neither key.
                            if (production is Movie) {
                                putString("movie_entity", production.ga4EntityName())
                            } else if (production is Series) {
                                putString("series_entity", production.ga4EntityName())
                            }
                        },
                        type = GA4Tagger.GA4TaggerType.EVENT
                    ))
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 80dp surface with a grey fill keeps tiles the same size, and
            // ContentScale.Fit keeps the whole logo visible inside it.
            Surface(
                modifier = Modifier
                    .size(80.dp)
                    .clip(DSTheme.shapes.radius_8),
                color = DSColors.grey100
            ) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    data = product.company?.poster?.url,
                    contentScale = ContentScale.Fit,
                )
            }
            Text(
                text = "${product.company?.name ?: ""}",
                modifier = Modifier.padding(top = 8.dp),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_caption_bold,
            )
            // The count both picks the plural form and fills the placeholder; a null offers list
            // counts as 1, so it shows the singular with "1".
            Text(
                text = pluralStringResource(
                    R.plurals.offer,
                    product.offers?.size ?: 1, product.offers?.size?.toString() ?: "1"
                ),
                modifier = Modifier.padding(top = 4.dp),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_label_medium,
            )
            // The cheapest offer's display price fills the subtitle's placeholder; with no
            // cheapest offer the placeholder is filled with an empty string.
            Text(
                text = stringResource(
                    R.string.produc_vod_minimum_price_subtitle,
                    product.cheapestOffer?.displayPrice ?: ""
                ),
                modifier = Modifier.padding(top = 4.dp),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_label_medium,
            )
        }
    }
}
