/*
 * Dev launcher: sets the shared DEV marker to this activity's constant, then opens the theater
 * screen for a fixed dev theater id.
 */
package com.galbelix.archibien.dev.activity

import android.os.Bundle

import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.dev.util.Dev
import com.galbelix.archibien.dev.util.DevIds
import com.galbelix.archibien.dev.util.DEV

class JesusActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DEV = Dev.JESUS
        TheaterActivity.startActivity(this, DevIds.so_ouest)
    }

}
