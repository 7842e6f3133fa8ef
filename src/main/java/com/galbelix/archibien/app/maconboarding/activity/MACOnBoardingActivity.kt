package com.galbelix.archibien.app.maconboarding.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.galbelix.archibien.app.maconboarding.compositor.MACOnBoardingCompositor
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageMacOnBoardingPagerBinding

/** The personal-space onboarding: the pager of MACOnBoardingCompositor, drawn under a transparent status bar. */
class MACOnBoardingActivity : BaseActivity() {

    private lateinit var compositor: MACOnBoardingCompositor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        val binding = PageMacOnBoardingPagerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        compositor = MACOnBoardingCompositor(binding).apply { createViewStartable(NoConfig()) }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        compositor.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        compositor.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MACOnBoardingActivity::class.java))
        }
    }
}
