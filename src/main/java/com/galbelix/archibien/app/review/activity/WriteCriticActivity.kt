/*
 * Opens a screen for writing a critic of one entity identified by a LegacyIdentifier. The
 * companion helpers all build their intent through getStartIntent, which stores the id with
 * BundleManager. onCreate reads the id back, finishes at once if it is absent, and otherwise
 * inflates the data-bound page and hands its binding and the id to WriteCriticPageViewCompositor.
 */
package com.galbelix.archibien.app.review.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil

import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.view.WriteCriticPageViewCompositor
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.PageWriteCriticBinding

/**
 * Activity which contains the write critic page composited with [WriteCriticPageViewCompositor].
 */
class WriteCriticActivity : BaseActivity() {


    lateinit var legacyId: LegacyIdentifier

    companion object {

        /**
         * Request code given to startActivityForResult so the caller can match the returned result
         * to this screen.
         */
        const val WRITE_CRITIC_ACTIVITY_TOKEN = 58748
        const val CRITIC_EXTRA: String = "critic"
        const val RATE_EXTRA: String = "rate"

        @JvmStatic
        fun startActivity(context: Context, legacyId: LegacyIdentifier, newTask: Boolean = false) {
            context.startActivity(getStartIntent(context, legacyId, newTask))
        }


        fun getStartIntent(context: Context, legacyId: LegacyIdentifier,
                           newTask: Boolean = false): Intent {
            val intent = Intent(context, WriteCriticActivity::class.java)
            // The new-task flag is needed when the context is not an Activity, for example an
            // application context.
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The id stored here is what extractLegacyId reads back in onCreate.
            BundleManager().attachLegacyId(legacyId).into(intent)
            return intent
        }

        fun startActivityForResult(activity: ComponentActivity, legacyId: LegacyIdentifier) {
            activity.startActivityForResult(getStartIntent(activity, legacyId), WRITE_CRITIC_ACTIVITY_TOKEN)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no id the activity finishes and returns before any layout is set, so legacyId stays
        // uninitialized and the compositor is never created.
        legacyId = bundleManager.extractLegacyId() ?: run {
            finish()
            return
        }
        // Inflated with no parent and attachToParent false, so the root is attached only by
        // setContentView.
        val binding = DataBindingUtil.inflate<PageWriteCriticBinding>(layoutInflater,
            R.layout.page_write_critic, null, false)
        setContentView(binding.root)

        WriteCriticPageViewCompositor(binding).createViewStartable(legacyId)
    }

}
