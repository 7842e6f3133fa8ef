/*
 * Dev activity that sets the DEV marker and inflates its coordinator layout. It then hands the
 * binding to a compositor, which it starts with an empty NoConfig. The companion exposes an
 * explicit start intent.
 */
package com.galbelix.archibien.dev.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ActivityThomasBinding
import com.galbelix.archibien.dev.util.Dev
import com.galbelix.archibien.dev.util.DEV

class ThomasActivity : CoordinatorActivity<ActivityThomasBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DEV = Dev.THOMAS
        setCoordinatorContentView(R.layout.activity_thomas)
        ThomasViewCompositor(binding).createViewStartable(NoConfig())
    }


    companion object {

        fun getStartIntent(context: Context) = Intent(context, ThomasActivity::class.java)

        /**
         * JvmStatic exposes this launcher to Java callers as a static method on the activity
         * class.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }

}
