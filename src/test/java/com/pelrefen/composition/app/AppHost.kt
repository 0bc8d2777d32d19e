package com.pelrefen.composition.app

import android.app.Activity
import android.app.Dialog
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

    /**
     * Has [content] corrected for the signed-in user through the app's correction service: submits it, then asks
     * for the result until the backend has graded it. The essay's id.
     */
    fun correctEssay(content: String): String {
        val api = (app.generatedComponent() as DaggerAppComponent.SingletonComponentImpl).correctApiServiceProvider.get()
        return runBlocking {
            val id = api.submitReqDefault(hashMapOf("title" to "我的妈妈", "content" to content, "type" to "1")).data.id
            repeat(5) { if (api.getGptResult(id).data.status >= 3) return@runBlocking id }
            id
        }
    }

    /**
     * Buys product [productId] for the signed-in user through the app's VIP service, as the member centre does, and has
     * the backend confirm the payment (its test hook). Returns the order id.
     */
    fun buy(productId: String): String {
        val vip = (app.generatedComponent() as DaggerAppComponent.SingletonComponentImpl).vipApiServiceProvider.get()
        val userId = SpUtils.getString("userId", "")!!
        val orderId = runBlocking { vip.createOrder(hashMapOf("productId" to productId, "userId" to userId, "source" to "2")).data.orderId }
        check(backend().markOrderPaid(orderId))
        return orderId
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

    /** Runs the main looper, letting real time pass for background work too, until [condition] holds; false at [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 8000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Lets [ms] of clock time pass on the main looper (the app ignores a tap within 500 ms of the last one, or of the clock's start). */
    fun pass(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps [view] as a user does, past the app's 500 ms double-tap guard, and runs what the tap posts. */
    fun tap(view: View) {
        pass()
        view.performClick()
        pass(0)
    }

    /** The view under [root] that shows [text], or null. */
    fun viewWith(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWith(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The latest open dialog that shows [text], or null. */
    fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && viewWith(it.window!!.decorView, text) != null }

    /** The non-empty texts of the visible TextViews in [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the activity shows: those of its window and of its open dialogs, in layout order. */
    fun texts(activity: Activity): List<String> {
        fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) === activity }
        return texts(activity.window.decorView) + dialogs.flatMap { texts(it.window!!.decorView) }
    }
}
