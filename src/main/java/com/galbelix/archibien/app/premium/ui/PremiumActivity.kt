/*
 * Shows the premium subscription screen in Jetpack Compose and starts a Play Billing purchase for
 * the offer the user picks. onCreate links the activity to the application's
 * BillingClientLifecycle. It then watches purchase updates so it can show a confirmation dialog
 * and go back to HomeActivity, and it sets the Compose content from the SkuDetails map that
 * PremiumManager publishes as LiveData. Each SkuDetails is turned into a SkuDetailUiState by
 * extension functions that branch on its ISO 8601 subscriptionPeriod, and the cards follow the
 * order of PremiumProducts.userProducts. billingClientLifecycle has to be assigned in onCreate
 * before any card's button can start a purchase.
 */
package com.galbelix.archibien.app.premium.ui

import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.DSButton
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.premium.BillingClientLifecycle
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.premium.PremiumProducts
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.premium.Features
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Activity for the subscription offers; callers normally open it through the companion's
 * startActivity, which checks the premium feature flag first.
 */
class PremiumActivity : BaseComposableActivity() {
    companion object {
        /**
         * Builds a plain explicit intent with no extras or flags; the feature-gated startActivity
         * below uses it, and callers can also use it directly to skip the gate.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, PremiumActivity::class.java)
        }

        /**
         * Opens PremiumActivity
         * @param context Launcher context
         */
        fun startActivity(context: Context) {
            // When Features.hasPremium is false this does nothing at all, and the caller gets no
            // signal that the screen was not opened.
            if (Features.hasPremium) {
                context.startActivity(getStartIntent(context))
            }
        }
    }

    /**
     * Display model for one offer card: the text fields are already resolved strings, ctaLabel is
     * a string resource id or null (null hides the pill), and onCtaClicked holds the SkuDetails to
     * buy.
     */
    data class SkuDetailUiState(
        val billingInfo: String,
        val offerPrice: String,
        val billingPeriod: String,
        val ctaLabel: Int?,
        val offerDiscount: String,
        val onCtaClicked: () -> Unit
    )

    /**
     * Assigned in onCreate from the application object; reading it before then, for example
     * through purchaseSubscription, throws UninitializedPropertyAccessException.
     */
    internal lateinit var billingClientLifecycle: BillingClientLifecycle

    /**
     * Brand-tinted rounded card listing three fixed benefits, with the premium icon in the top-end
     * corner; only the second benefit has a subtitle.
     */
    @Composable
    internal fun PremiumFeatures(modifier: Modifier = Modifier) {
        val color = DSTheme.colors.background.background_brand10
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = color
        ) {
            // The Image and the Column are both placed at TopEnd inside this Box; the icon is
            // drawn first, so the benefit text draws on top of it wherever they overlap.
            Box(
                modifier = Modifier.padding(8.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                Image(
                    painterResource(DSIcon.Premium.drawableId),
                    contentDescription = stringResource(R.string.content_description_icon)
                )

                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    PremiumFeaturesLines(
                        title = R.string.premium_offers_benefit_ad_title,
                        desc = null
                    )
                    PremiumFeaturesLines(
                        title = R.string.premium_offers_benefit_video_title,
                        desc = R.string.premium_offers_benefit_video_subtitle
                    )
                    PremiumFeaturesLines(
                        title = R.string.premium_offers_benefit_fast_title,
                        desc = null
                    )
                }
            }
        }
    }

    /**
     * One benefit row: a 20dp check icon followed by a bold title and an optional secondary line,
     * stacked vertically.
     */
    @Composable
    private fun PremiumFeaturesLines(
        modifier: Modifier = Modifier,
        @StringRes title: Int,
        @StringRes desc: Int?
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().then(modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DSIconImg(
                icon = DSIcon.Check,
                width = 20.dp,
                height = 20.dp,
                iconTint = DSTheme.colors.content.content_primary
            )
            // weight(1f) gives the text column all the width left after the icon, so a long title
            // wraps inside the row instead of pushing past its edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(title),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold
                )
                // With desc == null only the title is shown and no empty second Text is laid out.
                if (desc != null) {
                    Text(
                        text = stringResource(desc),
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_label_regular
                    )
                }
            }
        }
    }

    @DarkLightPreviews
    @Composable
    private fun PremiumFeaturesLinesPreview() {
        DSTheme {
            PremiumFeaturesLines(
                title = R.string.premium_offers_benefit_video_title,
                desc = R.string.premium_offers_benefit_video_subtitle
            )
        }
    }

    @DarkLightPreviews
    @Composable
    private fun PremiumFeaturesPreview() {
        DSTheme {
            PremiumFeatures()
        }
    }

    /**
     * One offer card: an optional pill, the duration label, the price, the renewal period, a
     * subscribe button and the benefit line, all taken from the given state.
     */
    @Composable
    private fun PremiumOfferItem(
        modifier: Modifier = Modifier,
        state: SkuDetailUiState
    ) {
        // In dark theme the card gets a visible border and no elevation; in light theme the border
        // has the same colour as the card background, so the 6dp shadow is what sets it apart.
        val borderColor = if (isSystemInDarkTheme()) {
            DSTheme.colors.border.border_primary
        } else {
            DSTheme.colors.background.background_primary
        }
        Surface(
            modifier = Modifier.fillMaxWidth().then(modifier),
            shape = RoundedCornerShape(8.dp),
            color = DSTheme.colors.background.background_primary,
            border = BorderStroke(width = 1.dp, color = borderColor),
            elevation = if (isSystemInDarkTheme()) 0.dp else 6.dp,
            content = {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The pill is 28dp tall and moved up 14dp, so it sits across the card's top
                    // edge. offset does not change layout, so the pill still uses 28dp in the
                    // column, while cards without a pill get a 12dp spacer.
                    if (state.ctaLabel != null) {
                        DSPills(
                            size = PillsSize.MEDIUM,
                            type = PillsType.BRAND,
                            modifier = Modifier
                                .offset(y = (-14).dp)
                                .height(28.dp),
                            label = stringResource(id = state.ctaLabel)
                        )
                    } else {
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                    Text(
                        text = state.billingInfo,
                        style = DSTheme.typography.body_text_bold,
                        color = DSTheme.colors.content.content_primary
                    )

                    Text(
                        text = state.offerPrice,
                        style = DSTheme.typography.display_headline,
                        color = DSTheme.colors.content.content_primary
                    )

                    Text(
                        text = state.billingPeriod,
                        style = DSTheme.typography.body_small_regular,
                        color = DSTheme.colors.content.content_secondary
                    )

                    // Every card shows the same button text; only the click action differs, and it
                    // buys the SkuDetails captured in state.
                    DSButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 8.dp),
                        textStr = stringResource(id = R.string.premium_offers_benefit_title),
                        onActionClicked = state.onCtaClicked,
                        size = ButtonSize.SMALL,
                        type = ButtonType.PRIMARY
                    )

                    // offerDiscount is a single space for periods other than P1Y and P1M, so this
                    // Text still takes one line of height.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        text = state.offerDiscount,
                        color = DSTheme.colors.content.content_primary
                    )
                }
            }
        )
    }

    @DarkLightPreviews
    @Composable
    private fun PremiumOfferItemPreview() {
        DSTheme {
            PremiumOfferItem(
                state = SkuDetailUiState(
                    billingInfo = "Mensuel",
                    offerPrice = "0,99€",
                    billingPeriod = "par mois",
                    ctaLabel = R.string.premium_offers_tier_3_button_title,
                    offerDiscount = "1er mois offert",
                    onCtaClicked = {}
                )
            )
        }
    }

    /**
     * Lays out the offer cards in a column on phones and in a row on tablets. In the row,
     * weight(1f) shares the width equally: two cards each get half the width left after the 16dp
     * gap.
     */
    @Composable
    internal fun PremiumOffers(
        skusWithSkuDetails: Map<String, SkuDetails>
    ) {
        val tablet = DeviceConfig.isTablet(LocalContext.current)

        if (!tablet) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Order and selection come from PremiumProducts.userProducts, not from the map.
                // SKUs in the map but not in that list are never shown, listed SKUs missing from
                // the map are skipped, and the empty initial map shows no cards.
                PremiumProducts.userProducts.forEach {
                    val skuDetail = skusWithSkuDetails[it]
                    if (skuDetail != null) {
                        PremiumOfferItem(state = skuDetail.toSkuDetailUiState())
                    }
                }
            }
        } else {
            Row(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Same selection rule as the phone branch; a card is created only for listed SKUs
                // whose details have arrived.
                PremiumProducts.userProducts.forEach {
                    val skuDetail = skusWithSkuDetails[it]
                    if (skuDetail != null) {
                        PremiumOfferItem(
                            modifier = Modifier.weight(1f),
                            state = skuDetail.toSkuDetailUiState()
                        )
                    }
                }
            }
        }
    }

    /**
     * Full offers page in one vertically scrolling column; the side margin is 24dp on tablets and
     * 16dp on phones, matching the padding PremiumOffers picks for itself.
     */
    @Composable
    internal fun PremiumScreen(
        skusWithSkuDetails: Map<String, SkuDetails>
    ) {
        val tablet = DeviceConfig.isTablet(LocalContext.current)
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
        val horizontalMargin = if (tablet) 24.dp else 16.dp

        Scaffold(
            backgroundColor = DSTheme.colors.background.background_primary,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Top bar with an empty title; only its own content, such as navigation, is
                    // shown.
                    DSTopAppBar(
                        title = "",
                        modifier = Modifier.padding(horizontal = horizontalMargin)
                    )
                    Text(
                        modifier = Modifier
                            .padding(horizontal = horizontalMargin)
                            .padding(top = 16.dp, bottom = 24.dp),
                        text = stringResource(R.string.premium_offers_pageTitle),
                        style = DSTheme.typography.display_title,
                        color = DSTheme.colors.content.content_primary
                    )
                    PremiumFeatures(modifier = Modifier.padding(horizontal = horizontalMargin))
                    // alpha(0.38f) dims this availability note so it reads as secondary to the
                    // benefit list above it.
                    Text(
                        modifier = Modifier
                            .padding(
                                horizontal = horizontalMargin,
                                vertical = 16.dp
                            )
                            .alpha(0.38f),
                        text = stringResource(R.string.premium_offers_benefitsList_conditionalAvailability),
                        style = DSTheme.typography.body_label_regular,
                        color = DSTheme.colors.content.content_primary
                    )

                    // PremiumOffers applies its own horizontal padding, so horizontalMargin is not
                    // passed here.
                    PremiumOffers(skusWithSkuDetails = skusWithSkuDetails)
                    Text(
                        modifier = Modifier.padding(horizontal = horizontalMargin),
                        text = stringResource(R.string.premium_offers_footnote_autoReneval),
                        color = DSTheme.colors.content.content_primary,
                        style = DSTheme.typography.body_label_regular,
                        textAlign = TextAlign.Center,
                    )

                    SubscriptionTerms(
                        modifier = Modifier
                            .padding(horizontal = horizontalMargin)
                            .padding(bottom = 16.dp)
                    )
                }
            }
        )
    }

    /**
     * Builds the legal footer as one annotated string: grey plain text segments alternate with two
     * underlined segments, each wrapped in a string annotation whose value is a URI taken from
     * string resources.
     */
    @Composable
    internal fun SubscriptionTerms(modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val linkStyle = SpanStyle(color = DSColors.grey400)
        val underlineStyle = linkStyle.copy(
            textDecoration = TextDecoration.Underline
        )
        val legalText = buildAnnotatedString {
            withStyle(linkStyle) { append(context.getString(R.string.premium_cgu_subscription_info)) }

            // The annotation covers only the text appended before the matching pop(). Without the
            // pop, all the text after it would also count as the terms link.
            pushStringAnnotation(tag = "cgu", annotation = context.getString(R.string.cgu_uri))
            withStyle(underlineStyle) { append(context.getString(R.string.premium_cgu_termsConditions_text)) }
            pop()

            withStyle(linkStyle) { append(context.getString(R.string.premium_cgu_subscription_info_bis)) }

            // Same push, append, pop pattern with the "privacy" tag, so the two link ranges never
            // overlap.
            pushStringAnnotation(tag = "privacy", annotation = context.getString(R.string.privacy_policy))
            withStyle(underlineStyle) { append(context.getString(R.string.premium_cgu_privacyPolicies_text)) }
            pop()

            withStyle(linkStyle) { append(".") }
        }

        // onClick receives the tapped character offset. A lookup with start == end == offset
        // returns only the annotations that cover that character, so a tap on plain text opens
        // nothing and a tap on a link opens just that link's URI.
        ClickableText(
            text = legalText,
            modifier = modifier,
            style = DSTheme.typography.body_small_regular.copy(textAlign = TextAlign.Center),
            onClick = { offset ->
                legalText.getStringAnnotations(tag = "cgu", start = offset, end = offset)
                    .firstOrNull()?.let {
                        context.startUri(it.item)
                    }

                legalText.getStringAnnotations(tag = "privacy", start = offset, end = offset)
                    .firstOrNull()?.let {
                        context.startUri(it.item)
                    }
            }
        )
    }

    /**
     * "P1Y" (one year in ISO 8601) selects the yearly duration label; any other period, including
     * monthly, falls back to the tier 3 label.
     */
    private fun SkuDetails.billingInfo(): String {
        return when (subscriptionPeriod) {
            "P1Y" -> getString(R.string.premium_offers_tier_12_duration)
            else -> getString(R.string.premium_offers_tier_3_duration)
        }
    }

    /**
     * Same split as billingInfo: P1Y gets the yearly renewal text and every other period gets the
     * tier 3 text.
     */
    private fun SkuDetails.billingPeriod(): String {
        return when (subscriptionPeriod) {
            "P1Y" -> getString(R.string.premium_offers_tier_12_repeat)
            else -> getString(R.string.premium_offers_tier_3_repeat)
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task, this activity included, and makes
     * HomeActivity its new root, so Back cannot return to the premium screen.
     */
    private fun closePremium() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Only P1Y and P1M get a pill label; any other period, for example P6M, returns null and the
     * card shows a spacer instead.
     */
    private fun SkuDetails.ctaLabel(): Int? {
        return when (subscriptionPeriod) {
            "P1Y" -> R.string.premium_offers_tier_12_button_title
            "P1M" -> R.string.premium_offers_tier_3_button_title
            else -> null
        }
    }

    /**
     * Unlike billingInfo, periods other than P1Y and P1M get no fallback text, just a single
     * space.
     */
    private fun SkuDetails.discount(): String {
        return when (subscriptionPeriod) {
            "P1Y" -> getString(R.string.premium_offers_tier_12_benefit)
            "P1M" -> getString(R.string.premium_offers_tier_3_benefit)
            else -> " "
        }
    }

    /**
     * Wraps the single SkuDetails in BillingFlowParams and hands it to billingClientLifecycle with
     * this activity. Nothing is returned here; the screen reacts to purchases only through
     * purchaseUpdateEvent, observed in onCreate.
     */
    private fun purchaseSubscription(skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        billingClientLifecycle.launchBillingFlow(this, flowParams)
    }

    /**
     * Maps a SkuDetails to card state. For a P1Y product this gives the tier 12 duration, repeat
     * text, pill and benefit. price is the SkuDetails formatted price string, and the lambda
     * captures this SkuDetails so each card buys its own product.
     */
    private fun SkuDetails.toSkuDetailUiState(): SkuDetailUiState {
        return SkuDetailUiState(
            billingInfo = billingInfo(),
            offerPrice = price,
            billingPeriod = billingPeriod(),
            ctaLabel = ctaLabel(),
            offerDiscount = discount(),
            onCtaClicked = {
                purchaseSubscription(this)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Don't show this screen if user has premium
        if (PremiumManager.isPremium()) {
            finish()
        }

        // Records a screen view under a Batch name and a GA4 path each time onCreate runs,
        // including when the activity is recreated.
        TaggingModule().apply {
            tag(BatchScreenTagger("Premium_SubscriptionPage"))
            tag(GA4Tagger("plus/premium"))
        }
        // Initialize
        billingClientLifecycle = (application as GalbelixApplication).billingClientLifecycle
        // Registering after the assignment lets the billing client follow this activity's
        // lifecycle events; doing it before the assignment would throw on the lateinit field.
        lifecycle.addObserver(billingClientLifecycle)

        // Confirm a completed purchase, then go back home
        billingClientLifecycle.purchaseUpdateEvent.observe(this) {
            // Empty purchase lists are ignored. For a non-empty one, the OK button and any other
            // dismissal, such as Back or a tap outside the dialog, both lead to closePremium.
            if (it.isNotEmpty()) {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.premium_plus_menu_tip))
                    .setMessage(getString(R.string.premium_transactionRestoreSuccess_message))
                    .setPositiveButton(
                        getString(R.string.general_ok),
                        { _, _ -> closePremium() }
                    )
                    .setOnDismissListener {
                        closePremium()
                    }
                    .show()
            }
        }

        setContent {
            DSTheme {
                // Starts with an empty map, so the first frame shows the page without offer cards;
                // each later LiveData emission recomposes PremiumScreen with the new details.
                val skuDetails = PremiumManager.getSkuDetails().observeAsState(initial = emptyMap())

                PremiumScreen(skuDetails.value)
            }
        }
    }
}

/**
 * Holds two ready-made composable lambdas: a 24dp cross icon tinted with the primary content
 * colour, and the premium header image written as a LazyItemScope item.
 */
object PremiumComposableSingletons {
    object PremiumActivityKt {
        internal val lambda_1: @Composable () -> Unit =
            { DSIconImg(DSIcon.Cross, 24.dp, 24.dp, iconTint = DSTheme.colors.content.content_primary) }
        internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
            Image(
                    painter = painterResource(id = R.drawable.premium_header),
                    contentDescription = stringResource(id = R.string.content_description_icon)
            )
        }
    }
}
