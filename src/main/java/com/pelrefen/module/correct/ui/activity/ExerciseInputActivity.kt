/*
 * Screen where the user writes an essay for a practice question and then saves it, uploads a photo
 * of it, or sends it for correction. On start it asks the view model for either the question
 * matching the routed id or a random one. Observers for question detail, save result and
 * membership data fill the layout and set isVip. Membership is fetched again on every resume, so
 * the camera and commit buttons check the latest quota. Edits to the content field arrive through
 * LimitInputTextWatcher, which enables the commit button and switches the camera button styling.
 */
package com.pelrefen.module.correct.ui.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.other.LimitInputTextWatcher
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.SmartTextView
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.ui.dialog.MessageDialog
import com.pelrefen.composition.common.ui.dialog.TipsDialog
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.bean.QuestionBean
import com.pelrefen.module.correct.databinding.CorrectActivityExerciseInputBinding
import com.pelrefen.module.correct.ui.vm.CorrectViewModel
import kotlin.jvm.JvmField
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 练习文本题目作文内容填写界面
 */
@AndroidEntryPoint
@Route(path = "/module_correct/exerciseInputActivity")
class ExerciseInputActivity : Hilt_ExerciseInputActivity<CorrectActivityExerciseInputBinding, CorrectViewModel>(),
    LimitInputTextWatcher.TextChangedListener {

    /**
     * Filled from the "id" extra by the injector. It is replaced by each loaded question's id, so
     * save, camera and commit always target the question on screen.
     */
    @Autowired(name = "id")
    @JvmField
    var questionId: String? = null //练习的题目id

    /**
     * Starts true, so gated actions are allowed until the first membership result arrives and
     * processMemberData sets it.
     */
    private var isVip = true //是否是尊享会员

    /**
     * Question styles that show the source line; for any other style the source stays hidden even
     * when present.
     */
    private val styleIDs = setOf(290, 310)
    /**
     * Kept for the image preview click, and stays null until a question with an image has loaded.
     */
    private var fileurl: String? = null // 图片链接

    @Autowired(name = "title")
    @JvmField
    var title: String? = null // 标题

    @Autowired(name = "content")
    @JvmField
    var content: String? = null // 作文内容

    /**
     * Set only when no id was routed in. After that, every loaded question clears the title and
     * content inputs, including questions fetched through the "try another" button.
     */
    private var flag = false //标记当前是随机生成的还是外部传入的题目，用以判断是否清空输入框

    override val mViewModel: CorrectViewModel by viewModels()

    override fun initObserve() {
        mViewModel.questionDetailData.observe(this) {
            // Null values are ignored, so the current screen content stays as it is.
            processQuestionDetail(it ?: return@observe)
        }

        mViewModel.questionResult.observe(this) {
            processQuestionResult(it ?: return@observe)
        }

        //是否是尊享会员
        mViewModel.memberData.observe(this) {
            processMemberData(it ?: return@observe)
        }
    }

    override fun initRequestData() {
        // The flag is set before the request, so the random question's response clears the inputs.
        if (questionId.isNullOrEmpty()) {
            flag = true
            mViewModel.getRandomQuestion()
        } else {
            mViewModel.getQuestionById(questionId.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the quota shown is refreshed after coming back from the member
        // center page.
        mViewModel.getMemberData()
    }

    /**
     * Empty content disables commit and shows the camera label with the filled background; any
     * text hides the label and uses the outlined style.
     */
    override fun onTextChanged(isTextEmpty: Boolean) {
        mBinding.btnCommit.isEnabled = !isTextEmpty
        if (isTextEmpty) {
            mBinding.cameraTextView.visibility = View.VISIBLE
            mBinding.cameraView.setBackgroundResource(R.drawable.base_border_8_bg_blue)
            mBinding.imgView.setBackgroundResource(R.drawable.correct_camera_icon_white)
        } else {
            mBinding.cameraTextView.visibility = View.GONE
            mBinding.cameraView.setBackgroundResource(R.drawable.base_border_8_blue)
            mBinding.imgView.setBackgroundResource(R.drawable.correct_camera_icon)
        }
    }

    /**
     * 处理题目详情数据
     */
    private fun processQuestionDetail(data: QuestionBean) {
        // Adopts the loaded id, so a random question becomes the target of later saves and
        // commits.
        questionId = data.id
        if (flag) {
            mBinding.contentEditView.text.clear()
            mBinding.titleEditView.text.clear()
        }
        mBinding.leftSourceView.apply {
            // Example: a non-empty source with style 290 is shown, while the same source with
            // style 300 is hidden. INVISIBLE keeps the view's layout space.
            if (!data.source.isNullOrEmpty() && styleIDs.contains(data.questionStyle)) {
                visibility = View.VISIBLE
                text = data.source
                mBinding.leftTitleView.setVisible(true)
            } else {
                visibility = View.INVISIBLE
                mBinding.leftTitleView.setVisible(false)
            }
        }

        mBinding.topicTextView.text = data.requirement
        if (data.fileUrl.isNullOrEmpty()) {
            mBinding.topicImgView.setVisible(false)
        } else {
            mBinding.topicImgView.setVisible(true)
            val density = resources.displayMetrics.density
            fileurl = data.fileUrl
            mBinding.topicImgView.load(data.fileUrl)
        }
    }

    /**
     * 处理保存题目的结果
     */
    private fun processQuestionResult(data: Boolean) {
        if (data) {
            TipsDialog.Builder(this).setIcon(TipsDialog.ICON_FINISH).setMessage("保存成功").show()
        } else {
            TipsDialog.Builder(this).setIcon(TipsDialog.ICON_ERROR).setMessage("保存失败").show()
        }
    }

    /**
     * 处理练习页面是否是尊享会员
     */
    private fun processMemberData(data: MemberBean) {
        // Example: times 5 and usedTimes 5 mean no quota left, so isVip is false and the upgrade
        // entry shows; times 5 and usedTimes 3 keep isVip true.
        if (data.times <= data.usedTimes) {
            isVip = false
            mBinding.vipView.setVisible(true)
        } else {
            isVip = true
            mBinding.vipView.setVisible(false)
        }
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }

    override fun createVB(): CorrectActivityExerciseInputBinding {
        return CorrectActivityExerciseInputBinding.inflate(layoutInflater)
    }

    override fun CorrectActivityExerciseInputBinding.initView() {
        // Prefills the inputs from the routed extras. If no id was routed, the random question's
        // response clears them again because flag is set.
        if (!title.isNullOrEmpty()) mBinding.titleEditView?.setText(title)

        if (!content.isNullOrEmpty()) mBinding.contentEditView.setText(content)

        //如果进来时未携带问题id，则显示“试试新的作文”按钮
        if (questionId.isNullOrEmpty()) {
            mBinding.tvAnotherView.setVisible(true)
        } else {
            mBinding.tvAnotherView.setVisible(false)
        }

        // 图片放大
        topicImgView.setOnSingleClickListener {
            // The preview receives a one-item list holding the last loaded image link.
            val data = ArrayList<String?>().apply {
                add(fileurl)
            }
            ARouter.getInstance().build("/module_common/ImagePreviewActivity").withStringArrayList("images", ArrayList(data)).navigation()
        }

        //去往flutter的会员中心
        vipView.setOnSingleClickListener {
            FlutterUtils.openFlutterPageWithDefaultParams("memberCenterPage")
        }

        //保存作文
        btnSave.setOnSingleClickListener {
            // Saves only when a question id is known and the content is non-empty. The first
            // argument 2 is the same type value sent to the camera and result screens.
            if (!questionId.isNullOrEmpty() && contentEditView.text.toString().isNotEmpty()) {
                mViewModel.saveQuestion(
                    2,
                    questionId.toString(),
                    titleEditView.text.toString(),
                    contentEditView.text.toString()
                )
            }
        }

        //试试新的作文
        tvAnotherView.setOnSingleClickListener {
            mViewModel.getRandomQuestion()
        }

        //返回按钮
        backView.setOnSingleClickListener {
            finish()
        }

        // 拍照上传
        cameraView.setOnSingleClickListener {
            // Users without quota get a non-cancelable dialog whose confirm button opens the
            // member center; the camera route is not opened.
            if (!isVip) {
                BaseDialog.Builder<BaseDialog.Builder<*>>(this@ExerciseInputActivity)
                    .setContentView(R.layout.correct_input_message_dialog)
                    .setCancelable(false)
                    .setOnClickListener(R.id.tv_ui_cancel, object : BaseDialog.OnClickListener<SmartTextView> {
                        override fun onClick(dialog: BaseDialog?, view: SmartTextView) {
                            dialog?.dismiss()
                        }
                    })
                    .setOnClickListener(R.id.tv_ui_confirm, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            dialog?.dismiss()
                            FlutterUtils.openFlutterPageWithDefaultParams("memberCenterPage")
                        }
                    })
                    .show()
                return@setOnSingleClickListener
            }
            ARouter.getInstance().build("/module_correct/CameraxActivity").withInt("type", 2).withString("questionId", questionId).navigation()
        }

        //进入作文批改
        btnCommit.setOnSingleClickListener {
            // Same quota gate as the camera button. The correction screen opens only while isVip
            // is true.
            if (!isVip) {
                MessageDialog.Builder(this@ExerciseInputActivity)
                    .setMessage("批改次数已用尽")
                    .setConfirm("购买次数")
                    .setCancel("取消")
                    .setCancelable(false)
                    .setListener(object : MessageDialog.OnListener {
                        override fun onCancel(dialog: BaseDialog?) {}
                        override fun onConfirm(dialog: BaseDialog?) {
                            FlutterUtils.openFlutterPageWithDefaultParams("memberCenterPage")
                        }
                    })
                    .show()
                return@setOnSingleClickListener
            }
            // All three texts are read at click time, so the latest edits and the currently shown
            // requirement are passed on.
            val content = contentEditView.text.toString()
            val title = titleEditView.text.toString()
            val contentDetail = mBinding.topicTextView.text.toString()

            ARouter.getInstance().build("/module_correct/CorrectResultActivity")
                .withString("content", content)
                .withString("contentDetail", contentDetail)
                .withString("questionId", questionId)
                .withInt("type", 2)
                .withString("title", title)
                .navigation()
        }

        //设置输入框内容变化监听
        contentEditView.addTextChangedListener(
            LimitInputTextWatcher(contentEditView, numberView, maxLength = 1500, listener = this@ExerciseInputActivity)
        )
    }


}
