package com.galbelix.data.common

import android.app.Application

/**
 * Class which holds the application context and enables us to access it globally
 */
object AppHolder {

    /**
     * Reading APP before initWithApplication throws UninitializedPropertyAccessException.
     */
    lateinit var APP: Application

    fun initWithApplication(application: Application) {
        this.APP = application
    }

}
