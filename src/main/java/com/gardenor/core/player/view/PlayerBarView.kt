/*
 * Compound player bar that inflates its layout through data binding and sets up the title,
 * subtitle, postroll and close button from styleable attributes. Its content comes from a
 * PlayerBarVM bound together with a lifecycle owner; setViewModel attaches the view model and
 * removeViewModel detaches it. Callers also reach the embedded player container and the progress
 * bar, and can show or hide the bar or update its progress.
 */
package com.gardenor.core.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.updateLayoutParams
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import com.gardenor.core.player.vm.PlayerBarVM
import com.gardenor.core.playerwrapper.R
import com.gardenor.core.playerwrapper.databinding.PlayerBarViewBinding
import androidx.lifecycle.LifecycleOwner

/**
 * The context is wrapped in a Material theme overlay before FrameLayout receives it, so the
 * style's theme overlay applies to this view and its inflated children.
 */
class PlayerBarView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.wbdPlayerBarStyle,
    defStyleRes: Int = R.style.Widget_Easy_PlayerBar
) : FrameLayout(
    MaterialThemeOverlay.wrap(_context, attrs, defStyleAttr, defStyleRes),
    attrs,
    defStyleAttr,
    defStyleRes
) {


    /**
     * The layout is inflated and attached to this FrameLayout during construction, before init
     * reads attributes into its children.
     */
    private val binding = PlayerBarViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var vm: PlayerBarVM? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PlayerBarView,
            defStyleAttr,
            defStyleRes
        ).apply {
            binding.titleLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMarginStart(
                    getDimensionPixelOffset(
                        R.styleable.PlayerBarView_titleStartMargin,
                        0
                    )
                )
            }
            // A missing attribute gives 0, which PlayerBarTextView ignores, so the existing
            // appearance is kept.
            binding.title.setTextAppearance(
                getResourceId(R.styleable.PlayerBarView_titleTextAppearance, 0)
            )
            // Only the title gets an alternative appearance, applied when a PlayerBarText asks for
            // it.
            binding.title.alternativeTextAppearance =
                getResourceId(R.styleable.PlayerBarView_adTitleTextAppearance, 0)
            binding.subtitle.setTextAppearance(
                getResourceId(R.styleable.PlayerBarView_subtitleTextAppearance, 0)
            )
            binding.postroll.setTextAppearance(
                getResourceId(R.styleable.PlayerBarView_postrollTextAppearance, 0)
            )
            // Preroll and postroll titles are required, and getResourceIdOrThrow throws
            // IllegalArgumentException if either is missing.
            binding.title.textResId =
                getResourceIdOrThrow(R.styleable.PlayerBarView_prerollTitle)
            binding.postroll.textResId =
                getResourceIdOrThrow(R.styleable.PlayerBarView_postrollTitle)
            binding.closeButton.apply {
                setImageDrawable(getDrawableOrThrow(R.styleable.PlayerBarView_closeIcon))
                // One offset pads all four sides equally.
                getDimensionPixelOffset(R.styleable.PlayerBarView_closeIconPadding, 0).let {
                    setPadding(it, it, it, it)
                }
            }
        }.recycle()
    }

    internal fun playerView(): PlayerContainerView = binding.playerView

    fun progressBar(): ProgressBar = binding.progressBar

    fun hide() {
        visibility = View.GONE
    }

    internal fun removeViewModel() {
        vm = null
        binding.vm = null
        // Clearing the lifecycle owner as well stops the binding from observing the old view
        // model's LiveData.
        binding.lifecycleOwner = null
    }

    internal fun setViewModel(viewModel: PlayerBarVM, lifecycleOwner: LifecycleOwner) {
        vm = viewModel
        binding.vm = viewModel
        binding.lifecycleOwner = lifecycleOwner
        // Binds at once so the bar shows the view model's state without waiting for the next
        // frame.
        binding.executePendingBindings()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun updateProgressBar(progress: Int, max: Int) {
        binding.progressBar.apply {
            // max is reassigned only when it differs, then progress is set with animation; for
            // example, 30 of a max of 100 fills 30%.
            if (this.max != max) {
                this.max = max
            }
            setProgressCompat(progress, true)
        }
    }
}
