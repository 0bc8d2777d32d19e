/*
 * Builds a dialog where the user picks a gender (female or male card) and an avatar picture, then
 * confirms. The Builder sets the layout in init and registers click handling on six views. The
 * chosen gender is kept only as visibility: each card has two marker views, and confirming reads
 * whether the female marker is visible. The Builder does not pick images itself: avatar taps hand
 * the current list to onSelectAvatar, and the caller passes the picked list back through
 * refreshView, which stores it and shows its first item. setAvatarUrl and setGender preset the
 * avatar and gender before showing.
 */
package com.pelrefen.module.correct.ui.widget

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load
import coil.transform.CircleCropTransformation

import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.correct.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

class CorrectConfigShareDialog {

    interface OnListener {

        fun onCancel(dialog: BaseDialog?) {}
        /**
         * Receives the list currently held by the Builder, which starts empty.
         */
        fun onSelectAvatar(dialog: BaseDialog?, image: ArrayList<LocalMedia>)
        /**
         * gender is 0 when the female marker is visible and 1 in every other case.
         */
        fun onSelected(dialog: BaseDialog?, gender: Int, imageUrl: ArrayList<LocalMedia>)

    }

    class Builder(activity: Activity) : BaseDialog.Builder<Builder>(activity), View.OnClickListener,
        BaseDialog.OnDismissListener {

        private val closeView: ImageView? by lazy {
            findViewById<ImageView>(R.id.closeView)
        }

        private val femaleSelectedView: ImageView? by lazy {
            findViewById<ImageView>(R.id.femaleSelectedView)
        }

        private val femaleSelectedGouView: ImageView? by lazy {
            findViewById<ImageView>(R.id.femaleSelectedGouView)
        }

        private val maleSelectedView: ImageView? by lazy {
            findViewById<ImageView>(R.id.maleSelectedView)
        }

        private val maleSelectedGouView: ImageView? by lazy {
            findViewById<ImageView>(R.id.maleSelectedGouView)
        }

        private val femaleView: ConstraintLayout? by lazy {
            findViewById<ConstraintLayout>(R.id.femaleView)
        }

        private val maleView: ConstraintLayout? by lazy {
            findViewById<ConstraintLayout>(R.id.maleView)
        }

        private val selectImageView: ImageView? by lazy {
            findViewById<ImageView>(R.id.selectImageView)
        }
        private val avatarImageView: ImageView? by lazy {
            findViewById<ImageView>(R.id.avatarImageView)
        }

        private val btnView: TextView? by lazy {
            findViewById<TextView>(R.id.btnView)
        }


        /**
         * Starts empty and is only replaced by refreshView; onSelectAvatar and onSelected receive
         * this same list.
         */
        private var imageUrl: ArrayList<LocalMedia> = ArrayList()

        private var listener: OnListener? = null

        init {

            setContentView(R.layout.correct_config_share_dialog)
            // Each lazy view is looked up here for the first time, after setContentView has set
            // the layout.
            setOnClickListener(closeView)
            setOnClickListener(femaleView)
            setOnClickListener(maleView)
            setOnClickListener(selectImageView)
            setOnClickListener(avatarImageView)
            setOnClickListener(btnView)
        }

        override fun onDismiss(dialog: BaseDialog?) {

        }

        override fun onClick(view: View) {

            when (view) {
                closeView -> {
                    dismiss()
                }
                // Same marker pattern as setGender(0): show both female markers and hide both male
                // ones, so only one card appears selected.
                femaleView -> {
                    femaleSelectedView?.setVisible(true)
                    femaleSelectedGouView?.setVisible(true)
                    maleSelectedView?.setVisible(false)
                    maleSelectedGouView?.setVisible(false)
                }
                maleView -> {
                    femaleSelectedView?.setVisible(false)
                    femaleSelectedGouView?.setVisible(false)
                    maleSelectedView?.setVisible(true)
                    maleSelectedGouView?.setVisible(true)
                }
                // The placeholder and the loaded avatar both send the same callback, so tapping
                // the avatar again lets the user choose another image.
                selectImageView -> {
                    listener?.onSelectAvatar(getDialog(), imageUrl)
                }
                avatarImageView -> {
                    listener?.onSelectAvatar(getDialog(), imageUrl)
                }
                btnView -> {
                    // Gender comes from visibility, not a field: after setGender(0) or a female
                    // tap the female marker is VISIBLE and 0 is sent; any state where it is not
                    // VISIBLE sends 1. The listener is called before dismiss.
                    listener?.onSelected(getDialog(), if (femaleSelectedView?.visibility == View.VISIBLE) 0 else 1, imageUrl)
                    dismiss()
                }

            }
        }

        /** 设置头像地址 **/
        fun setAvatarUrl(avatarUrl: String): Builder {

            // A non-empty URL shows the avatar view, hides the placeholder and loads the URL with
            // a crossfade; an empty string shows the placeholder instead.
            if (avatarUrl.isNotEmpty()) {
                avatarImageView?.setVisible(true)
                selectImageView?.setVisible(false)

                avatarImageView?.let {
                    it.load(avatarUrl) {
                        crossfade(true)
                    }
                }

            } else {
                avatarImageView?.setVisible(false)
                selectImageView?.setVisible(true)
            }

            return this
        }

        /** 设置性别 **/
        fun setGender(gender: Int = -1): Builder {

            when (gender) {
                //女
                0 -> {
                    femaleSelectedView?.setVisible(true)
                    femaleSelectedGouView?.setVisible(true)
                    maleSelectedView?.setVisible(false)
                    maleSelectedGouView?.setVisible(false)
                }
                //男
                1 -> {
                    femaleSelectedView?.setVisible(false)
                    femaleSelectedGouView?.setVisible(false)
                    maleSelectedView?.setVisible(true)
                    maleSelectedGouView?.setVisible(true)
                }
            }
            return this
        }

        fun refreshView(imageUrl: ArrayList<LocalMedia>): Builder {

            // Stored so that later avatar taps and the confirm button hand this list back to the
            // listener.
            this.imageUrl = imageUrl
            // Reads index 0, so the list must hold at least one item; only the first item is
            // displayed.
            val videoInfo = imageUrl[0]

            val path = videoInfo?.availablePath

            // A content URI path is parsed to a Uri and loaded with a circular crop; any other
            // path is decoded from the file into a Bitmap and loaded without a transformation.
            if (PictureMimeType.isContent(path)) {
                avatarImageView?.load(Uri.parse(path)) {
                    transformations(CircleCropTransformation())
                }
            } else {
                avatarImageView?.load(BitmapFactory.decodeFile(path))
            }

            // Whichever branch loaded, the avatar view is shown and the placeholder hidden, as
            // setAvatarUrl does for a non-empty URL.
            avatarImageView?.setVisible(true)
            selectImageView?.setVisible(false)
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }
    }
}
