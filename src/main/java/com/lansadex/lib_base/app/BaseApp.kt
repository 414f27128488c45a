/*
 * Publishes the Application in app at creation; reading app earlier throws.
 */
package com.lansadex.lib_base.app

import android.app.Application

class BaseApp : Application() {
    companion object {
        lateinit var app: Application
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }
}
