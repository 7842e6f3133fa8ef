package com.galbelix.archibien.dev.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.base.activities.BaseComposableActivity

class MenuDebugActivity : BaseComposableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        finish()

        setContent {}
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, MenuDebugActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }
}
