package com.pelrefen.module.login.ui.activity

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.DaggerAppComponent
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A view of the dialog shown last. */
internal fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

/** Taps the link that covers [word] in the text of [view]. */
internal fun clickLink(view: TextView, word: String) {
    val text = view.text as Spanned
    val at = text.indexOf(word)
    text.getSpans(at, at + word.length, ClickableSpan::class.java).single().onClick(view)
}

/** The activity the app started last, or null. */
internal fun started(): Intent? = shadowOf(AppHost.app).nextStartedActivity

/** A phone number of its own for each test (the backend sends one code per phone a minute). */
internal fun phone(n: Int) = "1371000%04d".format(n)

/** Sends an SMS code to [phone] through the app's login service and returns it as the backend sent it. */
internal fun smsCode(phone: String): String {
    val api = (AppHost.app.generatedComponent() as DaggerAppComponent.SingletonComponentImpl).loginApiServiceProvider.get()
    runBlocking { api.getCode(hashMapOf("phone" to phone)) }
    return AppHost.backend().lastSmsCode(phone)!!
}

/** Waits for the app to start an activity and returns its intent without opening it. */
internal fun nextStarted(): Intent? {
    var intent: Intent? = null
    AppHost.waitUntil { started()?.also { intent = it } != null }
    return intent
}
