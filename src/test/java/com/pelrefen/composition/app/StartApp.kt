package com.pelrefen.composition.app

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): the manifest's application and launcher activity against the local backend,
 * printing each screen as it opens (activity class and visible texts) until the app stops moving on.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = AppHost.app
        println("backend ${AppHost.backend().baseUrl()}, application ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity? = AppHost.open(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
        while (screen != null) {
            println("${screen.javaClass.name} ${AppHost.texts(screen)}")
            screen = AppHost.nextScreen()
        }
    }
}
