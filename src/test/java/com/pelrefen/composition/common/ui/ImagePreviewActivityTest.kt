/*
 * Robolectric tests of the image preview screen opened through ARouter. The pager gets one page
 * per image; dots show for a few images, a text counter for many, and nothing for one. A single
 * tap on a photo closes the screen. Images are real PNG files in the cache folder so the loader
 * can decode them.
 */
package com.pelrefen.composition.common.ui

import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.common.R
import me.relex.circleindicator.CircleIndicator3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** S6 image preview. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {

    /** Photos on the device: small PNG files, by their file: address. */
    private fun images(n: Int) = ArrayList((1..n).map { i ->
        File(AppHost.app.cacheDir, "photo$i.png").apply {
            // A 40 by 30 bitmap is enough for a decodable file; each call rewrites photo1 to
            // photoN.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.toURI().toString()
    })

    private fun preview(n: Int, index: Int? = null): ImagePreviewActivity {
        val card = ARouter.getInstance().build("/module_common/ImagePreviewActivity").withStringArrayList("images", images(n))
        // When null the index extra is omitted, so the screen uses its default start page, which
        // the first test sees as 0.
        if (index != null) card.withInt("index", index)
        card.navigation()
        return AppHost.nextScreen() as ImagePreviewActivity
    }

    @Test
    fun routedImagesArePagedWithDotsAndATapCloses() {
        val preview = preview(3)
        val pager = preview.mBinding.vpImagePreviewPager
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        assertEquals(View.VISIBLE, preview.findViewById<CircleIndicator3>(R.id.ci_image_preview_indicator).visibility)
        assertEquals(View.GONE, preview.findViewById<TextView>(R.id.tv_image_preview_indicator).visibility)

        // a tap on the photo: down and up, confirmed as a single tap once the double-tap time has passed
        val photo = (pager.getChildAt(0) as RecyclerView).getChildAt(0) as ImageView
        // Waits for the loader to set a drawable, running the looper and real time so the
        // background decode can finish.
        assertTrue(AppHost.waitUntil { photo.drawable != null })
        val t = SystemClock.uptimeMillis()
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // One second of looper time passes the double-tap timeout, so the gesture detector
        // confirms a single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(preview.isFinishing)
    }

    @Test
    fun tenOrMoreImagesCountAsTextFromTheIndexAndOneImageHasNoIndicator() {
        val many = preview(12, index = 4)
        // Runs posted work before the current page is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, many.mBinding.vpImagePreviewPager.currentItem)
        val counter = many.findViewById<TextView>(R.id.tv_image_preview_indicator)
        assertEquals(View.VISIBLE, counter.visibility)
        // With 12 images and index 4, the counter shows the page counted from one, 4 + 1 = 5, over
        // the total.
        assertEquals("5/12", counter.text.toString())
        assertEquals(View.GONE, many.findViewById<CircleIndicator3>(R.id.ci_image_preview_indicator).visibility)

        val one = preview(1, index = 4)
        // With one image, the out-of-range index 4 leaves the pager at page 0.
        assertEquals(0, one.mBinding.vpImagePreviewPager.currentItem)
        assertEquals(View.GONE, one.findViewById<TextView>(R.id.tv_image_preview_indicator).visibility)
        assertEquals(View.GONE, one.findViewById<CircleIndicator3>(R.id.ci_image_preview_indicator).visibility)
    }
}
