/*
 * Renders a small card from an EasyCardsParams object. Each constructor inflates a layout and
 * caches its child views. Assigning easyCardsParams then pushes the icon, texts, button, remote
 * image and colours into those views. Optional parts left as null hide their views, and the Glide
 * image load runs only when the hosting activity passes EasyBaseActivity's check. When the text is
 * absent but the icon, title and image are present, constraints are rewired so the icon lines up
 * with the image.
 */
package com.gardenor.core.card.small

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.gardenor.core.R
import com.gardenor.core.base.activities.EasyBaseActivity
import com.gardenor.core.card.EasyCardsParams
import com.gardenor.core.onboarding.EasyCardOnBoardingClickListener
import com.gardenor.core.views.textview.EasyTextUiView
import com.gardenor.util.context.toAppCompatActivity

class EasySmallCardView : FrameLayout {

    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var imageViewIcon: ImageView
    private lateinit var textViewTitle: TextView
    private lateinit var textViewText:TextView
    private lateinit var textViewButton: TextView
    private lateinit var imageViewImg: ImageView

    /**
     * The setter only writes into the views cached by init and never stores the value it receives.
     */
    var easyCardsParams: EasyCardsParams? = null
        set(easyCardsParams) {
            // A null assignment leaves every view as it was.
            if (easyCardsParams == null) return

            if (easyCardsParams.icon != null) {
                imageViewIcon.setImageDrawable(ContextCompat.getDrawable(context, easyCardsParams.icon!!))
            } else {
                imageViewIcon.visibility = View.GONE
            }

            EasyTextUiView.applyParams(textViewTitle, easyCardsParams.title)
            EasyTextUiView.applyParams(textViewText, easyCardsParams.text)
            EasyTextUiView.applyParams(textViewButton, easyCardsParams.buttonParams)

            // The click listener is wrapped with the label "Clic_Button"; without buttonClick the
            // button gets no listener here.
            easyCardsParams.buttonClick?.run { textViewButton.setOnClickListener(EasyCardOnBoardingClickListener(this, "Clic_Button")) }

            // Both conditions are needed to load: a URL and an activity that passes the check.
            // Otherwise the image view is hidden, which also happens when the URL is set but the
            // activity fails.
            if (easyCardsParams.imgUrl != null && EasyBaseActivity.isActivityExploitable(context.toAppCompatActivity())) {
                Glide.with(context)
                        .load(easyCardsParams.imgUrl)
                        .into(imageViewImg)
            } else {
                imageViewImg.visibility = View.GONE
            }

            // This re-reads the icon drawable so iconColor can tint it with SRC_IN before it
            // replaces the untinted one set earlier.
            easyCardsParams.icon?.run {
                val drawable = ContextCompat.getDrawable(context, this)
                easyCardsParams.iconColor?.let { drawable?.setColorFilter(it, PorterDuff.Mode.SRC_IN) }
                imageViewIcon.setImageDrawable(drawable)
            }

            easyCardsParams.color?.run {
                // This tints the icon view's background, not its drawable.
                imageViewIcon.background.setColorFilter(this, PorterDuff.Mode.SRC_IN)
            }

            // For example, params with a title, an icon and an image URL but text == null give
            // true. The icon is then centred vertically on the image, and the button moves below
            // the image.
            if (alignIconWithImage(easyCardsParams)) {
                with((imageViewIcon.layoutParams as ConstraintLayout.LayoutParams)) {
                    topToTop = R.id.easy_small_card_img
                    bottomToBottom = R.id.easy_small_card_img
                }
                (textViewButton.layoutParams as ConstraintLayout.LayoutParams).topToBottom = R.id.easy_small_card_img
            }

            // Any non-null buttonParams, whatever its contents, switches the bottom padding to the
            // dimension reserved for cards with a button.
            easyCardsParams.buttonParams?.run {
                constraintLayout.setPadding(
                        constraintLayout.paddingLeft,
                        constraintLayout.paddingTop,
                        constraintLayout.paddingRight,
                        resources.getDimensionPixelOffset(R.dimen.easy_small_card_padding_bottom_with_button)
                )
            }
        }

    /**
     * Public so callers can predict the layout; all four conditions must hold.
     */
    fun alignIconWithImage(easyCardsParams: EasyCardsParams): Boolean {
        return easyCardsParams.text == null &&
                easyCardsParams.icon != null &&
                easyCardsParams.title != null &&
                easyCardsParams.imgUrl != null
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * Every constructor calls this before any params can be assigned, so the lateinit views are
     * ready for the setter.
     */
    private fun init(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
        // findViewById below can reach its views.
        LayoutInflater.from(context).inflate(R.layout.easy_small_card, this, true)

        constraintLayout = findViewById(R.id.easy_small_constraint_layout)
        imageViewIcon = findViewById(R.id.easy_small_card_picto)
        textViewTitle = findViewById(R.id.easy_small_card_title)
        textViewText = findViewById(R.id.easy_small_card_text)
        textViewButton = findViewById(R.id.easy_small_card_btn)
        imageViewImg = findViewById(R.id.easy_small_card_img)
    }
}
