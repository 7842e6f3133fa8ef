/*
 * Entry point for web URLs opened from a browser. It resolves the URL to an app deeplink, looking
 * it up once for the check and again for use, and falls back to a page-link handler when there is
 * no URL or no match.
 */
package com.galbelix.androidapp.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galbelix.archibien.base.deeplink.AppLinks
import com.galbelix.archibien.base.extensions.startUri
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category

/**
 * Opens the app deeplink matching an incoming web URL, or hands the URL
 * over to [HandlePageLinkActivity] when no deeplink matches.
 */
class HandleWebUrlActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null intent.data stops the check here, so a launch without a URL takes the else branch
        // and HandlePageLinkActivity receives null data.
        if (intent.data != null && AppLinks.getDeeplinkFromWebUrl(intent.data!!) != null) {
            val deeplinkFromWebUrl = AppLinks.getDeeplinkFromWebUrl(intent.data!!)
            // The analytics label is the deeplink's string form, recorded before navigation
            // starts.
            TagManager.ga().event(Category.OPEN, "Open_from_browser").label("$deeplinkFromWebUrl").tag()
            // The !! relies on this second lookup giving the same non-null result as the one in
            // the condition.
            startUri(deeplinkFromWebUrl!!)
        } else {
            val redirectionToActionActivity = Intent(this, HandlePageLinkActivity::class.java)
            redirectionToActionActivity.data = intent.data
            startActivity(redirectionToActionActivity)
        }
    }
}
