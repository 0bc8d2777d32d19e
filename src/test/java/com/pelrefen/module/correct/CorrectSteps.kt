package com.pelrefen.module.correct

import android.app.Activity
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Steps the correction tests share: routes, the result screen's polling, photos and what the screens show. */
object CorrectSteps {

    /** 3 typos (word score 待提升), a fine sentence starting the text, 3 paragraphs. */
    const val ESSAY = "花儿仿佛在向我点头。\n春天来了，公园里的小草绿了，我以经等不及要出去玩了。\n" +
        "我们在草地上放风筝，写完做业我因该记住这快乐的一天。"

    /** Opens [path] as the app navigates there, with the extras [extras] puts on the postcard. */
    fun open(path: String, extras: Postcard.() -> Postcard = { this }): Activity {
        ARouter.getInstance().build(path).extras().navigation()
        return AppHost.nextScreen()!!
    }

    /** Runs the main looper a second at a time (the result screen polls every 5 s) until [condition]; false on timeout. */
    fun pollUntil(timeoutMs: Long = 12000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            AppHost.pass(1000)
            if (condition()) return true
            Thread.sleep(40)
        }
        return false
    }

    /** A photo on the device: a JPEG file as the gallery or the crop screen hands it on. */
    fun photo(name: String, topic: Boolean = false): ExtendedLocalMedia {
        val file = File(AppHost.app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val media = LocalMedia.create().apply {
            path = file.absolutePath
            mimeType = "image/jpeg"
            width = 400
            height = 300
        }
        return ExtendedLocalMedia(media).apply { isTopic = topic }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Name of the Flutter page the app opened last. */
    fun flutterPage(): String? = FlutterBoost.instance().engine.openedPages.lastOrNull()?.key

    fun shown(activity: Activity, text: String): Boolean = AppHost.texts(activity).any { it.contains(text) }
}
