// Stand-in for androidx.compose.ui:ui-viewbinding (not served): only the members the app calls.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/** Inflates the binding once, shows its root, and runs [update] on each recomposition. */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    AndroidView(
        factory = { context -> BindingHolder(context, factory) },
        modifier = modifier,
        update = { holder -> holder.binding.update() },
    )
}

private class BindingHolder<T : ViewBinding>(
    context: Context,
    factory: (LayoutInflater, ViewGroup, Boolean) -> T,
) : FrameLayout(context) {
    val binding: T = factory(LayoutInflater.from(context), this, false).also { addView(it.root) }
}
