/*
 * Hosts an onboarding screen: onCreate makes the status bar transparent, inflates the pager layout
 * and builds a compositor on it with createViewStartable, and onPostCreate then starts that
 * compositor. The compositor is lateinit, so onCreate must run before onActivityResult or
 * onPostCreate reach it. The companion gives callers a one-line way to launch this activity.
 */
package com.galbelix.archibien.app.maconboarding.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.galbelix.archibien.app.maconboarding.compositor.MACOnBoardingCompositor
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageMacOnBoardingPagerBinding

class MACOnBoardingActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var compositor: MACOnBoardingCompositor

    lateinit var binding: PageMacOnBoardingPagerBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the compositor, which forwards it to the page currently shown.
        compositor.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarAsTransparent()

        // Inflated with no parent and attachToParent false; setContentView on the next line is
        // what attaches the root.
        binding = PageMacOnBoardingPagerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        compositor = MACOnBoardingCompositor(binding)
            .apply {
                createViewStartable(NoConfig())
            }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Start waits for onPostCreate, so the view built in onCreate is already set as content.
        compositor.start()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MACOnBoardingActivity::class.java))
        }
    }

    /**
     * On API 19 and 20 the status bar is made translucent by window flag, from 19 up the layout is
     * drawn beneath it, and from 21 the translucent flag is cleared again and the bar colour set
     * to transparent instead.
     */
    fun setStatusBarAsTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * ORs the bits in when on is true, otherwise clears them with AND NOT; e.g. flags 0b0110 with
     * bits 0b0100 turned off gives 0b0010. The edited attributes are written back so the window
     * picks up the change.
     */
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win: Window = activity.window
        val winParams: WindowManager.LayoutParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }
}
