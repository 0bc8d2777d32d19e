package com.pelrefen.module.login.ui.activity

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.DaggerAppComponent
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Lets [ms] of clock time pass on the main looper (the app ignores a tap within 500 ms of the last one, or of the clock's start). */
internal fun pass(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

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

/** The non-empty texts of the visible TextViews in [view], in layout order. */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
