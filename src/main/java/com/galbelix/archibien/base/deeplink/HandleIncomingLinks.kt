/*
 * Activity that hands each incoming intent, from both creation and later redelivery, to one
 * routing step and then closes itself.
 */
package com.galbelix.archibien.base.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.galbelix.archibien.base.extensions.startUri

class HandleIncomingLinks : AppCompatActivity() {

    private fun handleIntent(intent: Intent) {
        val appLinkData: Uri? = AppLinks.getDeeplink(intent)

        Log.i("HandleIncomingLinks", "DeepLink: $appLinkData")

        // With a deep link, the URI goes to startUri; otherwise the raw intent data is passed
        // unchanged to HandlePageLinkActivity.
        if (null != appLinkData) {
            this.startUri(appLinkData)
            Log.d("HandleIncomingLinks", "Open_from_browser intent : " + intent.data?.path)
        } else {
            val targetIntent = Intent(this, HandlePageLinkActivity::class.java).apply {
                data = intent.data
            }
            startActivity(targetIntent)
            Log.d("HandleIncomingLinks", "Cannot open intent : " + intent.data?.path)
        }
        // Runs after either branch, so this activity never stays open once it has routed the
        // intent.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
