package com.galbelix.archibien.app.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.app.plus.viewmodel.PlusPageState
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding

class PlusActivity : BaseActivity() {
    /**
     * A new PlusPageState comes with each Activity instance, so it is rebuilt when the Activity is
     * recreated.
     */
    val state = PlusPageState()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewComposeOnlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.content.setContent {
            DSTheme {
                PlusMenuPage(state)
            }
        }
    }

    companion object {
        fun getStartIntent(context: Context) = Intent(context, PlusActivity::class.java)

        /**
         * Lets Java callers use PlusActivity.startActivity(context) without going through
         * Companion.
         */
        @JvmStatic
        fun startActivity(context: Context) = context.startActivity(getStartIntent(context))
    }
}
