package com.galbelix.archibien.app.speednoter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.app.speednoter.compositor.MACSpeedNoterCompositor
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageMacSpeedNoterBinding

class MACSpeedNoterActivity : BaseActivity() {

    private lateinit var compositor: MACSpeedNoterCompositor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PageMacSpeedNoterBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        compositor = MACSpeedNoterCompositor(binding, intent.getStringExtra("speednoter_id") ?: "")
            .apply { createViewStartable(NoConfig()) }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        compositor.start()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MACSpeedNoterActivity::class.java))
        }
    }
}
