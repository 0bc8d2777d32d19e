/*
 * Robolectric tests for the crop screen, which each test opens through CorrectSteps.open with a
 * route and extras and then drives through its binding views and adapter items. The first test
 * crops the first of three photos and deletes the middle one. It then moves on and checks that the
 * OCR screen gets one result per remaining photo, with the same available paths. The second test
 * checks that deleting the only photo finishes the activity. Both sign in before opening the
 * screen.
 */
package com.pelrefen.module.correct.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.pelrefen.composition.app.AppHost
import com.pelrefen.module.correct.CorrectSteps
import com.pelrefen.module.correct.CorrectSteps.photo
import com.pelrefen.composition.app.AppHost.tap
import com.pelrefen.module.correct.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CropImageActivityTest {

    /**
     * Opens the crop route with type 1, an empty question id and one photo(...) entry per name in
     * argument order, so adapter indices match argument positions. The cast fails the test if the
     * route opens another screen.
     */
    private fun crop(vararg pages: String) = CorrectSteps.open("/module_correct/CropImageActivity") {
        withInt("type", 1).withString("questionId", "").withParcelableArrayList("imageUrl", ArrayList(pages.map { photo(it) }))
    } as CropImageActivity

    @Test
    fun cropsDeletesAndUploadsEachPhotoForOcr() {
        AppHost.signIn("13800122001", levelId = 3)
        val crop = crop("c1.jpg", "c2.jpg", "c3.jpg")
        with(crop.mBinding) {
            AppHost.pass(100)
            // a touch on the crop frame offers the crop button; cropping stores the crop as the photo's file
            val at = SystemClock.uptimeMillis()
            // Down and up share one timestamp and land on the view's centre, (width / 2, height /
            // 2), so together they form a single tap on the crop frame.
            imageViewCrop.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, imageViewCrop.width / 2f, imageViewCrop.height / 2f, 0))
            imageViewCrop.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_UP, imageViewCrop.width / 2f, imageViewCrop.height / 2f, 0))
            assertTrue(cropBtn.isShown)
            tap(cropBtn)
            // The crop is not done when the tap returns, so the test waits for the first item's
            // compressPath. Only then does it check that the usable path has become a content URI.
            assertTrue(AppHost.waitUntil { crop.mAdapter.items[0].localMedia.compressPath != null })
            assertTrue(crop.mAdapter.items[0].localMedia.availablePath.startsWith("content://"))
            // Deletes position 1, c2.jpg. The remaining names are compared by the part after the
            // last '/', and their order must be kept.
            rvPhotos.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivDel).performClick()
            assertEquals(listOf("c1.jpg", "c3.jpg"), crop.mAdapter.items.map { it.localMedia.path.substringAfterLast('/') })
            tap(btnView)
        }
        // Waits up to 30 s for the OCR screen. It must hold one OCR result per photo left, 2 here,
        // and the same available paths, so the cropped file is what gets passed on.
        val ocr = AppHost.nextScreen(30000) as CorrectOCRActivity
        assertEquals(2, ocr.ocrData.size)
        assertEquals(crop.mAdapter.items.map { it.localMedia.availablePath }, ocr.imageUrls.map { it.localMedia.availablePath })
    }

    @Test
    fun deletingTheLastPhotoCloses() {
        AppHost.signIn("13800122002", levelId = 3)
        val crop = crop("d1.jpg")
        AppHost.pass(100)
        // Removing the only item leaves the list empty, and the screen must then be finishing.
        crop.mBinding.rvPhotos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDel).performClick()
        assertTrue(crop.isFinishing)
    }
}
