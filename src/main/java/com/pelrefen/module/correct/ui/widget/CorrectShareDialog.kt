/*
 * Builds a share dialog that shows a graded correction result, renders it to a bitmap and hands it
 * to Umeng sharing. setData fills the dialog's views: a score shown as digit images or a level
 * with encouragement texts, an avatar, a gender badge, custom text, a score list and a QR code.
 * The share buttons then capture the screenshotView container as an image and pass it to
 * UmHelper.share with the platform stored for that button. The view fields are lazily bound, so
 * setContentView in init must run before any of them is read.
 */
package com.pelrefen.module.correct.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.ui.widget.CustomGridView
import com.pelrefen.composition.common.umeng.Platform
import com.pelrefen.composition.common.umeng.UmHelper
import com.pelrefen.composition.common.umeng.UmengShare
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.bean.ScoreBean
import com.pelrefen.module.correct.databinding.CorrectResultDialogScoreItemBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMEmoji
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMQQMini
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import com.yxing.ScanCodeConfig

/**
 * Has no members of its own; it only groups the score adapter, the share option holder and the
 * dialog Builder.
 */
class CorrectShareDialog {

    /**
     * Binds ScoreBean items to rows that show a title, a padded description and a seekbar coloured
     * by score level.
     */
    class ScoreAdapter :
        BaseQuickAdapter<ScoreBean, ScoreAdapter.VH>() {

        /**
         * The binding is a default argument inflated from the parent's context with attachToRoot
         * false, so the RecyclerView attaches the row itself.
         */
        class VH(parent: ViewGroup, val binding: CorrectResultDialogScoreItemBinding =
            CorrectResultDialogScoreItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
           return VH(parent)
        }

        /**
         * Appends one space at a time until the text, measured with the TextView's own paint, is
         * at least as wide as referenceText, so shorter descriptions take the same width as the
         * reference. Text already that wide is returned unchanged.
         */
        fun adjustTextLength(originalText: String?, referenceText: String, textView: TextView): String {
            val paint = textView.paint

            var adjustedText = originalText
            val currentWidth = paint.measureText(adjustedText)
            val referenceWidth = paint.measureText(referenceText)

            // 计算单个字符的宽度
            val charWidth = paint.measureText(" ") // 使用空格来估算一个字符的宽度

            // 如果原始文本长度小于所需长度，则在末尾添加空格
            while (paint.measureText(adjustedText) < referenceWidth) {
                adjustedText += " "
            }

            // adjustedText is a nullable String, so toString turns it into the non-null String the
            // method must return.
            return adjustedText.toString()
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: ScoreBean?) {
            holder.binding.titleView.text = item?.title

            // Pads the score text to the width of the "待提升" label, measured with desView's own
            // paint.
            holder.binding.desView.text =adjustTextLength(item?.scoreText,"待提升",holder.binding.desView)

            // Nothing below runs when the item or its score is null, so the seekbar keeps the
            // state it had before.
            val score = item?.getScore()
            if (score != null) {
                val intValue = score.toInt()
                // Scores 1, 2 and 3 each choose a progress colour, an icon and which description
                // view is shown. For example, 2 gives the #1980FF colour with the good icon and
                // shows desView.
                when (intValue) {
                    1 -> {
                        holder.binding.myCustomSeekbar.setProgressColor(Color.parseColor("#FF4343"));
                        holder.binding.myCustomSeekbar.setNormalIconResId(R.drawable.correct_result_caution);
                        holder.binding.desView.setVisible(true)
                        holder.binding.excellentDesView.setVisible(false)
                    }

                    2 -> {
                        holder.binding.myCustomSeekbar.setProgressColor(Color.parseColor("#1980FF"));
                        holder.binding.myCustomSeekbar.setNormalIconResId(R.drawable.correct_result_good);
                        holder.binding.desView.setVisible(true)
                        holder.binding.excellentDesView.setVisible(false)
                    }

                    3 -> {
                        holder.binding.myCustomSeekbar.setProgressColor(Color.parseColor("#11CE15"));
                        holder.binding.myCustomSeekbar.setNormalIconResId(R.drawable.correct_result_excellent);

                        // INVISIBLE rather than GONE, so desView still reserves its space next to
                        // excellentDesView.
                        holder.binding.desView.visibility = View.INVISIBLE
                        holder.binding.excellentDesView.setVisible(true)
                    }
                }

                // The truncated integer score is used directly as the progress value, so a score
                // of 2.7 gives progress 2.
                holder.binding.myCustomSeekbar.setProgress(intValue)
            }

        }

    }

    /**
     * One share target: its icon, its label and the Platform passed to UmHelper.share.
     */
    class ShareBean constructor(
        val shareIcon: Drawable,
        val shareName: String,
        val sharePlatform: Platform?
    )


    /**
     * Builds and drives the share dialog. Its setters return this so calls can be chained, and it
     * also handles clicks on the share buttons and the background.
     */
    class Builder(activity: Activity) :
        BaseDialog.Builder<Builder>(activity),
        BaseDialog.OnDismissListener
    {

        private var listener: UmengShare.OnShareListener? = null
        // A single ShareAction, created from the activity, gathers the text and media set through
        // the setShare methods and the screenshot added on click.
        private val shareAction=ShareAction(activity)

        // Each view lookup is lazy and runs on first access, which must come after setContentView
        // in init.
        private val cancelView: TextView? by lazy {
            findViewById(R.id.cancelView)
        }

        private val encourageTextView: TextView? by lazy {
            findViewById(R.id.encourageTextView)
        }
        private val encourageTextView1: TextView? by lazy {
            findViewById(R.id.encourageTextView1)
        }
        private val wxView: LinearLayout? by lazy {
            findViewById(R.id.wxView)
        }
        private val wxFriendView: LinearLayout? by lazy {
            findViewById(R.id.wxFriendView)
        }
        private val qqView: LinearLayout? by lazy {
            findViewById(R.id.qqView)
        }
        private val customView: CustomGridView? by lazy {
            findViewById(R.id.customView)
        }
        private val recyclerView: RecyclerView? by lazy {
            findViewById(R.id.recyclerView)
        }
        private val zxImageView: ImageView? by lazy {
            findViewById(R.id.zxImageView)
        }
        private val avatarView: ImageView? by lazy {
            findViewById(R.id.avatarView)
        }
        private val contentBgView: ImageView? by lazy {
            findViewById(R.id.contentBgView)
        }
        private val imgStatusView: ImageView? by lazy {
            findViewById(R.id.imgStatusView)
        }
        private val gradeImgView: ImageView? by lazy {
            findViewById(R.id.gradeImgView)
        }
        private val badgeImgView: ImageView? by lazy {
            findViewById(R.id.badgeImgView)
        }
        private val screenshotView: ConstraintLayout? by lazy {
            findViewById(R.id.screenshotView)
        }
        private val container: ConstraintLayout? by lazy {
            findViewById(R.id.container)
        }
        private val scoreView: ConstraintLayout? by lazy {
            findViewById(R.id.scoreView)
        }


        private val percentileView: ImageView? by lazy {
            findViewById(R.id.percentileView)
        }
        private val tenthsView: ImageView? by lazy {
            findViewById(R.id.tenthsView)
        }
        private val quintileView: ImageView? by lazy {
            findViewById(R.id.quintileView)
        }

        private var helper: QuickAdapterHelper? = null

        // Set on recyclerView in initRecycler and filled by setData through submitList.
        private val mAdapter = ScoreAdapter();

        // The order matters: onClick reads index 0 for WeChat, 1 for Circle and 2 for QQ.
        val data: MutableList<ShareBean> = ArrayList()

        init {
            // Must come first, because the lazy view fields and the click registrations below look
            // views up in this layout.
            setContentView(R.layout.correct_share_dialog)
            // The !! operators throw if the drawable or string resource cannot be resolved.
            data.add(ShareBean(getDrawable(R.drawable.common_weixin_icon)!!, getString(R.string.base_share_platform_wechat)!!, Platform.WECHAT))
            data.add(ShareBean(getDrawable(R.drawable.common_weixin_friends_icon)!!, getString(R.string.base_share_platform_wechat_circle)!!, Platform.CIRCLE))
            data.add(ShareBean(getDrawable(R.drawable.common_qq_icon)!!, getString(R.string.base_share_platform_qq)!!, Platform.QQ))

            // Registering container makes a tap on the background reach onClick, which dismisses
            // the dialog.
            setOnClickListener(cancelView)
            setOnClickListener(wxView)
            setOnClickListener(wxFriendView)
            setOnClickListener(qqView)
            setOnClickListener(container)

            initRecycler()

        }


        private fun initRecycler(){
            recyclerView?.adapter=mAdapter
        }


        private fun refreshShareOptions() {

            val shareContent = shareAction.getShareContent()

            shareContent.shareType
        }

        // Sets the status image, grade background and two encouragement texts from the level
        // string. Any string that matches none of the four labels takes the else branch.
        private fun setLevel(level: String) {
            // 根据level设置不同的背景和文字
            when (level) {
                "优秀" -> {
                    imgStatusView?.setBackgroundResource(R.drawable.correct_result_excellent)
                    gradeImgView?.setBackgroundResource(R.drawable.correct_share_grade_bg)
                    encourageTextView?.text = "碾压全场！"
                    encourageTextView1?.text = "诺贝尔文学奖非我莫属"
                }

                "良好" -> {
                    imgStatusView?.setBackgroundResource(R.drawable.correct_result_well)
                    gradeImgView?.setBackgroundResource(R.drawable.correct_share_grade_fine_bg)
                    encourageTextView?.text = "猥琐发育中！"
                    encourageTextView1?.text = "还能再战500回合"
                }

                "中等" -> {
                    imgStatusView?.setBackgroundResource(R.drawable.correct_result_medium)
                    gradeImgView?.setBackgroundResource(R.drawable.correct_share_grade_medium)
                    encourageTextView?.text = "猥琐发育中！"
                    encourageTextView1?.text = "还能再战500回合"
                }

                "待提升" -> {
                    imgStatusView?.setBackgroundResource(R.drawable.correct_result_bad)
                    gradeImgView?.setBackgroundResource(R.drawable.correct_share_grade_bad_bg)
                    encourageTextView?.text = "666！"
                    encourageTextView1?.text = "气死老师系列"
                }

                else -> {
                    // Only this branch also sets badgeImgView. setData runs after it, and a gender
                    // of 0 or 1 then replaces that badge.
                    imgStatusView?.setBackgroundResource(R.drawable.correct_result_well)
                    gradeImgView?.setBackgroundResource(R.drawable.correct_share_grade_fine_bg)
                    badgeImgView?.setBackgroundResource(R.drawable.correct_share_badge_fine)
                    encourageTextView?.text = "猥琐发育中！"
                    encourageTextView1?.text = "还能再战500回合"
                }
            }
        }

        // Shows scoreView and draws the score as one to three digit images looked up by name as
        // common_num_ plus the digit. For example, 85 has two characters, so tenthsView shows
        // common_num_8, quintileView shows common_num_5 and percentileView is hidden.
        private fun setScore(score: Int?) {


            scoreView?.run {
                setVisible(true)
            }
            var context=getContext()
            val resources: Resources = context.getResources()
            val packageName: String = context.getPackageName()
            // A null score becomes the four-character string "null", which matches no branch, so
            // only scoreView's visibility changes.
            val scoreString = score.toString()
            // The number of characters decides how many digit views are visible; unused leading
            // positions are set to GONE.
            when (scoreString.length) {
                1 -> {
                    quintileView?.setImageResource(resources.getIdentifier("common_num_" + scoreString[0], "drawable", packageName))
                    percentileView?.visibility = View.GONE
                    tenthsView?.visibility = View.GONE
                    quintileView?.visibility = View.VISIBLE
                }
                2 -> {

                    tenthsView?.setImageResource(resources.getIdentifier("common_num_" + scoreString[0], "drawable", packageName))
                    quintileView?.setImageResource(resources.getIdentifier("common_num_" + scoreString[1], "drawable", packageName))
                    percentileView?.visibility = View.GONE
                    tenthsView?.visibility = View.VISIBLE
                    quintileView?.visibility = View.VISIBLE
                }
                3 -> {

                    percentileView?.setImageResource(resources.getIdentifier("common_num_" + scoreString[0], "drawable", packageName))
                    tenthsView?.setImageResource(resources.getIdentifier("common_num_" + scoreString[1], "drawable", packageName))
                    quintileView?.setImageResource(resources.getIdentifier("common_num_" + scoreString[2], "drawable", packageName))
                    percentileView?.visibility = View.VISIBLE
                    tenthsView?.visibility = View.VISIBLE
                    quintileView?.visibility = View.VISIBLE
                }

            }

        }

        /**
         * 设置数据
         */
        fun setData(customData: String, listData: List<ScoreBean>, shareUrl: String,level:String,score: Int,schoolTerm:Int,
                    avatarUrl:String,gender:Int): Builder {

            // Only schoolTerm 20 or 30 uses the numeric score. For those, 60 or more shows the
            // digits and less than 60 forces the "待提升" level. Any other term uses the level passed
            // in.
            val hasActivityEvalType = listOf(20,30).contains(schoolTerm)
            if(hasActivityEvalType && score>=60){
                // In this branch setLevel is never called, so the status image, grade background
                // and encouragement texts are left as they were.
                setScore(score)
            }else if(hasActivityEvalType && score<60){
                setLevel("待提升")

            }else{
                setLevel(level)
            }


            //加载头像信息
            if (avatarUrl.isNotEmpty()) {
                // Coil loads the image asynchronously with a circle crop, so the avatar may appear
                // after the dialog is already shown.
                avatarView?.setVisible(true)
                avatarView?.let {
                    val context: Context = it.context
                    val imageLoader: ImageLoader = Coil.imageLoader(context)
                    val request: ImageRequest = ImageRequest.Builder(context).data(avatarUrl)
                        .target(it)
                        .apply(block = fun ImageRequest.Builder.() {
                            this.transformations(CircleCropTransformation()) //圆形裁剪
                        })
                        .build()
                    imageLoader.enqueue(request)
                }
            } else {
                avatarView?.setVisible(false)
            }

            // Gender 0 and 1 pick a badge. Any other value keeps whatever badge setLevel's else
            // branch set, or none.
            when (gender) {
                0 -> {
                    //女
                    badgeImgView?.setBackgroundResource(R.drawable.correct_share_female_airplane_share)
                }

                1 -> {
                    //男
                    badgeImgView?.setBackgroundResource(R.drawable.correct_share_male_airplane_share)
                }


            }

            // The custom text goes to the CustomGridView, and the score list goes to the adapter
            // below.
            customView?.setText(customData)


            mAdapter.submitList(listData)


            // The shareUrl is passed to createQRCode with 500, Color.BLACK and 0, and the returned bitmap
            // is shown in zxImageView.
            val bitmap = ScanCodeConfig.createQRCode(shareUrl, 500, Color.BLACK, 0)
            zxImageView?.setImageBitmap(bitmap);
            return this
        }


        // The listener is passed to every UmHelper.share call made from onClick, and it may stay
        // null.
        fun setListener(listener: UmengShare.OnShareListener?): Builder {
            this.listener = listener

            return this
        }

        fun setShareText(content: String?): Builder {
            // Each setShare method adds its content to the same shareAction, calls
            // refreshShareOptions and returns this for chaining.
            shareAction.withText(content)
            refreshShareOptions()

            return this
        }

        fun setShareImage(content: UMImage?): Builder {
            shareAction.withMedia(content)
            refreshShareOptions()

            return this
        }

        fun setShareLink(content: UMWeb?): Builder {
            shareAction.withMedia(content)
            refreshShareOptions()

            return this
        }

        fun setShareMusic(content: UMusic?): Builder {
            shareAction.withMedia(content)
            refreshShareOptions()

            return this
        }

        fun setShareVideo(content: UMVideo?): Builder {
            shareAction.withMedia(content)
            refreshShareOptions()

            return this
        }



        fun setShareEmoji(content: UMEmoji?): Builder {
            shareAction.withMedia(content)
            refreshShareOptions()

            return this
        }

        /**
         * [友盟分享]：分享数据（UMMin）
         */
        fun setShareMin(content: UMMin?): Builder {
            // The overload is chosen by the argument's static type, so a bare null literal would
            // be ambiguous between the UMMin and UMQQMini versions.
            shareAction.withMedia(content)
            refreshShareOptions()

            return this
        }

        /**
         * [友盟分享]：分享数据（UMQQMini）
         */
        fun setShareMin(content: UMQQMini?): Builder {
            shareAction.withMedia(content)
            refreshShareOptions()

            return this

        }




        override fun onDismiss(dialog: BaseDialog?) {
        }

        // The cancel view and the background dismiss the dialog. Each of the three share views
        // captures screenshotView and shares it to its platform.
        override fun onClick(view: View) {

            if (view == cancelView) { //取消
                dismiss()
            } else if (view == wxView) {
               // 获取 screenshotView 容器的尺寸
                val width = screenshotView!!.width
                // screenshotView must already be laid out: with zero width or height,
                // Bitmap.createBitmap throws an IllegalArgumentException, and the !! throws if the
                // view is missing.
                val height = screenshotView!!.height

                // 创建一个与容器尺寸相匹配的 Bitmap
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                // 创建 Canvas 对象，并将容器绘制到 Canvas 上
                val canvas = Canvas(bitmap)
                // Drawing onto the canvas copies the container's current on-screen state,
                // including the avatar only if Coil has finished loading it.
                screenshotView!!.draw(canvas)
                // The same bitmap serves as both the shared image and its thumbnail.
                val image = UMImage(getContext(), bitmap)//分享的图片
                image.setThumb(UMImage(getContext(), bitmap))//缩略图
                shareAction.withMedia(image)

                // data[0] holds Platform.WECHAT, as added first in init.
                UmHelper.share(
                    activity,
                    data[0].sharePlatform,
                    shareAction, listener
                )

            } else if (view == wxFriendView) {

                // 获取 screenshotView 容器的尺寸
                val width = screenshotView!!.width
                val height = screenshotView!!.height

                // 创建一个与容器尺寸相匹配的 Bitmap
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                // 创建 Canvas 对象，并将容器绘制到 Canvas 上
                val canvas = Canvas(bitmap)
                screenshotView!!.draw(canvas)
                val image = UMImage(getContext(), bitmap)//分享的图片
                image.setThumb(UMImage(getContext(), bitmap))//缩略图
                shareAction.withMedia(image)

                // data[1] holds Platform.CIRCLE, as added second in init.
                UmHelper.share(
                    activity,
                    data[1].sharePlatform,
                    shareAction, listener
                )

            } else if (view == qqView) {

                // 获取 screenshotView 容器的尺寸
                val width = screenshotView!!.width
                val height = screenshotView!!.height

                // 创建一个与容器尺寸相匹配的 Bitmap
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                // 创建 Canvas 对象，并将容器绘制到 Canvas 上
                val canvas = Canvas(bitmap)
                screenshotView!!.draw(canvas)
                val image = UMImage(getContext(), bitmap)//分享的图片
                image.setThumb(UMImage(getContext(), bitmap))//缩略图
                shareAction.withMedia(image)

                // data[2] holds Platform.QQ, as added third in init.
                UmHelper.share(
                    activity,
                    data[2].sharePlatform,
                    shareAction, listener
                )

            } else if (view == container) {//点击背景
                // A tap on the background container closes the dialog, the same as the cancel
                // view.
                dismiss()
            }

        }


    }


}
