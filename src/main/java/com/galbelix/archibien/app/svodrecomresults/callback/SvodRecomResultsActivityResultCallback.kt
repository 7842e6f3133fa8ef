package com.galbelix.archibien.app.svodrecomresults.callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomPagerActivity
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection

@StabilityInferred(1)
class SvodRecomResultsActivityResultCallback : ActivityResultContract<
        SvodRecomUserSelection, SvodRecomUserSelection?>() {

    /**
     * The selection travels under the "data" extra, the same key parseResult reads the result back
     * from. The search screen edits a copy, so the result compares with the selection it started from.
     */
    override fun createIntent(context: Context, input: SvodRecomUserSelection): Intent {
        val intent = SvodRecomPagerActivity.getStartIntent(context)
        intent.putExtra("data", input.copy())
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SvodRecomUserSelection? {
        // A cancelled result or a missing intent yields null rather than the original input.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null
        }
        return intent.getParcelableExtra("data")
    }

}
