package com.pelrefen.composition.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.module.login.bean.LoginBean
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalBackend
import java.time.Duration

/**
 * The app in its host, for tests and the start command: the local backend with the app's "baseUrl"
 * preference pointing at it, a signed-in user, and the screens the app opens.
 */
object AppHost {

    val app: AppApplication get() = RuntimeEnvironment.getApplication() as AppApplication

    /** Starts the local backend (once per JVM) and points the app at it. */
    fun backend(): LocalBackend = LocalBackend.start().also { SpUtils.putString("baseUrl", it.baseUrl()) }

    /**
     * Signs [phone] in at the backend through the app's login service (SMS code, then login, then the grade [levelId]
     * when given) and stores the user as the login screens do.
     */
    fun signIn(phone: String, levelId: Int? = null): LoginBean {
        val backend = backend()
        val api = (app.generatedComponent() as DaggerAppComponent.SingletonComponentImpl).loginApiServiceProvider.get()
        return runBlocking {
            api.getCode(hashMapOf("phone" to phone))
            var user = api.login(hashMapOf("phone" to phone, "code" to backend.lastSmsCode(phone))).data
            SpUtils.put("token", user.token)
            if (levelId != null) user = api.updateLevel(hashMapOf("levelId" to "$levelId")).data
            SpUtils.putBean("user", user)
            SpUtils.put("userId", user.id)
            SpUtils.put("isLogin", true)
            user
        }
    }

    /** Creates, starts and resumes [cls] as the system does for [intent]. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Runs the main looper, letting real time pass for background work too, until the app starts an activity;
     * then opens it. Null when none starts within [timeoutMs].
     */
    fun nextScreen(timeoutMs: Long = 8000): Activity? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val intent = shadowOf(app).nextStartedActivity
            if (intent != null) return open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            Thread.sleep(50)
        }
        return null
    }

    /** Runs the main looper, letting real time pass for background work too, until [condition] holds; false on timeout. */
    fun waitUntil(timeoutMs: Long = 8000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The texts the activity shows: every visible, non-empty TextView in its window and its open dialogs, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c
        ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) === activity }.forEach { walk(it.window!!.decorView) }
        return out
    }
}
