/*
 * Robolectric tests of the camera screen's shooting flow and the screens it leads to. The camera
 * helper signs in, stores isCamerax as true, grants the camera and image permissions and then
 * opens the screen directly. The first test instead reaches the screen from the home screen's
 * camera entry and answers the guide and the permission request by hand. Photos collect in
 * mAdapter, each flagged as topic or content. Tapping complete passes the list to
 * CropImageActivity, and the camera's list reflects the crop screen's deletions once that screen
 * is destroyed. Other checks cover the four-photo cap, gallery replacement from a supplied picker
 * result, deleting in the preview and on a thumbnail, the dialogs, and the typed-essay path to the
 * result screen.
 */
package com.pelrefen.module.correct.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.module.correct.CorrectSteps
import com.pelrefen.module.correct.CorrectSteps.photo
import com.pelrefen.module.correct.CorrectSteps.shown
import com.pelrefen.composition.app.AppHost.tap
import com.pelrefen.module.correct.R
import com.pelrefen.module.home.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CameraxActivityTest {

    /**
     * Sets the preference flag and both permissions before the screen opens, unlike the first
     * test, which grants the camera permission only after the screen asks.
     */
    private fun camera(phone: String): CameraxActivity {
        AppHost.signIn(phone, levelId = 3)
        SpUtils.put("isCamerax", true)
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        return AppHost.open(CameraxActivity::class.java)
    }

    @Test
    fun homeCameraShootsTopicAndContentForTheCropScreen() {
        AppHost.signIn("13800121001", levelId = 3)
        val main = AppHost.open(MainActivity::class.java)
        // Waits until the home view model's member data has loaded before tapping the camera
        // entry.
        assertTrue(AppHost.waitUntil { main.mViewModel.memberData.value != null })
        tap(main.mBinding.llCamera)
        val camera = AppHost.nextScreen() as CameraxActivity
        with(camera.mBinding) {
            // the guide, then the camera permission with its explanation
            repeat(3) { tap(nextView) }
            assertFalse(guideView.isShown)
            assertTrue(permissionView.isShown && shown(camera, "拍照权限使用说明"))
            // The screen's own request is answered by granting the permission in the shadow and
            // calling onRequestPermissionsResult with GRANTED by hand.
            val request = shadowOf(camera).lastRequestedPermission
            shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
            camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            // pass(0) runs pending main-looper work so that the permission view hides.
            AppHost.pass(0)
            assertFalse(permissionView.isShown)
            tap(btnTakePicture)
            tap(topicView)
            tap(btnTakePicture)
            // A content shot, then topic mode, then a topic shot: the topic photo comes first in
            // the list although it was taken second.
            assertEquals(listOf(true, false), camera.mAdapter.items.map { it.isTopic })
            tap(btnComplete)
        }
        // The crop screen is built from the intent the camera started and is driven through its
        // lifecycle by hand.
        val screen = Robolectric.buildActivity(CropImageActivity::class.java, shadowOf(AppHost.app).nextStartedActivity).setup()
        val crop = screen.get()
        assertEquals(listOf(true, false), crop.imageUrls.map(ExtendedLocalMedia::isTopic))
        // the crop screen hands its list back when it closes: a lone topic photo can't go on
        AppHost.pass(100)
        // Deletes the content photo at position 1, which leaves only the topic photo.
        crop.mBinding.rvPhotos.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivDel).performClick()
        // The camera's list shows the crop screen's deletion only after this teardown, as the next
        // assertion checks.
        screen.pause().stop().destroy()
        assertEquals(listOf(true), camera.mAdapter.items.map { it.isTopic })
        tap(camera.mBinding.btnComplete)
        // With only a topic photo, complete shows the 请拍摄内容 toast instead of going on.
        assertEquals("请拍摄内容", CorrectSteps.toast())
    }

    @Test
    fun capsGalleryPreviewDeleteAndDialogs() {
        val camera = camera("13800121002")
        with(camera.mBinding) {
            // 4 content photos at most
            repeat(5) { tap(btnTakePicture) }
            // The fifth shot is refused with a toast, and the adapter stays at four photos.
            assertEquals("最多拍摄4张", CorrectSteps.toast())
            assertEquals(4, camera.mAdapter.items.size)
            // the gallery pick replaces the content photos
            tap(btnGallery)
            // The picker's intent is answered with two files through
            // PictureSelector.putIntentResult, as a gallery pick would return them.
            val gallery = shadowOf(AppHost.app).nextStartedActivity
            val picked = arrayListOf(photo("g1.jpg").localMedia, photo("g2.jpg").localMedia)
            shadowOf(camera).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))
            AppHost.pass(0)
            // The picked files replace the four shots rather than being added to them.
            assertEquals(picked.map { it.path }, camera.mAdapter.items.map { it.localMedia.path })
            // preview with delete (the picker opens once per 600 ms), then the thumbnail's own delete
            AppHost.pass(700)
            rvPhotos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val preview = AppHost.nextScreen()!!
            // Deleting in the preview also removes the photo from the camera's list, which leaves
            // one.
            tap(preview.findViewById(com.luck.picture.lib.R.id.ps_iv_delete))
            assertEquals(1, camera.mAdapter.items.size)
            rvPhotos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDel).performClick()
            // With no photos left, the complete button is hidden.
            assertFalse(btnComplete.isShown)
            // tips; topic mode and back out of it; leaving with photos asks first
            tap(tvTopRight)
            assertTrue(shown(camera, "为方便您更好的使用功能"))
            ShadowDialog.getLatestDialog().dismiss()
            tap(topicView)
            assertEquals("请拍摄作文试题", tvInstruction.text.toString())
            // In topic mode, back leaves topic mode and keeps the screen open.
            camera.onBackPressed()
            assertEquals("请拍摄作文内容", tvInstruction.text.toString())
            assertTrue(topicView.isShown && !camera.isFinishing)
            tap(btnTakePicture)
            // With a photo taken, back asks first, and confirming finishes the screen.
            camera.onBackPressed()
            assertTrue(shown(camera, "退出后，将不保存已拍摄内容"))
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
            assertTrue(camera.isFinishing)
        }
    }

    @Test
    fun typedEssayStartsFromTheCameraScreen() {
        val camera = camera("13800121003")
        // tvBottomCenter opens the typed-input screen.
        tap(camera.mBinding.tvBottomCenter)
        val input = AppHost.nextScreen() as ContextInputActivity
        with(input.mBinding) {
            // Commit is disabled while the fields are empty and becomes enabled once title, topic
            // and content are filled.
            assertFalse(btnCommit.isEnabled)
            titleEditView.setText("春天")
            topicEditView.setText("以春天为题写一篇作文")
            contentEditView.setText("春天来了。")
            assertTrue(btnCommit.isEnabled)
            tap(btnCommit)
            assertEquals("作文内容过短，请提交完整的作文内容", CorrectSteps.toast())
            contentEditView.setText("春".repeat(1600))
            // After 1600 characters are typed, the counter reads 1500/1500.
            assertEquals("1500/1500", numberView.text.toString())
            contentEditView.setText(CorrectSteps.ESSAY)
            tap(btnCommit)
        }
        val result = AppHost.nextScreen() as CorrectResultActivity
        // The result screen receives the content, the title, the topic text as contentDetail, and
        // type 1.
        assertEquals(listOf(CorrectSteps.ESSAY, "春天", "以春天为题写一篇作文", 1), listOf(result.content, result.title, result.contentDetail, result.type))
        // back with text asks first; cancel stays
        input.onBackPressed()
        assertTrue(shown(input, "退出"))
        // Cancel keeps the input screen open.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel))
        assertFalse(input.isFinishing)
        input.mBinding.contentEditView.setText("")
        // Once the content is empty, back closes the screen without asking.
        input.onBackPressed()
        assertTrue(input.isFinishing)
    }
}
